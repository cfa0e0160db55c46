package gal.xunta.pescaderias.utils;

import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.DiffUtil;

import gal.xunta.pescaderias.data.model.GenericItemList;

public class StringUtils {

    /**
     * Paged lists treat items with the same id as the same item, and redraw them when any field
     * differs.
     */
    public static final DiffUtil.ItemCallback<GenericItemList> GENERIC_ITEM_LIST_DIFF_CALL = new DiffUtil.ItemCallback<GenericItemList>() {
        @Override
        public boolean areItemsTheSame(@NonNull GenericItemList oldItem, @NonNull GenericItemList newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull GenericItemList oldItem, @NonNull GenericItemList newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Plain text of an HTML fragment: tags dropped, entities decoded. Null gives "".
     */
    public static String getParsedHtml(String html) {
        return html == null ? "" : getSpannedHtml(html).toString();
    }

    /**
     * Styled text of an HTML fragment, for a TextView.
     */
    public static Spanned getSpannedHtml(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}

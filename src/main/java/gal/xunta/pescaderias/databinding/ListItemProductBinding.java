/*
 * Binds the three child views of one list_item_product row to typed final fields, so an adapter
 * reads them without looking them up again. inflate builds the row from the layout and hands it to
 * bind. bind finds each required view by id and either returns a binding over all three or throws,
 * naming the first id it could not find. The private constructor sets every field once, so a
 * binding always refers to the views of a single inflated row.
 */
package gal.xunta.pescaderias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gal.xunta.pescaderias.R;

/**
 * Holds the views of list_item_product, one row of ProductsListAdapter.
 */
public final class ListItemProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView txtNameSci;

  @NonNull
  public final TextView txtTitle;

  private ListItemProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgThumbnail,
      @NonNull TextView txtNameSci, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.txtNameSci = txtNameSci;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root stays the layout itself, not the parent.
    View root = inflater.inflate(R.layout.list_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root itself: any other view type fails the cast at
   * construction even when all three ids are found.
   */
  @NonNull
  public static ListItemProductBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.img_thumbnail;
      ImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.txt_name_sci;
      TextView txtNameSci = rootView.findViewById(id);
      if (txtNameSci == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ListItemProductBinding((LinearLayout) rootView, imgThumbnail, txtNameSci, txtTitle);
    }
    // getResourceName turns the numeric id into its readable type/name form, so the message shows
    // txt_title rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

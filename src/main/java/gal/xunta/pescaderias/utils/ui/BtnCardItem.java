/*
 * Card view built from one menu item: it inflates the card layout into itself and shows the item's
 * label and icon. getId reports the item's id. Clicks are detected by hand in dispatchTouchEvent
 * and dispatchKeyEvent, then sent to the listener stored by setOnClickListener. The view's own
 * click handling is bypassed. Selection is shown by swapping the background of the inner
 * container.
 */
package gal.xunta.pescaderias.utils.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import gal.xunta.pescaderias.R;

public class BtnCardItem extends RelativeLayout {

    private RelativeLayout relativeLayout;
    /**
     * Returned by the getId override in place of the view id, so an item with id -1 reads the same
     * as View.NO_ID.
     */
    private int id;
    private OnClickListener listener;

    public BtnCardItem(Context context, AttributeSet attrs, HorizontalScrollMenuHolder.MenuItem oMenuItem) {
        super(context, attrs);

        init(context, oMenuItem);
    }

    private void init (Context context, HorizontalScrollMenuHolder.MenuItem oMenuItem) {
        id = oMenuItem.getId();

        // Passing this as root attaches the layout's children to this view, and the returned view
        // is this view.
        View oView = inflate(context, R.layout.btn_card_item, this);
        relativeLayout = oView.findViewById(R.id.rl_container);

        TextView oTxtView = oView.findViewById(R.id.tw_text);
        ImageView oImageView = oView.findViewById(R.id.iv_image);

        oTxtView.setText(oMenuItem.getLocalizedName());
        oImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), oMenuItem.getDrawableId(), null));
    }


    /**
     * Fires on an ACTION_UP that ends inside this view's bounds, so a touch dragged off the card
     * and released outside it is no click. The event still goes to super so child views get it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Event coordinates are relative to this view, so the bounds check runs from 0 to
                // its width and height.
                boolean inside = event.getX() >= 0 && event.getX() < getWidth()
                        && event.getY() >= 0 && event.getY() < getHeight();
                if (listener != null && inside) listener.onClick(this);
                break;
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Only the key release fires, so one press of D-pad center or Enter gives one click.
        switch (event.getAction()) {
            case KeyEvent.ACTION_UP:
                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    if (listener != null) listener.onClick(this);
                }
                break;
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Not passed to super, so clicks reach the listener only through the two dispatch overrides.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        listener = l;
    }

    /**
     * Styles the inflated rl_container, not this outer layout.
     */
    public void setSelectedBg () {
        relativeLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.card_background_selected, null));
    }

    public void setDeselectedBg () {
        relativeLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.card_background, null));
    }

    @Override
    public int getId () {
        return id;
    }
}

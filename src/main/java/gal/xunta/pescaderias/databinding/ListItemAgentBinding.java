/*
 * Wraps an inflated list_item_agent row so callers reach its thumbnail, title, two address lines
 * and phone text through final fields instead of repeated lookups. inflate builds the row from the
 * layout and hands it to bind. bind finds each child by id in a fixed order and creates the holder
 * only when all five are found. A missing child makes bind throw NullPointerException carrying
 * that view's resource name, so a layout edit that drops or renames one of these ids fails at bind
 * time.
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
 * Holds the views of list_item_agent, one row of AgentListAdapter.
 */
public final class ListItemAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAddress2;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtTitle;

  private ListItemAgentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgThumbnail,
      @NonNull TextView txtAddress, @NonNull TextView txtAddress2, @NonNull TextView txtPhone,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.txtAddress = txtAddress;
    this.txtAddress2 = txtAddress2;
    this.txtPhone = txtPhone;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static ListItemAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root stays the layout itself, not the parent.
    View root = inflater.inflate(R.layout.list_item_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAgentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.img_thumbnail;
      ImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_address2;
      TextView txtAddress2 = rootView.findViewById(id);
      if (txtAddress2 == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException even when
      // all five children exist.
      return new ListItemAgentBinding((LinearLayout) rootView, imgThumbnail, txtAddress, txtAddress2, txtPhone, txtTitle);
    }
    // Example: if txt_phone is absent, id still holds R.id.txt_phone here, and getResourceName
    // turns it into the package-qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

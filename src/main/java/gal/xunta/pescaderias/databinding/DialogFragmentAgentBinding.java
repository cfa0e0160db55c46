/*
 * Gives typed, non-null references to the LinearLayout root of the dialog_fragment_agent layout
 * and to nineteen views inside it. Both inflate overloads inflate that layout, optionally add it
 * to a parent, and then pass the root to bind. bind can also be called directly on a view inflated
 * elsewhere. It looks up each id in a fixed order and either builds the object through the private
 * constructor or throws an exception naming the first id it could not find, so no instance ever
 * has a field left unset. The instance holds no other state, and its references never change after
 * construction.
 */
package gal.xunta.pescaderias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;

import gal.xunta.pescaderias.R;

public final class DialogFragmentAgentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it is given to LinearLayout, so the layout's
   * top element must be a LinearLayout or binding throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor. Because bind checks every lookup
   * first, none of these fields is null on a built instance.
   */
  @NonNull
  public final Button btnContact;

  @NonNull
  public final Button btnDescription;

  @NonNull
  public final Button btnProduct;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final LinearLayout layoutContact;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final LinearLayout layoutProducts;

  @NonNull
  public final MaterialButtonToggleGroup toggleButton;

  /**
   * This is the platform android.widget.Toolbar class. Any view whose class does not match its
   * field's type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtNoProducts;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtPostal;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleDesc;

  @NonNull
  public final TextView txtTitleProduct;

  @NonNull
  public final TextView txtWebsite;

  @NonNull
  public final WebView wvBodyDesc;

  /**
   * Stores the given references without checking them. bind is the only caller, and it passes
   * references it has already checked for null.
   */
  private DialogFragmentAgentBinding(@NonNull LinearLayout rootView, @NonNull Button btnContact,
      @NonNull Button btnDescription, @NonNull Button btnProduct, @NonNull ImageView imgThumbnail,
      @NonNull LinearLayout layoutContact, @NonNull LinearLayout layoutDescription,
      @NonNull LinearLayout layoutProducts, @NonNull MaterialButtonToggleGroup toggleButton,
      @NonNull Toolbar toolbar, @NonNull TextView txtAddress, @NonNull TextView txtEmail,
      @NonNull TextView txtNoProducts, @NonNull TextView txtPhone, @NonNull TextView txtPostal,
      @NonNull TextView txtTitle, @NonNull TextView txtTitleDesc, @NonNull TextView txtTitleProduct,
      @NonNull TextView txtWebsite, @NonNull WebView wvBodyDesc) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.btnDescription = btnDescription;
    this.btnProduct = btnProduct;
    this.imgThumbnail = imgThumbnail;
    this.layoutContact = layoutContact;
    this.layoutDescription = layoutDescription;
    this.layoutProducts = layoutProducts;
    this.toggleButton = toggleButton;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtEmail = txtEmail;
    this.txtNoProducts = txtNoProducts;
    this.txtPhone = txtPhone;
    this.txtPostal = txtPostal;
    this.txtTitle = txtTitle;
    this.txtTitleDesc = txtTitleDesc;
    this.txtTitleProduct = txtTitleProduct;
    this.txtWebsite = txtWebsite;
    this.wvBodyDesc = wvBodyDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, because LayoutInflater.inflate returns
    // the parent rather than the layout root when it attaches. The parent is still passed so it
    // can supply the root's layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_agent, parent, false);
    // With attachToParent true, the caller must give a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAgentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups follow the field order, so the reported id is the earliest missing one in that
      // order. For example, if btn_contact and txt_email are both absent, the error names
      // btn_contact.
      id = R.id.btn_contact;
      // findViewById searches rootView itself and all its descendants. If an id appears more than
      // once, only the view found first is bound.
      Button btnContact = rootView.findViewById(id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btn_description;
      Button btnDescription = rootView.findViewById(id);
      if (btnDescription == null) {
        break missingId;
      }

      id = R.id.btn_product;
      Button btnProduct = rootView.findViewById(id);
      if (btnProduct == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      ImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.layout_contact;
      LinearLayout layoutContact = rootView.findViewById(id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.layout_description;
      LinearLayout layoutDescription = rootView.findViewById(id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.layout_products;
      LinearLayout layoutProducts = rootView.findViewById(id);
      if (layoutProducts == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      MaterialButtonToggleGroup toggleButton = rootView.findViewById(id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = rootView.findViewById(id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_no_products;
      TextView txtNoProducts = rootView.findViewById(id);
      if (txtNoProducts == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_postal;
      TextView txtPostal = rootView.findViewById(id);
      if (txtPostal == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_desc;
      TextView txtTitleDesc = rootView.findViewById(id);
      if (txtTitleDesc == null) {
        break missingId;
      }

      id = R.id.txt_title_product;
      TextView txtTitleProduct = rootView.findViewById(id);
      if (txtTitleProduct == null) {
        break missingId;
      }

      id = R.id.txt_website;
      TextView txtWebsite = rootView.findViewById(id);
      if (txtWebsite == null) {
        break missingId;
      }

      id = R.id.wv_body_desc;
      WebView wvBodyDesc = rootView.findViewById(id);
      if (wvBodyDesc == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast is the point where a root that
      // is not a LinearLayout fails.
      return new DialogFragmentAgentBinding((LinearLayout) rootView, btnContact, btnDescription,
          btnProduct, imgThumbnail, layoutContact, layoutDescription, layoutProducts, toggleButton,
          toolbar, txtAddress, txtEmail, txtNoProducts, txtPhone, txtPostal, txtTitle, txtTitleDesc,
          txtTitleProduct, txtWebsite, wvBodyDesc);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, for example
    // gal.xunta.pescaderias:id/txt_phone when the phone text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

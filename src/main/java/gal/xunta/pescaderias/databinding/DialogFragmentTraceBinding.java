/*
 * Gives typed, checked access to the views of the dialog_fragment_trace layout. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each of the ten required
 * children by id and constructs an instance only once all are found; otherwise it throws, naming
 * the first missing id. The root must be a LinearLayout because bind casts it. All fields are
 * final, so a binding always reflects the tree it was built from.
 */
package gal.xunta.pescaderias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gal.xunta.pescaderias.R;

public final class DialogFragmentTraceBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView textCertificate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtFao;

  @NonNull
  public final TextView txtFirstSale;

  @NonNull
  public final TextView txtNameSci;

  @NonNull
  public final TextView txtSpecies;

  @NonNull
  public final TextView txtWeight;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private DialogFragmentTraceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgThumbnail, @NonNull LinearLayout llContainer,
      @NonNull TextView textCertificate, @NonNull Toolbar toolbar, @NonNull TextView txtCode,
      @NonNull TextView txtFao, @NonNull TextView txtFirstSale, @NonNull TextView txtNameSci,
      @NonNull TextView txtSpecies, @NonNull TextView txtWeight) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.llContainer = llContainer;
    this.textCertificate = textCertificate;
    this.toolbar = toolbar;
    this.txtCode = txtCode;
    this.txtFao = txtFao;
    this.txtFirstSale = txtFirstSale;
    this.txtNameSci = txtNameSci;
    this.txtSpecies = txtSpecies;
    this.txtWeight = txtWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout root's params can be generated for it. The inflater
    // never attaches, so the inflated root, not the parent, is what gets bound. With
    // attachToParent true and a null parent, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_trace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTraceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Views are checked in this order, which decides what the error names: if both txt_code and
      // txt_weight are missing, the message names txt_code.
      id = R.id.img_thumbnail;
      ImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.text_certificate;
      TextView textCertificate = rootView.findViewById(id);
      if (textCertificate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextView txtCode = rootView.findViewById(id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txt_fao;
      TextView txtFao = rootView.findViewById(id);
      if (txtFao == null) {
        break missingId;
      }

      id = R.id.txt_first_sale;
      TextView txtFirstSale = rootView.findViewById(id);
      if (txtFirstSale == null) {
        break missingId;
      }

      id = R.id.txt_name_sci;
      TextView txtNameSci = rootView.findViewById(id);
      if (txtNameSci == null) {
        break missingId;
      }

      id = R.id.txt_species;
      TextView txtSpecies = rootView.findViewById(id);
      if (txtSpecies == null) {
        break missingId;
      }

      id = R.id.txt_weight;
      TextView txtWeight = rootView.findViewById(id);
      if (txtWeight == null) {
        break missingId;
      }

      return new DialogFragmentTraceBinding((LinearLayout) rootView, imgThumbnail, llContainer,
          textCertificate, toolbar, txtCode, txtFao, txtFirstSale, txtNameSci, txtSpecies,
          txtWeight);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null references to the LinearLayout root of the dialog_fragment_product layout
 * and to nineteen views inside it. Both inflate overloads inflate that layout, optionally add it
 * to a parent, and pass the root to bind. bind can also be applied to a view inflated elsewhere.
 * It looks up the ids in a fixed order and either calls the private constructor with every view
 * found, or throws an exception that names the first missing id. After construction, the
 * references never change, and the instance keeps no other state.
 */
package gal.xunta.pescaderias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DialogFragmentProductBinding implements ViewBinding {
  /**
   * Only getRoot exposes this view. bind casts its argument to LinearLayout, so the layout's top
   * element must be a LinearLayout or binding throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is set once in the constructor. It is never null on a
   * built instance, because bind builds one only after all lookups succeed.
   */
  @NonNull
  public final Button btnAgents;

  @NonNull
  public final Button btnCharacteristics;

  @NonNull
  public final Button btnDescription;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final LinearLayout layoutAgents;

  @NonNull
  public final LinearLayout layoutCharacteristics;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final MaterialButtonToggleGroup toggleButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBio;

  /**
   * The description body here is a TextView, so the view under txt_body_desc must be a TextView or
   * a subclass of it. A view of another class makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView txtBodyDesc;

  @NonNull
  public final TextView txtFao;

  @NonNull
  public final TextView txtNameCas;

  @NonNull
  public final TextView txtNameGal;

  @NonNull
  public final TextView txtNameSci;

  @NonNull
  public final TextView txtNoAgents;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleDesc;

  @NonNull
  public final TextView txtTitleWhere;

  /**
   * Copies the references as given and checks none of them. Their non-null state comes from bind,
   * which is the sole caller.
   */
  private DialogFragmentProductBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgents,
      @NonNull Button btnCharacteristics, @NonNull Button btnDescription,
      @NonNull ImageView imgThumbnail, @NonNull LinearLayout layoutAgents,
      @NonNull LinearLayout layoutCharacteristics, @NonNull LinearLayout layoutDescription,
      @NonNull MaterialButtonToggleGroup toggleButton, @NonNull Toolbar toolbar,
      @NonNull TextView txtBio, @NonNull TextView txtBodyDesc, @NonNull TextView txtFao,
      @NonNull TextView txtNameCas, @NonNull TextView txtNameGal, @NonNull TextView txtNameSci,
      @NonNull TextView txtNoAgents, @NonNull TextView txtTitle, @NonNull TextView txtTitleDesc,
      @NonNull TextView txtTitleWhere) {
    this.rootView = rootView;
    this.btnAgents = btnAgents;
    this.btnCharacteristics = btnCharacteristics;
    this.btnDescription = btnDescription;
    this.imgThumbnail = imgThumbnail;
    this.layoutAgents = layoutAgents;
    this.layoutCharacteristics = layoutCharacteristics;
    this.layoutDescription = layoutDescription;
    this.toggleButton = toggleButton;
    this.toolbar = toolbar;
    this.txtBio = txtBio;
    this.txtBodyDesc = txtBodyDesc;
    this.txtFao = txtFao;
    this.txtNameCas = txtNameCas;
    this.txtNameGal = txtNameGal;
    this.txtNameSci = txtNameSci;
    this.txtNoAgents = txtNoAgents;
    this.txtTitle = txtTitle;
    this.txtTitleDesc = txtTitleDesc;
    this.txtTitleWhere = txtTitleWhere;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, because LayoutInflater.inflate returns
    // the parent instead of the layout root when it attaches itself. The parent is still given so
    // it can supply layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_product, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in field order, and the first failure ends the block. For example, if
      // btn_agents and txt_fao are both missing, only btn_agents is reported.
      id = R.id.btn_agents;
      // findViewById searches rootView and all its descendants. With a duplicated id, only the
      // view found first is bound.
      Button btnAgents = rootView.findViewById(id);
      if (btnAgents == null) {
        break missingId;
      }

      id = R.id.btn_characteristics;
      Button btnCharacteristics = rootView.findViewById(id);
      if (btnCharacteristics == null) {
        break missingId;
      }

      id = R.id.btn_description;
      Button btnDescription = rootView.findViewById(id);
      if (btnDescription == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      ImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.layout_agents;
      LinearLayout layoutAgents = rootView.findViewById(id);
      if (layoutAgents == null) {
        break missingId;
      }

      id = R.id.layout_characteristics;
      LinearLayout layoutCharacteristics = rootView.findViewById(id);
      if (layoutCharacteristics == null) {
        break missingId;
      }

      id = R.id.layout_description;
      LinearLayout layoutDescription = rootView.findViewById(id);
      if (layoutDescription == null) {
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

      id = R.id.txt_bio;
      TextView txtBio = rootView.findViewById(id);
      if (txtBio == null) {
        break missingId;
      }

      id = R.id.txt_body_desc;
      TextView txtBodyDesc = rootView.findViewById(id);
      if (txtBodyDesc == null) {
        break missingId;
      }

      id = R.id.txt_fao;
      TextView txtFao = rootView.findViewById(id);
      if (txtFao == null) {
        break missingId;
      }

      id = R.id.txt_name_cas;
      TextView txtNameCas = rootView.findViewById(id);
      if (txtNameCas == null) {
        break missingId;
      }

      id = R.id.txt_name_gal;
      TextView txtNameGal = rootView.findViewById(id);
      if (txtNameGal == null) {
        break missingId;
      }

      id = R.id.txt_name_sci;
      TextView txtNameSci = rootView.findViewById(id);
      if (txtNameSci == null) {
        break missingId;
      }

      id = R.id.txt_no_agents;
      TextView txtNoAgents = rootView.findViewById(id);
      if (txtNoAgents == null) {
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

      id = R.id.txt_title_where;
      TextView txtTitleWhere = rootView.findViewById(id);
      if (txtTitleWhere == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have succeeded. The cast is where a root of the
      // wrong class fails.
      return new DialogFragmentProductBinding((LinearLayout) rootView, btnAgents,
          btnCharacteristics, btnDescription, imgThumbnail, layoutAgents, layoutCharacteristics,
          layoutDescription, toggleButton, toolbar, txtBio, txtBodyDesc, txtFao, txtNameCas,
          txtNameGal, txtNameSci, txtNoAgents, txtTitle, txtTitleDesc, txtTitleWhere);
    }
    // Yields the resource name in package:type/entry form, for example
    // gal.xunta.pescaderias:id/txt_name_sci when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

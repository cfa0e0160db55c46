/*
 * Gives typed, non-null references to the FrameLayout root of the dialog_fragment_recipe layout
 * and to thirteen views inside it. The inflate overloads inflate that layout, may add it to a
 * parent, and pass the root to bind. bind can also wrap a view inflated elsewhere. It looks up
 * each id in a fixed order and either constructs the object with all thirteen views or throws an
 * exception naming the first missing id. The references are fixed at construction, and no other
 * state is kept.
 */
package gal.xunta.pescaderias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;

import gal.xunta.pescaderias.R;

public final class DialogFragmentRecipeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to FrameLayout, so the layout's top element
   * must be a FrameLayout or binding throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is assigned once by the constructor. None is null on a built instance,
   * since bind constructs only after every lookup has succeeded.
   */
  @NonNull
  public final Button btnElaboration;

  @NonNull
  public final Button btnIngredients;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final LinearLayout layoutElaboration;

  @NonNull
  public final LinearLayout layoutIngredients;

  @NonNull
  public final RelativeLayout loadingWrapper;

  @NonNull
  public final MaterialButtonToggleGroup toggleButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarShareButton;

  @NonNull
  public final TextView txtTitleElaboration;

  @NonNull
  public final TextView txtTitleIngredients;

  @NonNull
  public final WebView wvBodyElaboration;

  @NonNull
  public final WebView wvBodyIngredients;

  /**
   * Stores the references unchecked. bind, its only caller, has already rejected any missing view.
   */
  private DialogFragmentRecipeBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnElaboration, @NonNull Button btnIngredients,
      @NonNull ImageView imgThumbnail, @NonNull LinearLayout layoutElaboration,
      @NonNull LinearLayout layoutIngredients, @NonNull RelativeLayout loadingWrapper,
      @NonNull MaterialButtonToggleGroup toggleButton, @NonNull Toolbar toolbar,
      @NonNull ImageButton toolbarShareButton, @NonNull TextView txtTitleElaboration,
      @NonNull TextView txtTitleIngredients, @NonNull WebView wvBodyElaboration,
      @NonNull WebView wvBodyIngredients) {
    this.rootView = rootView;
    this.btnElaboration = btnElaboration;
    this.btnIngredients = btnIngredients;
    this.imgThumbnail = imgThumbnail;
    this.layoutElaboration = layoutElaboration;
    this.layoutIngredients = layoutIngredients;
    this.loadingWrapper = loadingWrapper;
    this.toggleButton = toggleButton;
    this.toolbar = toolbar;
    this.toolbarShareButton = toolbarShareButton;
    this.txtTitleElaboration = txtTitleElaboration;
    this.txtTitleIngredients = txtTitleIngredients;
    this.wvBodyElaboration = wvBodyElaboration;
    this.wvBodyIngredients = wvBodyIngredients;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater.inflate would otherwise return the
    // parent rather than the layout root. Attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.dialog_fragment_recipe, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRecipeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookup order decides which id is reported. For example, if btn_elaboration and
      // wv_body_ingredients are both missing, the error names btn_elaboration.
      id = R.id.btn_elaboration;
      // findViewById searches rootView and all its descendants. Each result is cast to the
      // declared local type, so a view of another class under this id throws ClassCastException.
      Button btnElaboration = rootView.findViewById(id);
      if (btnElaboration == null) {
        break missingId;
      }

      id = R.id.btn_ingredients;
      Button btnIngredients = rootView.findViewById(id);
      if (btnIngredients == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      ImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.layout_elaboration;
      LinearLayout layoutElaboration = rootView.findViewById(id);
      if (layoutElaboration == null) {
        break missingId;
      }

      id = R.id.layout_ingredients;
      LinearLayout layoutIngredients = rootView.findViewById(id);
      if (layoutIngredients == null) {
        break missingId;
      }

      id = R.id.loading_wrapper;
      RelativeLayout loadingWrapper = rootView.findViewById(id);
      if (loadingWrapper == null) {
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

      id = R.id.toolbar_share_button;
      ImageButton toolbarShareButton = rootView.findViewById(id);
      if (toolbarShareButton == null) {
        break missingId;
      }

      id = R.id.txt_title_elaboration;
      TextView txtTitleElaboration = rootView.findViewById(id);
      if (txtTitleElaboration == null) {
        break missingId;
      }

      id = R.id.txt_title_ingredients;
      TextView txtTitleIngredients = rootView.findViewById(id);
      if (txtTitleIngredients == null) {
        break missingId;
      }

      id = R.id.wv_body_elaboration;
      WebView wvBodyElaboration = rootView.findViewById(id);
      if (wvBodyElaboration == null) {
        break missingId;
      }

      id = R.id.wv_body_ingredients;
      WebView wvBodyIngredients = rootView.findViewById(id);
      if (wvBodyIngredients == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast fails here if the root is not a
      // FrameLayout.
      return new DialogFragmentRecipeBinding((FrameLayout) rootView, btnElaboration,
          btnIngredients, imgThumbnail, layoutElaboration, layoutIngredients, loadingWrapper,
          toggleButton, toolbar, toolbarShareButton, txtTitleElaboration, txtTitleIngredients,
          wvBodyElaboration, wvBodyIngredients);
    }
    // Converts the numeric id into a name such as gal.xunta.pescaderias:id/loading_wrapper for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

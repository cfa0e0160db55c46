/*
 * Binds the two child views of one list_item_recipe row, the thumbnail and the title, to typed
 * final fields. inflate creates the row and delegates to bind. bind looks up each id in order,
 * checking img_thumbnail before txt_title, and stops at the first one that is absent. The binding
 * is built only when both views exist, so its fields are never null.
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
 * Holds the views of list_item_recipe, one row of RecipesPagedAdapter and RecipeListAdapter.
 */
public final class ListItemRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView txtTitle;

  private ListItemRecipeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgThumbnail,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent with a null parent fails at addView, so callers that attach must pass
   * the parent.
   */
  @NonNull
  public static ListItemRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root stays the layout itself, not the parent.
    View root = inflater.inflate(R.layout.list_item_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayout runs only after both lookups succeed, so a root of the wrong type
   * surfaces as ClassCastException, not as a missing-view error.
   */
  @NonNull
  public static ListItemRecipeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.img_thumbnail;
      ImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ListItemRecipeBinding((LinearLayout) rootView, imgThumbnail, txtTitle);
    }
    // The id left in the variable is the one whose lookup returned null, for example img_thumbnail
    // if the row lacks it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null references to the FrameLayout root of the dialog_fragment_news layout and
 * to eight views inside it. The inflate overloads inflate that layout and may add it to a parent,
 * then pass the root to bind. bind checks each id in order and either builds the object or throws
 * an exception naming the first missing id.
 */
package gal.xunta.pescaderias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

import gal.xunta.pescaderias.R;

public final class DialogFragmentNewsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to FrameLayout, so a layout with any other
   * top-level class fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final LinearLayout layoutIngredients;

  @NonNull
  public final RelativeLayout loadingWrapper;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarShareButton;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final WebView wvBody;

  private DialogFragmentNewsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgThumbnail, @NonNull LinearLayout layoutIngredients,
      @NonNull RelativeLayout loadingWrapper, @NonNull Toolbar toolbar,
      @NonNull ImageButton toolbarShareButton, @NonNull TextView txtDate,
      @NonNull TextView txtTitle, @NonNull WebView wvBody) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.layoutIngredients = layoutIngredients;
    this.loadingWrapper = loadingWrapper;
    this.toolbar = toolbar;
    this.toolbarShareButton = toolbarShareButton;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
    this.wvBody = wvBody;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root and not the parent.
    // Attaching is done separately by addView.
    View root = inflater.inflate(R.layout.dialog_fragment_news, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The check order sets which id is reported. For example, if img_thumbnail and wv_body are
      // both missing, the message names img_thumbnail.
      id = R.id.img_thumbnail;
      ImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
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

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.wv_body;
      WebView wvBody = rootView.findViewById(id);
      if (wvBody == null) {
        break missingId;
      }

      // Reached only once all eight views are found. Each one is a descendant of rootView or
      // rootView itself.
      return new DialogFragmentNewsBinding((FrameLayout) rootView, imgThumbnail, layoutIngredients,
          loadingWrapper, toolbar, toolbarShareButton, txtDate, txtTitle, wvBody);
    }
    // Produces a name such as gal.xunta.pescaderias:id/txt_date, so the message shows the id as
    // written in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

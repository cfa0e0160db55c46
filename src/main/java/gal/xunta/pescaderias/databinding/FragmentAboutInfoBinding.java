/*
 * Binds the fragment_about_info layout to typed fields for its LinearLayout root, three images and
 * two text views. Construction follows one path: inflate creates and optionally attaches the tree,
 * then bind looks up every child by id and builds the instance only if none is missing. The fields
 * and ids match the about-contact binding, but this class reads a different layout resource.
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

public final class FragmentAboutInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView tvInfotext;

  @NonNull
  public final TextView tvVersion;

  private FragmentAboutInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBottom,
      @NonNull ImageView imgLeft, @NonNull ImageView imgRight, @NonNull TextView tvInfotext,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.imgBottom = imgBottom;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.tvInfotext = tvInfotext;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's XML layout params are not resolved against a container and
    // the view starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Lookup order sets which id the error names: if both imgBottom and tv_version are absent,
      // imgBottom is reported.
      id = R.id.imgBottom;
      ImageView imgBottom = rootView.findViewById(id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.tv_infotext;
      TextView tvInfotext = rootView.findViewById(id);
      if (tvInfotext == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new FragmentAboutInfoBinding((LinearLayout) rootView, imgBottom, imgLeft, imgRight,
          tvInfotext, tvVersion);
    }
    // Reached only after a break. id still holds the id of the lookup that failed, and
    // getResourceName turns it into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

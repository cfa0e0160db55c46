/*
 * Wraps the loading layout, whose root is itself a ProgressBar, so the binding has no child fields
 * and needs no lookups.
 */
package gal.xunta.pescaderias.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root of the loading layout that the list fragments include.
 */
public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private LoadingBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  /**
   * No id is checked here: a rootView that is not a ProgressBar fails the cast with
   * ClassCastException.
   */
  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    return new LoadingBinding((ProgressBar) rootView);
  }
}

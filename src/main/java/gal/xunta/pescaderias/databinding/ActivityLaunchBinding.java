/*
 * Gives typed access to the activity_launch layout: its two buttons and a LaunchActivityVM. Each
 * inflate overload without a component argument takes DataBindingUtil's default component and
 * passes it to a deprecated overload. That overload calls inflateInternal with
 * R.layout.activity_launch. bind wraps a view tree already inflated from that layout, using the
 * default component unless one is given.
 */
package gal.xunta.pescaderias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import gal.xunta.pescaderias.R;
import gal.xunta.pescaderias.viewmodel.LaunchActivityVM;

/**
 * Data-binding base for activity_launch. ActivityLaunchBindingImpl supplies setViewModel.
 */
public abstract class ActivityLaunchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGalician;

  @NonNull
  public final Button btnSpanish;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns it, so it is null
   * until the model is set.
   */
  @Bindable
  protected LaunchActivityVM mViewModel;

  protected ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGalician, Button btnSpanish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGalician = btnGalician;
    this.btnSpanish = btnSpanish;
  }

  public abstract void setViewModel(@Nullable LaunchActivityVM viewModel);

  @Nullable
  public LaunchActivityVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and attachToRoot decides whether the inflated root is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached.
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, null, false, component);
  }

  public static ActivityLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes activity_launch as the layout id, so the binding built for the view matches the class
    // this cast expects.
    return (ActivityLaunchBinding)bind(component, view, R.layout.activity_launch);
  }
}

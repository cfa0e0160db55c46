/*
 * Declares the data-binding contract for fragment_newslist: a loading wrapper, a RecyclerView and
 * a bindable NewsVM. A subclass implements setViewModel and the bindings that follow from it; this
 * class only stores the view references and exposes the model through getViewModel. Each inflate
 * and bind overload delegates to ViewDataBinding, using the default binding component when none is
 * passed.
 */
package gal.xunta.pescaderias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import gal.xunta.pescaderias.R;
import gal.xunta.pescaderias.viewmodel.NewsVM;

public abstract class FragmentNewslistBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout loadingWrapper;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setViewModel runs; protected so the implementing subclass can write it.
   */
  @Bindable
  protected NewsVM mViewModel;

  protected FragmentNewslistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout loadingWrapper, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingWrapper = loadingWrapper;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable NewsVM viewModel);

  @Nullable
  public NewsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the deprecated overload below lets a caller supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewslistBinding>inflateInternal(inflater, R.layout.fragment_newslist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller is responsible for placing the
    // root view.
    return ViewDataBinding.<FragmentNewslistBinding>inflateInternal(inflater, R.layout.fragment_newslist, null, false, component);
  }

  public static FragmentNewslistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewslistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding creates for fragment_newslist is a
    // subclass of this type.
    return (FragmentNewslistBinding)bind(component, view, R.layout.fragment_newslist);
  }
}

/*
 * Declares the data-binding contract for the fragment_agentlist layout: four view fields plus a
 * bindable AgentVM that drives what the views show. Reacting to that view model is left to a
 * subclass, which implements setViewModel. All static inflate and bind methods route through
 * ViewDataBinding, using the default binding component unless a caller supplies one, and the
 * result is cast to this type.
 */
package gal.xunta.pescaderias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import gal.xunta.pescaderias.R;
import gal.xunta.pescaderias.viewmodel.AgentVM;

public abstract class FragmentAgentlistBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hsw;

  @NonNull
  public final LinearLayout llBtnContainer;

  @NonNull
  public final RelativeLayout loadingWrapper;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It is null until a view
   * model is set.
   */
  @Bindable
  protected AgentVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for change callbacks.
   */
  protected FragmentAgentlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView hsw, LinearLayout llBtnContainer, RelativeLayout loadingWrapper,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsw = hsw;
    this.llBtnContainer = llBtnContainer;
    this.loadingWrapper = loadingWrapper;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable AgentVM viewModel);

  @Nullable
  public AgentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAgentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the deprecated overload below lets a caller pass a
    // specific one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAgentlistBinding>inflateInternal(inflater, R.layout.fragment_agentlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgentlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAgentlistBinding>inflateInternal(inflater, R.layout.fragment_agentlist, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_agentlist view. The cast assumes the binding created for
   * that layout is this type.
   */
  public static FragmentAgentlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgentlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAgentlistBinding)bind(component, view, R.layout.fragment_agentlist);
  }
}

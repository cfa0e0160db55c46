package gal.xunta.pescaderias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import gal.xunta.pescaderias.R;
import gal.xunta.pescaderias.viewmodel.ProductVM;

/**
 * Data-binding base for fragment_productlist: the group buttons, the species list and the loading
 * overlay, bound against ProductVM.
 */
public abstract class FragmentProductlistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBtnContainer;

  @NonNull
  public final RelativeLayout loadingWrapper;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setViewModel is called; FragmentProductlistBindingImpl reads it on each rebind.
   */
  @Bindable
  protected ProductVM mViewModel;

  protected FragmentProductlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBtnContainer, RelativeLayout loadingWrapper, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtnContainer = llBtnContainer;
    this.loadingWrapper = loadingWrapper;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ProductVM viewModel);

  /**
   * The layout id selects the binding class through DataBinderMapperImpl, so fragment_productlist
   * must keep mapping to this type.
   */
  @NonNull
  public static FragmentProductlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentProductlistBinding>inflateInternal(inflater,
        R.layout.fragment_productlist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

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
import gal.xunta.pescaderias.viewmodel.RecipeVM;

/**
 * Data-binding base for fragment_recipeslist: the recipe list and the loading overlay, bound
 * against RecipeVM.
 */
public abstract class FragmentRecipeslistBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout loadingWrapper;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setViewModel is called; FragmentRecipeslistBindingImpl reads it on each rebind.
   */
  @Bindable
  protected RecipeVM mViewModel;

  protected FragmentRecipeslistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout loadingWrapper, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingWrapper = loadingWrapper;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable RecipeVM viewModel);

  /**
   * The layout id selects the binding class through DataBinderMapperImpl, so fragment_recipeslist
   * must keep mapping to this type.
   */
  @NonNull
  public static FragmentRecipeslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentRecipeslistBinding>inflateInternal(inflater,
        R.layout.fragment_recipeslist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

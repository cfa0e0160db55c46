package gal.xunta.pescaderias.view.fragment.product;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Gives ProductListFragment a fragment component, a child of its activity's component, and Hilt's
 * view-model factory.
 */
abstract class Hilt_ProductListFragment extends Fragment implements GeneratedComponentManagerHolder {
  private FragmentComponentManager componentManager;

  private boolean injected = false;

  /**
   * The component needs the host activity, so injection waits until the fragment is attached.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  protected void inject() {
    // The flag ensures the component injects this fragment at most once.
    if (!injected) {
      injected = true;
      ((ProductListFragment_GeneratedInjector) generatedComponent()).injectProductListFragment(UnsafeCasts.<ProductListFragment>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new FragmentComponentManager(this);
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

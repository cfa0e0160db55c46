/*
 * Registers ProductVM with Hilt's ViewModel lookup. BindsModule places ProductVM in the ViewModel
 * map under its fully qualified class name, and KeyModule adds that identical string to the key
 * set. The two strings must stay equal for Hilt to resolve ProductVM.
 */
package gal.xunta.pescaderias.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductVM_HiltModules {
  private ProductVM_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("gal.xunta.pescaderias.viewmodel.ProductVM")
    @HiltViewModelMap
    public abstract ViewModel binds(ProductVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "gal.xunta.pescaderias.viewmodel.ProductVM";
    }
  }
}

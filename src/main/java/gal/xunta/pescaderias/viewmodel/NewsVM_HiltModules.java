/*
 * Registers NewsVM with Hilt's ViewModel lookup. BindsModule maps the fully qualified class name
 * to NewsVM, and KeyModule contributes the same string to the key set. The map key and the key
 * string must match exactly for Hilt to resolve NewsVM.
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

public final class NewsVM_HiltModules {
  private NewsVM_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("gal.xunta.pescaderias.viewmodel.NewsVM")
    @HiltViewModelMap
    public abstract ViewModel binds(NewsVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "gal.xunta.pescaderias.viewmodel.NewsVM";
    }
  }
}

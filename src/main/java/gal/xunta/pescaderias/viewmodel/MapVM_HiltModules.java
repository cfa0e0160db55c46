/*
 * Registers MapVM with Hilt's ViewModel lookup. BindsModule puts MapVM into the ViewModel map
 * under its fully qualified class name, and KeyModule adds that same string to the key set. Both
 * strings must stay identical for the lookup to find MapVM.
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

public final class MapVM_HiltModules {
  private MapVM_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("gal.xunta.pescaderias.viewmodel.MapVM")
    @HiltViewModelMap
    public abstract ViewModel binds(MapVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "gal.xunta.pescaderias.viewmodel.MapVM";
    }
  }
}

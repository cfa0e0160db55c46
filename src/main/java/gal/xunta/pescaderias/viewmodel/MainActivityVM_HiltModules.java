/*
 * Registers MainActivityVM for Hilt view model lookup in ViewModelComponent. BindsModule maps the
 * class's fully qualified name to the instance, and KeyModule adds that name to the key set.
 */
package gal.xunta.pescaderias.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainActivityVM_HiltModules {
  private MainActivityVM_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("gal.xunta.pescaderias.viewmodel.MainActivityVM")
    @HiltViewModelMap
    public abstract ViewModel binds(MainActivityVM vm);
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule and the class's qualified name, or the view model
      // cannot be found.
      return "gal.xunta.pescaderias.viewmodel.MainActivityVM";
    }
  }
}

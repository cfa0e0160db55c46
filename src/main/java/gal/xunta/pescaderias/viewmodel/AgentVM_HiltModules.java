/*
 * Registers AgentVM with Hilt's view model support in ViewModelComponent. BindsModule puts the
 * instance into a map keyed by the class's fully qualified name, and KeyModule adds that same name
 * to the key set. The view model is found under that name, so both strings match the class name
 * exactly.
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

public final class AgentVM_HiltModules {
  private AgentVM_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("gal.xunta.pescaderias.viewmodel.AgentVM")
    @HiltViewModelMap
    public abstract ViewModel binds(AgentVM vm);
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
      return "gal.xunta.pescaderias.viewmodel.AgentVM";
    }
  }
}

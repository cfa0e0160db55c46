package gal.xunta.pescaderias.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LaunchActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LaunchActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provided key is null.
    return Preconditions.checkNotNullFromProvides(LaunchActivityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LaunchActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new LaunchActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}

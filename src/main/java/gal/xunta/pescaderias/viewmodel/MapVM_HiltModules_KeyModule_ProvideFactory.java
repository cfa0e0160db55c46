package gal.xunta.pescaderias.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the MapVM key string as a stateless, shared factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Every call returns the same instance, because the factory holds no state.
  public static MapVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so the key set never contains null.
    return Preconditions.checkNotNullFromProvides(MapVM_HiltModules.KeyModule.provide());
  }

  // The instance is built on first use of this holder class, and class loading makes that
  // thread-safe.
  private static final class InstanceHolder {
    private static final MapVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapVM_HiltModules_KeyModule_ProvideFactory();
  }
}

package gal.xunta.pescaderias.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ProductVM key string from a single shared instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, so no null enters the key set.
    return Preconditions.checkNotNullFromProvides(ProductVM_HiltModules.KeyModule.provide());
  }

  // Lazy, thread-safe singleton through class initialization.
  private static final class InstanceHolder {
    private static final ProductVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductVM_HiltModules_KeyModule_ProvideFactory();
  }
}

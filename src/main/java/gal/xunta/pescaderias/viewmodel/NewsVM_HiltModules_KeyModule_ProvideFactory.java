package gal.xunta.pescaderias.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the NewsVM key string from a single shared instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, so the key set never holds null.
    return Preconditions.checkNotNullFromProvides(NewsVM_HiltModules.KeyModule.provide());
  }

  // The instance is built lazily on first access, and class initialization makes that thread-safe.
  private static final class InstanceHolder {
    private static final NewsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsVM_HiltModules_KeyModule_ProvideFactory();
  }
}

package gal.xunta.pescaderias.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the RecipeVM key string from a single shared instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecipeVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecipeVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, so the key set never holds null.
    return Preconditions.checkNotNullFromProvides(RecipeVM_HiltModules.KeyModule.provide());
  }

  // The instance is built on first access, and class initialization makes that thread-safe.
  private static final class InstanceHolder {
    private static final RecipeVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipeVM_HiltModules_KeyModule_ProvideFactory();
  }
}

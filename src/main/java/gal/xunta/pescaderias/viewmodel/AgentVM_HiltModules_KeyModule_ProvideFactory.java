package gal.xunta.pescaderias.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AgentVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AgentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provided key is null.
    return Preconditions.checkNotNullFromProvides(AgentVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AgentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AgentVM_HiltModules_KeyModule_ProvideFactory();
  }
}

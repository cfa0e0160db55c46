/*
 * Dagger factory for AgentVM. get asks the provider for an ApiRepository on every call and builds
 * a new view model through newInstance. create wraps a provider, and newInstance is the direct
 * constructor call, usable without a provider.
 */
package gal.xunta.pescaderias.viewmodel;

import dagger.internal.Factory;

import gal.xunta.pescaderias.data.repository.ApiRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgentVM_Factory implements Factory<AgentVM> {
  private final Provider<ApiRepository> repositoryProvider;

  public AgentVM_Factory(Provider<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AgentVM get() {
    return newInstance(repositoryProvider.get());
  }

  public static AgentVM_Factory create(Provider<ApiRepository> repositoryProvider) {
    return new AgentVM_Factory(repositoryProvider);
  }

  public static AgentVM newInstance(ApiRepository repository) {
    return new AgentVM(repository);
  }
}

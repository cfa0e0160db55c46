/*
 * Dagger factory for MapVM. Each get asks the provider for an ApiRepository and constructs a new
 * MapVM through newInstance. create only wraps the provider, and newInstance is the direct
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
public final class MapVM_Factory implements Factory<MapVM> {
  private final Provider<ApiRepository> repositoryProvider;

  public MapVM_Factory(Provider<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MapVM get() {
    return newInstance(repositoryProvider.get());
  }

  public static MapVM_Factory create(Provider<ApiRepository> repositoryProvider) {
    return new MapVM_Factory(repositoryProvider);
  }

  public static MapVM newInstance(ApiRepository repository) {
    return new MapVM(repository);
  }
}

/*
 * Dagger factory for NewsVM. create wraps a repository provider; each get call asks that provider
 * for an ApiRepository and hands it to newInstance, which calls the injected constructor. Every
 * get therefore yields a new NewsVM.
 */
package gal.xunta.pescaderias.viewmodel;

import dagger.internal.Factory;

import gal.xunta.pescaderias.data.repository.ApiRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsVM_Factory implements Factory<NewsVM> {
  private final Provider<ApiRepository> repositoryProvider;

  public NewsVM_Factory(Provider<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsVM get() {
    return newInstance(repositoryProvider.get());
  }

  public static NewsVM_Factory create(Provider<ApiRepository> repositoryProvider) {
    return new NewsVM_Factory(repositoryProvider);
  }

  public static NewsVM newInstance(ApiRepository repository) {
    return new NewsVM(repository);
  }
}

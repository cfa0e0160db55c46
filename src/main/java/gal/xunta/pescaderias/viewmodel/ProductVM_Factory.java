/*
 * Dagger factory for ProductVM. create stores a repository provider, and each get call pulls an
 * ApiRepository from it and passes it to newInstance, which runs the injected constructor. Each
 * get therefore builds a separate ProductVM.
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
public final class ProductVM_Factory implements Factory<ProductVM> {
  private final Provider<ApiRepository> repositoryProvider;

  public ProductVM_Factory(Provider<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductVM get() {
    return newInstance(repositoryProvider.get());
  }

  public static ProductVM_Factory create(Provider<ApiRepository> repositoryProvider) {
    return new ProductVM_Factory(repositoryProvider);
  }

  public static ProductVM newInstance(ApiRepository repository) {
    return new ProductVM(repository);
  }
}

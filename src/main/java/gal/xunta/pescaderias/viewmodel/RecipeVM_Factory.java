/*
 * Dagger factory for RecipeVM. create stores the repository provider, and each get call draws an
 * ApiRepository from it and passes it to newInstance, which calls the injected constructor. Every
 * get therefore returns a new RecipeVM.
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
public final class RecipeVM_Factory implements Factory<RecipeVM> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public RecipeVM_Factory(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public RecipeVM get() {
    return newInstance(apiRepositoryProvider.get());
  }

  public static RecipeVM_Factory create(Provider<ApiRepository> apiRepositoryProvider) {
    return new RecipeVM_Factory(apiRepositoryProvider);
  }

  public static RecipeVM newInstance(ApiRepository apiRepository) {
    return new RecipeVM(apiRepository);
  }
}

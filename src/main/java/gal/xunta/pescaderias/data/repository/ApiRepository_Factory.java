/*
 * Dagger factory that builds ApiRepository from three providers. create stores the providers; each
 * get call asks every provider for a value and passes them to newInstance, which calls the
 * constructor. Whether the dependencies are shared between repositories therefore depends on the
 * providers' scoping, not on this class.
 */
package gal.xunta.pescaderias.data.repository;

import dagger.internal.Factory;

import gal.xunta.pescaderias.di.SharedPreferencesModule;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiRepository_Factory implements Factory<ApiRepository> {
  private final Provider<ApiRestService> apiRestServiceProvider;

  private final Provider<ApiSoapService> apiSoapServiceProvider;

  private final Provider<SharedPreferencesModule> sharedPreferencesModuleProvider;

  public ApiRepository_Factory(Provider<ApiRestService> apiRestServiceProvider,
      Provider<ApiSoapService> apiSoapServiceProvider,
      Provider<SharedPreferencesModule> sharedPreferencesModuleProvider) {
    this.apiRestServiceProvider = apiRestServiceProvider;
    this.apiSoapServiceProvider = apiSoapServiceProvider;
    this.sharedPreferencesModuleProvider = sharedPreferencesModuleProvider;
  }

  // Provider order must match the constructor's parameter order: REST service, SOAP service,
  // shared preferences.
  @Override
  public ApiRepository get() {
    return newInstance(apiRestServiceProvider.get(), apiSoapServiceProvider.get(), sharedPreferencesModuleProvider.get());
  }

  public static ApiRepository_Factory create(
      Provider<ApiRestService> apiRestServiceProvider,
      Provider<ApiSoapService> apiSoapServiceProvider,
      Provider<SharedPreferencesModule> sharedPreferencesModuleProvider) {
    return new ApiRepository_Factory(apiRestServiceProvider, apiSoapServiceProvider, sharedPreferencesModuleProvider);
  }

  // Static path for building a repository from ready dependencies without going through providers.
  public static ApiRepository newInstance(ApiRestService apiRestService,
      ApiSoapService apiSoapService, SharedPreferencesModule sharedPreferencesModule) {
    return new ApiRepository(apiRestService, apiSoapService, sharedPreferencesModule);
  }
}

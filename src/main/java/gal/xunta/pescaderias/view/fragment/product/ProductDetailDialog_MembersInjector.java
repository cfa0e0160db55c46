/*
 * Fills the public sharedPreferencesModule field of a ProductDetailDialog from a held Provider.
 * The static setter writes the field directly, so the field must not become private.
 */
package gal.xunta.pescaderias.view.fragment.product;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import gal.xunta.pescaderias.di.SharedPreferencesModule;

import javax.inject.Provider;

public final class ProductDetailDialog_MembersInjector implements MembersInjector<ProductDetailDialog> {
  private final Provider<SharedPreferencesModule> sharedPreferencesModuleProvider;

  public ProductDetailDialog_MembersInjector(
      Provider<SharedPreferencesModule> sharedPreferencesModuleProvider) {
    this.sharedPreferencesModuleProvider = sharedPreferencesModuleProvider;
  }

  public static MembersInjector<ProductDetailDialog> create(
      Provider<SharedPreferencesModule> sharedPreferencesModuleProvider) {
    return new ProductDetailDialog_MembersInjector(sharedPreferencesModuleProvider);
  }

  @Override
  public void injectMembers(ProductDetailDialog instance) {
    // The provider is queried on every injection, so each dialog gets whatever the provider
    // returns at that moment.
    injectSharedPreferencesModule(instance, sharedPreferencesModuleProvider.get());
  }

  @InjectedFieldSignature("gal.xunta.pescaderias.view.fragment.product.ProductDetailDialog.sharedPreferencesModule")
  public static void injectSharedPreferencesModule(ProductDetailDialog instance,
      SharedPreferencesModule sharedPreferencesModule) {
    instance.sharedPreferencesModule = sharedPreferencesModule;
  }
}

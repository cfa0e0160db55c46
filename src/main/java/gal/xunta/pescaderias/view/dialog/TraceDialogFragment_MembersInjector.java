/*
 * Fills the injected SharedPreferencesModule field of a TraceDialogFragment. injectMembers asks
 * the provider for a value and passes it to the static helper, which assigns the public field
 * directly. The static create method builds the same injector as the constructor.
 */
package gal.xunta.pescaderias.view.dialog;

import dagger.MembersInjector;

import gal.xunta.pescaderias.di.SharedPreferencesModule;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TraceDialogFragment_MembersInjector implements MembersInjector<TraceDialogFragment> {
  private final Provider<SharedPreferencesModule> sharedPreferencesModuleProvider;

  public TraceDialogFragment_MembersInjector(
      Provider<SharedPreferencesModule> sharedPreferencesModuleProvider) {
    this.sharedPreferencesModuleProvider = sharedPreferencesModuleProvider;
  }

  public static MembersInjector<TraceDialogFragment> create(
      Provider<SharedPreferencesModule> sharedPreferencesModuleProvider) {
    return new TraceDialogFragment_MembersInjector(sharedPreferencesModuleProvider);
  }

  @Override
  public void injectMembers(TraceDialogFragment instance) {
    // The provider is asked on every injection, so whether fragments share one instance depends on
    // how the provider is bound.
    injectSharedPreferencesModule(instance, sharedPreferencesModuleProvider.get());
  }

  public static void injectSharedPreferencesModule(TraceDialogFragment instance,
      SharedPreferencesModule sharedPreferencesModule) {
    instance.sharedPreferencesModule = sharedPreferencesModule;
  }
}

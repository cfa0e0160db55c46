/*
 * Dagger members injector for AgentDetailDialogFragment. It sets the fragment's public
 * sharedPreferencesModule field from a Provider. injectMembers asks the provider for a value on
 * each call and hands it to the static injectSharedPreferencesModule, which can also be called
 * directly with a ready instance. Writing the field from here depends on it not being private.
 */
package gal.xunta.pescaderias.view.fragment.agent;

import dagger.MembersInjector;

import gal.xunta.pescaderias.di.SharedPreferencesModule;

import javax.inject.Provider;

public final class AgentDetailDialogFragment_MembersInjector implements MembersInjector<AgentDetailDialogFragment> {
  private final Provider<SharedPreferencesModule> sharedPreferencesModuleProvider;

  public AgentDetailDialogFragment_MembersInjector(
      Provider<SharedPreferencesModule> sharedPreferencesModuleProvider) {
    this.sharedPreferencesModuleProvider = sharedPreferencesModuleProvider;
  }

  public static MembersInjector<AgentDetailDialogFragment> create(
      Provider<SharedPreferencesModule> sharedPreferencesModuleProvider) {
    return new AgentDetailDialogFragment_MembersInjector(sharedPreferencesModuleProvider);
  }

  @Override
  public void injectMembers(AgentDetailDialogFragment instance) {
    injectSharedPreferencesModule(instance, sharedPreferencesModuleProvider.get());
  }

  public static void injectSharedPreferencesModule(AgentDetailDialogFragment instance,
      SharedPreferencesModule sharedPreferencesModule) {
    instance.sharedPreferencesModule = sharedPreferencesModule;
  }
}

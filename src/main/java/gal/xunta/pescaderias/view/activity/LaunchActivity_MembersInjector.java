/*
 * Fills both sharedPreferencesModule fields of a LaunchActivity: the one declared in BaseActivity
 * and the one LaunchActivity declares, which hides it. Each field has its own provider, given in
 * that order to the constructor or create. injectMembers sets the base field first, reusing
 * BaseActivity_MembersInjector's static setter, and then sets the subclass field.
 */
package gal.xunta.pescaderias.view.activity;

import dagger.MembersInjector;

import gal.xunta.pescaderias.di.SharedPreferencesModule;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<SharedPreferencesModule> sharedPreferencesModuleProvider;

  private final Provider<SharedPreferencesModule> sharedPreferencesModuleProvider2;

  public LaunchActivity_MembersInjector(
      Provider<SharedPreferencesModule> sharedPreferencesModuleProvider,
      Provider<SharedPreferencesModule> sharedPreferencesModuleProvider2) {
    this.sharedPreferencesModuleProvider = sharedPreferencesModuleProvider;
    this.sharedPreferencesModuleProvider2 = sharedPreferencesModuleProvider2;
  }

  public static MembersInjector<LaunchActivity> create(
      Provider<SharedPreferencesModule> sharedPreferencesModuleProvider,
      Provider<SharedPreferencesModule> sharedPreferencesModuleProvider2) {
    return new LaunchActivity_MembersInjector(sharedPreferencesModuleProvider, sharedPreferencesModuleProvider2);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    BaseActivity_MembersInjector.injectSharedPreferencesModule(instance, sharedPreferencesModuleProvider.get());
    // Each field gets its own get() call, so the two fields hold whatever their providers return;
    // they may or may not be the same instance.
    injectSharedPreferencesModule(instance, sharedPreferencesModuleProvider2.get());
  }

  // Assigns only LaunchActivity's own field. The BaseActivity field of the same name is left
  // unchanged.
  public static void injectSharedPreferencesModule(LaunchActivity instance,
      SharedPreferencesModule sharedPreferencesModule) {
    instance.sharedPreferencesModule = sharedPreferencesModule;
  }
}

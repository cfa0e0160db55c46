/*
 * Fills the sharedPreferencesModule field of a BaseActivity from a provider. The constructor or
 * create stores the provider. Each injectMembers call takes a value from the provider and passes
 * it to the static setter. Injectors for subclasses call that same setter directly to fill the
 * base field.
 */
package gal.xunta.pescaderias.view.activity;

import dagger.MembersInjector;

import gal.xunta.pescaderias.di.SharedPreferencesModule;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SharedPreferencesModule> sharedPreferencesModuleProvider;

  public BaseActivity_MembersInjector(
      Provider<SharedPreferencesModule> sharedPreferencesModuleProvider) {
    this.sharedPreferencesModuleProvider = sharedPreferencesModuleProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<SharedPreferencesModule> sharedPreferencesModuleProvider) {
    return new BaseActivity_MembersInjector(sharedPreferencesModuleProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectSharedPreferencesModule(instance, sharedPreferencesModuleProvider.get());
  }

  // Static so that subclass injectors can set the base field without an instance of this class. It
  // assigns the field directly, so the field cannot be private.
  public static void injectSharedPreferencesModule(BaseActivity instance,
      SharedPreferencesModule sharedPreferencesModule) {
    instance.sharedPreferencesModule = sharedPreferencesModule;
  }
}

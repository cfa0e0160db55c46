/*
 * Dagger factory for LaunchActivityVM. The constructor needs no dependencies, so create returns
 * one shared factory held in a lazily initialised holder class, while get still builds a new view
 * model on each call.
 */
package gal.xunta.pescaderias.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LaunchActivityVM_Factory implements Factory<LaunchActivityVM> {
  @Override
  public LaunchActivityVM get() {
    return newInstance();
  }

  public static LaunchActivityVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LaunchActivityVM newInstance() {
    return new LaunchActivityVM();
  }

  private static final class InstanceHolder {
    private static final LaunchActivityVM_Factory INSTANCE = new LaunchActivityVM_Factory();
  }
}

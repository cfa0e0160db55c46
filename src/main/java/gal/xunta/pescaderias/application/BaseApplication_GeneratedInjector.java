/*
 * Contract through which SingletonC injects the application instance.
 */
package gal.xunta.pescaderias.application;

public interface BaseApplication_GeneratedInjector {
  void injectBaseApplication(BaseApplication baseApplication);
}

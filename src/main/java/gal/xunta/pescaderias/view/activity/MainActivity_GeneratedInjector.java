/*
 * Declares the hook that the Hilt component uses to inject a MainActivity.
 */
package gal.xunta.pescaderias.view.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}

/*
 * Declares the hook that the Hilt component uses to inject a BaseActivity.
 */
package gal.xunta.pescaderias.view.activity;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}

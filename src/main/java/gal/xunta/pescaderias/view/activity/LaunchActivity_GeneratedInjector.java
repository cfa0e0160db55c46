/*
 * Declares the hook that the Hilt component uses to inject a LaunchActivity.
 */
package gal.xunta.pescaderias.view.activity;

public interface LaunchActivity_GeneratedInjector {
  void injectLaunchActivity(LaunchActivity launchActivity);
}

/*
 * Hilt-annotated application class at the root of dependency injection; onCreate only calls its
 * superclass.
 */
package gal.xunta.pescaderias.application;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp
public class BaseApplication extends Hilt_BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }

}

/*
 * Starts the app as the launcher would and checks that choosing a language both applies it and
 * stores it. MainActivity is built from the intent the chosen button starts, and its resources and
 * stored preference are compared with the language. A second test stores "es" directly and opens
 * MainActivity without the launch screen.
 */
package gal.xunta.pescaderias.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import gal.xunta.pescaderias.R;
import gal.xunta.pescaderias.di.SharedPreferencesModule;
import gal.xunta.pescaderias.stubserver.StubServer;
import gal.xunta.pescaderias.viewmodel.MapVM;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job J1: the language chosen at launch is applied, stored, and MainActivity opens in it.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.ensureStarted();
    }

    @Test
    public void chosenLanguageOpensMainActivityInThatLanguage() {
        Context context = ApplicationProvider.getApplicationContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher intent must target LaunchActivity, which is why the test builds that
        // activity from it.
        assertEquals(LaunchActivity.class.getName(), launch.getComponent().getClassName());
        LaunchActivity launchActivity = Robolectric.buildActivity(LaunchActivity.class, launch).setup().get();

        // Hilt's factory creates a view model that needs the repository.
        assertNotNull(new ViewModelProvider(launchActivity).get(MapVM.class));

        // Spanish is chosen first and Galician second on the same activity, so the second choice
        // has to replace the first.
        chooseAndCheck(launchActivity, R.id.btn_spanish, "es");
        chooseAndCheck(launchActivity, R.id.btn_galician, "gl");
    }

    /**
     * A later start (no launch screen, a fresh process) still opens in the stored language.
     */
    @Test
    public void storedLanguageAppliesToLaterStarts() {
        // Stores the language the way LaunchActivity would, without going through it.
        new SharedPreferencesModule(ApplicationProvider.getApplicationContext()).setStoredLanguage("es");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // R.string.language resolves to the language code, so it shows the locale the activity's
        // resources use.
        assertEquals("es", main.getString(R.string.language));
    }

    private static void chooseAndCheck(LaunchActivity launchActivity, int buttonId, String language) {
        View button = launchActivity.findViewById(buttonId);
        assertTrue(button.isShown());
        // The click starts MainActivity; Robolectric records the started intent instead of
        // launching it.
        button.performClick();

        Intent next = shadowOf(launchActivity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Building MainActivity from the recorded intent is what shows that the language survives
        // the switch of activity.
        BaseActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(language, main.getString(R.string.language));
        // Checks that the choice was also stored, not only applied to the resources.
        assertEquals(language, main.sharedPreferencesModule.getStoredLanguage());
    }
}

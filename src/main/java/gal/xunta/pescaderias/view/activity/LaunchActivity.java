/*
 * Language picker with Galician and Spanish buttons. onCreate forces light mode before the
 * superclass setup, then inflates the binding, gets LaunchActivityVM and attaches it to the
 * layout. Each button applies its locale and records the choice twice: through the injected
 * SharedPreferencesModule and under PREF_LANG in the default preferences. It then opens
 * MainActivity. The two listeners differ only in the language code, "gl" or "es".
 */
package gal.xunta.pescaderias.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import gal.xunta.pescaderias.databinding.ActivityLaunchBinding;
import gal.xunta.pescaderias.di.SharedPreferencesModule;
import gal.xunta.pescaderias.utils.LocaleManager;
import gal.xunta.pescaderias.viewmodel.LaunchActivityVM;

import javax.inject.Inject;

public class LaunchActivity extends Hilt_LaunchActivity {
    private ActivityLaunchBinding binding;
    private LaunchActivityVM viewModel;

    /**
     * Hides the field of the same name in BaseActivity. LaunchActivity_MembersInjector fills each
     * of the two fields separately.
     */
    @Inject
    SharedPreferencesModule sharedPreferencesModule;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //no night mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // Called after setDefaultNightMode, so the mode is already in place when the superclass
        // builds the activity.
        super.onCreate(savedInstanceState);
        binding = ActivityLaunchBinding.inflate(this.getLayoutInflater());
        // ViewModelProvider returns the same LaunchActivityVM for this activity across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(LaunchActivityVM.class);
        setContentView(binding.getRoot());
        // Layout expressions can read the view model only after it is set on the binding that was
        // inflated above.
        binding.setViewModel(viewModel);

        binding.btnGalician.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The locale is set through the application context rather than through this
                // activity.
                LocaleManager.setLocale(LaunchActivity.this.getApplicationContext(), "gl");
                sharedPreferencesModule.setStoredLanguage("gl");
                //save language level shared pref
                SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(LaunchActivity.this);
                SharedPreferences.Editor editor = settings.edit();
                editor.putString("PREF_LANG", "gl");
                // apply() returns at once and writes to disk in the background. MainActivity may
                // start before the write finishes, but in-memory reads of the preferences already
                // see the new value.
                editor.apply();

                Intent intent = new Intent(LaunchActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        binding.btnSpanish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same three steps as the Galician button, using the code "es".
                LocaleManager.setLocale(LaunchActivity.this.getApplicationContext(), "es");
                sharedPreferencesModule.setStoredLanguage("es");
                //save language level shared pref
                SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(LaunchActivity.this);
                SharedPreferences.Editor editor = settings.edit();
                editor.putString("PREF_LANG", "es");
                editor.apply();

                Intent intent = new Intent(LaunchActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });
    }
}

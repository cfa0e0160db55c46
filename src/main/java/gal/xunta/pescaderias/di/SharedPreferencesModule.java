package gal.xunta.pescaderias.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.hilt.android.qualifiers.ApplicationContext;

import gal.xunta.pescaderias.common.AppConstants;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the language the user chose. One instance serves the whole app.
 */
@Singleton
public class SharedPreferencesModule {
    private static final String PREFERENCES_NAME = "settings";
    private static final String KEY_LANGUAGE = "language";

    private final SharedPreferences preferences;

    @Inject
    public SharedPreferencesModule(@ApplicationContext Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored language code, Galician until a choice is stored.
     */
    public String getStoredLanguage() {
        return preferences.getString(KEY_LANGUAGE, AppConstants.LOCALE_GL);
    }

    public void setStoredLanguage(String language) {
        preferences.edit().putString(KEY_LANGUAGE, language).apply();
    }
}

/*
 * A lazily created singleton that writes the theme name and the theme position into the app's
 * default SharedPreferences. Each setter looks up the store through App.getStaticContext() when it
 * is called rather than holding it in a field.
 */
package com.britetec.musicplayer.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.britetec.musicplayer.App;

/**
 * The app's settings, kept in the default SharedPreferences of App.getStaticContext().
 */
public final class PreferenceUtil {
    public static final String GENERAL_THEME = "general_theme";
    public static final String THEME_POSITION = "theme_position";

    private static PreferenceUtil sInstance;

    private PreferenceUtil() {
    }

    /**
     * Built on the first call; the object has no instance fields, so every instance behaves the
     * same.
     */
    public static PreferenceUtil getInstance() {
        if (sInstance == null) {
            sInstance = new PreferenceUtil();
        }
        return sInstance;
    }

    private SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(App.getStaticContext());
    }

    public void setGeneralTheme(String theme) {
        // apply() updates the in-memory store at once and writes to disk in the background, so a
        // read straight after sees the new value.
        getPreferences().edit().putString(GENERAL_THEME, theme).apply();
    }

    public void setThemeposition(int position) {
        getPreferences().edit().putInt(THEME_POSITION, position).apply();
    }
}

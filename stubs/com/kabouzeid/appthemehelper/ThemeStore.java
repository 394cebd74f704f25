// Stand-in for the app theme helper library, which no reachable registry serves: it keeps the
// theme colours in SharedPreferences.
package com.kabouzeid.appthemehelper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Queues primary and accent colours on one SharedPreferences editor, and nothing is stored until
 * commit() writes them synchronously.
 */
public final class ThemeStore {
    public static final String CONFIG_PREFS_KEY_DEFAULT = "app_themes";
    public static final String KEY_PRIMARY_COLOR = "primary_color";
    public static final String KEY_ACCENT_COLOR = "accent_color";

    private final SharedPreferences.Editor mEditor;

    private ThemeStore(Context context) {
        mEditor = context.getSharedPreferences(CONFIG_PREFS_KEY_DEFAULT, Context.MODE_PRIVATE).edit();
    }

    public static ThemeStore editTheme(Context context) {
        return new ThemeStore(context);
    }

    public ThemeStore primaryColor(int color) {
        mEditor.putInt(KEY_PRIMARY_COLOR, color);
        return this;
    }

    public ThemeStore accentColor(int color) {
        mEditor.putInt(KEY_ACCENT_COLOR, color);
        return this;
    }

    public void commit() {
        mEditor.commit();
    }
}

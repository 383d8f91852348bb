/*
 * Keeps one process-wide SharedPreferences handle that init opens, and writes boolean flags
 * through it.
 */
package com.belderix.iydtools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Writes to the app's shared preferences; the application hands it its context at start.
 */
public class t {

    public static final String PREFS_NAME = "iyd";

    private static SharedPreferences preferences;

    /**
     * init must run before b, because b dereferences the static handle set here.
     */
    public static void init(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void b(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so the caller never
        // waits and never sees a write error.
        preferences.edit().putBoolean(key, value).apply();
    }
}

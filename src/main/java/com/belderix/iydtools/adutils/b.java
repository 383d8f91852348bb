/*
 * Stores one string under one key in the private preferences file named by t.PREFS_NAME.
 */
package com.belderix.iydtools.adutils;

import android.content.Context;

import com.belderix.iydtools.t;

/**
 * Ad settings written to the app's shared preferences.
 */
public class b {

    public static void e(Context context, String key, String value) {
        // apply writes to disk in the background and replaces any earlier value under the same
        // key.
        context.getSharedPreferences(t.PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}

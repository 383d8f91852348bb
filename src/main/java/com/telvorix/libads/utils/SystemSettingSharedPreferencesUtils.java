/*
 * Opens a private preferences file named system_setting, separate from the iyd file used by the
 * app's own settings, and holds the handle for the object's lifetime.
 */
package com.telvorix.libads.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The library's system settings, kept in shared preferences of their own.
 */
public class SystemSettingSharedPreferencesUtils {
	private final SharedPreferences preferences;

	public SystemSettingSharedPreferencesUtils(Context context) {
		preferences = context.getSharedPreferences("system_setting", Context.MODE_PRIVATE);
	}
}

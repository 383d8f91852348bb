/*
 * Logs libads errors, taking the tag from the object the caller passes.
 */
package com.telvorix.libads.utils;

import android.util.Log;

/**
 * libads' log.
 */
public class LogUtil {

	/**
	 * Logs msg as an error under the tag, or under the class name of a tag that is not a string.
	 */
	public static void e(Object tag, String msg) {
		// tag must not be null: null fails the instanceof test and then getClass throws
		// NullPointerException.
		Log.e(tag instanceof String ? (String) tag : tag.getClass().getSimpleName(), msg);
	}
}

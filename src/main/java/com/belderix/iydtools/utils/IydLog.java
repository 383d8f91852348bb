/*
 * Wraps android.util.Log for error and info output, using a default tag for one-argument errors.
 * It also holds the build's channel name and ad network list in static fields that init overwrites
 * and the getters return.
 */
package com.belderix.iydtools.utils;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's log, and the build's channel and ad networks, which the application loads at start.
 */
public class IydLog {

    private static final String TAG = "IydLog";

    /**
     * Empty until init runs, so any read before then gets an empty channel.
     */
    private static String channel = "";

    private static List<String> adNames = new ArrayList<String>();

    public static void init(String buildChannel, List<String> buildAdNames) {
        channel = buildChannel;
        // The caller's list is stored as passed, not copied, so later changes the caller makes to
        // it show through getAdNames.
        adNames = buildAdNames;
    }

    public static String getChannel() {
        return channel;
    }

    public static List<String> getAdNames() {
        return adNames;
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}

/*
 * Builds a map of string fields for a generic event or a click and posts it to the statistics URL.
 * Both public methods hand their map to send, which uses the HTTP client owned by the application
 * object.
 */
package com.belderix.iydtools.utils;

import android.content.Context;

import com.belderix.iydtools.app.IydBaseApplication;
import com.belderix.iydtools.net.UrlConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends events and clicks to the statistics URL through the app's HTTP client.
 */
public class StatisticsUtils {

    /**
     * Arguments go into the form as they are, nulls included, and the HashMap keeps no field
     * order.
     */
    public static void recordEvent(Context context, String category, String action, String label, String value) {
        Map<String, String> event = new HashMap<String, String>();
        event.put("category", category);
        event.put("action", action);
        event.put("label", label);
        event.put("value", value);
        send(context, event);
    }

    public static void recordClick(Context context, String tag) {
        Map<String, String> click = new HashMap<String, String>();
        click.put("category", "click");
        click.put("tag", tag);
        send(context, click);
    }

    /**
     * The application context must be an IydBaseApplication; any other type makes this cast throw
     * ClassCastException.
     */
    private static void send(Context context, Map<String, String> form) {
        ((IydBaseApplication) context.getApplicationContext()).getHttpClient().post(UrlConstants.STATISTICS_URL, form);
    }
}

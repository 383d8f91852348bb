/*
 * Handles the answer to the ad position request on the main thread. A JSON array body is handed to
 * the action twice, first to be saved and then to getPositionswitch.
 */
package com.belderix.iyd.iydaction.net;

import com.belderix.iydtools.f.r;
import com.belderix.iydtools.net.HttpCallback;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The answer to AdDataAction's request: the positions' switch lists, saved through the action.
 */
public class a_2 implements HttpCallback {

    private final AdDataAction action;

    public a_2(AdDataAction action) {
        this.action = action;
    }

    @Override
    public void onSuccess(String body) {
        try {
            // The body must be a top-level JSON array; an object or an empty body throws, is only
            // logged, and neither action method runs.
            JSONArray array = new JSONArray(body);
            // The array is saved before getPositionswitch receives the same array.
            action.savePositionSwitch(array);
            action.getPositionswitch(array);
        } catch (JSONException e) {
            r.e("ADAD", "unreadable answer: " + e);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // A network or HTTP failure is only logged, and nothing is retried here.
        r.e("ADAD", "request failed: " + e);
    }
}

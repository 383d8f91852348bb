/*
 * Finishes the order activity it holds when the page reports a load error.
 */
package cn.velvinor.cm;

import android.content.Context;

import com.cmread.sdk.WebListener;

/**
 * Closes the order page when it fails to load.
 */
public class SubscribeWebListener implements WebListener {

    private final CMSubscribeActivity activity;

    public SubscribeWebListener(Context context, CMSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadError(int errorCode, String description) {
        // Every error closes the page, whatever its code or description.
        activity.finish();
    }
}

/*
 * The common part of the ad SDK stand-ins (BaiduAd, GdtAd), which can't be had here: an ad is one
 * solid placeholder in its network's colour, a banner or splash inside the given layout, an
 * interstitial in a dialog over the activity, and it tells its listener it is on show, as a loaded
 * ad would.
 */
package com.belderix.stubads;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;

public class PlaceholderAd {

    /** Told when the ad is on show. */
    public interface Listener {
        void onAdPresent();
    }

    public static final int BANNER = 0;
    public static final int INTERSTITIAL = 1;
    public static final int SPLASH = 2;

    private final View view;
    private final ViewGroup parent;
    private final Dialog dialog;

    protected PlaceholderAd(Activity activity, ViewGroup parent, int kind, int color, Listener listener) {
        this.parent = parent;
        view = new View(activity);
        view.setBackgroundColor(color);
        float density = activity.getResources().getDisplayMetrics().density;
        if (kind == INTERSTITIAL) {
            dialog = new Dialog(activity);
            dialog.setContentView(view, new LayoutParams((int) (300 * density), (int) (250 * density)));
            dialog.show();
        } else {
            parent.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT,
                    kind == BANNER ? (int) (50 * density) : LayoutParams.MATCH_PARENT));
            dialog = null;
        }
        // Called before the constructor returns, with nothing loaded and no way to fail. The SDKs'
        // ads fetch over the network and tell their listeners later, or report a failure.
        listener.onAdPresent();
    }

    /** Takes the ad off the screen. */
    public void destroy() {
        if (dialog != null) {
            dialog.dismiss();
        } else {
            parent.removeView(view);
        }
    }
}

/*
 * Stand-in for the GDT ad SDK's banner, interstitial and splash ads, which can't be had here. Each shows one
 * solid green placeholder (a banner or splash inside the given layout, an interstitial in a dialog over the
 * activity) and tells its listener it is on show, as a loaded ad would.
 */
package com.tencent.gdt;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;

public class GdtAd {

    /** Told when the ad is on show. */
    public interface Listener {
        void onAdPresent();
    }

    private final View view;
    private final ViewGroup parent;
    private final Dialog dialog;

    /** Shows the placeholder in parent, or in a dialog when parent is null. */
    private GdtAd(Activity activity, ViewGroup parent, LayoutParams size, Listener listener) {
        this.parent = parent;
        view = new View(activity);
        view.setBackgroundColor(0xFF2EA44F);
        if (parent != null) {
            parent.addView(view, size);
            dialog = null;
        } else {
            dialog = new Dialog(activity);
            dialog.setContentView(view, size);
            dialog.show();
        }
        listener.onAdPresent();
    }

    public static GdtAd banner(Activity activity, ViewGroup parent, Listener listener) {
        return new GdtAd(activity, parent, new LayoutParams(LayoutParams.MATCH_PARENT, dp(activity, 50)), listener);
    }

    public static GdtAd interstitial(Activity activity, Listener listener) {
        return new GdtAd(activity, null, new LayoutParams(dp(activity, 300), dp(activity, 250)), listener);
    }

    public static GdtAd splash(Activity activity, ViewGroup container, Listener listener) {
        return new GdtAd(activity, container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT),
                listener);
    }

    /** Takes the ad off the screen. */
    public void destroy() {
        if (dialog != null) {
            dialog.dismiss();
        } else {
            parent.removeView(view);
        }
    }

    private static int dp(Activity activity, int dp) {
        return (int) (dp * activity.getResources().getDisplayMetrics().density);
    }
}

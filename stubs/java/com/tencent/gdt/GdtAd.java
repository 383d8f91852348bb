/*
 * Stand-in for the GDT ad SDK's banner, interstitial and splash ads, which can't be had here:
 * each shows one solid green placeholder (see PlaceholderAd) and tells its listener it is on show.
 */
package com.tencent.gdt;

import android.app.Activity;
import android.view.ViewGroup;

import com.belderix.stubads.PlaceholderAd;

public class GdtAd extends PlaceholderAd {

    private static final int COLOR = 0xFF2EA44F;

    private GdtAd(Activity activity, ViewGroup parent, int kind, Listener listener) {
        super(activity, parent, kind, COLOR, listener);
    }

    public static GdtAd banner(Activity activity, ViewGroup parent, Listener listener) {
        return new GdtAd(activity, parent, BANNER, listener);
    }

    public static GdtAd interstitial(Activity activity, Listener listener) {
        return new GdtAd(activity, null, INTERSTITIAL, listener);
    }

    public static GdtAd splash(Activity activity, ViewGroup container, Listener listener) {
        return new GdtAd(activity, container, SPLASH, listener);
    }
}

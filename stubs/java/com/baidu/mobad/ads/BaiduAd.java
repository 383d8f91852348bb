/*
 * Stand-in for the Baidu ad SDK's banner, interstitial and splash ads, which can't be had here:
 * each shows one solid blue placeholder (see PlaceholderAd) and tells its listener it is on show.
 */
package com.baidu.mobad.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.belderix.stubads.PlaceholderAd;

public class BaiduAd extends PlaceholderAd {

    private static final int COLOR = 0xFF2E6BE6;

    private BaiduAd(Activity activity, ViewGroup parent, int kind, Listener listener) {
        super(activity, parent, kind, COLOR, listener);
    }

    public static BaiduAd banner(Activity activity, ViewGroup parent, Listener listener) {
        return new BaiduAd(activity, parent, BANNER, listener);
    }

    public static BaiduAd interstitial(Activity activity, Listener listener) {
        return new BaiduAd(activity, null, INTERSTITIAL, listener);
    }

    public static BaiduAd splash(Activity activity, ViewGroup container, Listener listener) {
        return new BaiduAd(activity, container, SPLASH, listener);
    }
}

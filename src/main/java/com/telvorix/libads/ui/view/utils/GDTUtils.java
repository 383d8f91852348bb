/*
 * Does for the GDT SDK what BaiduUtils does for Baidu: each init method creates one banner,
 * interstitial or splash ad and binds the listener's onAdPresent as the SDK callback. Only the
 * newest ad is kept for destory, and there is no native feed loading.
 */
package com.telvorix.libads.ui.view.utils;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tencent.gdt.GdtAd;

/**
 * Shows the ad views' GDT ads through the GDT SDK and tells their listeners.
 */
public class GDTUtils {
	private final Activity activity;
	private GdtAd ad;

	public GDTUtils(Activity activity) {
		this.activity = activity;
	}

	public void initBanner(ViewGroup parent, BannerAdListener listener) {
		ad = GdtAd.banner(activity, parent, listener::onAdPresent);
	}

	public void initPlaque(PlaqueAdListener listener) {
		ad = GdtAd.interstitial(activity, listener::onAdPresent);
	}

	public void initSpread(RelativeLayout container, SpreadAdListener listener) {
		ad = GdtAd.splash(activity, container, listener::onAdPresent);
	}

	/**
	 * Takes the ad on show, if any, off the screen.
	 */
	public void destory() {
		if (ad != null) {
			ad.destroy();
			// Clearing the field makes a repeated destory call do nothing.
			ad = null;
		}
	}
}

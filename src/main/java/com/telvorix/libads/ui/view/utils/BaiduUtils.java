/*
 * Wraps the Baidu ad SDK for one activity. Each init method creates one banner, interstitial or
 * splash ad and binds the listener's onAdPresent as the SDK's presented callback. initFeeds loads
 * native ads and adapts each response to the library's NativeAdsDataFeeds. Only the newest banner,
 * interstitial or splash ad is held, and destory releases that one; native feeds are not held
 * here.
 */
package com.telvorix.libads.ui.view.utils;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baidu.mobad.ads.BaiduAd;
import com.baidu.mobad.feeds.NativeLoader;
import com.baidu.mobad.feeds.NativeResponse;
import com.telvorix.libads.ui.entry.NativeAdsFeed;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the ad views' Baidu ads through the Baidu SDK and tells their listeners.
 */
public class BaiduUtils {
	private final Activity activity;
	/**
	 * Holds only the latest ad; each init call overwrites it, and destory acts on whatever is
	 * stored at that moment.
	 */
	private BaiduAd ad;

	public BaiduUtils(Activity activity) {
		this.activity = activity;
	}

	public void initBanner(ViewGroup parent, BannerAdListener listener) {
		ad = BaiduAd.banner(activity, parent, listener::onAdPresent);
	}

	public void initPlaque(PlaqueAdListener listener) {
		ad = BaiduAd.interstitial(activity, listener::onAdPresent);
	}

	public void initSpread(RelativeLayout container, SpreadAdListener listener) {
		ad = BaiduAd.splash(activity, container, listener::onAdPresent);
	}

	/**
	 * Loads count native ads and hands them to the listener, each wrapped in a NativeAdsFeed.
	 */
	public void initFeeds(final NativeFeedsListener listener, int count) {
		NativeLoader.load(count, new NativeLoader.Listener() {
			@Override
			public void onNativeLoad(List<NativeResponse> responses) {
				// Wrapping each response in NativeAdsFeed lets callers read texts and image URLs
				// and forward clicks without touching the SDK's NativeResponse type.
				List<NativeAdsDataFeeds> feeds = new ArrayList<NativeAdsDataFeeds>();
				for (NativeResponse response : responses) {
					feeds.add(new NativeAdsFeed(response));
				}
				// The listener is called once per load, and receives an empty list when the SDK
				// returns no responses.
				listener.onFeedsLoaded(feeds);
			}
		});
	}

	/**
	 * Takes the ad on show, if any, off the screen.
	 */
	public void destory() {
		if (ad != null) {
			ad.destroy();
			// Clearing the field makes a second destory call do nothing.
			ad = null;
		}
	}
}

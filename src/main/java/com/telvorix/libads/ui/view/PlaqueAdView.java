/*
 * Interstitial slot (adType 1). When an answer names BAIDU or GDT the view unsubscribes and lets
 * the matching helper load and show the interstitial, reporting to the listener. destory
 * unsubscribes and frees whichever helper was created.
 */
package com.telvorix.libads.ui.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.telvorix.libads.ui.entry.AdvertisementData;
import com.telvorix.libads.ui.view.utils.BaiduUtils;
import com.telvorix.libads.ui.view.utils.GDTUtils;
import com.telvorix.libads.ui.view.utils.PlaqueAdListener;
import com.telvorix.libads.utils.LogUtil;

/**
 * 插屏广告
 */
public class PlaqueAdView extends AdvBaseView {

	private BaiduUtils baiduUtils;
	private GDTUtils gdtUtils;
	private PlaqueAdListener plaqueListener;


	/**
	 * Declared as Context, but onEventMainThread casts it to Activity, so callers must pass an
	 * Activity.
	 */
	public PlaqueAdView(Context context, PlaqueAdListener plaqueListener) {
		super(context, 1);
		this.plaqueListener = plaqueListener;
	}

	@Override
	protected void initView() {

	}

	@Override
	public void destory() {
		super.destoryData();
		// Cleared so the view no longer holds the caller's listener once it is destroyed.
		plaqueListener = null;
		if (baiduUtils != null) {
			baiduUtils.destory();
			baiduUtils = null;
		}
		if (gdtUtils != null) {
			gdtUtils.destory();
			gdtUtils = null;
		}
	}

	@Override
	public void onEventMainThread(AdvertisementData data) {
		// An empty plaque id returns while still subscribed, so a later answer can still show the
		// interstitial.
		if (data == null || TextUtils.isEmpty(data.getPlaque())) {
			return;
		}
		String sdkId = data.getPlaque();
		LogUtil.e(this, "onEventMainThread  >>>>" + sdkId);
		// One answer only, as in BannerAdView: a later one would show a second interstitial.
		super.destoryData();
		// Any id other than BAIDU or GDT leaves the view unsubscribed with no interstitial, and
		// the listener gets no call.
		if (BAIDU_ID.equals(sdkId)) {
			baiduUtils = new BaiduUtils((Activity) mContext);
			baiduUtils.initPlaque(plaqueListener);
		} else if (GDT_ID.equals(sdkId)) {
			gdtUtils = new GDTUtils((Activity) mContext);
			gdtUtils.initPlaque(plaqueListener);
		}
	}

}

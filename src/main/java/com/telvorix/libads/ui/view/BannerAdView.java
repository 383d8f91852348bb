/*
 * Banner slot (adType 0). When an answer names a banner SDK, the view unsubscribes and builds a
 * Baidu or GDT helper that draws the banner into this layout and reports to the listener. destory
 * unsubscribes and frees whichever helper exists.
 */
package com.telvorix.libads.ui.view;

import android.app.Activity;
import android.text.TextUtils;

import com.telvorix.libads.ui.entry.AdvertisementData;
import com.telvorix.libads.ui.view.utils.BaiduUtils;
import com.telvorix.libads.ui.view.utils.BannerAdListener;
import com.telvorix.libads.ui.view.utils.GDTUtils;
import com.telvorix.libads.utils.LogUtil;

/**
 * 横幅广告
 */
public class BannerAdView extends AdvBaseView {

	private BaiduUtils baiduUtils;
	private GDTUtils gdtUtils;
	private BannerAdListener bannerListener;

	/**
	 * Takes an Activity because onEventMainThread casts mContext to one for the SDK helpers.
	 */
	public BannerAdView(Activity context, BannerAdListener bannerListener) {
		super(context, 0);
		this.bannerListener = bannerListener;
	}

	@Override
	protected void initView() {

	}

	@Override
	public void destory() {
		// Unsubscribing first stops an answer arriving late from building a helper after release.
		super.destoryData();
		LogUtil.e(this, "BannerAdView  >>>>destory");
		bannerListener = null;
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
		// An empty answer returns before unsubscribing, so a later answer can still load the
		// banner.
		if (data == null || TextUtils.isEmpty(data.getBanner())) {
			return;
		}
		String sdkId = data.getBanner();
		LogUtil.e(this, "onEventMainThread  >>>>" + sdkId);
		// The view asked once, so it takes one answer: a later one would stack a new banner
		// over this one and leave its helper undestroyed.
		super.destoryData();
		// Any other id leaves the view unsubscribed with no banner, and the listener is not told.
		if (BAIDU_ID.equals(sdkId)) {
			baiduUtils = new BaiduUtils((Activity) mContext);
			baiduUtils.initBanner(this, bannerListener);
		} else if (GDT_ID.equals(sdkId)) {
			gdtUtils = new GDTUtils((Activity) mContext);
			gdtUtils.initBanner(this, bannerListener);
		}
	}

}

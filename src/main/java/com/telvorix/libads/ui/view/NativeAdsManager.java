/*
 * Feed-ad slot (adType 3) that shows nothing itself. When an answer names BAIDU it asks for
 * feedCount native feeds, which reach the listener. destory unsubscribes and frees the helper.
 */
package com.telvorix.libads.ui.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.telvorix.libads.ui.entry.AdvertisementData;
import com.telvorix.libads.ui.view.utils.BaiduUtils;
import com.telvorix.libads.ui.view.utils.NativeFeedsListener;
import com.telvorix.libads.utils.LogUtil;

/**
 *原生广告管理
 */
public class NativeAdsManager extends AdvBaseView {
	private BaiduUtils baiduUtils;
	private NativeFeedsListener feedsListener;
	private int feedCount = 1;

	/**
	 * Declared as Context, but onEventMainThread casts it to Activity, so callers must pass an
	 * Activity.
	 */
	public NativeAdsManager(Context context, NativeFeedsListener feedsListener,
			int feedCount) {
		super(context, 3);
		this.feedsListener = feedsListener;
		this.feedCount = feedCount;
	}

	@Override
	public void onEventMainThread(AdvertisementData data) {
		// An empty flow id returns while still subscribed, leaving room for a later answer.
		if (data == null || TextUtils.isEmpty(data.getFlow())) {
			return;
		}
		// 信息流广告的SDK标识
		String sdkId = data.getFlow();
		LogUtil.e(this, "onEventMainThread  >>>>" + sdkId);
		// One answer only, as in BannerAdView: a later one would hand the listener a second batch.
		super.destoryData();
		// Only BAIDU loads feeds here. Any other id, GDT included, ends with nothing loaded and no
		// call to the listener.
		if (BAIDU_ID.equals(sdkId)) {
			baiduUtils = new BaiduUtils((Activity) mContext);
			baiduUtils.initFeeds(feedsListener, feedCount);
		}
	}

	@Override
	protected void initView() {
	}

	/**
	 * 销毁
	 */
	@Override
	public void destory() {
		super.destoryData();
		feedsListener = null;
		if (baiduUtils != null) {
			baiduUtils.destory();
			baiduUtils = null;
		}
	}
}

package com.telvorix.libads.ui.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.telvorix.libads.ui.entry.AdvertisementData;
import com.telvorix.libads.ui.view.utils.BaiduUtils;
import com.telvorix.libads.ui.view.utils.GDTUtils;
import com.telvorix.libads.ui.view.utils.SpreadAdListener;
import com.telvorix.libads.utils.LogUtil;

/**
 * 开屏广告
 */
public class SpreadAdView extends AdvBaseView {
	//存放开屏广告的layout
	private RelativeLayout container;
	private BaiduUtils baiduUtils;
	private GDTUtils gdtUtils;
	private SpreadAdListener spreadListener;

	/**
	 * The container is handed to whichever SDK helper is chosen to host the splash.
	 */
	public SpreadAdView(Context context, SpreadAdListener spreadListener, RelativeLayout container) {
		super(context, 2);
		this.spreadListener=spreadListener;
		this.container = container;
	}

	@Override
	protected void initView() {

	}

	@Override
	public void destory() {
		super.destoryData();
		spreadListener = null;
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
		// The splash takes one answer, loaded or failed: a later one would start a second load in
		// the container and leave the first helper undestroyed.
		super.destoryData();
		// Unlike the other views, this one also rejects a nonzero errorCode. It tells the listener
		// of the failure instead of returning silently.
		if(data == null || TextUtils.isEmpty(data.getSplash()) || data.getErrorCode() != 0) {
			spreadListener.onAdFail();
			return;
		}
		String sdkId = data.getSplash();
		LogUtil.e(this, sdkId);
		// An id other than BAIDU or GDT loads nothing, so the listener is told of the failure.
		if (BAIDU_ID.equals(sdkId)) {
			baiduUtils = new BaiduUtils((Activity) mContext);
			baiduUtils.initSpread(container, spreadListener);
		} else if (GDT_ID.equals(sdkId)) {
			gdtUtils = new GDTUtils((Activity) mContext);
			gdtUtils.initSpread(container, spreadListener);
		} else {
			spreadListener.onAdFail();
		}
	}

}

/*
 * Single callback that receives the adapted feed list; BaiduUtils.initFeeds calls it once per
 * load.
 */
package com.telvorix.libads.ui.view.utils;

import java.util.List;

/**
 * Handed the native feed items NativeAdsManager loaded.
 */
public interface NativeFeedsListener {

	void onFeedsLoaded(List<NativeAdsDataFeeds> feeds);
}

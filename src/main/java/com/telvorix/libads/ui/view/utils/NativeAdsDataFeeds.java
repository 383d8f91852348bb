/*
 * SDK-neutral view of one native ad: text and image URLs for the caller to render, plus a click
 * hook the caller forwards its view's clicks to.
 */
package com.telvorix.libads.ui.view.utils;

import android.content.Context;
import android.view.View;

/**
 * One native feed item as the caller shows it; onClicked is called when the caller's view of it is clicked.
 */
public interface NativeAdsDataFeeds {

	String getTitle();

	String getDesc();

	String getImageUrl();

	String getIconUrl();

	void onClicked(Context context, View view);
}

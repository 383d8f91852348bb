/*
 * Two-method splash callback; BaiduUtils and GDTUtils bind onAdPresent as the SDK's presented
 * hook.
 */
package com.telvorix.libads.ui.view.utils;

/**
 * Told by SpreadAdView when its splash is on show, or that no splash comes.
 */
public interface SpreadAdListener {

	void onAdPresent();

	void onAdFail();
}

/*
 * One-method callback that the SDK wrappers bind, through a method reference, as the banner's
 * presented hook.
 */
package com.telvorix.libads.ui.view.utils;

/**
 * Told by BannerAdView when its banner is on show.
 */
public interface BannerAdListener {

	void onAdPresent();
}

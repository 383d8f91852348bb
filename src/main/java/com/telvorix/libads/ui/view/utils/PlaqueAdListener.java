/*
 * One-method callback that the SDK wrappers bind as the interstitial's presented hook.
 */
package com.telvorix.libads.ui.view.utils;

/**
 * Told by PlaqueAdView when its interstitial is on show.
 */
public interface PlaqueAdListener {

	void onAdPresent();
}

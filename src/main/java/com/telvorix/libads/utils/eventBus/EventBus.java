/*
 * Gives libads a bus with its own default instance, separate from greenrobot's default, so ad
 * config events reach only subscribers registered on this one.
 */
package com.telvorix.libads.utils.eventBus;

/**
 * libads' event bus: greenrobot's bus with one default instance of its own, on which the ad config is posted.
 */
public class EventBus extends de.greenrobot.event.EventBus {
	private static EventBus defaultInstance;

	/**
	 * Created lazily under the class lock, so every caller gets the same bus.
	 */
	public static synchronized EventBus getDefault() {
		if (defaultInstance == null) {
			defaultInstance = new EventBus();
		}
		return defaultInstance;
	}
}

/*
 * Fetches one ad slot's configuration from the server and delivers it asynchronously.
 * getAdvertisementData starts a thread, request makes a blocking form post and parses the JSON
 * with Gson, and the result is posted on libads' default EventBus. The result is either the real
 * sdkVo or a failure object. Nothing is returned to the caller, so subscribers tell success from
 * failure by the errorCode of the AdvertisementData they receive.
 */
package com.telvorix.libads.ui.view.utils;

import android.content.Context;

import com.belderix.iydtools.net.IydHttpClient;
import com.belderix.iydtools.net.UrlConstants;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telvorix.libads.ui.entry.AdvertisementBean;
import com.telvorix.libads.ui.entry.AdvertisementData;
import com.telvorix.libads.utils.LogUtil;
import com.telvorix.libads.utils.eventBus.EventBus;

import java.io.IOException;
import java.util.Collections;

/**
 * Asks the server which SDK serves each ad slot and posts the answer on libads' EventBus.
 */
public class AdvertisementManager {
	private static final String TAG = "AdvertisementManager";
	/**
	 * Built on the shared server base, so this request goes to whatever host UrlConstants.SERVER
	 * names.
	 */
	private static final String AD_CONFIG_URL = UrlConstants.SERVER + "/ad/config";
	/**
	 * Created lazily under the class lock in getInstance; the manager has no other state, so every
	 * caller shares one stateless object.
	 */
	private static AdvertisementManager instance;

	/**
	 * The one manager; the context is not needed to reach the server.
	 */
	public static synchronized AdvertisementManager getInstance(Context context) {
		if (instance == null) {
			instance = new AdvertisementManager();
		}
		return instance;
	}

	/**
	 * Asks for the config with the slot type (0 banner, 1 plaque, 2 splash, 3 feeds) on a background thread and
	 * posts its sdkVo; a failed request, a non-zero code or an answer without sdkVo posts one whose errorCode is -1.
	 */
	public void getAdvertisementData(final int adType) {
		// Each call starts a new thread, so two quick calls run two requests in parallel and post
		// two events in no fixed order.
		new Thread(new Runnable() {
			@Override
			public void run() {
				// The post happens on the worker thread, so a subscriber that touches views must
				// ask the bus for main-thread delivery.
				EventBus.getDefault().post(request(adType));
			}
		}).start();
	}

	private static AdvertisementData request(int adType) {
		try {
			// The slot type travels as a single form field; for example, a splash slot sends
			// adType=2.
			String body = IydHttpClient.postForm(AD_CONFIG_URL, Collections.singletonMap("adType", String.valueOf(adType)));
			// An empty body makes Gson return null, which falls through to the failure object
			// below; malformed JSON throws JsonParseException, which the catch takes.
			AdvertisementBean bean = new Gson().fromJson(body, AdvertisementBean.class);
			if (bean != null && bean.getCode() == 0 && bean.getSdkVo() != null) {
				return bean.getSdkVo();
			}
			// Reached when the server answered but with a non-zero code or no sdkVo; the raw body
			// is logged to show what came back.
			LogUtil.e(TAG, "ad config refused: " + body);
		} catch (IOException | JsonParseException e) {
			LogUtil.e(TAG, "ad config failed: " + e);
		}
		// A refusal, an I/O error and a parse error all end here, so each yields one event
		// carrying errorCode -1.
		AdvertisementData failed = new AdvertisementData();
		failed.setErrorCode(-1);
		return failed;
	}
}

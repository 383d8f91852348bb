/*
 * Sends one ad statistics record per call. sendLog copies the record's four fields into an ordered
 * form on the caller's thread, then posts it from a new background thread. The caller never waits
 * on the network and learns nothing of the outcome. The single instance holds no state besides the
 * URL constant.
 */
package com.telvorix.libads.utils;

import android.content.Context;

import com.belderix.iydtools.net.IydHttpClient;
import com.belderix.iydtools.net.UrlConstants;
import com.telvorix.libads.utils.db.LogItem;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends the library's statistics records to the server.
 */
public class StaticsLogService {
	private static final String TAG = "StaticsLogService";
	/**
	 * Built on the shared server base, so records go to whatever host UrlConstants.SERVER names.
	 */
	private static final String AD_LOG_URL = UrlConstants.SERVER + "/statistics/adlog";
	private static StaticsLogService instance;

	/**
	 * The one service; the context is not needed to reach the server.
	 */
	public static synchronized StaticsLogService getInstance(Context context) {
		if (instance == null) {
			instance = new StaticsLogService();
		}
		return instance;
	}

	/**
	 * Posts the item's fields to the statistics URL on a background thread; a failure is only logged.
	 */
	public void sendLog(LogItem item) {
		// LinkedHashMap keeps the form order did, pft, pfp, msg; the map is filled before the
		// thread starts, so later changes to the item do not reach this request.
		final Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("did", item.getDid());
		params.put("pft", item.getPft());
		params.put("pfp", item.getPfp());
		params.put("msg", item.getMsg());
		// Each call gets its own thread, so several records may be in flight at once and arrive in
		// any order.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// The response body is ignored; only IOException is caught, and it is logged
					// once and not retried.
					IydHttpClient.postForm(AD_LOG_URL, params);
				} catch (IOException e) {
					LogUtil.e(TAG, "sendLog failed: " + e);
				}
			}
		}).start();
	}
}

/*
 * Every request gets its own new thread running postForm. post discards the answer and only logs
 * failures, while a carries the answer back through the main handler given at construction.
 * Because each call has its own thread, the answers of separate calls can arrive in any order.
 */
package com.belderix.iydtools.net;

import android.os.Handler;

import com.belderix.iydtools.utils.IydLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * The app's HTTP client: form POSTs over HttpURLConnection on a background thread.
 */
public class IydHttpClient {

    private static final String TAG = "IydHttpClient";

    /**
     * Used only by a, to bring callbacks back to the main thread.
     */
    private final Handler mMainHandler;

    public IydHttpClient(Handler mainHandler) {
        mMainHandler = mainHandler;
    }

    /**
     * Sends the map as a form POST and drops the answer.
     */
    public void post(final String url, final Map<String, String> params) {
        // Each call starts a new thread rather than using a pool, and nothing limits how many run
        // at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    postForm(url, params);
                } catch (IOException e) {
                    // A failure is only logged, and the caller is never told.
                    IydLog.e(TAG, "post " + url + " failed: " + e);
                }
            }
        }).start();
    }

    /**
     * Sends the map as a form POST and hands the answer's body, or the failure, to the callback
     * on the main thread. The caller's class and the tag only mark the request in the log.
     */
    public void a(final String url, final Class<?> caller, final String tag, final Map<String, String> params,
                  final HttpCallback callback) {
        // Logged on the calling thread before the request starts; caller must not be null, because
        // its simple name is read here.
        IydLog.i(TAG, tag + " from " + caller.getSimpleName() + ": " + url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String body = postForm(url, params);
                    // The body is final, so the posted Runnable can carry it across threads.
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(body);
                        }
                    });
                } catch (final IOException e) {
                    // Any IOException, including an HTTP status of 400 or more raised by postForm,
                    // reaches onFailure.
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(e);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Posts the map URL-encoded as UTF-8 and returns the answer's body; an HTTP error status
     * throws.
     */
    public static String postForm(String url, Map<String, String> params) throws IOException {
        StringBuilder form = new StringBuilder();
        // Pairs follow the map's iteration order, so {a="x y", b=null} gives "a=x+y&b="; an empty
        // map posts an empty body.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            String value = entry.getValue() == null ? "" : entry.getValue();
            form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Connecting and reading each time out after 10 seconds and throw an IOException.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            int code = connection.getResponseCode();
            // A status of 400 or more throws before the body is read, so no error body is
            // returned.
            if (code >= 400) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                body.write(buffer, 0, n);
            }
            in.close();
            // The whole body is buffered and then decoded as UTF-8, whatever charset the server
            // declares.
            return body.toString("UTF-8");
        } finally {
            // Runs on every path, including the throw, so the connection is always released.
            connection.disconnect();
        }
    }
}

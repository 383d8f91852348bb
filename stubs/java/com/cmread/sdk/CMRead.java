/*
 * Stand-in for the reading platform's SDK, which can't be had here: its entry point, giving the
 * order page's URL (on the iyd.server setting) and joining a web view to the page's callbacks.
 * The page calls window.cmread.orderSuccess() or window.cmread.close().
 */
package com.cmread.sdk;

import android.annotation.SuppressLint;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belderix.iydtools.net.UrlConstants;

public class CMRead {

    private static final CMRead INSTANCE = new CMRead();

    public static CMRead getInstance() {
        return INSTANCE;
    }

    public String getOrderUrl() {
        return UrlConstants.SERVER + "/cmread/order";
    }

    /**
     * Puts the "cmread" bridge on the view, whose calls reach jsCallback on the main thread, and a
     * client that tells webListener when the page fails to load.
     */
    @SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(final WebView view, final JsCallback jsCallback, final WebListener webListener) {
        view.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void orderSuccess() {
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        jsCallback.onOrderSuccess();
                    }
                });
            }

            @JavascriptInterface
            public void close() {
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        jsCallback.onClose();
                    }
                });
            }
        }, "cmread");
        view.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView v, int errorCode, String description, String failingUrl) {
                webListener.onLoadError(errorCode, description);
            }
        });
    }
}

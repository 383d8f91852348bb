/*
 * Reads and writes the progressBar field of the CMProgressWebView it holds each time the page
 * reports progress, so that bar must exist before loading begins.
 */
package cn.velvinor.cm;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the page's load progress on the view's bar and hides the bar once the load is done.
 */
public class ProgressChromeClient extends WebChromeClient {

    private final CMProgressWebView webView;

    public ProgressChromeClient(CMProgressWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Progress of 100 or above hides the bar and anything lower shows it, so a new load
        // starting at low progress brings it back.
        webView.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        webView.progressBar.setProgress(newProgress);
        super.onProgressChanged(view, newProgress);
    }
}

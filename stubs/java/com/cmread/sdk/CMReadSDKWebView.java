/*
 * Stand-in for the reading platform's SDK, which can't be had here: its web view, a plain WebView.
 */
package com.cmread.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CMReadSDKWebView extends WebView {

    public CMReadSDKWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

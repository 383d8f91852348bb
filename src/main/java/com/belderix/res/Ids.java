/*
 * Exposes the web view's id from the app's generated R class.
 */
package com.belderix.res;

import com.belderix.iyd.R;

/**
 * The view ids the pages look up, taken from the app's R.
 */
public final class Ids {

    public static final int webview = R.id.webview;
}

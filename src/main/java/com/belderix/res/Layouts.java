/*
 * Exposes the progress web view page's layout id from the app's generated R class.
 */
package com.belderix.res;

import com.belderix.iyd.R;

/**
 * The layouts the pages show, taken from the app's R.
 */
public final class Layouts {

    public static final int cm_subscribe_progress_webview = R.layout.cm_subscribe_progress_webview;
}

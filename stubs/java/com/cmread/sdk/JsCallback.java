/*
 * Stand-in for the reading platform's SDK, which can't be had here: the callback that the order
 * page's JavaScript bridge (set up by CMRead.addJavascriptInterface) calls, on the main thread.
 */
package com.cmread.sdk;

public interface JsCallback {

    /** The page's order went through. */
    void onOrderSuccess();

    /** The page was closed without an order. */
    void onClose();
}

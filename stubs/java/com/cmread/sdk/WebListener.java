/*
 * Stand-in for the reading platform's SDK, which can't be had here: the listener told by the web
 * view client of CMRead.addJavascriptInterface that the page failed to load.
 */
package com.cmread.sdk;

public interface WebListener {

    void onLoadError(int errorCode, String description);
}

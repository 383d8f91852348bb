/*
 * Stand-in for the Baidu ad SDK's native ad, which can't be had here. It has no content of its own; a click on it
 * opens the ad, here a short note in place of the ad's page.
 */
package com.baidu.mobad.feeds;

import android.view.View;
import android.widget.Toast;

public class NativeResponse {

    /** Handles a click on the view that shows this ad. */
    public void handleClick(View view) {
        Toast.makeText(view.getContext(), "Baidu ad opened", Toast.LENGTH_SHORT).show();
    }
}

/*
 * Reads the current display height in pixels from the context's resources.
 */
package com.belderix.iydtools.utils;

import android.content.Context;

/**
 * The screen's size.
 */
public class ScreenUtils {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}

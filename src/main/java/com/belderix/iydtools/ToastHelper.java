/*
 * Shows a short toast; Toast.makeText needs a thread with a Looper, so call it from the main
 * thread.
 */
package com.belderix.iydtools;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast.
 */
public class ToastHelper {

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Stores the context it is built with; IydBaseApplication makes one in its onCreate.
 */
package com.belderix.iydtools;

import android.content.Context;

/**
 * The application's toast holder, handed to the actions by IydBaseApplication.getIydToast().
 */
public class IydToast {

    private final Context mContext;

    public IydToast(Context context) {
        mContext = context;
    }
}

/*
 * Hooks an action object into its application's shared services: when built with an
 * IydBaseApplication context it subscribes itself to that app's event bus and keeps the app's
 * toast helper and main-thread handler. With any other context every field stays null.
 */
package com.belderix.iydtools.app;

import android.content.Context;
import android.os.Handler;

import com.belderix.iydtools.IydToast;

import de.greenrobot.event.EventBus;

public abstract class IydBaseAction {

    public IydBaseApplication mIydApp;

    public EventBus mEventBus;

    protected IydToast mIydToast;

    public Handler mMainHandler;

    public IydBaseAction(final Context context) {
        if (context instanceof IydBaseApplication) {
            mIydApp = (IydBaseApplication) context;
            mEventBus = mIydApp.getEventBus();
            // The check makes a second construction path on the same instance skip registering,
            // instead of subscribing the object twice.
            if (!mEventBus.isRegistered(this)) {
                mEventBus.register(this);
            }
            mIydToast = mIydApp.getIydToast();
            mMainHandler = mIydApp.getMainHandler();
        }
    }
}

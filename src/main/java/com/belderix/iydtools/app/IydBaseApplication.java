/*
 * The bus, the main-thread handler and the HTTP client are created with the application object,
 * before onCreate, and the toast is created in onCreate. The getters hand out the same instances
 * every time, so every page and action shares them.
 */
package com.belderix.iydtools.app;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.belderix.iydtools.IydToast;
import com.belderix.iydtools.net.IydHttpClient;

import de.greenrobot.event.EventBus;

/**
 * Holds what the actions and pages share: the app's one event bus, its toast, a handler on the
 * main looper and its HTTP client.
 */
public class IydBaseApplication extends Application {

    private final EventBus mEventBus = new EventBus();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Built with the main handler, so callbacks from its a method arrive on the main thread; field
     * order matters, because mMainHandler must be set first.
     */
    private final IydHttpClient mHttpClient = new IydHttpClient(mMainHandler);

    /**
     * Null until onCreate runs, so getIydToast returns null before then.
     */
    private IydToast mIydToast;

    @Override
    public void onCreate() {
        super.onCreate();
        mIydToast = new IydToast(this);
    }

    public EventBus getEventBus() {
        return mEventBus;
    }

    public IydToast getIydToast() {
        return mIydToast;
    }

    public Handler getMainHandler() {
        return mMainHandler;
    }

    public IydHttpClient getHttpClient() {
        return mHttpClient;
    }

    /**
     * The same client as getHttpClient, under the name the actions call.
     */
    public IydHttpClient wq() {
        return getHttpClient();
    }
}

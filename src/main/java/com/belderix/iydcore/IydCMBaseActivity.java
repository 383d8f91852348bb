/*
 * Takes the application's single event bus in onCreate and keeps it for subclasses.
 */
package com.belderix.iydcore;

import android.app.Activity;
import android.os.Bundle;

import com.belderix.iydtools.app.IydBaseApplication;

import de.greenrobot.event.EventBus;

/**
 * Base of the reading platform's pages: mEvent is the app's event bus.
 */
public class IydCMBaseActivity extends Activity {

    protected EventBus mEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mEvent is null until this runs, so subclasses must call super.onCreate before using it;
        // the cast requires the application to be an IydBaseApplication.
        mEvent = ((IydBaseApplication) getApplication()).getEventBus();
    }
}

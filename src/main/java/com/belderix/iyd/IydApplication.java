/*
 * Runs once per process and keeps a fixed order: the base setup first, then logging, then t, then
 * the ad data action.
 */
package com.belderix.iyd;

import com.belderix.iyd.iydaction.net.AdDataAction;
import com.belderix.iydtools.app.IydBaseApplication;
import com.belderix.iydtools.t;
import com.belderix.iydtools.utils.IydLog;

import java.util.Arrays;

/**
 * The application start: loads the build's settings and creates the actions, which register
 * themselves on the app's bus.
 */
public class IydApplication extends IydBaseApplication {

    @Override
    public void onCreate() {
        // Called first, so IydBaseApplication's toast exists before the actions are created.
        super.onCreate();
        // Logging is set up with the build's channel and ad names before anything else here runs.
        IydLog.init(getString(R.string.channel), Arrays.asList(getResources().getStringArray(R.array.ad_names)));
        t.init(this);
        new AdDataAction(this);
    }
}

package com.belderix.iyd.iydaction.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.belderix.iyd.TestServer;
import com.belderix.iydtools.SPKey;
import com.belderix.iydtools.app.IydBaseApplication;
import com.belderix.iydtools.t;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdDataActionTest {

    private final IydBaseApplication app = (IydBaseApplication) RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences(t.PREFS_NAME, Context.MODE_PRIVATE);

    @Test
    public void eventOnBusFetchesPositionsAndSavesSwitches() throws Exception {
        TestServer.start();
        app.getEventBus().post(new com.belderix.iydcore.a.i.a_2(true));
        TestServer.idleUntil(() -> prefs.contains("adlist"));
        assertEquals("[adview, zhike]", prefs.getString("adlist", null));
        assertTrue(prefs.getBoolean(SPKey.AD_KAIPINGADD_ADVIEW, false));
        assertFalse(prefs.getBoolean(SPKey.AD_KAIPINGADD_ZHIKE, true));
        assertTrue(prefs.getBoolean(SPKey.SH_TOPADD_ZHIKE, false));
        assertTrue(prefs.getBoolean(SPKey.SH_BOTTOMADD_BAIDU, false));
        assertTrue(prefs.getBoolean(SPKey.RE_BOTTOMADD_TOUTIAO, false));
    }
}

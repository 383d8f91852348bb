/*
 * Robolectric tests of AdDataAction, which reads the server's ad position answers and writes what
 * they switch on into SharedPreferences: boolean keys per position, and under "adlist" the names
 * taken from the first position. The first test goes through the event bus and the shared
 * TestServer. The others hand AdDataAction a JSONArray built with entry and position and read the
 * keys back. The counts of written keys rely on the preferences starting empty in each test.
 */
package com.belderix.iyd.iydaction.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.belderix.iyd.TestServer;
import com.belderix.iydcore.utils.e;
import com.belderix.iydtools.SPKey;
import com.belderix.iydtools.app.IydBaseApplication;
import com.belderix.iydtools.t;
import com.belderix.iydtools.utils.IydLog;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdDataActionTest {

    private final IydBaseApplication app = (IydBaseApplication) RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences(t.PREFS_NAME, Context.MODE_PRIVATE);
    private final AdDataAction action = new AdDataAction(app);
    /**
     * Taken before any test calls IydLog.init, so the AiXiaoShuo cases can pass the same names
     * back.
     */
    private final List<String> adNames = IydLog.getAdNames();

    @After
    public void resetState() {
        // avWClearsShelfAndReaderKeysUnlessAiXiaoShuo sets avW to true; resetting it here keeps
        // tests that run later from running with it set.
        e.qz().avW = false;
    }

    private static String entry(String name, String status) {
        return "{\"name\":\"" + name + "\",\"status\":\"" + status + "\"}";
    }

    private static String position(String name, String... entries) {
        // Passing the string "null" as an entry puts a null element into switchInfo. For example,
        // position("ShelfTop", entry("adview", "on")) gives
        // {"position":"ShelfTop","switchInfo":[{"name":"adview","status":"on"}]}. Names are not
        // escaped.
        return "{\"position\":\"" + name + "\",\"switchInfo\":[" + String.join(",", entries) + "]}";
    }

    @Test
    public void eventOnBusFetchesPositionsAndSavesSwitches() throws Exception {
        TestServer.start();
        app.getEventBus().post(new com.belderix.iydcore.a.i.a_2(false));
        // Gives a request time to come back, had the false event started one, so that the looper
        // pass below would deliver it before the assertion.
        Thread.sleep(300);
        TestServer.idleUntil(() -> true);
        assertFalse(prefs.contains("adlist"));

        app.getEventBus().post(new com.belderix.iydcore.a.i.a_2(true));
        // The expected values depend on stubs/server-data.json, which TestServer.start() loaded.
        TestServer.idleUntil(() -> prefs.contains("adlist"));
        assertEquals("[adview, zhike]", prefs.getString("adlist", null));
        assertTrue(prefs.getBoolean(SPKey.AD_KAIPINGADD_ADVIEW, false));
        assertFalse(prefs.getBoolean(SPKey.AD_KAIPINGADD_ZHIKE, true));
        assertTrue(prefs.getBoolean(SPKey.SH_TOPADD_ZHIKE, false));
        assertTrue(prefs.getBoolean(SPKey.SH_BOTTOMADD_BAIDU, false));
        assertTrue(prefs.getBoolean(SPKey.RE_BOTTOMADD_TOUTIAO, false));
        assertTrue(prefs.getBoolean(SPKey.RE_INADD_GOOGLE, false)); // the interstitial position is asked for
    }

    @Test
    public void unreadableAnswerOrFailedRequestChangesNothing() {
        // Fed straight to the callback, with no server, so only its handling of bad input is under
        // test.
        a_2 callback = new a_2(action);
        callback.onSuccess("<html>");
        callback.onFailure(new java.io.IOException("down"));
        assertTrue(prefs.getAll().isEmpty());
    }

    @Test
    public void adlistReadsElementZeroOnlyAndAiXiaoShuoNarrowsIt() throws Exception {
        JSONArray answer = new JSONArray("[" + position("AppshowAd", entry("baidu", "on"), entry("zhike", "ON"),
                entry("google", "on"), entry("chinese_online", "on")) + "," + position("ShelfTop", entry("adview", "on")) + "]");
        action.savePositionSwitch(answer);
        // Only AppshowAd, element zero, feeds the list: ShelfTop's adview is left out. Of
        // AppshowAd's own entries, zhike (status "ON") and google are left out as well.
        assertEquals("[baidu, chinese_online]", prefs.getString("adlist", null));

        IydLog.init("AiXiaoShuo", adNames);
        action.savePositionSwitch(answer);
        assertEquals("[chinese_online]", prefs.getString("adlist", null));
    }

    @Test
    public void firstOnEntryNamedInAdNamesWinsAndOnlyAppshowAdSkipsNullEntries() throws Exception {
        IydLog.init("official", Arrays.asList("zhike", "baidu"));
        action.getPositionswitch(new JSONArray("["
                + position("AppshowAd", "null", entry("adview", "on"), entry("baidu", "off"), entry("zhike", "on"), entry("baidu", "on")) + ","
                + position("ShelfBottom", "null", entry("zhike", "on")) + ","
                + position("ShelfCover1", entry("zhike", "on")) + ","
                + position("Nowhere", entry("zhike", "on")) + "]"));
        // In AppshowAd the leading null is passed over, adview is not among the two names and the
        // first baidu is off. That makes zhike the first on entry that counts, and the later baidu
        // on changes nothing.
        assertTrue(prefs.getBoolean(SPKey.AD_KAIPINGADD_ZHIKE, false));
        assertFalse(prefs.getBoolean(SPKey.AD_KAIPINGADD_BAIDU, true));
        assertFalse(prefs.getBoolean(SPKey.AD_KAIPINGADD_ADVIEW, true));
        // Only the seven AppshowAd keys are written: ShelfBottom stopped at its null entry, and
        // the cover and unknown positions write nothing.
        assertEquals(7, prefs.getAll().size());
    }

    @Test
    public void avWClearsShelfAndReaderKeysUnlessAiXiaoShuo() throws Exception {
        JSONArray answer = new JSONArray("[" + position("ShelfTop", entry("zhike", "on")) + ","
                + position("ReaderBottom", entry("baidu", "on")) + "]");
        e.qz().avW = true;
        action.getPositionswitch(answer);
        assertFalse(prefs.getBoolean(SPKey.SH_TOPADD_ZHIKE, true));
        assertFalse(prefs.getBoolean(SPKey.RE_BOTTOMADD_BAIDU, true));
        // Fourteen is seven keys for each of the two positions, the same count the test above sees
        // for one.
        assertEquals(14, prefs.getAll().size());

        IydLog.init("AiXiaoShuo", adNames);
        // The same answer again, over keys already written false, so the true values show that the
        // second call overwrites them.
        action.getPositionswitch(answer);
        assertTrue(prefs.getBoolean(SPKey.SH_TOPADD_ZHIKE, false));
        assertTrue(prefs.getBoolean(SPKey.RE_BOTTOMADD_BAIDU, false));
    }
}

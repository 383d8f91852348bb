/*
 * Robolectric tests of the libads ad views against the placeholder ad classes and the shared
 * TestServer, whose config answer each test sets through cfg. The test registers on the libads
 * EventBus for AdvertisementData so it can count answers and wait in settle until every tracked
 * view has had its own. Placeholder ads are then told apart by background colour. Most tests add a
 * second view after the first settle, whose answer also reaches the first, to check that a view
 * acts on one answer only.
 */
package com.telvorix.libads.ui.view;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baidu.mobad.feeds.NativeResponse;
import com.belderix.iyd.TestServer;
import com.belderix.stubserver.StubServer;
import com.telvorix.libads.ui.entry.AdvertisementData;
import com.telvorix.libads.ui.entry.NativeAdsFeed;
import com.telvorix.libads.ui.view.utils.SpreadAdListener;
import com.telvorix.libads.utils.eventBus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {
    /**
     * BAIDU is the colour of BaiduAd's placeholder; GDT is the colour the tests expect of GDT ads.
     */
    static final int BAIDU = 0xFF2E6BE6, GDT = 0xFF2EA44F;
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final RelativeLayout container = new RelativeLayout(activity);
    final List<String> calls = new ArrayList<>();
    final List<AdvBaseView> views = new ArrayList<>();
    final SpreadAdListener spread = new SpreadAdListener() {
        public void onAdPresent() { calls.add("splash"); }
        public void onAdFail() { calls.add("fail"); }
    };
    int answers;

    /** Counts the config answers; registered last, so it hears each after the views. */
    public void onEventMainThread(AdvertisementData data) { answers++; }

    @Before public void register() { EventBus.getDefault().register(this, -1); }

    /** Leaves no answer or view on the shared bus for the next test. */
    @After public void unregister() throws Exception {
        // settle runs first because destroying a view with its answer still in flight would leave
        // that answer to arrive during the next test.
        settle();
        for (AdvBaseView v : views) v.destory();
        EventBus.getDefault().unregister(this);
    }

    static String cfg(int error, String banner, String plaque, String splash, String flow) {
        // For example, cfg(0, "BAIDU", "", "", "") gives
        // {"adConfig":{"code":0,"sdkVo":{"errorCode":0,"banner":"BAIDU","plaque":"","splash":"","flow":""}}},
        // of which the server sends the adConfig object. Every single quote is turned into a
        // double quote, so ids must not hold one.
        return String.format("{'adConfig':{'code':0,'sdkVo':{'errorCode':%d,'banner':'%s','plaque':'%s','splash':'%s',"
                + "'flow':'%s'}}}", error, banner, plaque, splash, flow).replace('\'', '"');
    }

    <T extends AdvBaseView> T track(T view) { views.add(view); return view; }

    /** Each view asks once: runs the main looper until every answer has reached the views. */
    void settle() throws Exception { TestServer.idleUntil(() -> answers == views.size()); }

    /**
     * View.setBackgroundColor gives a ColorDrawable, which the placeholder ads use.
     */
    static int color(View view) { return ((ColorDrawable) view.getBackground()).getColor(); }

    @Test public void bannerShowsItsNetworkInsideAndTellsListener() throws Exception {
        for (String id : new String[] {"BAIDU", "GDT"}) {
            TestServer.start(cfg(0, id, "", "", ""));
            BannerAdView banner = track(new BannerAdView(activity, () -> calls.add(id)));
            settle();
            track(new BannerAdView(activity, () -> { })); // its answer reaches the first banner too
            settle();
            assertEquals(1, banner.getChildCount());
            assertEquals(id.equals("BAIDU") ? BAIDU : GDT, color(banner.getChildAt(0)));
            banner.destory();
        }
        // Each round's first banner told its listener exactly once; the second banners' listeners
        // add nothing.
        assertEquals(Arrays.asList("BAIDU", "GDT"), calls);
    }

    @Test public void plaqueShowsItsNetworkInterstitialAndTellsListener() throws Exception {
        for (String id : new String[] {"BAIDU", "GDT"}) {
            TestServer.start(cfg(0, "", id, "", ""));
            PlaqueAdView plaque = track(new PlaqueAdView(activity, () -> calls.add(id)));
            settle();
            track(new BannerAdView(activity, () -> { })); // a later answer shows no second one
            settle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            View ad = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(id.equals("BAIDU") ? BAIDU : GDT, color(ad));
            plaque.destory();
        }
        assertEquals(Arrays.asList("BAIDU", "GDT"), calls);
    }

    @Test public void spreadShowsSplashInContainerOrFails() throws Exception {
        for (String data : new String[] {cfg(0, "", "", "BAIDU", ""), cfg(0, "", "", "GDT", ""),
                cfg(1, "", "", "BAIDU", ""), cfg(0, "BAIDU", "BAIDU", "", "BAIDU"), "{\"adConfig\":{\"code\":1}}", "{}"}) {
            TestServer.start(data);
            SpreadAdView view = track(new SpreadAdView(activity, spread, container));
            settle();
            track(new BannerAdView(activity, () -> { })); // a later answer loads or fails no second time
            settle();
            // The container is shared by all rounds, so this relies on destory() having taken the
            // last round's splash out of it.
            if (container.getChildCount() > 0) calls.add(color(container.getChildAt(0)) == BAIDU ? "BAIDU" : "GDT");
            view.destory();
        }
        // The splash listener's call comes before the colour recorded here. The fails are, in
        // order: errorCode 1; an empty splash id with the other slots set; adConfig code 1; and
        // "{}", which has no adConfig, so the server's config handler throws on it and sends no
        // answer.
        assertEquals(Arrays.asList("splash", "BAIDU", "splash", "GDT", "fail", "fail", "fail", "fail"), calls);
    }

    @Test public void nativeManagerHandsOverCountBaiduFeeds() throws Exception {
        TestServer.start(cfg(0, "", "", "", "BAIDU"));
        List<Object> got = new ArrayList<>();
        track(new NativeAdsManager(activity, got::addAll, 3));
        settle();
        track(new BannerAdView(activity, () -> { })); // a later answer hands over no second batch
        settle();
        // Three, not six: the count asked for, handed over once.
        assertEquals(3, got.size());
        assertTrue(got.get(2) instanceof NativeAdsFeed);
    }

    @Test public void clickOnBaiduFeedSendsLog() throws Exception {
        StubServer server = TestServer.start();
        new NativeAdsFeed(new NativeResponse()).onClicked(activity, new View(activity));
        // start() emptied the log, so the first line recorded is this click's.
        TestServer.idleUntil(() -> !server.statistics.isEmpty());
        // StubServer writes the path, then the form fields in the order they were posted.
        assertEquals("[/statistics/adlog {did=flow, pft=2800, pfp=1-1, msg=BAIDU}]", server.statistics.toString());
    }

    @Test public void teardownUnregistersDestroysAndDropsListener() throws Exception {
        TestServer.start(cfg(0, "BAIDU", "BAIDU", "", ""));
        BannerAdView banner = track(new BannerAdView(activity, () -> calls.add("banner")));
        activity.setContentView(banner);
        settle();
        activity.setContentView(new View(activity)); // detached: destory()
        assertFalse(EventBus.getDefault().isRegistered(banner));
        assertEquals(0, banner.getChildCount());
        // Its answer holds a BAIDU banner, which would show in the old banner and call its
        // listener again if it were still registered.
        track(new PlaqueAdView(activity, () -> calls.add("plaque"))); // a later answer
        settle();
        assertEquals(Arrays.asList("banner", "plaque"), calls);
    }

    @Test public void viewsActOnOwnSlotAndKnownIdsOnly() throws Exception {
        TestServer.start(cfg(0, "BAIDU", "JUXIAO", "ADVIEW", "GDT"));
        track(new PlaqueAdView(activity, () -> calls.add("plaque")));
        track(new SpreadAdView(activity, spread, container));
        track(new NativeAdsManager(activity, feeds -> calls.add("feeds"), 1));
        settle();
        for (AdvBaseView view : views) view.destory();
        TestServer.start(cfg(0, "JUXIAO", "BAIDU", "BAIDU", "BAIDU"));
        BannerAdView banner = track(new BannerAdView(activity, () -> calls.add("banner")));
        settle();
        // The plaque's JUXIAO, the feed manager's GDT and the banner's JUXIAO show nothing, and
        // the second config's BAIDU slots reach only the three destroyed views.
        assertEquals(Arrays.asList("fail"), calls); // ADVIEW: the splash is told to go on
        assertEquals(0, banner.getChildCount() + container.getChildCount());
        assertNull(ShadowDialog.getLatestDialog());
    }
}

/*
 * Robolectric tests for the CM subscribe page. They check that opening it posts the order form to
 * the server, that its web view shows a progress bar pinned to the top while loading, and that the
 * JavaScript bridge or a load error finishes it. They also check that destroying it reports a
 * CMOrderEvent on the application's bus unless the page said close. A WebView shadow records the
 * posted URL and body, and reflection calls the bridge by method name as the page's script does.
 */
package cn.velvinor.cm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;

import com.belderix.iydcore.event.cm.CMOrderEvent;
import com.belderix.iydtools.app.IydBaseApplication;
import com.belderix.iydtools.net.UrlConstants;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * The Config annotation applies PostShadow to every WebView in these tests, so each postUrl call
 * is captured instead of dropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CMSubscribeActivityTest.PostShadow.class)
public class CMSubscribeActivityTest {

    /** Keeps what the page posts (Robolectric's WebView drops it). */
    @Implements(WebView.class)
    public static class PostShadow extends ShadowWebView {
        /**
         * Static fields: each newly opened activity overwrites the previous capture, so a test
         * reads them right after open.
         */
        static String url;
        static byte[] body;

        @Implementation
        protected void postUrl(String u, byte[] b) {
            url = u;
            body = b;
        }
    }

    /**
     * Filled only after a test registers itself on the application's event bus, which then calls
     * onEvent for each posted CMOrderEvent.
     */
    private final List<CMOrderEvent> events = new ArrayList<>();

    public void onEvent(CMOrderEvent e) {
        events.add(e);
    }

    private static ActivityController<CMSubscribeActivity> open() {
        // Sets every extra that the order form and the event are checked against; cmBookId
        // contains a space so that URL encoding shows up in the body as cb+1.
        Intent i = new Intent().putExtra("bookId", "b1").putExtra("chapterId", "c1").putExtra("cmBookId", "cb 1")
                .putExtra("cmChapterId", "cc1").putExtra("isAllBookDownLoad", true).putExtra("eventName", "read")
                .putExtra("clsName", CMSubscribeActivity.class.getName());
        // setup drives the activity through create, start, resume and visible, so the order post
        // has already happened when open returns.
        return Robolectric.buildActivity(CMSubscribeActivity.class, i).setup();
    }

    /** Calls the bridge by name, as the page's script does. */
    private static void page(CMSubscribeActivity a, String call) throws Exception {
        // The bridge is registered under the name cmread; getMethod then finds a public method by
        // name, just as the page's script would call it.
        Object bridge = shadowOf(a.webView).getJavascriptInterface("cmread");
        Method m = bridge.getClass().getMethod(call);
        // Allows the reflective call even when the bridge's class is not public.
        m.setAccessible(true);
        m.invoke(bridge);
        // Runs whatever the bridge posted to the main looper, so finishing has happened before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensAndPostsOrderForm() throws Exception {
        CMSubscribeActivity a = open().get();
        assertNotNull(a.webView); // found in the layout
        assertEquals(UrlConstants.SERVER + "/cmread/order", PostShadow.url);
        // The body is form-encoded and carries only the CM ids: the space in cb 1 becomes +,
        // giving bookId=cb+1&chapterId=cc1.
        assertEquals("bookId=cb+1&chapterId=cc1", new String(PostShadow.body, "UTF-8"));
        // An intent with no extras still produces a page that stays open.
        assertFalse(Robolectric.buildActivity(CMSubscribeActivity.class).setup().get().isFinishing());
    }

    @Test
    public void barShowsProgressAndStaysOnTop() {
        CMProgressWebView v = open().get().webView;
        WebChromeClient c = shadowOf(v).getWebChromeClient();
        // At 40 the bar is visible and shows that progress; at 100 it hides.
        c.onProgressChanged(v, 40);
        assertEquals(View.VISIBLE, v.progressBar.getVisibility());
        assertEquals(40, v.progressBar.getProgress());
        c.onProgressChanged(v, 100);
        assertEquals(View.GONE, v.progressBar.getVisibility());
        // A scroll to y 300 moves the bar's absolute y to 300, so it stays at the top of the
        // visible area.
        v.onScrollChanged(0, 300, 0, 0);
        assertEquals(300, ((AbsoluteLayout.LayoutParams) v.progressBar.getLayoutParams()).y);
    }

    @Test
    public void pageAnswersFinish() throws Exception {
        CMSubscribeActivity a = open().get();
        // orderSuccess finishes the page and keeps the event; close finishes and sets
        // eventSkipped; a load error with code -2 also finishes.
        page(a, "orderSuccess");
        assertTrue(a.isFinishing() && !a.eventSkipped);
        a = open().get();
        page(a, "close");
        assertTrue(a.isFinishing() && a.eventSkipped);
        a = open().get();
        shadowOf(a.webView).getWebViewClient().onReceivedError(a.webView, -2, "offline", null);
        assertTrue(a.isFinishing());
    }

    @Test
    public void closingReportsOrderUnlessSkipped() throws Exception {
        ((IydBaseApplication) RuntimeEnvironment.getApplication()).getEventBus().register(this);
        // Driving the lifecycle to destroy is what makes the page post its CMOrderEvent.
        open().pause().stop().destroy();
        CMOrderEvent e = events.get(0);
        // Each id comes from its own extra, followed by the eventName and a tag of 2 for a normal
        // close.
        assertEquals("b1 cb 1 c1 cc1 read 2", String.join(" ", e.bookId, e.cmBookId, e.chapterId, e.cmChapterId,
                e.eventName, String.valueOf(e.tag)));
        assertSame(CMSubscribeActivity.class, e.activityClass);
        assertTrue(e.allBookDownLoad && !e.allBookDownLoadAgain); // each flag from its own extra
        ActivityController<CMSubscribeActivity> c = open();
        // close sets eventSkipped, so this second destroy posts nothing and the count stays at 1.
        page(c.get(), "close");
        c.pause().stop().destroy();
        assertEquals(1, events.size());
    }
}

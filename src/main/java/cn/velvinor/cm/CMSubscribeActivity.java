/*
 * Opens an order page for a book and chapter in a progress web view, and posts an order event to
 * the event bus when the page is destroyed. onCreate reads the intent extras and builds the order
 * form body from the cm book and chapter ids. It then sets up the web view, wires the CMRead
 * JavaScript bridge with the subscribe callbacks, and posts the form to the order URL. The ids,
 * download flags, event name and target activity class read here are carried unchanged into the
 * CMOrderEvent that onDestroy posts.
 */
package cn.velvinor.cm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cmread.sdk.CMRead;
import com.belderix.iydcore.IydCMBaseActivity;
import com.belderix.iydcore.event.cm.CMOrderEvent;
import com.belderix.iydtools.cmread.CMOrderHelper;
import com.belderix.res.Ids;
import com.belderix.res.Layouts;

import java.io.UnsupportedEncodingException;

import org.apache.http.util.EncodingUtils;

public class CMSubscribeActivity extends IydCMBaseActivity {

    /**
     * The book and chapter ids are only passed on to the event. The cm ids also feed the order
     * form.
     */
    String bookId;
    String chapterId;
    String cmBookId;
    String cmChapterId;
    boolean allBookDownLoad = false;
    boolean allBookDownLoadAgain = false;

    CMProgressWebView webView;
    Bundle extras;

    /**
     * Resolved from the clsName extra. It stays null when the name is missing or cannot be loaded,
     * and the event then carries null.
     */
    Class<? extends Activity> activityClass;

    String eventName;
    private String postData = "";
    /**
     * When true, onDestroy posts no order event.
     */
    boolean eventSkipped = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.cm_subscribe_progress_webview);
        webView = findViewById(Ids.webview);
        // Extras must be loaded first, because setupWebView posts the postData built there.
        loadIntentExtras();
        setupWebView();
    }

    private void loadIntentExtras() {
        extras = getIntent().getExtras();
        if (extras != null) {
            bookId = extras.getString("bookId");
            chapterId = extras.getString("chapterId");
            cmBookId = extras.getString("cmBookId");
            cmChapterId = extras.getString("cmChapterId");
            allBookDownLoad = extras.getBoolean("isAllBookDownLoad", false);
            allBookDownLoadAgain = extras.getBoolean("isAllBookDownLoadAgain", false);
            eventName = extras.getString("eventName");
            String clsName = extras.getString("clsName");
            try {
                activityClass = (Class<? extends Activity>) Class.forName(clsName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs even when extras are missing, using null ids. An encoding failure leaves postData
        // as the empty string it started with.
        try {
            postData = CMOrderHelper.buildOrderPostData(cmBookId, cmChapterId, this);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        webView = findViewById(Ids.webview);
        WebSettings setting = webView.getSettings();
        setting.setSupportZoom(false);
        //启用JavaScript
        setting.setJavaScriptEnabled(true);
        // With no cache, each visit loads the order page fresh.
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.requestFocus();
        webView.setHorizontalScrollBarEnabled(false);
        webView.setScrollbarFadingEnabled(true);
        webView.setVerticalScrollBarEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        CookieManager.getInstance().removeExpiredCookie();
        // The bridge gets SubscribeJsCallback and SubscribeWebListener, both bound to this
        // activity. It is installed before postUrl so the loaded page can use it from the start.
        CMRead.getInstance().addJavascriptInterface(webView, new SubscribeJsCallback(this), new SubscribeWebListener(this, this));
        if (postData != null) {
            // The form string is sent UTF-8 encoded as the POST body to the order URL from CMRead.
            webView.postUrl(CMRead.getInstance().getOrderUrl(), EncodingUtils.getBytes(postData, "utf-8"));
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Posted on every destroy unless skipped, whatever happened in the page. Both download
        // flags are copied, and tag is set to 2.
        if (!eventSkipped) {
            CMOrderEvent event = new CMOrderEvent(bookId, cmBookId,
                    chapterId, cmChapterId,
                    activityClass, eventName);
            event.setAllBookDownLoadAgain(allBookDownLoadAgain);
            event.setAllBookDownLoad(allBookDownLoad);
            event.tag = 2;
            mEvent.post(event);
        }
        super.onDestroy();
    }

}

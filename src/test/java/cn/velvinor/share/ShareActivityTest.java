/*
 * Robolectric tests for the share page, run against a stub statistics server. They cover the
 * editor's prefill and character count, the five grid targets, and what each target is sent: a
 * link, a picture or plain text, chosen by the extras. They also cover the statistics reported for
 * taps and results, the channels that refuse a target or switch to the system chooser, and the
 * back, close and outside-tap exits with a fade. The helpers install fake share apps, write a
 * small PNG, tap grid positions and flatten the sent intent into one string, so that each case
 * needs only one assertion.
 */
package cn.velvinor.share;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belderix.iyd.TestServer;
import com.belderix.iydtools.utils.IydLog;
import com.belderix.stubserver.StubServer;
import com.share.ui.res.Drawables;
import com.share.ui.res.Ids;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured at construction, before any test changes it, so tearDown can restore the build's
     * channel.
     */
    private final String channel = IydLog.getChannel();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh stub server; its statistics list holds the lines for the forms
        // the page posts, which the statistic helper waits on.
        server = TestServer.start();
        // With checkActivities on, startActivity throws when no activity resolves, so sharing to
        // an app that is not installed fails just as it would on a device.
        shadowOf(app).checkActivities(true);
    }

    @After
    public void tearDown() {
        // IydLog keeps the channel in a static field shared across tests, so the HaiWai and AnZhi
        // changes must be undone here; the ad list is kept as it is.
        IydLog.init(channel, IydLog.getAdNames());
    }

    private ActivityController<ShareActivity> start(String... extras) {
        Intent intent = new Intent(app, ShareActivity.class);
        // Extras come in key, value pairs: start("subject", "book") puts subject=book, and an odd
        // count would index past the array.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(ShareActivity.class, intent).setup();
    }

    private ShareActivity open(String... extras) {
        return start(extras).get();
    }

    private void install(String... packages) throws Exception {
        for (String pkg : packages) {
            // Each fake app gets one activity named pkg.Share that accepts ACTION_SEND of any MIME
            // type in the default category, which is enough for an intent aimed at that package to
            // resolve.
            ComponentName share = new ComponentName(pkg, pkg + ".Share");
            IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "*/*");
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            var manager = shadowOf(app.getPackageManager());
            manager.addActivityIfNotPresent(share);
            manager.addIntentFilterForActivity(share, filter);
        }
    }

    private static String png() throws Exception {
        File file = File.createTempFile("share", ".png");
        FileOutputStream out = new FileOutputStream(file);
        // A 4 by 4 ARGB bitmap, compressed losslessly, gives a real decodable PNG on disk; the
        // returned file path is what the icon extra carries.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file.getPath();
    }

    private static void tap(ShareActivity page, int position) {
        // A null view still reaches the grid's item listener, with the position passed as both
        // position and id.
        page.shareTypeGridView.performItemClick(null, position, position);
    }

    private static String sent(Activity page) {
        // The page starts each share for a result, so the intent is taken from the for-result
        // queue and flattened as package, subject, text and stream, for example "com.tencent.mm T:
        // m u?x=1&... null".
        Intent sent = shadowOf(page).getNextStartedActivityForResult().intent;
        return sent.getPackage() + " " + sent.getStringExtra(Intent.EXTRA_SUBJECT) + ": "
                + sent.getStringExtra(Intent.EXTRA_TEXT) + " " + sent.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    private String statistic(String part) throws Exception {
        // Statistics arrive in the background, so this waits until some recorded line contains
        // part and then returns the first such line.
        TestServer.idleUntil(() -> server.statistics.stream().anyMatch(l -> l.contains(part)));
        return server.statistics.stream().filter(l -> l.contains(part)).findFirst().get();
    }

    private void noNetwork() {
        // A null active network makes the page's connectivity check report offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void opensFilledAndCountsTyping() throws Exception {
        // sinaMsg fills the editor and WXtitle the Weibo title; the counter reads 5 for hello,
        // followed by the /100 total.
        ShareActivity page = open("sinaMsg", "hello", "WXtitle", "T", "icon", png());
        assertEquals("hello 5/100 T", page.contentEditText.getText() + " " + page.alreadyWriteTextView.getText()
                + ((TextView) page.findViewById(Ids.total_write_textview)).getText() + " "
                + ((TextView) page.findViewById(Ids.title_weibo)).getText());
        // Each grid cell must show its target's name and the icon resource at the same position in
        // Drawables order.
        var grid = page.shareTypeGridView.getAdapter();
        int[] icons = {Drawables.weibo, Drawables.wechat, Drawables.wechat_friends, Drawables.qq, Drawables.qq_zone};
        String names = "";
        for (int i = 0; i < grid.getCount(); i++) {
            View item = grid.getView(i, null, page.shareTypeGridView);
            names += ((TextView) item.findViewById(Ids.share_type_name)).getText() + ",";
            assertEquals(icons[i], shadowOf(((ImageView) item.findViewById(Ids.share_type_icon)).getDrawable()).getCreatedFromResId());
        }
        assertEquals("新浪微博,微信好友,朋友圈,QQ好友,QQ空间,", names);
        // The picture is loaded asynchronously, so the test waits until a BitmapDrawable is set.
        TestServer.idleUntil(() -> page.shareImageView.getDrawable() instanceof BitmapDrawable);
        // Appending one character moves the count from 5 to 6, which shows the counter follows
        // typing.
        page.contentEditText.append("!");
        assertEquals("6", page.alreadyWriteTextView.getText().toString());
        // With subject invite the picture stays hidden even though an icon is given, and with no
        // icon it is hidden too.
        assertEquals(GONE, open("icon", png(), "subject", "invite").shareImageView.getVisibility());
        assertEquals(GONE, open().shareImageView.getVisibility());
    }

    @Test
    public void weiboEditorSendsTextUrlAndPicture() throws Exception {
        install("com.sina.weibo");
        String pic = png();
        // 141 x characters, one over the 140 limit, so the first send is refused with a toast.
        String tooLong = new String(new char[141]).replace('\0', 'x');
        ShareActivity page = open("sinaMsg", tooLong, "title", "T", "icon", pic, "spreadUrl", "u", "subject", "book");
        // Position 0 is Weibo, which opens the in-page editor and hides the grid instead of
        // sending at once.
        tap(page, 0);
        assertEquals(VISIBLE, page.findViewById(Ids.share_sina_layout).getVisibility());
        assertEquals(GONE, page.shareTypeGridView.getVisibility());
        page.shareButton.performClick();
        assertEquals("微博内容不能超过140字", getTextOfLatestToast());
        page.contentEditText.setText("hi");
        page.shareButton.performClick();
        // A valid send shows the waiting dialog and starts the Weibo intent: the title as subject,
        // the editor text followed by the link tagged sourceid=sina and appId, and the picture as
        // a file URI.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("com.sina.weibo T: hiu?sourceid=sina&appId=belderix file://" + pic, sent(page));
        // Once offline, a new send stops at the no-network toast.
        noNetwork();
        page.shareButton.performClick();
        assertEquals("网络不可用，请检查网络设置", getTextOfLatestToast());
    }

    @Test
    public void eachAppGetsLinkPictureOrTextAndTapsAreCounted() throws Exception {
        install("com.tencent.mm", "com.tencent.mobileqq", "com.qzone");
        // spreadUrl already has a query, so the source tags are joined with & rather than ?.
        ShareActivity link = open("msg", "m", "title", "T", "spreadUrl", "u?x=1", "subject", "book");
        tap(link, 1);
        // Position 1 goes to com.tencent.mm with sourceid weixin and position 4 to com.qzone with
        // sourceid QZone; the text is msg, a space, then the tagged link.
        assertEquals("com.tencent.mm T: m u?x=1&sourceid=weixin&appId=belderix null", sent(link));
        tap(link, 4);
        assertEquals("com.qzone T: m u?x=1&sourceid=QZone&appId=belderix null", sent(link));
        String pic = png();
        // A knowledge subject with an icon gives a picture-only share: msg becomes the subject and
        // the text is null.
        ShareActivity picture = open("msg", "K", "icon", pic, "subject", "knowledge");
        tap(picture, 2);
        assertEquals("com.tencent.mm K: null file://" + pic, sent(picture));
        ShareActivity plain = open("msg", "m", "subject", "book");
        tap(plain, 3);
        // With no title and no link, the subject falls back to iyd and the text is msg alone.
        assertEquals("com.tencent.mobileqq iyd: m null", sent(plain));
        // Each earlier tap posts an event tagged with its target: positions 1, 4, 2 and 3 give
        // WECHAT_ID, QZONE_ID, WECHAT_FRIENDS_ID and QQ_ID.
        for (String tag : "WECHAT_ID QZONE_ID WECHAT_FRIENDS_ID QQ_ID".split(" ")) {
            statistic("/statistics/event {tag=" + tag + ",");
        }
        noNetwork();
        tap(plain, 2);
        assertEquals("网络不可用，请检查网络设置", getTextOfLatestToast());
        // On the AnZhi channel, tapping position 1 ends with the unsupported-type toast and starts
        // nothing.
        IydLog.init("AnZhi", IydLog.getAdNames());
        tap(plain, 1);
        assertEquals("暂不支持此类型分享", getTextOfLatestToast());
        assertNull(shadowOf(plain).getNextStartedActivityForResult());
    }

    @Test
    public void appAnswerRefreshesReportsAndFinishesMissingAppStays() throws Exception {
        install("com.tencent.mobileqq");
        // id and actionId feed the share statistics line, and subject book makes its action
        // share.book with the id sent as book_id.
        var controller = start("subject", "book", "id", "7", "actionId", "A");
        ShareActivity page = controller.get();
        tap(page, 3);
        // Pausing, delivering RESULT_OK and resuming mimics a return from the QQ app; 50 ms of
        // looper time lets briefly delayed work run.
        controller.pause();
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        controller.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(VISIBLE, page.shareTypeGridView.getVisibility());
        assertTrue(page.isFinishing());
        assertEquals("分享成功", getTextOfLatestToast());
        // The result line carries action_id A, share_result 1, book_id 7, type qq and the counter
        // id, and a matching event with label qq and value 1 follows.
        assertEquals("/statistics/share {action_id=A, action=share.book, share_result=1, book_id=7, type=qq, "
                + "counter_id=com.belderix.share.result}", statistic("/statistics/share"));
        statistic("/statistics/event {action=book.share, label=qq, category=share, value=1}");
        // com.qzone is not installed in this test, so position 4 fails to start, shows the code 1
        // text and leaves the page open.
        ShareActivity missing = open("subject", "book");
        tap(missing, 4);
        assertEquals("未安装该应用，无法分享", getTextOfLatestToast());
        assertFalse(missing.isFinishing());
    }

    @Test
    public void overseasUsesSystemChooser() throws Exception {
        // On the HaiWai channel, opening the page at once starts a chooser whose EXTRA_INTENT
        // carries msg1 as text and the picture as stream, and the page then finishes;
        // checkActivities is turned off because no activity is registered for that chooser intent.
        IydLog.init("HaiWai", IydLog.getAdNames());
        shadowOf(app).checkActivities(false);
        String pic = png();
        ShareActivity page = open("msg1", "over", "icon", pic, "title", "T");
        Intent sent = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("over file://" + pic, sent.getStringExtra(Intent.EXTRA_TEXT) + " " + sent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(page.isFinishing());
    }

    @Test
    public void backCloseAndBackgroundFinishWithFade() {
        // Three pages, one for each way out: the top back button, the close button and a touch on
        // the background layout; all must finish with the fade_out exit animation.
        ShareActivity[] pages = {open(), open(), open()};
        pages[0].findViewById(Ids.weibo_top_back).performClick();
        pages[1].findViewById(Ids.close_button).performClick();
        // A down event at x 1, y 1 with down and event times 0 and meta state 0.
        pages[2].baseLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        for (ShareActivity page : pages) {
            assertTrue(page.isFinishing());
            assertEquals(android.R.anim.fade_out, shadowOf(page).getPendingTransitionExitAnimationResourceId());
        }
    }

    @Test
    public void buildShareUrlJoins() {
        ShareActivity page = open("spreadUrl", "u");
        // The target index picks the sourceid: 2 gives pengyou, and -1 returns the URL unchanged;
        // with an existing query, 3 appends &sourceid=QQ, and with no spreadUrl the result is
        // empty.
        assertEquals("u?sourceid=pengyou&appId=belderix u", page.buildShareUrl(2) + " " + page.buildShareUrl(-1));
        page.spreadUrl = "u?x=1";
        assertEquals("u?x=1&sourceid=QQ&appId=belderix", page.buildShareUrl(3));
        assertEquals("", open().buildShareUrl(3));
    }

    @Test
    public void handleShareResultCodes() {
        ShareActivity page = open("subject", "book");
        // Code 14 shows the waiting dialog and 17 dismisses it; neither 0 with an empty subject
        // nor 2 finishes the page, and the latest toast is the failure text.
        page.handleShareResult(14, "book", null, 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        page.handleShareResult(17, "book", null, 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        page.handleShareResult(0, "", null, 0);
        page.handleShareResult(2, "book", null, 0);
        assertEquals("分享失败", getTextOfLatestToast());
        assertFalse(page.isFinishing());
        // Codes 16, 1 and 3 each finish a freshly opened page.
        for (int code : new int[] {16, 1, 3}) {
            ShareActivity other = open();
            other.handleShareResult(code, other.subject, null, 0); // no subject: nothing to record
            assertTrue(other.isFinishing());
        }
    }

    @Test
    public void subjectsMapToActionIds() throws Exception {
        String seen = "";
        // Walks every subject: book and book_comment send book_id, knowledge and knowledge_comment
        // send kr_id, and an unknown subject is sent as its own action with no id field.
        for (String subject : "book book_note book_note_snapshot book_comment knowledge_comment knowledge other".split(" ")) {
            // Clearing the recorded lines makes statistic find this subject's line, not an earlier
            // one.
            server.statistics.clear();
            ShareActivity page = open("subject", subject, "id", "7");
            // mIndex is set to 0 before code 16 is handled, so the result line is built for grid
            // position 0.
            page.mIndex = 0;
            page.handleShareResult(16, subject, null, 0);
            String line = statistic("/statistics/share");
            // Reduces each line to its action value, plus +book or +kr when id 7 went out as
            // book_id or kr_id.
            seen += line.replaceAll(".*action=([^,}]*).*", "$1") + (line.contains("book_id=7") ? "+book " : line.contains("kr_id=7") ? "+kr " : " ");
        }
        assertEquals("share.book+book share.book_note share.book_note_snapshot share.book_comment+book "
                + "share.knowledge_comment+kr share.knowledge+kr other ", seen);
    }
}

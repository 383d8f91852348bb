/*
 * Shows a share sheet that sends a message, an optional image and a tracking link to Weibo,
 * WeChat, WeChat Moments, QQ or Qzone. On the HaiWai channel it instead hands the content straight
 * to the system share chooser and closes. onCreate reads the intent extras, fills the editor and
 * image by subject, and fills the grid. A grid tap sets mIndex, and onShareTypeSelected runs the
 * matching ShareManager call; Weibo is the exception, showing an editor and sending from doShare.
 * handleShareResult turns a result code into dialog, toast, statistics and close actions, and
 * reads the same mIndex as the URL and statistics code, so a channel must be picked first.
 */
package cn.velvinor.share;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.belderix.iydtools.ToastHelper;
import com.belderix.iydtools.control.GrapeGridview;
import com.belderix.iydtools.net.NetUtils;
import com.belderix.iydtools.net.UrlConstants;
import com.belderix.iydtools.share.sharemgr.ShareErrorHelper;
import com.belderix.iydtools.utils.IydLog;
import com.belderix.iydtools.utils.ScreenUtils;
import com.belderix.iydtools.utils.StatisticsUtils;
import com.share.ui.res.Drawables;
import com.share.ui.res.Ids;
import com.share.ui.res.Layouts;
import com.share.ui.res.Strings;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通用的分享页<br/>
 * <p/>
 * 启动的参数包括：
 * <ul>
 *      <li>msg: String 	======分享的内容</li>
 *      <li>icon: String	======图片的url或本地路径</li>
 *      <li>subject: String	======分享的类型</li>
 *      <li>id: String		======资源id</li>
 *      <li>defaultDrawable: int ====默认的图片资源id</li>
 *      <li>title: String	======分享的标题，QQ分享时为空则使用应用名称</li>
 *      <li>spreadUrl: string</li>
 *      <li>ref: string</li>
 * </ul>
 */
public class ShareActivity extends IydBaseShareActivity {
    // 分享文字的最大字数
    private final int maxWordCount = 100;

    /**
     * The index constants double as grid positions. initShareItems adds items in this order, and
     * the grid click stores the tapped position in mIndex, so position 3 means qqIndex. Reordering
     * either side breaks the match.
     */
    protected final int weiboIndex = 0;
    protected final int wechatIndex = 1;
    protected final int wechatFriendsIndex = 2;
    protected final int qqIndex = 3;
    protected final int qzoneIndex = 4;

    /**
     * Stays -1 until a grid tap. getShareTypeName then yields an empty string, which stops
     * reportShareStatistics from posting.
     */
    protected int mIndex = -1;

    protected String msg = null;
    /**
     * Starts as the initial editor text when given. After doShare it holds the text actually sent
     * to Weibo, which is empty if the editor was empty.
     */
    protected String sinaMsg = null;
    /**
     * Chooses the editor content in onCreate and the Moments title, hides the image for "invite",
     * and maps to the server action code in getShareActionId.
     */
    public String subject = null;
    protected String wxTitle = null;
    public String id = null;
    protected String icon = null;
    /**
     * When non-empty, every channel shares a link built by buildShareUrl instead of an image or
     * plain text.
     */
    protected String spreadUrl = null;
    protected String title = null;
    private String extendWords = null;
    // 海外版分享内容
    protected String msg1 = null;
    /**
     * A value of 0 from a missing extra means no placeholder. With no icon either, loadShareImage
     * hides the image.
     */
    protected int defaultDrawable = 0;

    FrameLayout baseLayout;

    protected EditText contentEditText;
    protected ImageView shareImageView;
    protected Button shareButton;
    private Button closeButton;
    private View splitLine;

    TextView alreadyWriteTextView;
    private TextView totalWriteTextView;
    private TextView titleWeiboTextView;

    protected GrapeGridview shareTypeGridView;
    /**
     * The Weibo editor area, shown in place of the grid when Weibo is picked.
     */
    private RelativeLayout sinaLayout;

    private ShareTypeAdapter shareTypeAdapter;

    protected ShareManager shareManager;

    /**
     * Sent as action_id in share statistics, separately from the action code that is derived from
     * subject.
     */
    private String actionId;

    private ImageView backButton;

    /**
     * Set once a WeChat, Moments, QQ or Qzone share is launched. onResume then schedules a
     * RefreshHandler message each time the page comes back.
     */
    private boolean shareStarted;
    private RefreshHandler refreshHandler;
    private String ref;

    /**
     * Registered for ShareManager.ACTION_SHARE in onCreate and unregistered in onDestroy.
     */
    private ShareReceiver shareReceiver = new ShareReceiver(this);

    /**
     * 分享类型列表：新浪微博，微信，微信朋友圈，QQ，QQ空间
     */
    private List<ShareItem> shareItems = new ArrayList<ShareItem>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fade transition on entry, matched by the one in finish().
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        shareStarted = false;
        refreshHandler = new RefreshHandler(this);
        setContentView(Layouts.bookcity_share_type_layout);
        baseLayout = findViewById(Ids.share_base_layout);
        contentEditText = findViewById(Ids.share_content_edittext);
        contentEditText.clearFocus();
        shareImageView = findViewById(Ids.share_imageview);
        shareButton = findViewById(Ids.share_button);
        closeButton = findViewById(Ids.close_button);
        splitLine = findViewById(Ids.splite_line);
        alreadyWriteTextView = findViewById(Ids.already_write_textview);
        totalWriteTextView = findViewById(Ids.total_write_textview);
        // A counter label only, e.g. "/100". The Weibo send limit checked in doShare is 140.
        totalWriteTextView.setText("/" + maxWordCount);
        titleWeiboTextView = findViewById(Ids.title_weibo);

        sinaLayout = findViewById(Ids.share_sina_layout);
        shareTypeGridView = findViewById(Ids.share_type_gridview);
        backButton = findViewById(Ids.weibo_top_back);
        backButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        // The grid slides up from one screen height below into place over 200 ms. The animation
        // starts only on the non-HaiWai path.
        int translateValue = ScreenUtils.getScreenHeight(this);
        Animation translateAnimation = new TranslateAnimation(0, 0, translateValue, 0);
        translateAnimation.setDuration(200);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            msg = bundle.getString("msg");
            sinaMsg = bundle.getString("sinaMsg");
            icon = bundle.getString("icon"); //icon改成string类型，传图片的url
            subject = bundle.getString("subject");
            id = bundle.getString("id");
            spreadUrl = bundle.getString("spreadUrl");
            // getInt returns 0 when the extra is missing.
            defaultDrawable = bundle.getInt("defaultDrawable");
            title = bundle.getString("title");
            wxTitle = bundle.getString("WXtitle");
            IydLog.e("jdoeWXtitleAAAAAA===" + wxTitle);
            actionId = bundle.getString("actionId");
            msg1 = bundle.getString("msg1");
            extendWords = bundle.getString("extendWords");
            ref = bundle.getString("ref");
        }

        // 海外版使用android.intent.action.SEND调用系统自带的分享
        if ("HaiWai".equals(IydLog.getChannel())) {
            // A non-empty msg1 goes through shareViaIntent with title and icon; otherwise
            // shareTextIntent sends msg. finish() does not return, so the rest of onCreate still
            // runs and registers the receiver, which keeps the unregister in onDestroy balanced.
            if (!"".equals(msg1) && msg1 != null) {
                shareViaIntent(title, msg1, icon);
                finish();
            } else {
                shareTextIntent();
                finish();
            }
        } else {

            // "knowledge" puts msg plus extendWords in the editor, so msg "Tips" and extendWords "
            // more" give "Tips more", with msg as a heading capped at 6 ems. "readerbook" shows
            // title over sinaMsg. Other subjects use sinaMsg with wxTitle, or msg alone when
            // sinaMsg is empty.
            if ("knowledge".equals(subject)) {
                setShareContent(msg + extendWords);
                titleWeiboTextView.setText(msg);
                titleWeiboTextView.setMaxEms(6);
            } else if ("readerbook".equals(subject)) {
                titleWeiboTextView.setText(title);
                setShareContent(sinaMsg);
            } else {
                if (!TextUtils.isEmpty(sinaMsg)) {
                    setShareContent(sinaMsg);
                    titleWeiboTextView.setText(wxTitle);
                    IydLog.e("jdoeWXtitle===" + wxTitle);
                } else {
                    setShareContent(msg);
                }
            }

            // The items must exist before the adapter is built below.
            initShareItems();

            loadShareImage(icon);

            // 设置分享列表
            shareTypeAdapter = new ShareTypeAdapter(this, shareItems);
            shareTypeGridView.setAdapter(shareTypeAdapter);
            shareTypeGridView.startAnimation(translateAnimation);
        }

        // Storing the position in mIndex before onShareTypeSelected tells every later step which
        // channel is in use, including result handling and statistics.
        shareTypeGridView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mIndex = position;
                onShareTypeSelected();
            }
        });

        // Touches not handled by a child view reach this layout and close the page.
        baseLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                finish();
                return true;
            }
        });
        // Created before any tap can reach a share method.
        shareManager = new ShareManager(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ShareManager.ACTION_SHARE);
        registerReceiver(shareReceiver, intentFilter);

        shareButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                doShare();
            }
        });
        closeButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    /**
     * 海外版分享调用系统自带分享功能
     *
     * @param title  分享标题
     * @param msg1   分享内容
     * @param imgUrl 分享图片路径
     */
    private void shareViaIntent(String title, String msg1, String imgUrl) {
        // Sends the image as a file Uri stream only when imgUrl names an existing regular file. A
        // web URL or a missing file falls back to plain text, and msg1 is the text either way.
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (null == imgUrl || imgUrl.equals("")) {
            intent.setType("text/plain"); // 纯文本
        } else {
            File f = new File(imgUrl);
            if (f != null && f.exists() && f.isFile()) {
                intent.setType("image/jpg");
                Uri u = Uri.fromFile(f);
                intent.putExtra(Intent.EXTRA_STREAM, u);
            } else {
                intent.setType("text/plain"); // 图片不可用时按纯文本分享
            }
        }
        intent.putExtra(Intent.EXTRA_TEXT, msg1);
        // The chooser is titled with the share title, and the caller finishes this page right
        // after starting it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, title));
    }

    /**
     * 海外版分享文本
     */
    private void shareTextIntent() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // Only msg goes out as EXTRA_TEXT. title becomes the chooser title, and no image is
        // attached.
        intent.setType("text/html");
        intent.putExtra(Intent.EXTRA_TEXT, msg);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, title));
    }


    private void initShareItems() {
        // Cleared first so that a second call does not duplicate items. Every item starts
        // unchecked.
        shareItems.clear();
        shareItems.add(new ShareItem(getString(Strings.str_share_weibo), Drawables.weibo, weiboIndex, false).setChecked(false));
        shareItems.add(new ShareItem(getString(Strings.str_share_wechat), Drawables.wechat, wechatIndex, false).setChecked(false));
        shareItems.add(new ShareItem(getString(Strings.str_share_friends), Drawables.wechat_friends, wechatFriendsIndex, false).setChecked(false));

        shareItems.add(new ShareItem(getString(Strings.str_share_qq), Drawables.qq, qqIndex, false).setChecked(false));
        shareItems.add(new ShareItem(getString(Strings.str_share_qzone), Drawables.qq_zone, qzoneIndex, false).setChecked(false));

        // getItemTag looks these tags up by index in onShareTypeSelected for click statistics.
        putItemTag(weiboIndex, "WEIBO_ID");
        putItemTag(wechatIndex, "WECHAT_ID");
        putItemTag(wechatFriendsIndex, "WECHAT_FRIENDS_ID");
        putItemTag(qqIndex, "QQ_ID");
        putItemTag(qzoneIndex, "QZONE_ID");
    }

    /***
     * 微信朋友圈分享
     */
    protected void shareToWechatFriends() {
        // As on every channel, a link is shared when spreadUrl is set, else an image when icon is
        // usable, else text. All three calls pass channel code 4, and the title depends on
        // subject.
        String shareToWXURL = buildShareUrl(wechatFriendsIndex);
        String shareToWXTitle;
        String shareToWXMsg = msg;
        if ("knowledge".equals(subject)) {
            shareToWXTitle = msg;
            // msg becomes the title and is left out of the body so it is not sent twice. The field
            // keeps it for later shares from this page.
            shareToWXMsg = null;
        } else if ("readerbook".equals(subject)) {
            shareToWXTitle = title;
        } else {
            shareToWXTitle = wxTitle;
            IydLog.e("jdoe", "sssss=" + shareToWXTitle);
        }
        if (!TextUtils.isEmpty(shareToWXURL)) {
            shareManager.shareLink(this, 4, shareToWXTitle, shareToWXMsg, shareToWXURL, icon, new MomentsLinkShareCallback(this));
        } else {
            if (isImageAvailable(icon)) {
                shareManager.shareImage(this, 4, shareToWXTitle, shareToWXMsg, icon, new MomentsImageShareCallback(this));
            } else {
                shareManager.shareText(this, shareToWXTitle, shareToWXMsg, 4, new MomentsTextShareCallback(this));
            }
        }
    }


    /***
     * QQ分享
     */
    protected void shareToQq() {
        String shareToQQURL = buildShareUrl(qqIndex);
        // Falls back to the app name when title is empty, so a null title shares under app_name.
        // Calls pass channel code 5.
        String shareToQQTitle = title;
        if (TextUtils.isEmpty(shareToQQTitle)) {
            shareToQQTitle = getString(Strings.app_name);
        }
        if (!TextUtils.isEmpty(shareToQQURL)) {
            shareManager.shareLink(this, 5, shareToQQTitle, msg, shareToQQURL, icon, new QqLinkShareCallback(this));
        } else {
            if (isImageAvailable(icon)) {
                shareManager.shareImage(this, 5, shareToQQTitle, msg, icon, new QqImageShareCallback(this));
            } else {
                shareManager.shareText(this, shareToQQTitle, msg, 5, new QqTextShareCallback(this));
            }
        }
    }

    /***
     * QQ空间分享
     */
    protected void shareToQzone() {
        String shareToQzoneURL = buildShareUrl(qzoneIndex);
        // Same title fallback as QQ, with channel code 6.
        String shareToQzoneTitle = title;
        if (TextUtils.isEmpty(shareToQzoneTitle)) {
            shareToQzoneTitle = getString(Strings.app_name);
        }
        if (!TextUtils.isEmpty(shareToQzoneURL)) {
            shareManager.shareLink(this, 6, shareToQzoneTitle, msg, shareToQzoneURL, icon, new QzoneLinkShareCallback(this));
        } else {
            if (isImageAvailable(icon)) {
                shareManager.shareImage(this, 6, shareToQzoneTitle, msg, icon, new QzoneImageShareCallback(this));
            } else {
                shareManager.shareText(this, shareToQzoneTitle, msg, 6, new QzoneTextShareCallback(this));
            }
        }
    }

    /***
     * 微信分享
     */
    protected void shareToWechat() {
        // Unlike QQ, title is passed as is even when empty. Calls pass channel code 0.
        String shareToWXURL = buildShareUrl(wechatIndex);
        if (!TextUtils.isEmpty(shareToWXURL)) {
            shareManager.shareLink(this, 0, title, msg, shareToWXURL, icon, new WechatLinkShareCallback(this));
        } else {
            if (isImageAvailable(icon)) {
                shareManager.shareImage(this, 0, title, msg, icon, new WechatImageShareCallback(this));
            } else {
                shareManager.shareText(this, title, msg, 0, new WechatTextShareCallback(this));
            }
        }
    }

    /**
     * 生成带分享渠道参数的分享URL，spreadUrl为空时返回空串
     */
    protected String buildShareUrl(int shareType) {
        // Example: spreadUrl "a/b" with type 1 gives "a/b?sourceid=weixin&appId=belderix". For
        // "a/b?x=1" the type is joined with "&". Unknown types such as -1 return spreadUrl
        // unchanged, with no appId added.
        String shareToURL = "";
        if (!TextUtils.isEmpty(spreadUrl)) {
            shareToURL = spreadUrl;
            String shareTypeUrlPram = "";
            switch (shareType) {
                case weiboIndex:
                    shareTypeUrlPram = "sourceid=sina";
                    break;
                case wechatIndex:
                    shareTypeUrlPram = "sourceid=weixin";
                    break;
                case wechatFriendsIndex:
                    shareTypeUrlPram = "sourceid=pengyou";
                    break;
                case qqIndex:
                    shareTypeUrlPram = "sourceid=QQ";
                    break;
                case qzoneIndex:
                    shareTypeUrlPram = "sourceid=QZone";
                    break;
                default:
                    break;
            }
            if (!TextUtils.isEmpty(shareTypeUrlPram)) {
                shareToURL = shareToURL.contains("?") ? shareToURL + "&" + shareTypeUrlPram : shareToURL + "?" + shareTypeUrlPram;
                shareToURL = shareToURL + "&" + "appId=belderix";
            }
        }
        return shareToURL;
    }

    /**
     * 检查图片路径是否可用，这里的可用包括两种：
     * <ul>
     *     <li>url路径</li>
     *     <li>文件存在</li>
     * </ul>
     */
    protected boolean isImageAvailable(String path) {
        // An http or https prefix counts as available without any network check. Any other
        // non-empty path must exist on disk, and an exception from the File check leaves false.
        boolean available = false;
        if (!TextUtils.isEmpty(path)) {
            try {
                if (path.startsWith("http://") || path.startsWith("https://")) {
                    available = true;
                } else {
                    File file = new File(path);
                    if (file.exists()) {
                        available = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return available;
    }


    /**
     * 检查图片路径是否可用，这里的可用包括一种：
     * 文件存在
     */
    private boolean isLocalFile(String path) {
        // Differs from isImageAvailable only in that web URLs return false, so just existing local
        // paths are treated as files.
        boolean available = false;
        if (!TextUtils.isEmpty(path)) {
            try {
                if (path.startsWith("http://") || path.startsWith("https://")) {
                    available = false;
                } else {
                    File file = new File(path);
                    if (file.exists()) {
                        available = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return available;
    }

    /***
     * 分享结果回调
     *
     * @param shareResult 分享结果码
     * @param openId      分享来源的类型
     * @param transaction transaction
     * @param errStr      错误码
     */
    public void handleShareResult(int shareResult, String openId, String transaction, int errStr) {
        // Codes are checked in order. 17 only dismisses the dialog, and 14 shows the wait dialog.
        // 0 shows the success toast, but reports success and closes only with a non-empty openId;
        // an empty openId leaves the page open with no statistics. 16 reports failure and closes.
        // 1 with errStr 1, and 2, show an error toast and report failure but keep the page open.
        // Any other code, including 1 with another errStr, reports failure and closes.
        if (shareResult == 17) {
            dismissLoadingDialog();
        } else if (shareResult == 14) {
            showLoadingDialog(getString(Strings.str_common_send_wait), false);
        } else if (shareResult == 0) {
            dismissLoadingDialog();

            ToastHelper.show(getApplication(), getString(Strings.str_common_share_prompt));

            if (!TextUtils.isEmpty(openId)) {

                reportShareStatistics(true);
                recordShareEvent(true, openId);
                finish();
            }
        } else if (shareResult == 16) {
            dismissLoadingDialog();
            reportShareStatistics(false);
            recordShareEvent(false, openId);
            finish();
        } else if (shareResult == 1 && 1 == errStr) {
            ToastHelper.show(getApplication(), ShareErrorHelper.getErrorMessage(1));
            dismissLoadingDialog();
            reportShareStatistics(false);
            recordShareEvent(false, openId);
        } else if (shareResult == 2) {
            ToastHelper.show(getApplication(), ShareErrorHelper.getErrorMessage(2));
            dismissLoadingDialog();
            reportShareStatistics(false);
            recordShareEvent(false, openId);
        } else {
            dismissLoadingDialog();
            reportShareStatistics(false);
            recordShareEvent(false, openId);
            finish();
        }
    }

    /**
     * 记录分享统计
     */
    private void reportShareStatistics(boolean shareResult) {
        // Posts only when a channel is selected and the action code is non-empty. Because
        // getShareActionId returns subject itself when unmapped, any non-empty subject qualifies.
        // For example, mIndex 3 with subject "book" posts type qq, action ShareActionIds.BOOK and
        // book_id set to id.
        String shareDataUrl = UrlConstants.SHARE_STATISTICS_URL;
        Map<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("counter_id", "com.belderix.share.result");
        String shareType = getShareTypeName();
        if (!TextUtils.isEmpty(shareType)) {

            dataMap.put("type", shareType);
            String shareActionId = getShareActionId();
            if (!TextUtils.isEmpty(shareActionId)) {

                dataMap.put("action", shareActionId);
                if (ShareActionIds.BOOK.equals(shareActionId) || ShareActionIds.BOOK_COMMENT.equals(shareActionId)) {
                    // id goes under book_id for book and book comment actions, under kr_id for
                    // knowledge ones, and is left out otherwise.
                    dataMap.put("book_id", id);
                } else if (ShareActionIds.KNOWLEDGE.equals(shareActionId) || ShareActionIds.KNOWLEDGE_COMMENT.equals(shareActionId)) {
                    dataMap.put("kr_id", id);
                }
                dataMap.put("share_result", shareResult ? "1" : "0");
                dataMap.put("action_id", actionId);
                IydLog.i("asmith", "shareStatistics url=" + shareDataUrl);
                IydLog.i("asmith", "shareStatistics map=" + dataMap);
                mApp.getHttpClient().post(shareDataUrl, dataMap);
            }
        }
    }

    /**
     * 记录分享事件
     *
     * @param shareResult 分享是否成功
     * @param shareUrl    分享来源的类型
     */
    private void recordShareEvent(boolean shareResult, String shareUrl) {
        // "knowledge" and "book" must match exactly, while any value containing "book_note" or
        // "invite" matches. Other values, and none on a page opened without a subject, record no event.
        if (shareUrl == null) {
            return;
        }
        // The caller passes handleShareResult's openId in as shareUrl. shareType is empty when no
        // channel has been selected.
        String shareType = getShareTypeName();
        String result = shareResult ? "1" : "0";
        if (shareUrl.equals("knowledge")) {
            StatisticsUtils.recordEvent(this, "share", "knowledge.library.share", shareType, result);//知识库分享
        } else if (shareUrl.equals("book")) {
            StatisticsUtils.recordEvent(this, "share", "book.share", shareType, result);//图书分享
        } else if (shareUrl.contains("book_note")) {
            StatisticsUtils.recordEvent(this, "share", "highlight.share", shareType, result);//标注分享
        } else if (shareUrl.contains("invite")) {
            StatisticsUtils.recordEvent(this, "share", "friend.share", shareType, result);//好友邀请分享
        }
    }

    private String getShareTypeName() {
        String shareType = "";
        // Maps mIndex to the channel name used in statistics. -1 or any other value gives an empty
        // string.
        switch (mIndex) {
            case weiboIndex:
                shareType = "weibo";
                break;
            case wechatIndex:
                shareType = "wechat";
                break;
            case wechatFriendsIndex:
                shareType = "wechat.moments";
                break;
            case qqIndex:
                shareType = "qq";
                break;
            case qzoneIndex:
                shareType = "qzone";
                break;
            default:
                break;
        }
        return shareType;
    }

    /**
     * 将subject转成区分度更大的代码：这些代码用于服务器
     */
    private String getShareActionId() {
        // Unmapped subjects, including null, pass through unchanged, so "invite" stays "invite".
        String shareActionId = subject;
        if ("book".equals(subject)) {
            shareActionId = ShareActionIds.BOOK;
        } else if ("book_note".equals(subject)) {
            shareActionId = ShareActionIds.BOOK_NOTE;
        } else if ("book_note_snapshot".equals(subject)) {
            shareActionId = ShareActionIds.BOOK_NOTE_SNAPSHOT;
        } else if ("book_comment".equals(subject)) {
            shareActionId = ShareActionIds.BOOK_COMMENT;
        } else if ("knowledge_comment".equals(subject)) {
            shareActionId = ShareActionIds.KNOWLEDGE_COMMENT;
        } else if ("knowledge".equals(subject)) {//知识库分享
            shareActionId = ShareActionIds.KNOWLEDGE;
        }
        return shareActionId;
    }


    /**
     * 根据选择的分享类型执行分享
     */
    protected void onShareTypeSelected() {
        // Weibo only swaps the grid for the Weibo editor, and the send happens later in doShare.
        // On the AnZhi channel, Weibo, WeChat and Moments show a toast and do nothing, while QQ
        // and Qzone still proceed.
        switch (mIndex) {
            case weiboIndex: { //新浪微博
                if ("AnZhi".equals(IydLog.getChannel())) {
                    ToastHelper.show(mApp, "暂不支持此类型分享");
                    break;
                }
                sinaLayout.setVisibility(View.VISIBLE);
                shareTypeGridView.setVisibility(View.GONE);
                break;
            }
            case wechatIndex: { // 微信分享
                if ("AnZhi".equals(IydLog.getChannel())) {
                    ToastHelper.show(mApp, "暂不支持此类型分享");
                    break;
                }
                // Set before the network check, so it stays true even when the share stops for
                // lack of network.
                shareStarted = true;
                if (!NetUtils.isNetworkAvailable(this)) {
                    ToastHelper.show(getApplication(), getString(Strings.str_neterror_nonet));
                    // return, unlike break, skips the click record at the end.
                    return;
                }
                shareTypeGridView.setVisibility(View.GONE);
                shareToWechat();
                break;
            }
            case wechatFriendsIndex: { // 微信朋友圈
                if ("AnZhi".equals(IydLog.getChannel())) {
                    ToastHelper.show(mApp, "暂不支持此类型分享");
                    break;
                }
                shareStarted = true;
                if (!NetUtils.isNetworkAvailable(this)) {
                    ToastHelper.show(getApplication(), getString(Strings.str_neterror_nonet));
                    return;
                }
                shareTypeGridView.setVisibility(View.GONE);
                shareToWechatFriends();
                break;
            }
            case qqIndex: {   // QQ
                // The QQ and Qzone cases make no network check, unlike the WeChat cases.
                shareStarted = true;
                shareTypeGridView.setVisibility(View.GONE);
                shareToQq();
                break;
            }
            case qzoneIndex: {   // QQ空间
                shareStarted = true;
                shareTypeGridView.setVisibility(View.GONE);
                shareToQzone();
                break;
            }

            default: {
                break;
            }
        }
        // Runs on every break path, including the AnZhi refusals and the Weibo editor swap.
        StatisticsUtils.recordClick(this, getItemTag(mIndex));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        shareManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Balanced with the registration in onCreate, which runs on every path including HaiWai.
        unregisterReceiver(shareReceiver);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Message 0 reaches RefreshHandler after 50 ms each time the page resumes once a share has
        // been launched.
        if (shareStarted) {
            refreshHandler.sendEmptyMessageDelayed(0, 50);
        }
        super.onResume();
    }

    /**
     * 设置分享内容，并监听输入框的文字变化
     */
    private void setShareContent(String content) {

        // The watcher is added before setText so it also sees the initial content. The cursor is
        // then moved to the end.
        contentEditText.addTextChangedListener(new ShareTextWatcher(this));
        contentEditText.setText(content);
        String currentText = contentEditText.getText().toString();
        contentEditText.setSelection(currentText.length());
    }

    protected void loadShareImage(String url) {
        // 定制默认的加载图片
        if ("invite".equals(subject) || (TextUtils.isEmpty(url) && defaultDrawable <= 0)) {
            shareImageView.setVisibility(View.GONE);
            splitLine.setVisibility(View.GONE);
            return;
        }

        Drawable d = null;
        // The same drawable is handed to three builder options, and it is null when no default is
        // set.
        if (defaultDrawable > 0) {
            d = getResources().getDrawable(defaultDrawable);
        }
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .d(d)
                .e(d)
                .f(d)
                .B(true)
                .C(true)
                .E(true)
                .build();

        // 本地文件加上file://前缀
        if (isLocalFile(url)) {
            url = "file://" + url;
        }
        ImageLoader.getInstance().displayImage(url, shareImageView, options, new ShareImageLoadingListener(this));
    }

    protected void doShare() {
        // Copies the editor text into sinaMsg, or an empty string when there is none, so from here
        // on sinaMsg is never null.
        if (contentEditText.getText() != null) {
            String inputMsg = contentEditText.getText().toString();
            if (inputMsg != null && !"".equals(inputMsg)) {
                sinaMsg = inputMsg;
            } else {
                sinaMsg = "";
            }
        } else {
            sinaMsg = "";
        }

        if (!NetUtils.isNetworkAvailable(this)) {
            ToastHelper.show(getApplication(), getString(Strings.str_neterror_nonet));
            return;
        }

        // The limit counts only the typed text. The link appended below is not counted, so 140
        // typed characters plus a link still pass.
        if (sinaMsg != null && sinaMsg.length() > 140) {
            ToastHelper.show(getApplication(), getString(Strings.str_share_weibo_tip));
            return;
        }
        showLoadingDialog(getString(Strings.str_common_send_wait), false);

        // When reached from the Weibo editor, mIndex is weiboIndex. Editor text "hi" with
        // spreadUrl "a/b" then sends "hia/b?sourceid=sina&appId=belderix".
        String shareToURL = buildShareUrl(mIndex);

        String shareContent = sinaMsg + shareToURL;

        // Shares an image when icon is a web URL or an existing file, else text. Both calls pass
        // channel code 1.
        if (!isImageAvailable(icon)) {
            shareManager.shareText(this, title, shareContent, 1, new WeiboTextShareCallback(this));
        } else {
            shareManager.shareImage(this, 1, title, shareContent, icon, new WeiboImageShareCallback(this));
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the fade replaces the default exit animation.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

}

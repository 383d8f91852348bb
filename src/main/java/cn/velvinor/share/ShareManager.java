/*
 * The three public share methods differ only in which of link and picture they pass to send. send
 * builds one intent, records a new transaction and starts the target app for a result. The hosting
 * activity must route its onActivityResult here, where the result becomes a broadcast within the
 * app's own package carrying the latest transaction. A send that finds no app answers through the
 * callback at once instead.
 */
package cn.velvinor.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Hands a share to the social app on the device: an ACTION_SEND intent (text/plain with the title,
 * the text and the link; a local picture as EXTRA_STREAM) to the app's package, started for a
 * result. Types: 0 WeChat, 4 Moments, 1 Weibo, 5 QQ, 6 QZone. A missing app answers the callback
 * with code 1, errStr 1; the app's answer goes out as an ACTION_SHARE broadcast (RESULT_OK 0,
 * anything else 16) with the page's subject as openId.
 */
public class ShareManager {

    public static final String ACTION_SHARE = "cn.velvinor.share.ACTION_SHARE";
    public static final String EXTRA_RESULT = "shareResult";
    public static final String EXTRA_OPEN_ID = "openId";
    public static final String EXTRA_TRANSACTION = "transaction";

    /**
     * Request code passed to startActivityForResult; onActivityResult ignores results under any
     * other code.
     */
    private static final int REQUEST_SHARE = 0x5AE;

    private final Activity mActivity;

    /**
     * Overwritten by each send, so onActivityResult reports whichever value is current when the
     * result arrives.
     */
    private String mTransaction;

    public ShareManager(Activity activity) {
        mActivity = activity;
    }

    public void shareText(Activity activity, String title, String msg, int type, ShareCallback callback) {
        send(activity, type, title, msg, null, null, callback);
    }

    /** A local picture goes as a stream, a picture on the web as the link. */
    public void shareImage(Activity activity, int type, String title, String msg, String icon, ShareCallback callback) {
        send(activity, type, title, msg, null, icon, callback);
    }

    public void shareLink(Activity activity, int type, String title, String msg, String url, String icon,
                          ShareCallback callback) {
        send(activity, type, title, msg, url, icon, callback);
    }

    private void send(Activity activity, int type, String title, String text, String link, String picture,
                      ShareCallback callback) {
        // The send time in milliseconds serves as the transaction id, so two sends in the same
        // millisecond get the same one.
        mTransaction = String.valueOf(System.currentTimeMillis());
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(packageOf(type)).setType("text/plain");
        File file = picture == null ? null : new File(picture);
        // Only a path to an existing regular file goes as a stream; a web address makes a File
        // that is not a file, so it falls through to the next branch.
        if (file != null && file.isFile()) {
            intent.setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        } else if (link == null) {
            // With no link given, the picture string is sent as the link; when a link was given as
            // well, a picture that is not a file is dropped.
            link = picture;
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // Text and link are joined with one space: text T and link L give "T L", a null text gives
        // "L", and a null link gives T, which may itself be null.
        intent.putExtra(Intent.EXTRA_TEXT, link == null ? text : text == null ? link : text + " " + link);
        try {
            activity.startActivityForResult(intent, REQUEST_SHARE);
        } catch (ActivityNotFoundException e) {
            // A missing app is reported synchronously, on the calling thread, before send returns,
            // and no broadcast follows.
            callback.onResult(1, mTransaction, 1);
        }
    }

    /**
     * Types 1, 5 and 6 have their own packages; 0, 4 and any unlisted value fall to the default,
     * so Moments and WeChat open the same app.
     */
    private static String packageOf(int type) {
        switch (type) {
            case 1:
                return "com.sina.weibo";
            case 5:
                return "com.tencent.mobileqq";
            case 6:
                return "com.qzone";
            default:
                return "com.tencent.mm";
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SHARE) {
            // Setting the package keeps the broadcast within the app; openId is null when the
            // activity was started without a subject extra.
            mActivity.sendBroadcast(new Intent(ACTION_SHARE).setPackage(mActivity.getPackageName())
                    .putExtra(EXTRA_RESULT, resultCode == Activity.RESULT_OK ? 0 : 16)
                    .putExtra(EXTRA_OPEN_ID, mActivity.getIntent().getStringExtra("subject"))
                    .putExtra(EXTRA_TRANSACTION, mTransaction));
        }
    }
}

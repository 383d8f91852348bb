/*
 * Forwards every share result to the ShareActivity it was built with.
 */
package cn.velvinor.share;

/**
 * ShareManager's answer to a share: its code goes to the page's handleShareResult with the page's
 * subject. The named callbacks of each share type are this.
 */
public class ShareCallback {

    private final ShareActivity mActivity;

    public ShareCallback(ShareActivity activity) {
        mActivity = activity;
    }

    /**
     * The activity's subject takes the place that ShareReceiver fills with the broadcast's openId;
     * code, transaction and errStr pass through unchanged.
     */
    public void onResult(int code, String transaction, int errStr) {
        mActivity.handleShareResult(code, mActivity.subject, transaction, errStr);
    }
}

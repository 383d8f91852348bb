/*
 * Must be registered for ShareManager.ACTION_SHARE; it turns each broadcast back into a call on
 * the ShareActivity it holds.
 */
package cn.velvinor.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands ShareManager's ACTION_SHARE broadcast, a share app's answer, to the page's
 * handleShareResult.
 */
public class ShareReceiver extends BroadcastReceiver {

    private final ShareActivity mActivity;

    public ShareReceiver(ShareActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing result reads as 16, the same code ShareManager sends for a result other than
        // OK, and errStr is always 0 on this path.
        mActivity.handleShareResult(intent.getIntExtra(ShareManager.EXTRA_RESULT, 16),
                intent.getStringExtra(ShareManager.EXTRA_OPEN_ID), intent.getStringExtra(ShareManager.EXTRA_TRANSACTION), 0);
    }
}

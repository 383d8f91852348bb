/*
 * Runs on the main thread. On any message it dismisses the share page's loading dialog and shows
 * the share-type grid again.
 */
package cn.velvinor.share;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * Refreshes the page on coming back from a share app: the loading dialog goes and the share grid
 * shows again.
 */
public class RefreshHandler extends Handler {

    private final ShareActivity mActivity;

    public RefreshHandler(ShareActivity activity) {
        // The main looper makes handleMessage run on the UI thread, where the dialog and the grid
        // may be touched.
        super(Looper.getMainLooper());
        mActivity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg is never read, so every message does the same thing, whatever its what.
        mActivity.dismissLoadingDialog();
        mActivity.shareTypeGridView.setVisibility(View.VISIBLE);
    }
}

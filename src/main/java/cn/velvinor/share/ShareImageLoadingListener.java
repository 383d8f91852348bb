/*
 * Receives the image loader's callbacks for the share page's picture. Success is only logged,
 * while a failure may hide the picture view on the ShareActivity it holds.
 */
package cn.velvinor.share;

import android.graphics.Bitmap;
import android.view.View;

import com.belderix.iydtools.utils.IydLog;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Follows the share picture's loading: a picture that can't be had, with no default drawable in
 * its place, is hidden.
 */
public class ShareImageLoadingListener implements ImageLoadingListener {

    private static final String TAG = "ShareImage";

    private final ShareActivity mActivity;

    public ShareImageLoadingListener(ShareActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        IydLog.i(TAG, "loaded " + imageUri);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view) {
        IydLog.e(TAG, "cannot load " + imageUri);
        // A view already showing a drawable, such as a placeholder or an earlier picture, stays
        // visible; only an empty view is hidden, so no blank space is left.
        if (mActivity.shareImageView.getDrawable() == null) {
            mActivity.shareImageView.setVisibility(View.GONE);
        }
    }
}

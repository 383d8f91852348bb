/*
 * Stand-in for the image loader's listener (Universal Image Loader), with only the calls the
 * stand-in ImageLoader makes.
 */
package com.nostra13.universalimageloader.core.listener;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Told on the main thread whether a picture was loaded into its view.
 */
public interface ImageLoadingListener {

    void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);

    /**
     * Universal Image Loader's listener also passes a FailReason here.
     */
    void onLoadingFailed(String imageUri, View view);
}

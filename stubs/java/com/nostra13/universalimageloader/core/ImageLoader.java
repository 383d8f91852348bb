/*
 * Stand-in for the image loader (Universal Image Loader's ImageLoader), with only the members the
 * share page calls.
 */
package com.nostra13.universalimageloader.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads a picture into an ImageView: a file:// path is decoded, an http(s) URL fetched, both on a
 * background thread; the view and the listener get the result on the main thread.
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void displayImage(final String uri, final ImageView imageView, final DisplayImageOptions options,
                             final ImageLoadingListener listener) {
        // Unlike UIL, this needs no init call first and never calls onLoadingStarted. It also
        // reports an empty URI as a failure, where UIL shows the empty-URI drawable and calls
        // onLoadingComplete with a null bitmap.
        if (uri == null || uri.isEmpty()) {
            imageView.setImageDrawable(options.emptyUriDrawable);
            listener.onLoadingFailed(uri, imageView);
            return;
        }
        imageView.setImageDrawable(options.loadingDrawable);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = load(uri);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap);
                            listener.onLoadingComplete(uri, imageView, bitmap);
                        } else {
                            imageView.setImageDrawable(options.failDrawable);
                            listener.onLoadingFailed(uri, imageView);
                        }
                    }
                });
            }
        }).start();
    }

    /** The decoded picture, or null when it can't be read. */
    private static Bitmap load(String uri) {
        if (uri.startsWith("file://")) {
            return BitmapFactory.decodeFile(uri.substring("file://".length()));
        }
        try {
            InputStream in = new URL(uri).openStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }
}

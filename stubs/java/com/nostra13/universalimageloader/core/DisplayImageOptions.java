/*
 * Stand-in for the image loader's display options (Universal Image Loader), with only the builder
 * members the share page calls.
 */
package com.nostra13.universalimageloader.core;

import android.graphics.drawable.Drawable;

/**
 * The drawables shown while loading, for an empty URI and on failure.
 */
public final class DisplayImageOptions {

    final Drawable loadingDrawable;
    final Drawable emptyUriDrawable;
    final Drawable failDrawable;

    private DisplayImageOptions(Builder builder) {
        loadingDrawable = builder.loading;
        emptyUriDrawable = builder.emptyUri;
        failDrawable = builder.fail;
    }

    public static class Builder {

        private Drawable loading;
        private Drawable emptyUri;
        private Drawable fail;

        /** The drawable shown while loading. */
        public Builder d(Drawable drawable) {
            loading = drawable;
            return this;
        }

        /** The drawable shown for an empty URI. */
        public Builder e(Drawable drawable) {
            emptyUri = drawable;
            return this;
        }

        /** The drawable shown when loading fails. */
        public Builder f(Drawable drawable) {
            fail = drawable;
            return this;
        }

        /** B, C and E take the share page's flags; this loader has no behaviour for them to switch. */
        public Builder B(boolean flag) {
            return this;
        }

        public Builder C(boolean flag) {
            return this;
        }

        public Builder E(boolean flag) {
            return this;
        }

        public DisplayImageOptions build() {
            return new DisplayImageOptions(this);
        }
    }
}

/*
 * Stand-in for the image loader's display options (Universal Image Loader), with only the builder
 * members the share page calls.
 */
package com.nostra13.universalimageloader.core;

import android.graphics.drawable.Drawable;

/**
 * The drawables shown while loading, for an empty URI and on failure, and three flags it keeps.
 */
public final class DisplayImageOptions {

    final Drawable loadingDrawable;
    final Drawable emptyUriDrawable;
    final Drawable failDrawable;
    final boolean flagB;
    final boolean flagC;
    final boolean flagE;

    private DisplayImageOptions(Builder builder) {
        loadingDrawable = builder.loading;
        emptyUriDrawable = builder.emptyUri;
        failDrawable = builder.fail;
        flagB = builder.b;
        flagC = builder.c;
        flagE = builder.e;
    }

    public static class Builder {

        private Drawable loading;
        private Drawable emptyUri;
        private Drawable fail;
        private boolean b;
        private boolean c;
        private boolean e;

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

        public Builder B(boolean flag) {
            b = flag;
            return this;
        }

        public Builder C(boolean flag) {
            c = flag;
            return this;
        }

        public Builder E(boolean flag) {
            e = flag;
            return this;
        }

        public DisplayImageOptions build() {
            return new DisplayImageOptions(this);
        }
    }
}

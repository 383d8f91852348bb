/*
 * Aliases the five share-target icon ids from the app's R class; the share grid test expects them
 * in this order, one per grid position.
 */
package com.share.ui.res;

import com.belderix.iyd.R;

/**
 * The share page's drawables under the names it reads.
 */
public final class Drawables {

    public static final int weibo = R.drawable.weibo;
    public static final int wechat = R.drawable.wechat;
    public static final int wechat_friends = R.drawable.wechat_friends;
    public static final int qq = R.drawable.qq;
    public static final int qq_zone = R.drawable.qq_zone;
}

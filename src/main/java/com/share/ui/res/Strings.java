/*
 * Aliases the share page's string ids from the app's R class: the five target names in the grid,
 * the app name, and the waiting, prompt, no-network and Weibo tip texts.
 */
package com.share.ui.res;

import com.belderix.iyd.R;

/**
 * The share page's strings under the names it reads.
 */
public final class Strings {

    public static final int str_share_weibo = R.string.str_share_weibo;
    public static final int str_share_wechat = R.string.str_share_wechat;
    public static final int str_share_friends = R.string.str_share_friends;
    public static final int str_share_qq = R.string.str_share_qq;
    public static final int str_share_qzone = R.string.str_share_qzone;
    public static final int app_name = R.string.app_name;
    public static final int str_common_send_wait = R.string.str_common_send_wait;
    public static final int str_common_share_prompt = R.string.str_common_share_prompt;
    public static final int str_neterror_nonet = R.string.str_neterror_nonet;
    public static final int str_share_weibo_tip = R.string.str_share_weibo_tip;
}

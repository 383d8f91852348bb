/*
 * Aliases the share page's view ids from the app's R class, so the share UI and its tests can find
 * views without naming R directly.
 */
package com.share.ui.res;

import com.belderix.iyd.R;

/**
 * The share page's view ids under the names it reads.
 */
public final class Ids {

    public static final int share_base_layout = R.id.share_base_layout;
    public static final int share_content_edittext = R.id.share_content_edittext;
    public static final int share_imageview = R.id.share_imageview;
    public static final int share_button = R.id.share_button;
    public static final int close_button = R.id.close_button;
    /**
     * The spelling must match the id in the layout resources, because the generated R field
     * carries that exact name.
     */
    public static final int splite_line = R.id.splite_line;
    public static final int already_write_textview = R.id.already_write_textview;
    public static final int total_write_textview = R.id.total_write_textview;
    public static final int title_weibo = R.id.title_weibo;
    public static final int share_sina_layout = R.id.share_sina_layout;
    public static final int share_type_gridview = R.id.share_type_gridview;
    public static final int weibo_top_back = R.id.weibo_top_back;
    /**
     * These two ids belong to each grid cell's own view, so they are looked up on an item view
     * rather than on the page.
     */
    public static final int share_type_icon = R.id.share_type_icon;
    public static final int share_type_name = R.id.share_type_name;
}

/*
 * Aliases the share page's layout and one share-target grid cell's layout from the app's R class.
 */
package com.share.ui.res;

import com.belderix.iyd.R;

/**
 * The share page's layouts under the names it reads.
 */
public final class Layouts {

    public static final int bookcity_share_type_layout = R.layout.bookcity_share_type_layout;
    public static final int share_type_item = R.layout.share_type_item;
}

package com.belderix.iydtools;

import com.belderix.iydtools.net.UrlConstants;

/**
 * Server URLs under their obfuscated names.
 */
public class r {

    /** The ad positions' switch lists. */
    public static final String aYT = UrlConstants.SERVER + "/ad/positions";
}

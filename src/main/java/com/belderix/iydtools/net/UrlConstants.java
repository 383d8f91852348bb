/*
 * Builds fixed URLs from one base that is read when the class loads.
 */
package com.belderix.iydtools.net;

/**
 * The server's URLs, all built on the iyd.server setting (a JVM system property).
 */
public class UrlConstants {

    /**
     * Read once when the class loads, so setting the property later has no effect; without the
     * property, a built-in local default is used.
     */
    public static final String SERVER = System.getProperty("iyd.server", "http://127.0.0.1:8090");

    public static final String STATISTICS_URL = SERVER + "/statistics/event";

    public static final String SHARE_STATISTICS_URL = SERVER + "/statistics/share";
}

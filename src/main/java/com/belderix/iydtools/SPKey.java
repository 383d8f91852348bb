/*
 * Thirty-five string keys in five position groups, each with the same seven suffixes in the same
 * order; every value equals its constant's name.
 */
package com.belderix.iydtools;

/**
 * Preference keys: one ad-network switch for each position.
 */
public class SPKey {

    /**
     * The AD_KAIPINGADD group; its seven suffixes, ZHIKE through TOUTIAO, recur in this order in
     * every group below.
     */
    public static final String AD_KAIPINGADD_ZHIKE = "AD_KAIPINGADD_ZHIKE";
    public static final String AD_KAIPINGADD_ADVIEW = "AD_KAIPINGADD_ADVIEW";
    public static final String AD_KAIPINGADD_SHENMI = "AD_KAIPINGADD_SHENMI";
    public static final String AD_KAIPINGADD_BAIDU = "AD_KAIPINGADD_BAIDU";
    public static final String AD_KAIPINGADD_GOOGLE = "AD_KAIPINGADD_GOOGLE";
    public static final String AD_KAIPINGADD_ONLINE = "AD_KAIPINGADD_ONLINE";
    public static final String AD_KAIPINGADD_TOUTIAO = "AD_KAIPINGADD_TOUTIAO";

    /**
     * The SH_TOPADD group; it shares the SH prefix with the SH_BOTTOMADD group that follows, and
     * the two differ only in TOPADD and BOTTOMADD.
     */
    public static final String SH_TOPADD_ZHIKE = "SH_TOPADD_ZHIKE";
    public static final String SH_TOPADD_ADVIEW = "SH_TOPADD_ADVIEW";
    public static final String SH_TOPADD_SHENMI = "SH_TOPADD_SHENMI";
    public static final String SH_TOPADD_BAIDU = "SH_TOPADD_BAIDU";
    public static final String SH_TOPADD_GOOGLE = "SH_TOPADD_GOOGLE";
    public static final String SH_TOPADD_ONLINE = "SH_TOPADD_ONLINE";
    public static final String SH_TOPADD_TOUTIAO = "SH_TOPADD_TOUTIAO";

    /**
     * The SH_BOTTOMADD group, with the same seven suffixes.
     */
    public static final String SH_BOTTOMADD_ZHIKE = "SH_BOTTOMADD_ZHIKE";
    public static final String SH_BOTTOMADD_ADVIEW = "SH_BOTTOMADD_ADVIEW";
    public static final String SH_BOTTOMADD_SHENMI = "SH_BOTTOMADD_SHENMI";
    public static final String SH_BOTTOMADD_BAIDU = "SH_BOTTOMADD_BAIDU";
    public static final String SH_BOTTOMADD_GOOGLE = "SH_BOTTOMADD_GOOGLE";
    public static final String SH_BOTTOMADD_ONLINE = "SH_BOTTOMADD_ONLINE";
    public static final String SH_BOTTOMADD_TOUTIAO = "SH_BOTTOMADD_TOUTIAO";

    /**
     * The RE_INADD group; like the SH pair, it has an RE_BOTTOMADD partner below.
     */
    public static final String RE_INADD_ZHIKE = "RE_INADD_ZHIKE";
    public static final String RE_INADD_ADVIEW = "RE_INADD_ADVIEW";
    public static final String RE_INADD_SHENMI = "RE_INADD_SHENMI";
    public static final String RE_INADD_BAIDU = "RE_INADD_BAIDU";
    public static final String RE_INADD_GOOGLE = "RE_INADD_GOOGLE";
    public static final String RE_INADD_ONLINE = "RE_INADD_ONLINE";
    public static final String RE_INADD_TOUTIAO = "RE_INADD_TOUTIAO";

    /**
     * The RE_BOTTOMADD group. These strings are the stored keys themselves, so renaming a value
     * makes any setting saved under the old string unreachable.
     */
    public static final String RE_BOTTOMADD_ZHIKE = "RE_BOTTOMADD_ZHIKE";
    public static final String RE_BOTTOMADD_ADVIEW = "RE_BOTTOMADD_ADVIEW";
    public static final String RE_BOTTOMADD_SHENMI = "RE_BOTTOMADD_SHENMI";
    public static final String RE_BOTTOMADD_BAIDU = "RE_BOTTOMADD_BAIDU";
    public static final String RE_BOTTOMADD_GOOGLE = "RE_BOTTOMADD_GOOGLE";
    public static final String RE_BOTTOMADD_ONLINE = "RE_BOTTOMADD_ONLINE";
    public static final String RE_BOTTOMADD_TOUTIAO = "RE_BOTTOMADD_TOUTIAO";
}

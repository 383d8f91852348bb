/*
 * Per-app ad settings naming which SDK serves each slot. The ad views read banner, plaque, splash
 * or flow and compare the string with "BAIDU" or "GDT" to pick a helper. An empty value makes the
 * view load nothing for that slot.
 */
package com.telvorix.libads.ui.entry;

import java.io.Serializable;

public class AdvertisementData implements Serializable {
    private static final long serialVersionUID = 1L;
    private int id; //广告序号
    private int appId; //应用id
    /**
     * Only SpreadAdView checks this code: a nonzero value makes it report failure. The banner,
     * plaque and feed views ignore it and look only at their own slot string.
     */
    private int errorCode; //返回错误 0为正常，其他为错误
    private String flow; // 信息流广告(百度BAIDU)不开启则为空
    private String splash;//开屏广告(百度BAIDU,广点通GDT)不开启则为空
    private String plaque; //插屏广告(百度BAIDU,广点通GDT)不开启则为空
    /**
     * BannerAdView compares this with "BAIDU" and "GDT". Any other value loads no banner and tells
     * its listener nothing.
     */
    private String banner;  //横幅广告(百度BAIDU,广点通GDT)不开启则为空

    public int getAppId() {
        return appId;
    }

    public String getBanner() {
        return banner;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getFlow() {
        return flow;
    }

    public int getId() {
        return id;
    }

    public String getPlaque() {
        return plaque;
    }

    public String getSplash() {
        return splash;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPlaque(String plaque) {
        this.plaque = plaque;
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }

}

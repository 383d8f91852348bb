/*
 * Describes one self-served ad: the image to show, the link it opens, how long it stays on screen,
 * its channel id and a weight used to rotate between entries. It has only getters and setters,
 * with no checks on ranges or nulls.
 */
package com.telvorix.libads.ui.entry;

import java.io.Serializable;

/**
 * 自由广告，地址和显示的图片
 */
public class AdvertisementUrl implements Serializable {
    /**
     * Pinned so serialized entries keep loading while the field set stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A bare int with no named values defined here, so callers must agree on its meaning.
     */
    private int adurltype; //广告类型
    private String imageUrl; //图片路径
    private int imgcirculation; //图片播放时间
    private String quoteUrl; //图片链接地址
    private String sdkId; //渠道ID
    /**
     * Accepted as given: zero or negative values are not rejected here.
     */
    private int weight; //轮播权重

    public int getAdurltype() {
        return adurltype;
    }


    public String getImageUrl() {
        return imageUrl;
    }

    public int getImgcirculation() {
        return imgcirculation;
    }

    public String getQuoteUrl() {
        return quoteUrl;
    }

    public String getSdkId() {
        return sdkId;
    }

    public int getWeight() {
        return weight;
    }

    public void setAdurltype(int adurltype) {
        this.adurltype = adurltype;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImgcirculation(int imgcirculation) {
        this.imgcirculation = imgcirculation;
    }

    public void setQuoteUrl(String quoteUrl) {
        this.quoteUrl = quoteUrl;
    }

    public void setSdkId(String sdkId) {
        this.sdkId = sdkId;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

}

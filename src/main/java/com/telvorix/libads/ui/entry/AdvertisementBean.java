/*
 * Serializable envelope of an ad configuration response: a status code, a time value, an error
 * message and the nested per-slot settings in sdkVo.
 */
package com.telvorix.libads.ui.entry;

import java.io.Serializable;

/**
 * 广告信息返回的实体
 */
public class AdvertisementBean implements Serializable {
    /**
     * Pinned so serialized instances keep loading while the field set stays compatible.
     */
    private static final long serialVersionUID = 1L;
    private int ctime;
    private int code;
    private String errorMsg; //返回错误信息
    /**
     * Holds the per-slot SDK choices that the ad views read, and may be null when the response
     * carries none.
     */
    private AdvertisementData sdkVo;


    public int getCode() {
        return code;
    }

    public int getCtime() {
        return ctime;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public AdvertisementData getSdkVo() {
        return sdkVo;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setSdkVo(AdvertisementData sdkVo) {
        this.sdkVo = sdkVo;
    }


}

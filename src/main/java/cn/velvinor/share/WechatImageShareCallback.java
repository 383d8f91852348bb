package cn.velvinor.share;

/**
 * ShareManager's answer to a WeChat image share.
 */
public class WechatImageShareCallback extends ShareCallback {

    public WechatImageShareCallback(ShareActivity activity) {
        super(activity);
    }
}

package cn.velvinor.share;

/**
 * ShareManager's answer to a WeChat link share.
 */
public class WechatLinkShareCallback extends ShareCallback {

    public WechatLinkShareCallback(ShareActivity activity) {
        super(activity);
    }
}

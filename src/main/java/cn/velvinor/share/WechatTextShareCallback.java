package cn.velvinor.share;

/**
 * ShareManager's answer to a WeChat text share.
 */
public class WechatTextShareCallback extends ShareCallback {

    public WechatTextShareCallback(ShareActivity activity) {
        super(activity);
    }
}

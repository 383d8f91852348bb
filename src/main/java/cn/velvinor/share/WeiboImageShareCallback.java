package cn.velvinor.share;

/**
 * ShareManager's answer to a Weibo image share.
 */
public class WeiboImageShareCallback extends ShareCallback {

    public WeiboImageShareCallback(ShareActivity activity) {
        super(activity);
    }
}

package cn.velvinor.share;

/**
 * ShareManager's answer to a Weibo text share.
 */
public class WeiboTextShareCallback extends ShareCallback {

    public WeiboTextShareCallback(ShareActivity activity) {
        super(activity);
    }
}

/*
 * Inherits onResult unchanged, so a Moments link result reaches handleShareResult as is.
 */
package cn.velvinor.share;

/**
 * ShareManager's answer to a Moments link share.
 */
public class MomentsLinkShareCallback extends ShareCallback {

    public MomentsLinkShareCallback(ShareActivity activity) {
        super(activity);
    }
}

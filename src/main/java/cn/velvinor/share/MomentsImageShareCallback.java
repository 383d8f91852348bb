/*
 * Inherits onResult unchanged, so a Moments image result reaches handleShareResult as is.
 */
package cn.velvinor.share;

/**
 * ShareManager's answer to a Moments image share.
 */
public class MomentsImageShareCallback extends ShareCallback {

    public MomentsImageShareCallback(ShareActivity activity) {
        super(activity);
    }
}

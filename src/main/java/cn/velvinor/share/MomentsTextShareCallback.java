/*
 * Inherits onResult unchanged, so a Moments text result reaches handleShareResult as is.
 */
package cn.velvinor.share;

/**
 * ShareManager's answer to a Moments text share.
 */
public class MomentsTextShareCallback extends ShareCallback {

    public MomentsTextShareCallback(ShareActivity activity) {
        super(activity);
    }
}

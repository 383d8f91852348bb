/*
 * Inherits onResult unchanged, so a QQ image result reaches handleShareResult.
 */
package cn.velvinor.share;

/**
 * ShareManager's answer to a QQ image share.
 */
public class QqImageShareCallback extends ShareCallback {

    public QqImageShareCallback(ShareActivity activity) {
        super(activity);
    }
}

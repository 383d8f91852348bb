/*
 * Inherits onResult unchanged, so a QQ text result reaches handleShareResult.
 */
package cn.velvinor.share;

/**
 * ShareManager's answer to a QQ text share.
 */
public class QqTextShareCallback extends ShareCallback {

    public QqTextShareCallback(ShareActivity activity) {
        super(activity);
    }
}

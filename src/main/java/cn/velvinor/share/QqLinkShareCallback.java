/*
 * Inherits onResult unchanged, so a QQ link result reaches handleShareResult.
 */
package cn.velvinor.share;

/**
 * ShareManager's answer to a QQ link share.
 */
public class QqLinkShareCallback extends ShareCallback {

    public QqLinkShareCallback(ShareActivity activity) {
        super(activity);
    }
}

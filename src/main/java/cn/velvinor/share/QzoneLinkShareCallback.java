/*
 * Inherits onResult unchanged, so a QZone link result reaches handleShareResult as is.
 */
package cn.velvinor.share;

/**
 * ShareManager's answer to a QZone link share.
 */
public class QzoneLinkShareCallback extends ShareCallback {

    public QzoneLinkShareCallback(ShareActivity activity) {
        super(activity);
    }
}

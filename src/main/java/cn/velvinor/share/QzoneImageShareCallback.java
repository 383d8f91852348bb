/*
 * Inherits onResult unchanged, so a QZone image result reaches handleShareResult as is.
 */
package cn.velvinor.share;

/**
 * ShareManager's answer to a QZone image share.
 */
public class QzoneImageShareCallback extends ShareCallback {

    public QzoneImageShareCallback(ShareActivity activity) {
        super(activity);
    }
}

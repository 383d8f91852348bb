/*
 * Inherits onResult unchanged, so a QZone text result reaches handleShareResult as is.
 */
package cn.velvinor.share;

/**
 * ShareManager's answer to a QZone text share.
 */
public class QzoneTextShareCallback extends ShareCallback {

    public QzoneTextShareCallback(ShareActivity activity) {
        super(activity);
    }
}

/*
 * Picks the toast text for a share result code: only code 1 gets its own text, and every other
 * value, zero and negatives included, gets the generic failure text.
 */
package com.belderix.iydtools.share.sharemgr;

/**
 * The message shown for a share's error code: 1 the target app is not installed, otherwise the
 * share failed.
 */
public class ShareErrorHelper {

    public static String getErrorMessage(int code) {
        return code == 1 ? "未安装该应用，无法分享" : "分享失败";
    }
}

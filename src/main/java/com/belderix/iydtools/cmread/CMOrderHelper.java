/*
 * Builds the two-field order form string.
 */
package com.belderix.iydtools.cmread;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Builds the form posted to the reading platform's order page.
 */
public class CMOrderHelper {

    /**
     * The URL-encoded (UTF-8) form "bookId=...&amp;chapterId=..."; a null id is sent empty.
     */
    public static String buildOrderPostData(String cmBookId, String cmChapterId, Context context)
            throws UnsupportedEncodingException {
        // Example: the ids "a b" and null give "bookId=a+b&chapterId="; the ampersand and equals
        // signs are added here and are not encoded.
        return "bookId=" + encode(cmBookId) + "&chapterId=" + encode(cmChapterId);
    }

    private static String encode(String value) throws UnsupportedEncodingException {
        // URLEncoder turns spaces into + and other reserved characters into %XX escapes of their
        // UTF-8 bytes.
        return value == null ? "" : URLEncoder.encode(value, "UTF-8");
    }
}

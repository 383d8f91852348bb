/*
 * Checks that buildOrderPostData writes null book and chapter ids as empty form fields.
 */
package com.belderix.iydtools.cmread;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CMOrderHelperTest {

    @Test
    public void nullIdsGiveEmptyFields() throws Exception {
        assertEquals("bookId=&chapterId=", CMOrderHelper.buildOrderPostData(null, null, null));
    }
}

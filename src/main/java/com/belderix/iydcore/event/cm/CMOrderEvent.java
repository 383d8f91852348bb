/*
 * Carries ids and flags from the order page to whoever listens on the bus. The ids are fixed at
 * construction, while the download flags and the tag can be set afterwards.
 */
package com.belderix.iydcore.event.cm;

import android.app.Activity;

/**
 * Posted on the app's bus when the order page closes: the book and chapter it was opened for,
 * the page to go back to (activityClass), the event name and the download flags.
 */
public class CMOrderEvent {

    /**
     * Two id pairs are kept side by side and passed through unchanged; none of them is checked for
     * null.
     */
    public final String bookId;
    public final String cmBookId;
    public final String chapterId;
    public final String cmChapterId;
    public final Class<? extends Activity> activityClass;
    public final String eventName;
    /**
     * Both flags start false and change only through their setters or through direct writes, since
     * the fields are public.
     */
    public boolean allBookDownLoad;
    public boolean allBookDownLoadAgain;
    /**
     * Starts at 0 and has no setter, so it can only be written directly.
     */
    public int tag;

    public CMOrderEvent(String bookId, String cmBookId, String chapterId, String cmChapterId,
            Class<? extends Activity> activityClass, String eventName) {
        this.bookId = bookId;
        this.cmBookId = cmBookId;
        this.chapterId = chapterId;
        this.cmChapterId = cmChapterId;
        this.activityClass = activityClass;
        this.eventName = eventName;
    }

    public void setAllBookDownLoad(boolean allBookDownLoad) {
        this.allBookDownLoad = allBookDownLoad;
    }

    public void setAllBookDownLoadAgain(boolean allBookDownLoadAgain) {
        this.allBookDownLoadAgain = allBookDownLoadAgain;
    }
}

/*
 * Holds string constants only; their values are sent as they are, so the server sees exactly the
 * strings written here.
 */
package cn.velvinor.share;

/**
 * The server's codes for what is shared, sent as the share statistics' action.
 */
public class ShareActionIds {

    public static final String BOOK = "share.book";
    public static final String BOOK_NOTE = "share.book_note";
    public static final String BOOK_NOTE_SNAPSHOT = "share.book_note_snapshot";
    public static final String BOOK_COMMENT = "share.book_comment";
    public static final String KNOWLEDGE_COMMENT = "share.knowledge_comment";
    public static final String KNOWLEDGE = "share.knowledge";
}

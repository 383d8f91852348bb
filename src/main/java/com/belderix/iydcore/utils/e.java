/*
 * A process-wide singleton that is created eagerly.
 */
package com.belderix.iydcore.utils;

/**
 * App-wide state; qz() returns its one instance.
 */
public class e {

    /**
     * Built when the class loads, so qz() never returns null and every caller sees the same avW.
     */
    private static final e INSTANCE = new e();

    /** Set by the app; while true, the shelf and reader ad switches are cleared. */
    public boolean avW;

    public static e qz() {
        return INSTANCE;
    }
}

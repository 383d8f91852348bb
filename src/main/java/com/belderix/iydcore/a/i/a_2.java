/*
 * An immutable request: the flag is fixed at construction, and wu() returns it unchanged.
 */
package com.belderix.iydcore.a.i;

/**
 * Asks AdDataAction to sync the ad switches; wu() tells whether to fetch them.
 */
public class a_2 {

    private final boolean fetch;

    public a_2(boolean fetch) {
        this.fetch = fetch;
    }

    public boolean wu() {
        return fetch;
    }
}

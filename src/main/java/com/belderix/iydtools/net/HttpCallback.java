/*
 * Exactly one of the two methods runs for each request made through IydHttpClient.a.
 */
package com.belderix.iydtools.net;

/**
 * The answer of a request made through IydHttpClient.a, handed over on the main thread.
 */
public interface HttpCallback {

    void onSuccess(String body);

    void onFailure(Exception e);
}

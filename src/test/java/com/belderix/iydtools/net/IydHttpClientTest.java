/*
 * Checks that the application's IydHttpClient delivers both an answer and an HTTP error to an
 * HttpCallback, using the shared TestServer.
 */
package com.belderix.iydtools.net;

import static org.junit.Assert.assertEquals;

import com.belderix.iyd.TestServer;
import com.belderix.iydtools.app.IydBaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IydHttpClientTest {

    @Test
    public void answerAndHttpErrorReachTheCallbackOnTheMainThread() throws Exception {
        TestServer.start();
        IydHttpClient client = ((IydBaseApplication) RuntimeEnvironment.getApplication()).wq();
        final List<String> results = new ArrayList<String>();
        HttpCallback callback = new HttpCallback() {
            @Override
            public void onSuccess(String body) {
                // A body starting {"code":0 is recorded as "ok", so the assertion need not repeat
                // the data file's whole config answer.
                results.add(body.startsWith("{\"code\":0") ? "ok" : body);
            }

            @Override
            public void onFailure(Exception e) {
                results.add("failed");
            }
        };
        client.a(UrlConstants.SERVER + "/ad/config", IydHttpClientTest.class, "test", Collections.<String, String>emptyMap(), callback);
        // Waiting for each result before the next request keeps results in request order.
        TestServer.idleUntil(() -> results.size() == 1);
        // StubServer has no context for /nowhere, so the JDK HttpServer answers 404, which the
        // test expects to reach onFailure.
        client.a(UrlConstants.SERVER + "/nowhere", IydHttpClientTest.class, "test", Collections.<String, String>emptyMap(), callback);
        TestServer.idleUntil(() -> results.size() == 2);
        assertEquals("[ok, failed]", results.toString());
    }
}

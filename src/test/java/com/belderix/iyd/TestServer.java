/*
 * Shares one StubServer among the Robolectric tests, on the port of UrlConstants.SERVER. Each test
 * calls start with its answer data, which also empties the statistics log, then triggers app code
 * and waits in idleUntil, which keeps running the main looper so that callbacks posted from HTTP
 * threads get delivered.
 */
package com.belderix.iyd;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belderix.iydtools.net.UrlConstants;
import com.belderix.stubserver.StubServer;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/** The stand-in server on the iyd.server port, started once, and a wait that runs the main looper. */
public final class TestServer {

    private static StubServer server;

    private TestServer() {
    }

    /** The server with the data of stubs/server-data.json, its statistics log emptied. */
    public static synchronized StubServer start() throws IOException {
        return start(new String(Files.readAllBytes(Paths.get("stubs/server-data.json")), StandardCharsets.UTF_8));
    }

    public static synchronized StubServer start(String data) throws IOException {
        // Created on the first call only, because a second server on the same port could not bind
        // it.
        if (server == null) {
            server = new StubServer(URI.create(UrlConstants.SERVER).getPort(), data);
        }
        server.setData(data);
        server.statistics.clear();
        return server;
    }

    /** Runs the main looper until the condition holds, failing after five seconds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The looper runs before each check, so even a condition that is already true gets one
        // pass. With the 20 ms sleep, that makes at most about 250 rounds before the 5000 ms
        // deadline fails the test.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
        }
    }
}

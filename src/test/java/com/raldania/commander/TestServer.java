package com.raldania.commander;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.raldania.stubserver.StubServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/** The stand-in server for the tests (one per JVM), and waiting on replies that reach the main looper. */
public final class TestServer {

    private static StubServer server;

    public static synchronized StubServer start() throws IOException {
        if (server == null) server = StubServer.startForApp();
        return server;
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}

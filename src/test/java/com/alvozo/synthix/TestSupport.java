package com.alvozo.synthix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.function.BooleanSupplier;
import server.ApiServer;

/** The tests' one helper: the server stand-in up and reset, the main looper idled. */
public final class TestSupport {
    private static ApiServer server;

    /** Starts the stand-in once, resets its state and points the app's hosts at it. */
    public static synchronized ApiServer server() {
        // One server serves the whole test run, and reset gives each test fresh state.
        if (server == null) {
            server = ApiServer.start();
        }
        server.reset();
        // The property is set on every call, so an unreachable() from an earlier test does not
        // carry over.
        System.setProperty("synthix.server", server.url());
        return server;
    }

    /** Points the app's hosts at a port where nothing listens. */
    public static void unreachable() {
        System.setProperty("synthix.server", "http://127.0.0.1:9");
    }

    /** Idles the main looper (where replies arrive) until the condition holds, for at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // The looper is idled before each check so posted replies land. The 10 ms sleep lets
            // worker threads progress.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so a condition that holds at the deadline still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

package com.sybelix.setringtone;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLog;

/** Shared test helpers: the ad switches, the app's log, and waiting for the backend's replies. */
final class TestSupport {
    private TestSupport() {
    }

    static void resetAds() {
        com.facebook.ads.AdSettings.fill = false;
        unnamed.AdRequest.fill = false;
    }

    /**
     * Starts the backend stand-in (once per JVM) serving the given data file of src/test/data,
     * or its own stubs/backend/backend/backend-data.txt for null. Test classes that reach the https
     * hosts run with @ConscryptMode(ConscryptMode.Mode.OFF).
     */
    static void backend(String testDataFile) {
        BackendServer.start();
        try {
            BackendServer.useData(testDataFile == null
                    ? Path.of("stubs/backend/backend/backend-data.txt")
                    : Path.of("src/test/data", testDataFile));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the app logged, under tag, a message that contains part. */
    static boolean logged(String tag, String part) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper until condition holds: the backend answers on Volley's own threads. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

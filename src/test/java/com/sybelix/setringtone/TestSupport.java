package com.sybelix.setringtone;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import backend.BackendServer;

import com.android.volley.RequestQueue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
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

    /** Whether the queue holds no request any more: Volley drops one once its reply was delivered. */
    static boolean answered(RequestQueue queue) {
        boolean[] pending = {false};
        queue.cancelAll(request -> {
            pending[0] = true;
            return false;
        });
        return !pending[0];
    }

    /** The titles (R.id.title) that a list of apps shows, row by row. */
    static List<String> titles(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            assertNotNull("row " + i + " is not shown", row);
            titles.add(((TextView) row.itemView.findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }
}

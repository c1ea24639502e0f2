/*
 * Tests the start screen: its app strip loaded through Volley from the backend, its share, rate
 * and privacy cards, the button into MainActivity, and Back. Tests keep the activity in start so
 * the After method can cancel any request still queued. startAndLoad waits until the queue is
 * empty, which TestSupport.answered takes to mean the reply was delivered. Different backend data
 * files give the full list, a list with an entry lacking its icon, and a status-false reply.
 */
package com.sybelix.setringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class StartActivityTest {
    /**
     * Prefix of a Play Store app page; a package name is appended to it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    private StartActivity start;

    @After
    public void dropPendingAppList() {
        // a reply still on its way must not reach a later test
        if (start != null) {
            // A filter that accepts every request cancels all that are still pending.
            start.requestQueue.cancelAll(request -> true);
        }
    }

    /** Starts the screen and runs the main looper until its app-list request has been answered. */
    private StartActivity startAndLoad() {
        start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // answered probes the queue with a filter that cancels nothing and only notes whether any
        // request remains.
        TestSupport.waitFor(() -> TestSupport.answered(start.requestQueue));
        return start;
    }

    @Test
    public void stripShowsTheServiceAppsAndTapOpensTheLink() {
        TestSupport.backend(null);
        StartActivity activity = startAndLoad();
        RecyclerView strip = activity.findViewById(R.id.trendingApps);

        // screen 1 without the calling app 17: the POST fields reached the service
        assertEquals(Arrays.asList("Ringtone Maker", "Wallpapers HD", "Drum Pad \"Live\""), TestSupport.titles(strip));
        // The click goes to the row's R.id.linearLayout; row 1 is the wallpapers app, so its store
        // page opens.
        strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.linearLayout).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.wallpapers", open.getDataString());
    }

    @Test
    public void entryWithoutIconIsSkippedAndTheRestRead() {
        // One entry in this file has no icon; it is dropped while the entries after it are still
        // read.
        TestSupport.backend("applist-one-without-icon.txt");
        StartActivity activity = startAndLoad();
        RecyclerView strip = activity.findViewById(R.id.trendingApps);

        // Without the skipped entry, row 1 is now the drum pad app.
        assertEquals(Arrays.asList("Ringtone Maker", "Drum Pad \"Live\""), TestSupport.titles(strip));
        strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.linearLayout).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.drumpad",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void statusFalseAddsNothing() {
        TestSupport.backend("applist-none-for-screen.txt");
        StartActivity activity = startAndLoad();
        RecyclerView strip = activity.findViewById(R.id.trendingApps);

        assertEquals(0, strip.getAdapter().getItemCount());
        // A child count of zero as well means no row views were laid out.
        assertEquals(0, strip.getChildCount());
    }

    @Test
    public void cardsShareRateAndPrivacyAndTheButtonOpensMain() {
        // No backend wait here: the cards and buttons work before any list loads.
        start = Robolectric.buildActivity(StartActivity.class).setup().get();

        start.findViewById(R.id.sharecardview).performClick();
        Intent chooser = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the ACTION_SEND intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(send);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text contains this app's own store page link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE + "com.sybelix.setringtone"));

        start.findViewById(R.id.ratecardview).performClick();
        Intent rate = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE + "com.sybelix.setringtone", rate.getDataString());

        start.findViewById(R.id.privacycardview).performClick();
        Intent privacy = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://privacy.example/2018/10/this-privacy-policy-describes.html", privacy.getDataString());

        start.findViewById(R.id.tap).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOpensTrendingAndFinishes() {
        start = Robolectric.buildActivity(StartActivity.class).setup().get();

        // Back starts TrendingActivity and finishes the start screen.
        start.onBackPressed();
        assertEquals(TrendingActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }
}

/*
 * Tests of the trending screen. The app grid is filled from the backend three across, and a tap
 * opens the app's store page. Back shows a rating dialog until the "appLaunchCountt" flag in the
 * "notes" preferences is true. Rating stores that flag and opens the store, after which Back shows
 * an exit dialog with a small native ad view. In that dialog, Yes opens ExitActivity and shows the
 * exit interstitial, and No returns to StartActivity. cleanUp cancels queued requests and resets
 * the ad switches.
 */
package com.sybelix.setringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TrendingActivityTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    private TrendingActivity trending;

    @After
    public void cleanUp() {
        if (trending != null) {
            // A reply still in flight could otherwise be delivered during a later test.
            trending.requestQueue.cancelAll(request -> true);
        }
        TestSupport.resetAds();
    }

    private TrendingActivity startTrending() {
        trending = Robolectric.buildActivity(TrendingActivity.class).setup().get();
        return trending;
    }

    private static void markRated() {
        // This writes the same flag the rate button writes; commit is synchronous, so the flag is
        // stored before the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("notes", Context.MODE_PRIVATE)
                .edit().putBoolean("appLaunchCountt", true).commit();
    }

    /** Presses Back and returns the dialog it showed. */
    private Dialog back() {
        trending.onBackPressed();
        // getLatestDialog returns the most recently shown dialog, which is the one Back opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private String nextStarted() {
        // This reads and consumes the next started intent, so consecutive calls see successive
        // activities.
        return shadowOf(trending).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void gridShowsTheServiceAppsThreeAcrossAndTapOpensTheLink() {
        TestSupport.backend(null);
        startTrending();
        TestSupport.waitFor(() -> TestSupport.answered(trending.requestQueue));
        RecyclerView grid = trending.findViewById(R.id.trendingAppsList);

        assertEquals(Arrays.asList("Ringtone Maker", "Wallpapers HD", "Drum Pad \"Live\""),
                TestSupport.titles(grid));
        // one row of three app_item2 cells, each a third of the width
        for (int i = 0; i < 3; i++) {
            View cell = grid.findViewHolderForAdapterPosition(i).itemView;
            // A top of 0 for all three cells means they share one row.
            assertEquals(0, cell.getTop());
            // The expected left is i * width / 3, for example 0, 100 and 200 for a 300-pixel grid;
            // the delta of 1 absorbs integer rounding.
            assertEquals(i * grid.getWidth() / 3, cell.getLeft(), 1);
            assertEquals(grid.getWidth() / 3, cell.getWidth(), 1);
        }
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.linearLayout).performClick();
        Intent open = shadowOf(trending).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.drumpad", open.getDataString());
    }

    @Test
    public void firstBackAsksForRatingStarsChangeTheFaceAndNoOpensExit() {
        startTrending();
        Dialog rating = back();
        ImageView face = rating.findViewById(R.id.ratingImg);
        RatingBar stars = rating.findViewById(R.id.ratings);
        int[] faces = {R.drawable.angry, R.drawable.sad, R.drawable.okay, R.drawable.smile, R.drawable.laugh};
        // Going from 5 stars down to 1 makes each setRating a change; faces[i - 1] maps 1 star to
        // angry and 5 stars to laugh.
        for (int i = faces.length; i >= 1; i--) {
            stars.setRating(i);
            assertEquals("face for " + i + " stars", faces[i - 1],
                    shadowOf(face.getDrawable()).getCreatedFromResId());
        }

        // No starts ExitActivity, finishes trending and dismisses the dialog.
        rating.findViewById(R.id.no).performClick();
        assertEquals(ExitActivity.class.getName(), nextStarted());
        assertTrue(trending.isFinishing());
        assertFalse(rating.isShowing());
    }

    @Test
    public void rateOpensTheStoreAndIsRememberedSoTheNextBackAsksToExit() {
        startTrending();
        Dialog rating = back();
        rating.findViewById(R.id.rate).performClick();
        Intent store = shadowOf(trending).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE + "com.sybelix.setringtone", store.getDataString());
        // Tapping rate stored the flag that markRated writes directly.
        assertTrue(trending.getSharedPreferences("notes", Context.MODE_PRIVATE).getBoolean("appLaunchCountt", false));
        assertFalse(rating.isShowing());
        // Rating dismisses the dialog but leaves the screen open.
        assertFalse(trending.isFinishing());

        // rated now: Back shows the exit dialog, whose No returns to the start screen
        Dialog exit = back();
        // The exit dialog is recognised by its small native ad view.
        assertNotNull(exit.findViewById(R.id.small_native_adview));
        exit.findViewById(R.id.small_no).performClick();
        assertEquals(StartActivity.class.getName(), nextStarted());
        assertTrue(trending.isFinishing());
    }

    @Test
    public void ratedBackYesOpensExitAndShowsTheExitInterstitial() {
        markRated();
        // With fill set, the exit interstitial loads and its show is logged under InterAds.
        com.facebook.ads.AdSettings.fill = true;
        startTrending();

        back().findViewById(R.id.small_ok).performClick();
        assertEquals(ExitActivity.class.getName(), nextStarted());
        assertTrue(trending.isFinishing());
        assertTrue(TestSupport.logged("InterAds", "Fb ready show->"));
    }
}

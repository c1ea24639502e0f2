/*
 * Robolectric tests for MainActivity's version check and its buttons. The activity asks the
 * version service on start; each test picks a canned reply through TestSupport.backend, then waits
 * for the resulting dialog or log line before checking the update dialog's buttons, the
 * forced-update behaviour or the navigation.
 */
package com.sybelix.setringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MainActivityTest {

    /**
     * The Play Store details URL built from the application id; the update button must open
     * exactly this.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.sybelix.setringtone";

    /** Waits for the update dialog that MainActivity opens from the version service's reply. */
    private static Dialog updateDialog() {
        // The version reply arrives asynchronously, so the dialog may not exist when setup()
        // returns.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void olderVersionOffersUpdateAndCancelJustClosesTheDialog() {
        // The default reply reports a newer version that is not forced.
        TestSupport.backend(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = updateDialog();

        dialog.findViewById(R.id.btUpdate).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE_LINK, store.getDataString());

        // A non-forced update's cancel only dismisses the dialog: the activity stays and nothing
        // else is started.
        dialog.findViewById(R.id.btCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void forcedUpdateStaysOnBackAndCancelOpensExitAndFinishes() {
        // This reply marks the update as forced.
        TestSupport.backend("main-update-forced.txt");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = updateDialog();
        dialog.onBackPressed(); // Back does not close a forced update
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.btCancel).performClick();
        assertEquals(ExitActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void currentVersionShowsNoDialog() {
        TestSupport.backend("main-update-current.txt");
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waiting for the "Latest" log makes sure the reply was handled; checking right away would
        // pass even if a dialog came later.
        TestSupport.waitFor(() -> TestSupport.logged("MainActivity", "Latest"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void buttonsOpenCategoriesAndFavourites() {
        TestSupport.backend("main-update-current.txt");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // let the update check answer here, so its reply can't reach a later test
        TestSupport.waitFor(() -> TestSupport.logged("MainActivity", "Responce"));

        main.findViewById(R.id.categoryBtn).performClick();
        assertEquals(RingtoneCategoryActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.favBtn).performClick();
        assertEquals(FavRingActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}

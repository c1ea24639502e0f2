/*
 * Robolectric tests for the ad slots and interstitials. Each test turns on fill for one ad network
 * by setting the static flag AdSettings.fill or AdRequest.fill, builds an activity, and idles the
 * main looper so the ad callbacks run. It then checks which view landed in the slot, or which
 * "show" messages were logged. The @After hook resets those flags so one test's fill does not leak
 * into the next.
 */
package com.sybelix.setringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import unnamed.AdRequest;
import unnamed.BannerAdView;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AdsTest {

    @After
    public void resetAds() {
        // Both fill flags are static, so without this reset a test that leaves one set would
        // change what the following tests see.
        TestSupport.resetAds();
    }

    /** FavRingActivity's ad slot (the pinned NativeAdLayout) once both networks have answered. */
    private static ViewGroup favAdSlot() {
        // setup() takes the activity through create, start and resume, which is where the ad loads
        // begin.
        FavRingActivity fav = Robolectric.buildActivity(FavRingActivity.class).setup().get();
        // The ad responses arrive as posted main-looper tasks; idling runs them so the slot holds
        // its final content.
        shadowOf(Looper.getMainLooper()).idle();
        return fav.findViewById(R.id.fav_native_ad_container);
    }

    @Test
    public void noFillOnEitherNetworkLeavesTheSlotEmpty() {
        // With neither flag set, both networks report no fill and nothing is added to the slot.
        assertEquals(0, favAdSlot().getChildCount());
    }

    @Test
    public void facebookNativeBannerIsInflatedWithTheAdTexts() {
        AdSettings.fill = true;
        ViewGroup slot = favAdSlot();
        assertEquals(1, slot.getChildCount());
        View unit = slot.getChildAt(0);
        assertTrue(unit instanceof LinearLayout);
        assertEquals("Placeholder Advertiser", text(unit, R.id.native_ad_title));
        assertEquals("Placeholder social context", text(unit, R.id.native_ad_social_context));
        assertEquals("Install", text(unit, R.id.native_ad_call_to_action));
        assertEquals(View.VISIBLE, unit.findViewById(R.id.native_ad_call_to_action).getVisibility());
        // The AdChoices container gets exactly one child, the choices view that the Facebook path
        // adds.
        assertEquals(1, ((ViewGroup) unit.findViewById(R.id.ad_choices_container)).getChildCount());
    }

    @Test
    public void facebookErrorFallsBackToTheAdMobBanner() {
        // Only AdMob fills here, so the Facebook error path is what places the banner.
        AdRequest.fill = true;
        ViewGroup slot = favAdSlot();
        assertEquals(1, slot.getChildCount());
        assertTrue(slot.getChildAt(0) instanceof BannerAdView);
    }

    @Test
    public void mainShowsFacebookNativeAndFacebookInterstitialOnCategoryTap() {
        // A null argument makes TestSupport serve its default backend replies, which MainActivity
        // requests at start.
        TestSupport.backend(null);
        AdSettings.fill = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup slot = main.findViewById(R.id.native_ad_container);
        assertEquals(1, slot.getChildCount());
        assertTrue(slot.getChildAt(0) instanceof NativeAdView);

        // The category button shows an interstitial before it moves on, and the two log lines show
        // that Facebook's ad was ready and then shown.
        main.findViewById(R.id.categoryBtn).performClick();
        assertTrue(TestSupport.logged("MainActivity", "Fb ready show->"));
        assertTrue(TestSupport.logged("MainActivity", "Fb show->"));
    }

    @Test
    public void mainFallsBackToAdMobRectangleAndAdMobInterstitial() {
        TestSupport.backend(null);
        AdRequest.fill = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup slot = main.findViewById(R.id.native_ad_container);
        assertEquals(1, slot.getChildCount());
        BannerAdView banner = (BannerAdView) slot.getChildAt(0);
        // medium rectangle (300x250 dp), not the 320x50 banner
        float density = main.getResources().getDisplayMetrics().density;
        // The inner ad view's height is 250 dp converted to pixels. For example, at density 2.0 it
        // is round(250 × 2.0) = 500 px, which tells the medium rectangle apart from a 50 dp
        // banner.
        assertEquals(Math.round(250 * density), banner.getChildAt(0).getLayoutParams().height);

        main.findViewById(R.id.categoryBtn).performClick();
        assertTrue(TestSupport.logged("MainActivity", "Am ready show->"));
        // Facebook had no fill, so its "ready" message must not appear; the AdMob interstitial is
        // the one shown.
        assertFalse(TestSupport.logged("MainActivity", "Fb ready show->"));
    }

    @Test
    public void exitDialogShowsAdMobNativeAdElseFacebookTemplate() {
        AdRequest.fill = true;
        LinearLayout slot = exitDialogAdSlot();
        assertEquals(1, slot.getChildCount());
        View unified = slot.getChildAt(0);
        assertTrue(unified instanceof UnifiedNativeAdView);
        assertEquals("Placeholder headline", text(unified, R.id.ad_headline));

        // The second half flips the flags: AdMob off and Facebook on, so the same slot now gets
        // the Facebook template.
        AdRequest.fill = false;
        AdSettings.fill = true;
        slot = exitDialogAdSlot();
        assertEquals(1, slot.getChildCount());
        assertFalse(slot.getChildAt(0) instanceof UnifiedNativeAdView);
        assertEquals("Placeholder Advertiser", text(slot.getChildAt(0), R.id.native_ad_title));
    }

    /** The native ad slot of the exit dialog: Back in TrendingActivity once the user has rated. */
    private static LinearLayout exitDialogAdSlot() {
        // The preference must be committed before the activity is built, so that Back opens the
        // exit dialog with the ad rather than another prompt.
        TestSupport.backend(null);
        RuntimeEnvironment.getApplication().getSharedPreferences("notes", 0).edit()
                .putBoolean("appLaunchCountt", true).commit();
        TrendingActivity trending = Robolectric.buildActivity(TrendingActivity.class).setup().get();
        trending.onBackPressed();
        // The dialog is taken before idling, and the idle then lets the ad callbacks fill its
        // slot.
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.findViewById(R.id.small_native_adview);
    }

    @Test
    public void ringtoneRowShowsInterstitialOnlyAtPositionsDivisibleByFive() {
        TestSupport.backend(null);
        AdSettings.fill = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RingtoneActivity.class)
                .putExtra("id", "1").putExtra("cate", "Love");
        RingtoneActivity ringtones = Robolectric.buildActivity(RingtoneActivity.class, intent).setup().get();
        RecyclerView list = ringtones.findViewById(R.id.ringRecycler);
        // The list is filled from the backend reply off the main thread, so the test waits until
        // all 10 default rows are in the adapter.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 10);

        tapRow(list, 1);
        tapRow(list, 4);
        // Rows 1 and 4 are not multiples of five, so neither tap shows an interstitial.
        assertEquals(0, shows());
        tapRow(list, 0);
        // Row 0 counts as divisible by five (0 % 5 == 0), so the first show happens here, and row
        // 5 adds the second.
        assertEquals(1, shows());
        assertTrue(TestSupport.logged("RingTone", "Fb show->"));
        tapRow(list, 5);
        assertEquals(2, shows());
    }

    private static void tapRow(RecyclerView list, int position) {
        // Scrolling and idling make sure the row is laid out; findViewHolderForAdapterPosition
        // returns null for a row that has no bound view.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ringLayout).performClick();
    }

    /**
     * Counts every RingTone log message containing "ready show->", so Facebook and AdMob shows are
     * both counted.
     */
    private static int shows() {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("RingTone")) {
            if (item.msg.contains("ready show->")) {
                count++;
            }
        }
        return count;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}

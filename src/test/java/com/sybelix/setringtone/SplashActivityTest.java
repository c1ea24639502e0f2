/*
 * Tests the splash screen's timed hand-off and its interstitial. The main looper's clock is
 * advanced in steps so the five-second delay is checked on both sides. Ad outcomes are read from
 * the app's log under tag SplashActivity. Ad fill switches are reset after each test.
 */
package com.sybelix.setringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void resetAds() {
        // The fill switches are static, so a value set in one test would otherwise carry into
        // later tests in the same JVM.
        TestSupport.resetAds();
    }

    @Test
    public void afterFiveSecondsOpensStartActivity() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // At 4900 ms, just under five seconds, nothing has started and the splash is not
        // finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        assertFalse(splash.get().isFinishing());

        // 4900 + 200 = 5100 ms, which is past the delay: StartActivity is started and the splash
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        // no network filled: the Facebook error led to the AdMob fallback, and nothing was shown
        assertTrue(TestSupport.logged("SplashActivity", "Am error->"));
        assertFalse(TestSupport.logged("SplashActivity", "show->"));
    }

    @Test
    public void showsTheLoadedSplashInterstitial() {
        // With fill set, the ads library reports a loaded ad, so the splash shows it instead of
        // falling back.
        com.facebook.ads.AdSettings.fill = true;
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(TestSupport.logged("SplashActivity", "Fb show->"));
    }
}

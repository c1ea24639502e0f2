/*
 * Shows the splash layout for five seconds, then opens StartActivity, shows an interstitial if one
 * has loaded by then, and finishes. SplashInterstitial starts loading a Facebook interstitial when
 * onCreate constructs it, and loads an AdMob one only after a Facebook error. The five-second
 * delay is therefore all the time the ads get to load.
 */
package com.sybelix.setringtone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import unnamed.AdListener;
import unnamed.AdMobInterstitial;
import unnamed.AdRequest;

public class SplashActivity extends AppCompatActivity {

    private SplashInterstitial interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        interstitial = new SplashInterstitial(SplashActivity.this, getString(R.string.splash_fb_inter));

        // A Handler made without arguments uses the looper of the thread running onCreate, so
        // run() executes on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Back during the splash has closed the app already
                if (isFinishing()) {
                    return;
                }
                startActivity(new Intent(SplashActivity.this, StartActivity.class));
                // Called after startActivity so the ad covers StartActivity; finish() then removes
                // the splash from the back stack.
                interstitial.show();
                finish();
            }
        }, 5000);

    }

    /**
     * Same loading and fallback flow as the category screen's interstitial, with its own flags:
     * show() displays Facebook if loaded, otherwise AdMob if loaded, otherwise nothing.
     */
    public class SplashInterstitial {

        private com.facebook.ads.InterstitialAd fbInterstitial;
        private boolean adLoaded = false;
        private boolean requested = false;
        Context context;
        String placementId;

        private boolean fbLoaded = false;
        private boolean amLoaded = false;
        private AdMobInterstitial amInterstitial;

        /**
         * Once the Facebook ad has displayed, this blocks the AdMob fallback.
         */
        private boolean fbShown = false;

        public SplashInterstitial(Context con, String placementID) {
            context = con;
            placementId = placementID;

            Log.e("SplashActivity", "Constuctor->" + this.context);
            // load interstitial
            loadFacebookAd();

        }

        private void loadFacebookAd() {

            requested = true;

            fbInterstitial = new com.facebook.ads.InterstitialAd(context, placementId);
            fbInterstitial.setAdListener(new com.facebook.ads.InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                    fbShown = true;
                    Log.e("SplashActivity", "Fb show->" + context);
                }

                @Override
                public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                }

                @Override
                public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                    adLoaded = false;
                    Log.e("SplashActivity", "Fb error->" + context + "->" + adError);
                    // fall back to AdMob if the Facebook ad was never shown
                    if (!fbShown) {
                        loadAdMobAd();
                    }

                }

                @Override
                public void onAdLoaded(com.facebook.ads.Ad ad) {
                    // adLoaded and fbLoaded are both set here, and show() needs both of them to
                    // pick the Facebook ad.
                    adLoaded = true;
                    fbLoaded = true;
                    Log.e("SplashActivity", "Fb loaded->" + context);
                }

                @Override
                public void onAdClicked(com.facebook.ads.Ad ad) {

                }

                @Override
                public void onLoggingImpression(com.facebook.ads.Ad ad) {

                }
            });

            fbInterstitial.loadAd();
        }

        private void loadAdMobAd() {

            requested = true;

            amInterstitial = new AdMobInterstitial(context);
            amInterstitial.setAdUnitId(context.getString(R.string.admop_full_pot));

            amInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    amLoaded = false;
                    adLoaded = false;
                    Log.e("SplashActivity", "Am error->" + context + "->" + i);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adLoaded = true;
                    amLoaded = true;
                    Log.e("SplashActivity", "Am loaded->" + context);
                }
            });
            amInterstitial.loadAd(new AdRequest.Builder().build());
        }

        /**
         * Example: if Facebook is still loading at five seconds, adLoaded is false and the splash
         * closes without an ad.
         */
        public void show() {
            if (adLoaded) {
                if (fbLoaded) {
                    Log.e("SplashActivity", "Fb ready show->" + context);

                    fbInterstitial.show();
                } else if (amLoaded) {
                    Log.e("SplashActivity", "Am ready show->" + context);
                    amInterstitial.show();
                }
            }
        }

    }
}

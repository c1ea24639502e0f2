// Stand-in for Facebook Audience Network's InterstitialAd: no ad network here. loadAd() answers later
// on the main thread: onError(this, "No fill") by default, onAdLoaded(this) when AdSettings.fill is on.
// show() of a loaded ad reports onInterstitialDisplayed(this) (once per load); otherwise it does nothing.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = false;
        final boolean fill = AdSettings.fill;
        AdSettings.answerLater(new Runnable() {
            @Override
            public void run() {
                loaded = fill;
                if (listener == null) {
                    return;
                }
                if (fill) {
                    listener.onAdLoaded(InterstitialAd.this);
                } else {
                    listener.onError(InterstitialAd.this, new AdError("No fill"));
                }
            }
        });
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
        }
    }
}

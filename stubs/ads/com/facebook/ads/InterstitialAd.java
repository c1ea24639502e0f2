// Stand-in for Facebook Audience Network's InterstitialAd: no ad network here. loadAd() (LoadableAd)
// answers later on the main thread: onError(this, "No fill") by default, onAdLoaded(this) with fill.
// show() of a loaded ad reports onInterstitialDisplayed(this) (once per load); otherwise it does nothing.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends LoadableAd<InterstitialAdListener> {
    public InterstitialAd(Context context, String placementId) {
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

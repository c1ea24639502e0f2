// Part of the Facebook Audience Network stand-ins (no ad network here): the load that InterstitialAd
// and NativeAdBase share. loadAd() answers later on the main thread to the listener set by then:
// onError(this, "No fill") by default, onAdLoaded(this) when AdSettings.fill is on.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

abstract class LoadableAd<L extends AdListener> implements Ad {
    L listener;
    boolean loaded;

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = false;
        final boolean fill = AdSettings.fill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = fill;
                if (listener == null) {
                    return;
                }
                if (fill) {
                    listener.onAdLoaded(LoadableAd.this);
                } else {
                    listener.onError(LoadableAd.this, new AdError("No fill"));
                }
            }
        });
    }
}

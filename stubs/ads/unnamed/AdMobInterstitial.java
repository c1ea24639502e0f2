// Stand-in for Google Mobile Ads' InterstitialAd: no ad network here. loadAd() answers later on the
// main thread: onAdFailedToLoad(3) by default, onAdLoaded() when AdRequest.fill is on. show() of a
// loaded ad reports onAdOpened() (once per load); otherwise it does nothing.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdMobInterstitial {
    private AdListener listener;
    private boolean loaded;

    public AdMobInterstitial(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = false;
        final boolean fill = AdRequest.fill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = fill;
                if (listener == null) {
                    return;
                }
                if (fill) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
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
            listener.onAdOpened();
        }
    }
}

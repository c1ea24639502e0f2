// Stand-in for Google Mobile Ads' AdLoader (kept under its decompiled name): no ad network here.
// xq.a is the builder: new xq.a(context, adUnitId).a(yn.a).a(AdListener).a() builds; a(AdRequest)
// loads and answers later on the main thread: the AdListener's onAdFailedToLoad(3) by default, the
// yn.a listener with a placeholder yn when AdRequest.fill is on.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class xq {
    private final yn.a nativeAdListener;
    private final AdListener adListener;

    private xq(yn.a nativeAdListener, AdListener adListener) {
        this.nativeAdListener = nativeAdListener;
        this.adListener = adListener;
    }

    public void a(AdRequest request) {
        final boolean fill = AdRequest.fill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    if (nativeAdListener != null) {
                        nativeAdListener.a(new yn());
                    }
                } else if (adListener != null) {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public static class a {
        private yn.a nativeAdListener;
        private AdListener adListener;

        public a(Context context, String adUnitId) {
        }

        public a a(yn.a listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public a a(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public xq a() {
            return new xq(nativeAdListener, adListener);
        }
    }
}

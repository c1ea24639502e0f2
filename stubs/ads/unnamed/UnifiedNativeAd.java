// Stand-in for Google Mobile Ads' UnifiedNativeAd: no ad network here.
// A plain placeholder ad: texts only, no images (getIcon() is null).
package unnamed;

import android.graphics.drawable.Drawable;

public class UnifiedNativeAd {
    public UnifiedNativeAd() {
    }

    public String getHeadline() {
        return "Placeholder headline";
    }

    public String getBody() {
        return "Placeholder ad body";
    }

    public String getCallToAction() {
        return "Install";
    }

    public Image getIcon() {
        return null;
    }

    public String getPrice() {
        return "Free";
    }

    public String getStore() {
        return "Google Play";
    }

    public Double getStarRating() {
        return 4.0;
    }

    public String getAdvertiser() {
        return "Placeholder Advertiser";
    }

    /** Nothing is held, so nothing to release. */
    public void destroy() {
    }

    /** Listener for a loaded native ad; AdLoader calls it. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    /** The ad's icon (NativeAd.Image in the SDK). */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}

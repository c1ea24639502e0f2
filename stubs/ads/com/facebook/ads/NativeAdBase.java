// Stand-in for Facebook Audience Network's NativeAdBase: no ad network here. loadAd() (LoadableAd)
// answers later on the main thread: onError(this, "No fill") by default, onAdLoaded(this) when
// AdSettings.fill is on. A loaded ad is a plain placeholder: texts only, no images. Before it is
// loaded the texts are null.
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase extends LoadableAd<NativeAdListener> {
    public NativeAdBase(Context context, String placementId) {
    }

    /** Nothing is registered for interaction here, so there is nothing to drop. */
    public void unregisterView() {
    }

    public String getAdvertiserName() {
        return loaded ? "Placeholder Advertiser" : null;
    }

    public String getAdSocialContext() {
        return loaded ? "Placeholder social context" : null;
    }

    public String getAdCallToAction() {
        return loaded ? "Install" : null;
    }

    public boolean hasCallToAction() {
        return loaded;
    }

    public String getSponsoredTranslation() {
        return loaded ? "Sponsored" : null;
    }
}

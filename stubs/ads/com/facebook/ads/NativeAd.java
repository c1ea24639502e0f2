// Stand-in for Facebook Audience Network's NativeAd: no ad network here; see NativeAdBase for how a
// load answers.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public String getAdBodyText() {
        return loaded ? "Placeholder ad body" : null;
    }

    /** No clicks or impressions are tracked here. */
    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView,
            List<View> clickableViews) {
    }
}

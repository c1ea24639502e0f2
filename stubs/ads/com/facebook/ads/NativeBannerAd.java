// Stand-in for Facebook Audience Network's NativeBannerAd: no ad network here; see NativeAdBase for how
// a load answers.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    /** No clicks or impressions are tracked here. */
    public void registerViewForInteraction(View view, AdIconView adIconView, List<View> clickableViews) {
    }
}

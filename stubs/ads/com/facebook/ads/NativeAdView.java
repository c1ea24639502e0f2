// Stand-in for Facebook Audience Network's NativeAdView: no ad network here. render() builds a plain
// vertical view of the ad's texts (advertiser, body, social context, sponsored label, call to action),
// as high as the template Type asks (HEIGHT_300: 300dp).
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NativeAdView extends LinearLayout {
    public enum Type {
        HEIGHT_300(300);

        final int heightDp;

        Type(int heightDp) {
            this.heightDp = heightDp;
        }
    }

    public NativeAdView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public static NativeAdView render(Context context, NativeAd nativeAd, Type type) {
        NativeAdView view = new NativeAdView(context);
        int height = Math.round(type.heightDp * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        view.addText(context, nativeAd.getAdvertiserName());
        view.addText(context, nativeAd.getAdBodyText());
        view.addText(context, nativeAd.getAdSocialContext());
        view.addText(context, nativeAd.getSponsoredTranslation());
        view.addText(context, nativeAd.getAdCallToAction());
        return view;
    }

    private void addText(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        addView(textView);
    }
}

/*
 * Fills a LinearLayout with a native ad, trying the AdLoader native path first and falling back to
 * the Facebook ads SDK when that load fails. Context, container and current ad live in static
 * fields, so all instances share them, and the most recently built banner decides where later ads
 * appear. On a native load, the previous ad is destroyed, a fresh ad_unified view is inflated,
 * populateAdView binds the assets, and the container's old children are replaced. On failure,
 * loadFacebookAd requests an ad, and showFacebookAd fills fb_native_ad_template and registers
 * clicks on the title and button.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.List;

public class NativeAdBanner {
    public static Context appContext;
    public static LinearLayout adContainer;
    /**
     * Held so the next successful native load can destroy it; the Facebook path never stores its
     * ad here.
     */
    public static UnifiedNativeAd nativeAd;

  /**
   * The statics have to be set before loadNativeAd runs, since it and every callback read them.
   */
  public NativeAdBanner(Context context, LinearLayout container) {
        appContext = context;
        adContainer = container;
        loadNativeAd();
    }

    public static void loadNativeAd() {
        // The ad unit comes from the ad_banner_unit_id string resource, resolved through the
        // shared context.
        AdLoader.Builder adLoader = new AdLoader.Builder(appContext, appContext.getString(R.string.ad_banner_unit_id));
        adLoader.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Show the ad.
                if (nativeAd != null) {
                    // The previous ad is destroyed before the field is replaced by the new one.
                    nativeAd.destroy();
                }

                nativeAd = unifiedNativeAd;

                // With a null parent, the root's layout attributes are not applied; addView below
                // gives the view default params instead.
                UnifiedNativeAdView adView = (UnifiedNativeAdView)
                        LayoutInflater.from(appContext).inflate(R.layout.ad_unified, null);

                // Assets are bound before the view is attached to the container.
                populateAdView(unifiedNativeAd, adView);
                // Clearing first keeps a single ad view in the container across repeated loads.
                adContainer.removeAllViews();
                adContainer.addView(adView);
            }
        });

    // Only onAdFailedToLoad is overridden, and every error code goes to the Facebook fallback, so
    // errorCode is not read.
    adLoader.withAdListener(new AdListener() {
      @Override
      public void onAdFailedToLoad(int errorCode) {
        loadFacebookAd();
      }
    }).build().loadAd(new AdRequest.Builder().build());
  }

    public static void populateAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
        // Each view is registered with the ad view first, so the getters below can hand back these
        // views to be filled.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());

        // Assets that are missing are hidden.
        if (unifiedNativeAd.getBody() == null)  {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        }

        if (unifiedNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        }

        // The icon alone uses GONE, so a missing icon frees its space, while the other missing
        // assets keep theirs through INVISIBLE.
        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
        }

        if (unifiedNativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
        }

        // getStarRating yields a Double, which is narrowed to float for the RatingBar.
        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(unifiedNativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called after every asset is bound, so the ad is attached to a fully filled view.
        adView.setNativeAd(unifiedNativeAd);
    }

    public static void loadFacebookAd() {
        // The placement comes from the facebook_native string resource; every fallback builds a
        // new NativeAd, and it is held only by this local and its listener.
        final NativeAd fbAd = new NativeAd(appContext, appContext.getString(R.string.facebook_native));

        fbAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }
            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }
            @Override
            public void onAdLoaded(Ad ad) {
                // Continues only when the callback reports this same ad object.
                if (fbAd == null || fbAd != ad) {
                    return;
                }

                showFacebookAd(fbAd);
            }
            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }
            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        });

        fbAd.loadAd();
    }

    public static void showFacebookAd(NativeAd fbAd) {
        // Detaches any views registered earlier for this ad before it is bound to a new layout.
        fbAd.unregisterView();

        // Inflated against the container for its layout params but attached by addView; the
        // container is cleared first, as on the other path.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(appContext).inflate(R.layout.fb_native_ad_template, adContainer, false);
        adContainer.removeAllViews();
        adContainer.addView(adView);

        // Clear the AdChoices container
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);

        adChoicesContainer.removeAllViews();

        AdIconView nativeAdIconView = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // The title view shows the advertiser name.
        nativeAdTitle.setText(fbAd.getAdvertiserName());
        nativeAdBody.setText(fbAd.getAdBodyText());
        nativeAdSocialContext.setText(fbAd.getAdSocialContext());
        // The call-to-action text is set even when the button is hidden; INVISIBLE keeps the
        // button's space in the layout.
        nativeAdCallToAction.setVisibility(fbAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(fbAd.getAdCallToAction());
        sponsoredLabel.setText(fbAd.getSponsoredTranslation());

        // Only the title and button take clicks; media and icon views are passed to
        // registerViewForInteraction separately.
        List<View> clickableViews = new ArrayList<>();

        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        fbAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIconView,
                clickableViews);
    }
}

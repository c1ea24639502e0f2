/*
 * Shows a native ad from the Facebook ads SDK in a RelativeLayout, and when that fails, a
 * medium-rectangle BannerAdView instead. The constructor stores activity, container and placement
 * ID in static fields and starts the request. The listeners read those statics when they fire, so
 * a newer instance redirects callbacks still pending. A loaded Facebook ad is rendered as a fixed
 * HEIGHT_300 template. The banner is added only once its own load succeeds, and a banner failure
 * is only logged.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public class NativeAdHelper {
  public static NativeAd fbNativeAd;
  public static Activity activity;
  public static RelativeLayout container;
  public static String placementId;
  public static BannerAdView amBanner;

  public NativeAdHelper(Activity activity, RelativeLayout container, String placementId) {
    this.activity = activity;
    this.container = container;
    this.placementId = placementId;

    loadFacebookNative();
  }

  public void loadFacebookNative() {
    // Each call replaces the static ad; the listener renders from fbNativeAd, not from its ad
    // argument.
    fbNativeAd = new NativeAd(this.activity, this.placementId);

    fbNativeAd.setAdListener(new NativeAdListener() {
      @Override
      public void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e("FBNative", "NativeAd ad failed to load: " + adError.getErrorMessage());
        loadAdMobBanner();
      }

      @Override
      public void onAdLoaded(Ad ad) {
        // Ad loaded callback
        NativeAdView adView = NativeAdView.render(activity, fbNativeAd, NativeAdView.Type.HEIGHT_300);

        // The container is not cleared, so each success adds one more view.
        container.addView(adView);
        Log.e("FBNative", "Fb Native Load Success");
      }

      @Override
      public void onAdClicked(Ad ad) {
        // Ad clicked callback
      }

      @Override
      public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
      }

      @Override
      public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
      }
    });

    // Request an ad
    fbNativeAd.loadAd();
  }

  public static void loadAdMobBanner() {
    amBanner = new BannerAdView(activity);
    // The banner's unit ID comes from the ad_main_id string resource.
    amBanner.setAdUnitId(activity.getString(R.string.ad_main_id));
    amBanner.setAdSize(AdSize.MEDIUM_RECTANGLE);
    AdRequest adRequest = new AdRequest.Builder().build();
    amBanner.loadAd(adRequest);
    amBanner.setAdListener(new AdListener() {
      @Override
      public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        Log.e("AMNative", "AM Native Not Load");
      }

      @Override
      public void onAdLoaded() {
        super.onAdLoaded();
        container.addView(amBanner);
        Log.e("AMNative", "AM Native Load Success");
      }
    });
  }
}

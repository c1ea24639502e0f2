// Stand-in for Google Mobile Ads' AdRequest: no ad network here. Holds the one fill switch of this
// network, set only by tests:
//   unnamed.AdRequest.fill = true;   // loads succeed (BannerAdView, AdMobInterstitial, AdLoader)
//   unnamed.AdRequest.fill = false;  // default: every load ends in AdListener.onAdFailedToLoad(3)
// A test that sets it resets it afterwards. The value is read when the load is called.
package unnamed;

public class AdRequest {
    public static boolean fill = false;

    /** AdMob's ERROR_CODE_NO_FILL. */
    static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

/*
 * Empty callback methods for ad events; subclasses override only the callbacks they need, and the
 * rest do nothing.
 */
package unnamed;

public class AdListener {
  public AdListener() {
  }

  public void onAdClosed() {
  }

  public void onAdFailedToLoad(int errorCode) {
  }

  public void onAdClicked() {
  }

  public void onAdOpened() {
  }

  public void onAdLoaded() {
  }

  public void onAdImpression() {
  }

  public void onAdLeftApplication() {
  }
}

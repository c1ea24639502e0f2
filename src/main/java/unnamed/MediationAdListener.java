/*
 * Relays each rewarded-video callback to the object returned by
 * AbstractAdViewAdapter.zza(adapter), passing the adapter as the source. The reward item or error
 * code is carried through unchanged. Only onRewardedVideoAdClosed does a second step: it calls the
 * two-argument zza with null after the close has been reported.
 */
package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class MediationAdListener implements RewardedVideoAdListener {
  public MediationAdListener(AbstractAdViewAdapter adapter) {
    this.adapter = adapter;
  }

  private final AbstractAdViewAdapter adapter;

  @Override
  public final void onRewardedVideoAdLoaded() {
    AbstractAdViewAdapter.zza(adapter).onAdLoaded(adapter);
  }

  @Override
  public final void onRewardedVideoAdOpened() {
    AbstractAdViewAdapter.zza(adapter).onAdOpened(adapter);
  }

  @Override
  public final void onRewardedVideoStarted() {
    AbstractAdViewAdapter.zza(adapter).onVideoStarted(adapter);
  }

  @Override
  public final void onRewardedVideoAdClosed() {
    AbstractAdViewAdapter.zza(adapter).onAdClosed(adapter);
    AbstractAdViewAdapter.zza(adapter, null);
  }

  @Override
  public final void onRewarded(RewardItem reward) {
    AbstractAdViewAdapter.zza(adapter).onRewarded(adapter, reward);
  }

  @Override
  public final void onRewardedVideoAdLeftApplication() {
    AbstractAdViewAdapter.zza(adapter).onAdLeftApplication(adapter);
  }

  @Override
  public final void onRewardedVideoAdFailedToLoad(int errorCode) {
    // errorCode is passed on as received, with no mapping.
    AbstractAdViewAdapter.zza(adapter).onAdFailedToLoad(adapter, errorCode);
  }

  @Override
  public final void onRewardedVideoCompleted() {
    AbstractAdViewAdapter.zza(adapter).onVideoCompleted(adapter);
  }
}

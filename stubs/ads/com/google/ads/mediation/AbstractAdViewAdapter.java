// Stand-in for Google Mobile Ads' AbstractAdViewAdapter (mediation adapter base): no ad network here.
// Only the static accessors MediationAdListener and MediationBundleLoader call. A test subclasses it and
// sets the protected fields: listener (what zza(adapter) returns) and metadataSource (what zzb(adapter)
// returns; its getAdMetadata() is the ad's metadata Bundle).
package com.google.ads.mediation;

import android.os.Bundle;

import unnamed.RewardItem;

public abstract class AbstractAdViewAdapter {
    /** The adapter's rewarded video listener (MediationRewardedVideoAdListener). */
    public interface Listener {
        void onAdLoaded(AbstractAdViewAdapter adapter);

        void onAdOpened(AbstractAdViewAdapter adapter);

        void onVideoStarted(AbstractAdViewAdapter adapter);

        void onAdClosed(AbstractAdViewAdapter adapter);

        void onAdLeftApplication(AbstractAdViewAdapter adapter);

        void onVideoCompleted(AbstractAdViewAdapter adapter);

        void onRewarded(AbstractAdViewAdapter adapter, RewardItem reward);

        void onAdFailedToLoad(AbstractAdViewAdapter adapter, int errorCode);

        void onAdMetadataChanged(Bundle adMetadata);
    }

    /** The loaded ad whose metadata is read. */
    public interface MetadataSource {
        Bundle getAdMetadata();
    }

    protected Listener listener;
    protected MetadataSource metadataSource;

    public static Listener zza(AbstractAdViewAdapter adapter) {
        return adapter.listener;
    }

    public static void zza(AbstractAdViewAdapter adapter, Listener listener) {
        adapter.listener = listener;
    }

    public static MetadataSource zzb(AbstractAdViewAdapter adapter) {
        return adapter.metadataSource;
    }
}

// Stand-in for Google Mobile Ads' AbstractAdViewAdapter (mediation adapter base): no ad network here.
// Only the static accessors MediationAdListener and MediationBundleLoader call. A test subclasses it and
// sets the protected fields: listener (what zza(adapter) returns) and metadataSource (what zzb(adapter)
// returns; its b() is the ad's metadata Bundle).
package com.google.ads.mediation;

import android.os.Bundle;

import unnamed.abl;

public abstract class AbstractAdViewAdapter {
    /** The adapter's mediation listener (MediationInterstitialListener). */
    public interface Listener {
        void b(AbstractAdViewAdapter adapter);

        void c(AbstractAdViewAdapter adapter);

        void d(AbstractAdViewAdapter adapter);

        void e(AbstractAdViewAdapter adapter);

        void f(AbstractAdViewAdapter adapter);

        void g(AbstractAdViewAdapter adapter);

        void a(AbstractAdViewAdapter adapter, abl ad);

        void a(AbstractAdViewAdapter adapter, int errorCode);

        void a(Bundle adMetadata);
    }

    /** The loaded ad whose metadata is read (b() returns it). */
    public interface MetadataSource {
        Bundle b();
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

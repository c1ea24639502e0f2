/*
 * When ad metadata changes, reads the Bundle from zzb(adapter).getAdMetadata() and hands it to
 * zza(adapter).onAdMetadataChanged. It does nothing unless both zzb and zza return non-null.
 */
package unnamed;

import android.os.Bundle;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class MediationBundleLoader extends AdMetadataListener {
  public MediationBundleLoader(AbstractAdViewAdapter adapter) {
    super();
    this.adapter = adapter;
  }

  private final AbstractAdViewAdapter adapter;

  @Override
  public final void onAdMetadataChanged() {
    if ((AbstractAdViewAdapter.zzb(adapter) != null) &&
        (AbstractAdViewAdapter.zza(adapter) != null)) {
      Bundle adapterBundle = AbstractAdViewAdapter.zzb(adapter).getAdMetadata();

      AbstractAdViewAdapter.zza(adapter).onAdMetadataChanged(adapterBundle);
    }
  }
}

package unnamed;

import android.os.Bundle;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class MediationBundleLoader extends abk {
  public MediationBundleLoader(AbstractAdViewAdapter adapter) {
    super();
    this.adapter = adapter;
  }

  private final AbstractAdViewAdapter adapter;

  @Override
  public final void a() {
    // Does nothing unless both zzb(adapter) and zza(adapter) return non-null.
    if ((AbstractAdViewAdapter.zzb(adapter) != null) &&
        (AbstractAdViewAdapter.zza(adapter) != null)) {
      Bundle adapterBundle = AbstractAdViewAdapter.zzb(adapter).b();

      AbstractAdViewAdapter.zza(adapter).a(adapterBundle);
    }
  }
}

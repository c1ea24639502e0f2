package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;

/**
 * Each callback forwards to zza(adapter), passing the adapter itself.
 */
public final class MediationAdListener implements abm {
  public MediationAdListener(AbstractAdViewAdapter adapter) {
    this.adapter = adapter;
  }

  private final AbstractAdViewAdapter adapter;

  @Override
  public final void a() {
    AbstractAdViewAdapter.zza(adapter).b(adapter);
  }

  @Override
  public final void b() {
    AbstractAdViewAdapter.zza(adapter).c(adapter);
  }

  @Override
  public final void c() {
    AbstractAdViewAdapter.zza(adapter).d(adapter);
  }

  @Override
  public final void d() {
    // Forwarded before zza(adapter, null) is called, so the event reaches the value set before
    // that call.
    AbstractAdViewAdapter.zza(adapter).e(adapter);
    AbstractAdViewAdapter.zza(adapter, null);
  }

  @Override
  public final void a(abl ad) {
    AbstractAdViewAdapter.zza(adapter).a(adapter, ad);
  }

  @Override
  public final void e() {
    AbstractAdViewAdapter.zza(adapter).f(adapter);
  }

  @Override
  public final void a(int errorCode) {
    AbstractAdViewAdapter.zza(adapter).a(adapter, errorCode);
  }

  @Override
  public final void f() {
    AbstractAdViewAdapter.zza(adapter).g(adapter);
  }
}

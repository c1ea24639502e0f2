// Stand-in for a Google Mobile Ads ad-metadata listener (kept under its decompiled name): no ad network
// here; MediationBundleLoader implements a().
package unnamed;

public abstract class abk {
    public abk() {
    }

    public abstract void a();
}

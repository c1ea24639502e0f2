// Stand-in for a Google Mobile Ads loaded-ad mapper (kept under its decompiled name): no ad network
// here; only the type MediationAdListener passes on.
package unnamed;

public abstract class abl {
}

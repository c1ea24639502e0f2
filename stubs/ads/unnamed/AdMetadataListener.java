// Stand-in for Google Mobile Ads' AdMetadataListener: no ad network here; MediationBundleLoader
// implements onAdMetadataChanged().
package unnamed;

public abstract class AdMetadataListener {
    public AdMetadataListener() {
    }

    public abstract void onAdMetadataChanged();
}

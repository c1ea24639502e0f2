// Stand-in for Google Mobile Ads' RewardItem: no ad network here; only the type MediationAdListener
// passes on.
package unnamed;

public abstract class RewardItem {
}

/*
 * Names four ad formats: banner, interstitial, rewarded and native.
 */
package unnamed;

public enum AdType {
  BANNER, INTERSTITIAL, REWARDED, NATIVE
}

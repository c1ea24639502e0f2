// Stand-in for Facebook Audience Network's AdSettings: no ad network here. Holds the one fill switch
// of this network, set only by tests:
//   com.facebook.ads.AdSettings.fill = true;   // loads succeed with a plain placeholder ad
//   com.facebook.ads.AdSettings.fill = false;  // default: every load ends in onError "No fill"
// A test that sets it resets it afterwards. The value is read when loadAd() is called.
package com.facebook.ads;

public final class AdSettings {
    public static boolean fill = false;

    private AdSettings() {
    }
}

// Stand-in for Google Mobile Ads' UnifiedNativeAd (kept under its decompiled name): no ad network here.
// A plain placeholder ad: texts only, no images (d(), the icon, is null).
//   a() headline, c() body, e() call to action, d() icon, i() price, h() store, g() star rating,
//   f() advertiser, k() destroy. yn.a is the listener xq calls with a loaded ad.
package unnamed;

import android.graphics.drawable.Drawable;

public class yn {
    public yn() {
    }

    public String a() {
        return "Placeholder headline";
    }

    public String c() {
        return "Placeholder ad body";
    }

    public String e() {
        return "Install";
    }

    public b d() {
        return null;
    }

    public String i() {
        return "Free";
    }

    public String h() {
        return "Google Play";
    }

    public Double g() {
        return 4.0;
    }

    public String f() {
        return "Placeholder Advertiser";
    }

    /** Nothing is held, so nothing to release. */
    public void k() {
    }

    /** Listener for a loaded native ad (OnUnifiedNativeAdLoadedListener). */
    public interface a {
        void a(yn ad);
    }

    /** The ad's icon (NativeAd.Image): a() is its drawable. */
    public abstract static class b {
        public abstract Drawable a();
    }
}

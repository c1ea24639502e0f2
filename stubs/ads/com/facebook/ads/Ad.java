// Stand-in for Facebook Audience Network's Ad: no ad network here; only the type the callbacks pass.
package com.facebook.ads;

public interface Ad {
}

// Stand-in for the ad service's AdListener (not rebuilt here): no ad ever closes, so it is never
// called.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}

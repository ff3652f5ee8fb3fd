// Stand-in for the ad service's AdRequest (not rebuilt here): an empty request that loads nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

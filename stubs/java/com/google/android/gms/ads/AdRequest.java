// Stand-in for Google Mobile Ads (AdMob): no real ads are served and no network is used.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public static final class Builder {
        /**
         * This builds an empty request, while the SDK's carries targeting data.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

// Stand-in for Google Mobile Ads (AdMob): no real ads are served and no network is used.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    /** There is no SDK to start: the stand-in's loader is ready without it. */
    public static void initialize(Context context) {
    }
}

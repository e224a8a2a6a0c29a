// Stand-in for Google Mobile Ads (AdMob): no real ads are served and no network is used.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

/**
 * Only the main image is exposed; the SDK's interface also covers video and aspect ratio.
 */
public interface MediaContent {
    Drawable getMainImage();
}

/*
 * Pairs a banner image, which may be null, with the link it opens.
 */
package com.jalberex.pinaspanahon.presentation.ads.custom

import android.graphics.drawable.Drawable

data class BannerAd(var drawable: Drawable?, var link:String)

/*
 * AdMob ad unit identifier strings for native and native banner ad requests.
 */
package com.jalberex.pinaspanahon.presentation.ads.google

const val ADMOB_NATIVE_AD_UNIT_ID = "YOUR_ADMOB_NATIVE_AD_UNIT_ID"
const val ADMOB_NATIVE_BANNER_AD_UNIT_ID = "YOUR_ADMOB_NATIVE_BANNER_AD_UNIT_ID"

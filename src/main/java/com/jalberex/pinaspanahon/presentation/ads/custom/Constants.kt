/*
 * Play Store listing links that banners open on tap; the fragment pairs two with drawables.
 */
package com.jalberex.pinaspanahon.presentation.ads.custom

const val PP_URL: String = "https://play.google.com/store/apps/details?id=com.example.alpha"
const val TQPH_URL: String = "https://play.google.com/store/apps/details?id=com.example.beta"
const val WTE_URL: String = "https://play.google.com/store/apps/details?id=com.example.gamma"

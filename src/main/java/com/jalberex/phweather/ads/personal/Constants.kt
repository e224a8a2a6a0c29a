/*
 * Google Play store links for three apps and a developer page, used as the targets of banner ad
 * cards.
 */
package com.jalberex.phweather.ads.personal

const val WPH_URL = "https://play.google.com/store/apps/details?id=com.example.appone"
const val TQPH_URL = "https://play.google.com/store/apps/details?id=com.example.apptwo"
const val WTE_URL = "https://play.google.com/store/apps/details?id=com.example.appthree"

/**
 * Developer page link, not a single app listing.
 */
const val ROD_APPS_URL = "https://play.google.com/store/apps/dev?id=0000000000000000000"

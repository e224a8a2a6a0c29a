/*
 * Shared values for the today screen: a permission request code, a store listing link, unit
 * suffixes and a counter flag value.
 */
package com.jalberex.pinaspanahon.presentation.forecasttoday

const val MY_PERMISSION_REQUEST_ACCESS_FINE_LOCATION = 1
const val PP_URL = "https://play.google.com/store/apps/details?id=com.jalberex.pinaspanahon"
const val UNIT_HUMIDITY = " %"
const val UNIT_WIND_SPEED = " m/s"
const val COUNTER_FLAG = 8

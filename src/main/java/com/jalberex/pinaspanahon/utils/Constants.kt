/*
 * Base URLs for remote services, plus dim amounts for dialog windows, where 0 means no dimming and
 * 1 means full.
 */
package com.jalberex.pinaspanahon.utils

const val GOOGLE_MAPS_BASE_URL = "https://maps.googleapis.com"

const val HERE_PLACES_BASE_URL = "https://places.cit.api.here.com"

const val HERE_WEATHER_BASE_URL = "https://weather.cit.api.here.com"

const val LOCATIONIQ_BASE_URL = "https://api.locationiq.com"

const val OPEN_WEATHER_MAP_BASE_URL = "http://api.openweathermap.org"

const val DIALOG_DIM_VALUE = 0.78f

const val DIALOG_DIM_VALUE_DARK = 0.98f

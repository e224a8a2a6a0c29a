package com.jalberex.phweather.network

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

const val UNIT_METRIC = "metric"

const val UNIT_IMPERIAL = "imperial"

const val OPEN_WEATHER_MAP_BASE_HOST = "api.openweathermap.org"

const val OPEN_WEATHER_MAP_PATH_ONE_CALL = "data/3.0/onecall"

const val LOCATIONIQ_BASE_HOST = "api.locationiq.com"

const val LOCATIONIQ_PATH_AUTOCOMPLETE = "v1/autocomplete.php"

const val LOCATIONIQ_PATH_REVERSE_GEOCODE = "v1/reverse.php"

const val LOCATIONIQ_FORMAT_JSON = "json"

/**
 * Results are limited to the Philippines.
 */
const val LOCATIONIQ_COUNTRY_CODE_PH = "ph"

/**
 * Autocomplete returns only states, cities, towns and islands.
 */
const val LOCATIONIQ_TAG = "place:state,place:city,place:town,place:island"

/**
 * Protocol, host and port of an API: https and the given host, unless the JVM system property
 * phweather.api.url (e.g. http://127.0.0.1:8089) points both APIs at a stand-in server.
 */
internal fun URLBuilder.apiHost(host: String) {
    takeFrom(System.getProperty("phweather.api.url") ?: "https://$host")
}

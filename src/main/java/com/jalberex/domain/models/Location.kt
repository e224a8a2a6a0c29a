package com.jalberex.domain.models

/**
 * Class that contains location data such as country, state, city, latitude and longitude
 * @property country
 * @property state
 * @property city
 * @property latitude
 * @property longitude
 */
data class Location(
    var country: String? = "Philippines",
    var state: String,
    var city: String,
    var latitude: Float? = 0F,
    var longitude: Float? = 0F,
    var image: String? = null
)

/*
 * Immutable value holding one saved location row: country, state and city names, Float latitude
 * and longitude, and an image string that may be null. toString prints each field on its own line.
 */
package com.jalberex.phweather.database

data class LocationEntity(
    val id: Int,
    val country: String,
    val state: String,
    val city: String,
    val latitude: Float,
    val longitude: Float,
    val image: String?
) {
    override fun toString(): String {
        return """
      |LocationEntity [
      |  id: $id
      |  country: $country
      |  state: $state
      |  city: $city
      |  latitude: $latitude
      |  longitude: $longitude
      |  image: $image
      |]
    """.trimMargin()
    }
}

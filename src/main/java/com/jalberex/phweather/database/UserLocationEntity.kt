/*
 * Immutable value holding one user location row, with the same fields as LocationEntity: place
 * names, Float coordinates and an image string that may be null.
 */
package com.jalberex.phweather.database

data class UserLocationEntity(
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
      |UserLocationEntity [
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

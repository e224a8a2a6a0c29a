/*
 * Holds one location's id and coordinates, with nullable country, state, city and image, plus a
 * shared "Unknown" constant.
 */
package com.jalberex.phweather.domain.model.location

data class Location(
    val id: Int,
    val country: String?,
    val state: String?,
    val city: String?,
    val latitude: Float,
    val longitude: Float,
    val image: String?
) {
    companion object {
        const val UNKNOWN = "Unknown"
    }
}

/*
 * Reads lat and lon as text into latitude and longitude. address has no default, so it must be
 * present in the JSON.
 */
package com.jalberex.phweather.network.model.location

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReverseGeocodeApiModel(
    @SerialName(value = "lat")
    val latitude: String,
    @SerialName(value = "lon")
    val longitude: String,
    val address: AddressApiModel
)

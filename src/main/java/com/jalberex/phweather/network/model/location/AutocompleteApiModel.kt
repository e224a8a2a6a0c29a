/*
 * Holds one place suggestion decoded from JSON, with its coordinates, bounding box, display texts
 * and nested address.
 */
package com.jalberex.phweather.network.model.location

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps snake-case JSON keys onto these properties, and coordinates and bounding box
 * stay strings; no property has a default, so decoding fails if any key is absent.
 */
@Serializable
data class AutocompleteApiModel(
    @SerialName(value = "place_id")
    val placeId: String,
    @SerialName(value = "lat")
    val latitude: String,
    @SerialName(value = "lon")
    val longitude: String,
    val boundingbox: List<String>,
    val type: String,
    @SerialName(value = "display_name")
    val displayName: String,
    @SerialName(value = "display_place")
    val displayPlace: String,
    @SerialName(value = "display_address")
    val displayAddress: String,
    val address: AddressApiModel
)

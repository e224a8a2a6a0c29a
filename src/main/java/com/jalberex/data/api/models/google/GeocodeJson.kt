/*
 * Holds one geocoding result; GeocodeResponse reads its address parts and its geometry's point
 * coordinates.
 */
package com.jalberex.data.api.models.google

import com.squareup.moshi.Json

data class GeocodeJson(
    @Json(name = "address_components") var addressComponent: List<AddressComponentJson>,
    @Json(name = "formatted_address") var formattedAddress: String,
    @Json(name = "geometry") var geometry: GeometryJson
)

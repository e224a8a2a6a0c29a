/*
 * Wraps the point coordinates that GeocodeResponse copies into a Location.
 */
package com.jalberex.data.api.models.google

import com.squareup.moshi.Json

data class GeometryJson(
    @Json(name = "location") var location: LocationJson
)

/*
 * Moshi model wrapping the LocationJson list found under location.
 */
package com.jalberex.data.api.models.here

import com.squareup.moshi.Json

data class ObservationsJson(
    @Json(name = "location") var location: List<LocationJson>
)

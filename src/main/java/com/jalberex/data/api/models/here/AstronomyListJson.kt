/*
 * Holds the astronomy entries from the JSON array under the "astronomy" key.
 */
package com.jalberex.data.api.models.here

import com.squareup.moshi.Json

data class AstronomyListJson(
    @Json(name = "astronomy") var astronomyList: List<AstronomyJson>
)

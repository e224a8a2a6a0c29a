/*
 * Moshi decodes this response through a generated adapter, and toAstronomyList then turns the
 * nested astronomy entries into domain Astronomy objects.
 */
package com.jalberex.data.api.models.here

import com.jalberex.domain.models.Astronomy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AstronomyResponse(
    @Json(name = "astronomy") var astronomyResult: AstronomyListJson

) {
    fun toAstronomyList(): List<Astronomy> {
        // The list sits two levels deep, under "astronomy" twice. Only the four rise and set times
        // are kept, and an empty list gives an empty result.
        return astronomyResult.astronomyList.map {
            Astronomy(
                it.sunrise,
                it.sunset,
                it.moonrise,
                it.moonset
            )
        }
    }
}

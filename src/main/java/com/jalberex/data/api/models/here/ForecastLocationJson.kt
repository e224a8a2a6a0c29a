/*
 * Wraps the ForecastJson found under the "forecastLocation" JSON key.
 */
package com.jalberex.data.api.models.here

import com.squareup.moshi.Json

data class ForecastLocationJson(
    @Json(name = "forecastLocation") var forecastLocation: ForecastJson
)

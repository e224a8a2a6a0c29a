/*
 * Holds one decoded forecast response (location, current conditions, hourly and daily lists,
 * optional alerts), mapped from JSON by kotlinx.serialization.
 */
package com.jalberex.phweather.network.model.forecast

import com.jalberex.phweather.network.model.alert.AlertApiModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Hourly entries reuse the current-conditions model; alerts defaults to null, so JSON without that
 * key still decodes.
 */
@Serializable
data class OneCallApiModel(
    val lat: Float,
    val lon: Float,
    @SerialName("timezone_offset") val timezoneOffset: Int,
    val current: CurrentApiModel,
    val hourly: List<CurrentApiModel>,
    val daily: List<DailyApiModel>,
    val alerts: List<AlertApiModel>? = null,
)

package com.jalberex.phweather.network.model.forecast

import kotlinx.serialization.Serializable

// The daily "temp" and "feels_like" JSON objects; only min and max may be absent.
@Serializable
data class TemperatureApiModel(
    val day: Float,
    val min: Float? = null,
    val max: Float? = null,
    val night: Float,
    val eve: Float,
    val morn: Float
)

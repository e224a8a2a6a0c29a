/*
 * Holds one alert's provider, event, numeric start and end, and description.
 */
package com.jalberex.phweather.domain.model.alert

data class Alert (
    val provider: String,
    val event : String,
    val startDate : Long,
    val endDate : Long,
    val description : String,
)

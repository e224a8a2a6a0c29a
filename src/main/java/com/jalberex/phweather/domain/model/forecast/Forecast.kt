/*
 * Pairs one Weather reading with an Astronomy value that may be null.
 */
package com.jalberex.phweather.domain.model.forecast

data class Forecast(
    val weather: Weather,
    val astronomy: Astronomy?
)

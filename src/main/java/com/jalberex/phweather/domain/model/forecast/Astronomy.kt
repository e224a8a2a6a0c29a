/*
 * Holds nullable sun times as Long and moon times as String.
 */
package com.jalberex.phweather.domain.model.forecast

data class Astronomy(
    val sunrise: Long?,
    val sunset: Long?,
    val moonrise: String?,
    val moonset: String?
)

package com.jalberex.domain.models

/**
 * Class that contains astronomical data
 * @property sunrise
 * @property sunset
 * @property moonrise
 * @property moonset
 */
data class Astronomy(
    var sunrise: String,
    var sunset: String,
    var moonrise: String? = null,
    var moonset: String? = null,
    var id: Long = 0
)

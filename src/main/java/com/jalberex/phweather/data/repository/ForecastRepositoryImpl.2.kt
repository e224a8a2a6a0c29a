package com.jalberex.phweather.data.repository

import com.jalberex.phweather.domain.model.settings.MeasurementUnit

/**
 * Every unit except METRIC maps to "imperial".
 */
private fun MeasurementUnit.toStringUnit(): String = if (this == MeasurementUnit.METRIC) "metric" else "imperial"

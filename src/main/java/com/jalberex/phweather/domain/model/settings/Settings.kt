/*
 * Holds the settings record with a fixed default and parses stored strings back into its enums.
 * Each parser accepts an enum code or display text and falls back to the default's value
 * otherwise.
 */
package com.jalberex.phweather.domain.model.settings

data class Settings(
    val id: Int = 1,
    val measurementUnit: MeasurementUnit,
    val weatherProvider: WeatherProvider,
    val mapProvider: MapProvider
) {
    companion object {
        /**
         * Baseline settings: metric, OpenWeatherMap and Earth Nullschool, with id left at 1.
         */
        val default = Settings(
            measurementUnit = MeasurementUnit.METRIC,
            weatherProvider = WeatherProvider.OPEN_WEATHER_MAP,
            mapProvider = MapProvider.EARTH_NULLSCHOOL
        )
    }
}

/**
 * Matching is exact and case-sensitive: "IMPERIAL" or "Fahrenheit" give IMPERIAL, while "imperial"
 * or any other text gives METRIC.
 */
fun String.toMeasurementUnit(): MeasurementUnit {
    return when (this) {
        MeasurementUnit.METRIC.text -> {
            MeasurementUnit.METRIC
        }
        MeasurementUnit.IMPERIAL.text -> {
            MeasurementUnit.IMPERIAL
        }
        MeasurementUnit.METRIC.temperature -> {
            MeasurementUnit.METRIC
        }
        MeasurementUnit.IMPERIAL.temperature -> {
            MeasurementUnit.IMPERIAL
        }
        else -> {
            MeasurementUnit.METRIC
        }
    }
}

/**
 * Only one provider exists, so every input, matched or not, yields OPEN_WEATHER_MAP.
 */
fun String.toWeatherProvider(): WeatherProvider {
    return when (this) {
        "OPEN_WEATHER_MAP" -> {
            WeatherProvider.OPEN_WEATHER_MAP
        }
        WeatherProvider.OPEN_WEATHER_MAP.displayName -> {
            WeatherProvider.OPEN_WEATHER_MAP
        }
        else -> {
            WeatherProvider.OPEN_WEATHER_MAP
        }
    }
}

/**
 * Accepts enum names or display names such as "Windy.com"; any other text falls back to
 * EARTH_NULLSCHOOL.
 */
fun String.toMapProvider(): MapProvider {
    return when (this) {
        "EARTH_NULLSCHOOL" -> {
            MapProvider.EARTH_NULLSCHOOL
        }
        MapProvider.EARTH_NULLSCHOOL.displayName -> {
            MapProvider.EARTH_NULLSCHOOL
        }
        "WINDY" -> {
            MapProvider.WINDY
        }
        MapProvider.WINDY.displayName -> {
            MapProvider.WINDY
        }
        else -> {
            MapProvider.EARTH_NULLSCHOOL
        }
    }
}

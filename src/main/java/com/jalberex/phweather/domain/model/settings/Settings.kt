package com.jalberex.phweather.domain.model.settings

data class Settings(
    val id: Int = 1,
    val measurementUnit: MeasurementUnit,
    val weatherProvider: WeatherProvider,
    val mapProvider: MapProvider
) {
    companion object {
        /**
         * Metric units, OpenWeatherMap and Earth Nullschool; id falls back to 1.
         */
        val default = Settings(
            measurementUnit = MeasurementUnit.METRIC,
            weatherProvider = WeatherProvider.OPEN_WEATHER_MAP,
            mapProvider = MapProvider.EARTH_NULLSCHOOL
        )
    }
}

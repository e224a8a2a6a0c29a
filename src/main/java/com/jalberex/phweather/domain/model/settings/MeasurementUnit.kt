/*
 * Two unit systems, each giving a code, temperature scale name, symbol and speed unit.
 */
package com.jalberex.phweather.domain.model.settings

enum class MeasurementUnit(
    val text: String,
    val temperature: String,
    val temperatureSymbol: String,
    val speedUnit: String
) {
    METRIC("METRIC", "Celsius", "C", "m/s"),
    IMPERIAL("IMPERIAL", "Fahrenheit", "F", "mph")
}

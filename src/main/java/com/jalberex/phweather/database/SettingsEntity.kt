/*
 * Immutable value holding one settings row: the measurement unit, weather provider and map
 * provider, each kept as a String, plus an id.
 */
package com.jalberex.phweather.database

data class SettingsEntity(
    val id: Int,
    val measurementUnit: String,
    val weatherProvider: String,
    val mapProvider: String
) {
    override fun toString(): String {
        return """
      |SettingsEntity [
      |  id: $id
      |  measurementUnit: $measurementUnit
      |  weatherProvider: $weatherProvider
      |  mapProvider: $mapProvider
      |]
    """.trimMargin()
    }
}

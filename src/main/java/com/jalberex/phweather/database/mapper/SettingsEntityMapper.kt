/*
 * Converts Settings to and from SettingsEntity, which holds the three choices as text.
 */
package com.jalberex.phweather.database.mapper

import com.jalberex.phweather.database.SettingsEntity
import com.jalberex.phweather.domain.model.settings.Settings
import com.jalberex.phweather.domain.model.settings.toMapProvider
import com.jalberex.phweather.domain.model.settings.toMeasurementUnit
import com.jalberex.phweather.domain.model.settings.toWeatherProvider

/**
 * Reading parses the stored text back through toMeasurementUnit, toWeatherProvider and
 * toMapProvider, so the result depends on how those parsers treat text they don't recognise.
 */
fun SettingsEntity.toDomainModel(): Settings {
    return Settings(
        id = id,
        measurementUnit = measurementUnit.toMeasurementUnit(),
        weatherProvider = weatherProvider.toWeatherProvider(),
        mapProvider = mapProvider.toMapProvider()
    )
}

fun Settings.toEntityModel(): SettingsEntity {
    return SettingsEntity(
        id = id,
        measurementUnit = measurementUnit.name,
        weatherProvider = weatherProvider.name,
        mapProvider = mapProvider.name
    )
}

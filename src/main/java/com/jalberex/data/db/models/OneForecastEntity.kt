/*
 * Holds a whole forecast bundle in storage form and converts it to and from the domain
 * OneForecast. Each part is handled by its own entity's converter. Astronomy and alerts are
 * optional and stay null in both directions rather than becoming empty.
 */
package com.jalberex.data.db.models

import com.jalberex.domain.models.OneForecast

data class OneForecastEntity(
    val location: LocationEntity,
    val currentForecast: ForecastEntity,
    val astronomy: AstronomyEntity? = null,
    val hourlyForecast: List<HourlyForecastEntity>,
    val dailyForecast: List<DailyForecastEntity>,
    val alerts: List<AlertEntity>? = null
) {

    /**
     * Arguments are passed by position, so their order must follow OneForecast's constructor.
     * Hourly and daily lists are mapped element by element, so an empty list stays empty.
     */
    fun toOneForecast(): OneForecast {
        return OneForecast(
            location.toLocation(),
            currentForecast.toForecast(),
            astronomy?.toAstronomy(),
            hourlyForecast.map { it.toForecast() },
            dailyForecast.map { it.toForecast() },
            alerts?.map { it.toAlert() }
        )
    }

    companion object {

        /**
         * This mirrors toOneForecast. A null astronomy or alerts value short-circuits to null
         * instead of being converted.
         */
        fun fromOneForecast(oneForecast: OneForecast): OneForecastEntity {
            return OneForecastEntity(
                LocationEntity.fromLocation(oneForecast.location),
                ForecastEntity.fromForecast(oneForecast.currentForecast),
                oneForecast.astronomy?.let { AstronomyEntity.fromAstronomy(it) },
                oneForecast.hourlyForecast.map { HourlyForecastEntity.fromHourlyForecast(it) },
                oneForecast.dailyForecast.map { DailyForecastEntity.fromDailyForecast(it) },
                oneForecast.alerts?.map { AlertEntity.fromAlert(it) }
            )
        }
    }
}

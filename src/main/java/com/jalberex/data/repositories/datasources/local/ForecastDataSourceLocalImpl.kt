/*
 * Saves a OneForecast into the local database through one DAO and reads it back. Before saving,
 * add calls clear and then inserts the location first. The location's generated row id is stamped
 * onto the current, astronomy, hourly, daily and alert parts before they are converted to entities
 * and inserted, so every row carries that id as its link. The read methods convert DAO results
 * with toOneForecast. clear deletes location rows and calls resetPointer for seven table names.
 */
package com.jalberex.data.repositories.datasources.local

import android.content.Context

import com.jalberex.data.DATABASE_VERSION
import com.jalberex.data.db.DatabaseHelper
import com.jalberex.data.db.DatabaseService
import com.jalberex.data.db.models.AlertEntity
import com.jalberex.data.db.models.AstronomyEntity
import com.jalberex.data.db.models.DailyForecastEntity
import com.jalberex.data.db.models.ForecastEntity
import com.jalberex.data.db.models.HourlyForecastEntity
import com.jalberex.data.db.models.LocationEntity
import com.jalberex.domain.models.OneForecast

class ForecastDataSourceLocalImpl(private val context: Context) : ForecastDataSourceLocal {
    /**
     * Obtained once per instance from the DatabaseService singleton, and shared by every method
     * below.
     */
    private val oneForecastDao = DatabaseService.getInstance(context).oneForecastDao()

    override suspend fun add(oneForecast: OneForecast) {
        // Runs clear first, so earlier location rows are deleted and resetPointer runs on each
        // table before any new row is written.
        clear()

        val locationId =
            oneForecastDao.insertLocation(LocationEntity.fromLocation(oneForecast.location))
        // The id is written onto the caller's own objects, so add changes the OneForecast it is
        // given.
        oneForecast.currentForecast.id = locationId
        oneForecastDao.insertCurrentForecast(
            ForecastEntity.fromForecast(oneForecast.currentForecast)
        )
        oneForecast.astronomy?.id = locationId
        oneForecast.astronomy?.let {
            // Skipped when astronomy is null.
            AstronomyEntity.fromAstronomy(it).let { entity ->
                oneForecastDao.insertAstronomy(
                    entity
                )
            }
        }

        // Each hourly item gets the location id set in place while mapping. All entities then go
        // to the DAO in one call, and an empty list still reaches insertHourlyForecast.
        val listOfHourlyForecastEntity = oneForecast.hourlyForecast.map {
            it.id = locationId
            HourlyForecastEntity.fromHourlyForecast(it)
        }
        oneForecastDao.insertHourlyForecast(
            listOfHourlyForecastEntity
        )
        // Same pattern as the hourly list, applied to the daily items.
        val listOfDailyForecastEntity = oneForecast.dailyForecast.map {
            it.id = locationId
            DailyForecastEntity.fromDailyForecast(it)
        }
        oneForecastDao.insertDailyForecast(
            listOfDailyForecastEntity
        )
        // When alerts is null nothing is inserted, while an empty list still calls insertAlerts
        // with no entities.
        oneForecast.alerts?.let {
            val listOfAlertsEntity = it.map { alert ->
                alert.id = locationId
                AlertEntity.fromAlert(alert)
            }
            oneForecastDao.insertAlerts(
                listOfAlertsEntity
            )
        }
    }

    override suspend fun get(id: Long): OneForecast? {
        // Returns null when the DAO finds no row for id.
        return oneForecastDao.getOneForecast(id)?.toOneForecast()
    }

    override suspend fun getAll(): List<OneForecast> {
        return oneForecastDao.getAllOneForecast().map { it.toOneForecast() }
    }

    override suspend fun getLast(): OneForecast? {
        // Which row counts as the last one is decided by the DAO query.
        return oneForecastDao.getLastOneForecast()?.toOneForecast()
    }

    override suspend fun clear() {
        // Only location rows are deleted directly here, and the other tables are reached only
        // through resetPointer.
        oneForecastDao.clearLocation()
        // A new DatabaseHelper is built for each call, every one using the same database name and
        // version.
        DatabaseHelper(context, "pinaspanahon_db", DATABASE_VERSION).resetPointer(
            "location_entity"
        )
        DatabaseHelper(context, "pinaspanahon_db", DATABASE_VERSION).resetPointer(
            "alert_entity"
        )
        DatabaseHelper(context, "pinaspanahon_db", DATABASE_VERSION).resetPointer(
            "weather_entity"
        )
        DatabaseHelper(context, "pinaspanahon_db", DATABASE_VERSION).resetPointer(
            "astronomy_entity"
        )
        DatabaseHelper(context, "pinaspanahon_db", DATABASE_VERSION).resetPointer(
            "forecast_entity"
        )
        DatabaseHelper(context, "pinaspanahon_db", DATABASE_VERSION).resetPointer(
            "hourly_forecast_entity"
        )
        DatabaseHelper(context, "pinaspanahon_db", DATABASE_VERSION).resetPointer(
            "daily_forecast_entity"
        )
    }
}

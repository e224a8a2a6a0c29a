/*
 * Reads and writes the forecast tables around a location row. Each current, hourly, daily, alert
 * and astronomy row points back to a location through its own location-id column. The three
 * combined queries LEFT JOIN all five tables on those columns, so a child row is found only if it
 * carries the id of an existing location. Writers therefore insert the location first, put the
 * returned id on the child rows, and then insert them. The combined reads turn the joined result
 * back into OneForecastEntity.
 */
package com.jalberex.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.jalberex.data.db.models.AlertEntity
import com.jalberex.data.db.models.AstronomyEntity
import com.jalberex.data.db.models.DailyForecastEntity
import com.jalberex.data.db.models.ForecastEntity
import com.jalberex.data.db.models.HourlyForecastEntity
import com.jalberex.data.db.models.LocationEntity
import com.jalberex.data.db.models.OneForecastEntity

@Dao
interface OneForecastDao {
    // Location
    @Query("SELECT * FROM LocationEntity ORDER BY locationId DESC LIMIT 1")
    suspend fun getLastLocation(): LocationEntity

    /**
     * Returns the SQLite row id of the inserted location, which child rows need for the joins to
     * find them.
     */
    @Insert
    suspend fun insertLocation(locationEntity: LocationEntity): Long

    @Delete
    suspend fun deleteLocation(locationEntity: LocationEntity)

    /**
     * Clears only the LocationEntity table; the statement deletes nothing from the child tables.
     */
    @Query("DELETE FROM LocationEntity")
    suspend fun clearLocation()

    // Current Forecast
    @Insert
    suspend fun insertCurrentForecast(forecastEntity: ForecastEntity)

    // Hourly Forecast
    @Insert
    suspend fun insertHourlyForecast(forecastEntities: List<HourlyForecastEntity>)

    // Daily Forecast
    @Insert
    suspend fun insertDailyForecast(forecastEntities: List<DailyForecastEntity>)

    // Alerts
    @Insert
    suspend fun insertAlerts(alertEntities: List<AlertEntity>)

    // Astronomy
    @Insert
    suspend fun insertAstronomy(astronomyEntity: AstronomyEntity)

    @Transaction
    @Query("SELECT * FROM LocationEntity lx " +
            " LEFT JOIN ForecastEntity c ON lx.locationId = c.currentLocationId" +
            " LEFT JOIN HourlyForecastEntity h ON lx.locationId = h.hourlyLocationId" +
            " LEFT JOIN DailyForecastEntity dw ON lx.locationId = dw.dailyLocationId" +
            " LEFT JOIN AlertEntity a ON lx.locationId = a.alertLocationId" +
            " LEFT JOIN AstronomyEntity al ON lx.locationId = al.astronomyLocationId" +
            " ORDER BY lx.locationId DESC LIMIT 1")
    suspend fun getLastOneForecast(): OneForecastEntity

    /**
     * Uses the same joins filtered to one location. Every combination of hourly, daily and alert
     * rows repeats that location, but a single-object return uses only the first row.
     */
    @Transaction
    @Query("SELECT * FROM LocationEntity lx " +
            " LEFT JOIN ForecastEntity c ON lx.locationId = c.currentLocationId" +
            " LEFT JOIN HourlyForecastEntity h ON lx.locationId = h.hourlyLocationId" +
            " LEFT JOIN DailyForecastEntity dw ON lx.locationId = dw.dailyLocationId" +
            " LEFT JOIN AlertEntity a ON lx.locationId = a.alertLocationId" +
            " LEFT JOIN AstronomyEntity al ON lx.locationId = al.astronomyLocationId" +
            " WHERE lx.locationId = :locationId")
    suspend fun getOneForecast(locationId: Long): OneForecastEntity

    /**
     * Without GROUP BY, the one-to-many joins would return each location once for every
     * combination of child rows.
     */
    @Transaction
    @Query("SELECT * FROM LocationEntity lx " +
            " LEFT JOIN ForecastEntity c ON lx.locationId = c.currentLocationId" +
            " LEFT JOIN HourlyForecastEntity h ON lx.locationId = h.hourlyLocationId" +
            " LEFT JOIN DailyForecastEntity dw ON lx.locationId = dw.dailyLocationId" +
            " LEFT JOIN AlertEntity a ON lx.locationId = a.alertLocationId" +
            " LEFT JOIN AstronomyEntity al ON lx.locationId = al.astronomyLocationId" +
            " GROUP BY lx.locationId ORDER BY lx.locationId DESC")
    /**
     * No LIMIT, so every location is read once, highest locationId first.
     */
    suspend fun getAllOneForecast(): List<OneForecastEntity>

}

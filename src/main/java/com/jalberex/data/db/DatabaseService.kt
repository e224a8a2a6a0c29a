/*
 * Declares the Room database that holds the location, forecast, hourly, daily, alert, astronomy
 * and user-location tables, with values converted through the weather and alert converters. The
 * companion builds one instance on first use and returns it afterwards. Callers get their DAOs
 * from that instance.
 */
package com.jalberex.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.jalberex.data.db.dao.OneForecastDao
import com.jalberex.data.db.dao.UserLocationDao
import com.jalberex.data.db.models.AlertEntity
import com.jalberex.data.db.models.AstronomyEntity
import com.jalberex.data.db.models.DailyForecastEntity
import com.jalberex.data.db.models.ForecastEntity
import com.jalberex.data.db.models.HourlyForecastEntity
import com.jalberex.data.db.models.LocationEntity
import com.jalberex.data.db.models.UserLocationEntity

@Database(
    entities = [LocationEntity::class, ForecastEntity::class,
        HourlyForecastEntity::class, DailyForecastEntity::class, AlertEntity::class, AstronomyEntity::class,
        UserLocationEntity::class],
    version = 1
)
@TypeConverters(value = [WeatherConverter::class, AlertsConverter::class])
abstract class DatabaseService : RoomDatabase() {

    companion object {

        private var instance: DatabaseService? = null

        /**
         * Queries are allowed on the main thread. A version change drops and rebuilds the tables
         * instead of migrating them, and the journal file is truncated after each transaction
         * rather than deleted.
         */
        private fun create(context: Context): DatabaseService = Room.databaseBuilder(
            context,
            DatabaseService::class.java, "pinaspanahon_db"
        )
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
            .build()

        fun getInstance(context: Context): DatabaseService {
            // Only the first caller's context builds the database; contexts passed later are
            // ignored.
            if (instance == null) {
                instance = create(context)
            }
            return instance as DatabaseService
        }
    }

    abstract fun oneForecastDao(): OneForecastDao

    abstract fun userLocationDao(): UserLocationDao

}

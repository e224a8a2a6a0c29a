/*
 * Groups the five per-table query interfaces behind one Transacter. Its companion lets callers
 * write Database(driver) and read Schema, and both delegate to the newInstance and schema
 * extensions on Database::class.
 */
package com.jalberex.phweather.database

import com.jalberex.phweather.database.database.newInstance
import com.jalberex.phweather.database.database.schema
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

interface Database: Transacter {
    val checklistQueries: ChecklistQueries

    val locationQueries: LocationQueries

    val settingsQueries: SettingsQueries

    val userActivityQueries: UserActivityQueries

    val userLocationQueries: UserLocationQueries

    companion object {
        operator fun invoke(driver: SqlDriver): Database = Database::class.newInstance(driver)

        /**
         * Schema is read again through the getter on each access, and DriverProvider hands it to
         * the Android driver.
         */
        val Schema: SqlDriver.Schema
            get() = Database::class.schema
    }
}

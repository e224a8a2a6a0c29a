/*
 * Defines the SQLite schema and the Database object built on one SqlDriver. DatabaseImpl creates
 * one query holder per table and passes each holder itself and the shared driver, so a holder can
 * reach the listener lists it must notify. Schema.create builds all five tables for a new file at
 * version 2. Schema.migrate only adds the checklist table when a file moves up from version 1 or
 * below.
 */
package com.jalberex.phweather.database.database

import com.jalberex.phweather.database.Database
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

/**
 * Lets callers write Database::class.schema to hand the schema to a driver without naming the
 * internal DatabaseImpl.
 */
public val KClass<Database>.schema: SqlDriver.Schema
  get() = DatabaseImpl.Schema

/**
 * Each call builds a new DatabaseImpl, with its own query holders, on the given driver.
 */
public fun KClass<Database>.newInstance(driver: SqlDriver): Database = DatabaseImpl(driver)

internal class DatabaseImpl(
  driver: SqlDriver
) : TransacterImpl(driver), Database {
  // Typed as the concrete class, so its listener lists, such as selectAll, stay reachable when
  // writes send notifications.
  public override val checklistQueries: ChecklistQueriesImpl = ChecklistQueriesImpl(this, driver)

  public override val locationQueries: LocationQueriesImpl = LocationQueriesImpl(this, driver)

  public override val settingsQueries: SettingsQueriesImpl = SettingsQueriesImpl(this, driver)

  public override val userActivityQueries: UserActivityQueriesImpl = UserActivityQueriesImpl(this,
      driver)

  public override val userLocationQueries: UserLocationQueriesImpl = UserLocationQueriesImpl(this,
      driver)

  public object Schema : SqlDriver.Schema {
    // Compared with the stored version to choose between create and migrate; a version with no
    // matching branch in migrate leaves the tables unchanged.
    public override val version: Int
      get() = 2

    public override fun create(driver: SqlDriver) {
      // Every table uses AUTOINCREMENT, so SQLite never reuses the id of a deleted row.
      driver.execute(null, """
          |CREATE TABLE UserLocationEntity (
          |    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT ,
          |    country TEXT NOT NULL,
          |    state TEXT NOT NULL,
          |    city TEXT NOT NULL,
          |    latitude REAL NOT NULL,
          |    longitude REAL NOT NULL,
          |    image TEXT
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE LocationEntity (
          |    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT ,
          |    country TEXT NOT NULL,
          |    state TEXT NOT NULL,
          |    city TEXT NOT NULL,
          |    latitude REAL NOT NULL,
          |    longitude REAL NOT NULL,
          |    image TEXT
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE UserActivityEntity (
          |    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT ,
          |    count INTEGER NOT NULL DEFAULT 0,
          |    isRatingGiven INTEGER NOT NULL DEFAULT 0
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE SettingsEntity (
          |    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT ,
          |    measurementUnit TEXT NOT NULL,
          |    weatherProvider TEXT NOT NULL,
          |    mapProvider TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // Matches the table that migrate adds, so new files and upgraded files end up with the same
      // checklist table.
      driver.execute(null, """
          |CREATE TABLE ChecklistEntity (
          |    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT ,
          |    name TEXT NOT NULL,
          |    checked INTEGER NOT NULL DEFAULT 0
          |)
          """.trimMargin(), 0)
    }

    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ) {
      // Example: oldVersion 1 and newVersion 2 create the table; 2 to 3 does nothing, so a file
      // already at version 2 is left as it is.
      if (oldVersion <= 1 && newVersion > 1) {
          driver.execute(null, """CREATE TABLE ChecklistEntity (
                            |    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT ,
                            |    name TEXT NOT NULL,
                            |    checked INTEGER NOT NULL DEFAULT 0
                            |)""".trimMargin(), 0)
      }
    }
  }
}

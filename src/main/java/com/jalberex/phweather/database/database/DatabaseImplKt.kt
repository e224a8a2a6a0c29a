package com.jalberex.phweather.database.database

import com.jalberex.phweather.database.Database
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

/**
 * Reached as Database::class.schema, this hands the version 2 schema to driver setup.
 */
public val KClass<Database>.schema: SqlDriver.Schema
  get() = DatabaseImpl.Schema

public fun KClass<Database>.newInstance(driver: SqlDriver): Database = DatabaseImpl(driver)

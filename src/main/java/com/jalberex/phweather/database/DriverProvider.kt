/*
 * Creates the Android SQLite driver on the app's single database file and passes it
 * Database.Schema, which the driver uses to create or upgrade that file.
 */
package com.jalberex.phweather.database

import android.content.Context

import com.squareup.sqldelight.android.AndroidSqliteDriver

class DriverProvider(context: Context) {
  val sqlDriver: AndroidSqliteDriver = AndroidSqliteDriver(
      schema = Database.Schema,
      context = context,
      name = DATABASE_NAME)

  companion object {
    private const val DATABASE_NAME = "phweather.db"
  }
}

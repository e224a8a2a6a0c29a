/*
 * Builds one Database for each provider, over the driver that DriverProvider supplies.
 */
package com.jalberex.phweather.database

class DatabaseProvider(driverProvider: DriverProvider) {
  val database = Database(driver = driverProvider.sqlDriver)
}

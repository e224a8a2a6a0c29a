/*
 * Registers the database layer with Koin, each class as one shared instance built on first
 * request. Constructor parameters are filled from the container, so whatever they need must be
 * declared in a loaded module.
 */
package com.jalberex.phweather.database.di

import com.jalberex.phweather.database.DatabaseProvider
import com.jalberex.phweather.database.DriverProvider
import com.jalberex.phweather.database.dao.checklist.ChecklistDao
import com.jalberex.phweather.database.dao.checklist.ChecklistDaoImpl
import com.jalberex.phweather.database.dao.location.LocationDao
import com.jalberex.phweather.database.dao.location.LocationDaoImpl
import com.jalberex.phweather.database.dao.settings.SettingsDao
import com.jalberex.phweather.database.dao.settings.SettingsDaoImpl
import com.jalberex.phweather.database.dao.useractivity.UserActivityDao
import com.jalberex.phweather.database.dao.useractivity.UserActivityDaoImpl
import com.jalberex.phweather.database.dao.userlocation.UserLocationDao
import com.jalberex.phweather.database.dao.userlocation.UserLocationDaoImpl
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * The order of declarations here does not matter, since each single is resolved lazily.
 */
val databaseModule = module {
    singleOf(::DatabaseProvider)
    singleOf(::DriverProvider)
    // bind makes the interface a lookup type for the same instance, so injecting ChecklistDao
    // yields this one ChecklistDaoImpl; the lines below follow the same pattern.
    singleOf(::ChecklistDaoImpl) { bind<ChecklistDao>() }
    singleOf(::LocationDaoImpl) { bind<LocationDao>() }
    singleOf(::SettingsDaoImpl) { bind<SettingsDao>() }
    singleOf(::UserActivityDaoImpl) { bind<UserActivityDao>() }
    singleOf(::UserLocationDaoImpl) { bind<UserLocationDao>() }
}

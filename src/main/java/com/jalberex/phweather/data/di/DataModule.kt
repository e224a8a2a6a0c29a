/*
 * Registers a Koin module mapping each domain repository interface to its data-layer
 * implementation as one shared instance. Koin builds each instance on first request, resolving its
 * constructor arguments from the same graph, so this module must be loaded before any repository
 * is injected.
 */
package com.jalberex.phweather.data.di

import com.jalberex.phweather.data.repository.ChecklistRepositoryImpl
import com.jalberex.phweather.data.repository.ForecastRepositoryImpl
import com.jalberex.phweather.data.repository.LocationRepositoryImpl
import com.jalberex.phweather.data.repository.ReleaseNotesRepositoryImpl
import com.jalberex.phweather.data.repository.SettingsRepositoryImpl
import com.jalberex.phweather.data.repository.UserActivityRepositoryImpl
import com.jalberex.phweather.data.repository.UserLocationRepositoryImpl
import com.jalberex.phweather.domain.repository.ChecklistRepository
import com.jalberex.phweather.domain.repository.ForecastRepository
import com.jalberex.phweather.domain.repository.LocationRepository
import com.jalberex.phweather.domain.repository.ReleaseNotesRepository
import com.jalberex.phweather.domain.repository.SettingsRepository
import com.jalberex.phweather.domain.repository.UserActivityRepository
import com.jalberex.phweather.domain.repository.UserLocationRepository
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val dataModule = module {
    // singleOf lets Koin fill each constructor argument via get(); bind adds the interface as a
    // second type for that same instance, so lookups by interface resolve here rather than
    // failing.
    singleOf(::ChecklistRepositoryImpl)          { bind<ChecklistRepository>() }
    singleOf(::ForecastRepositoryImpl)           { bind<ForecastRepository>() }
    singleOf(::LocationRepositoryImpl)           { bind<LocationRepository>() }
    singleOf(::ReleaseNotesRepositoryImpl)       { bind<ReleaseNotesRepository>() }
    singleOf(::SettingsRepositoryImpl)           { bind<SettingsRepository>() }
    singleOf(::UserActivityRepositoryImpl)       { bind<UserActivityRepository>() }
    singleOf(::UserLocationRepositoryImpl)       { bind<UserLocationRepository>() }
}

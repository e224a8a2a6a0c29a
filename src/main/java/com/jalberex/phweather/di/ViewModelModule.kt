/*
 * Registers view models with Koin, each built through its constructor with arguments resolved from
 * the container, and folds in the tools view model definitions.
 */
package com.jalberex.phweather.di

import com.jalberex.phweather.forecast.ui.ForecastViewModel
import com.jalberex.phweather.location.search.LocationSearchViewModel
import com.jalberex.phweather.more.AboutViewModel
import com.jalberex.phweather.radar.RadarViewModel
import com.jalberex.phweather.settings.SettingsViewModel
import com.jalberex.phweather.tools.di.toolsViewModelModule
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

val viewModelModule = module {
    viewModelOf(::AboutViewModel)
    viewModelOf(::ForecastViewModel)
    viewModelOf(::LocationSearchViewModel)
    viewModelOf(::RadarViewModel)
    viewModelOf(::SettingsViewModel)
    // Including here means loading this module alone also loads the tools view models.
    includes(toolsViewModelModule)
}

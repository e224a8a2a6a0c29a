/*
 * Registers ApiClient and both API classes as Koin singletons, so each is built once and shared by
 * every injection.
 */
package com.jalberex.phweather.network.di

import com.jalberex.phweather.network.ApiClient
import com.jalberex.phweather.network.api.forecast.OpenWeatherMapApi
import com.jalberex.phweather.network.api.location.LocationIqApi
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val networkModule = module {
  // singleOf builds through the constructor, with Koin supplying its arguments.
  singleOf(::ApiClient)

  // API
  singleOf(::OpenWeatherMapApi)
  singleOf(::LocationIqApi)
}

/*
 * Dagger component joining the app, network, repository and use-case modules under one singleton
 * scope. Each inject method fills the marked members of an instance built elsewhere, since the
 * component does not construct these classes.
 */
package com.jalberex.pinaspanahon.di

import com.jalberex.pinaspanahon.presentation.forecasttoday.ForecastTodayViewModel
import com.jalberex.pinaspanahon.presentation.notification.NotificationWorker
import com.jalberex.pinaspanahon.presentation.placeautosuggest.PlaceAutoSuggestViewModel
import dagger.Component
import javax.inject.Singleton

/**
 * Hands UseCases to the view models and the notification worker; DaggerMainComponent is its
 * generated form.
 */
@Singleton
@Component(modules = [AppModule::class, NetworkModule::class, RepositoryModule::class, UseCasesModule::class])
interface MainComponent {

    fun inject(model: ForecastTodayViewModel)

    fun inject(model: PlaceAutoSuggestViewModel)

    fun inject(worker: NotificationWorker)
}

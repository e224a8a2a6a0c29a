/*
 * Exercises the use cases over the real Koin modules (database, data store, network and
 * utilities), with the HTTP server replaced by the stub. The stub starts once per class, before
 * any Koin context, while Koin starts fresh for each test. The tests write through use cases and
 * read the flows back, so every result crosses the same stores the app uses.
 */
package com.jalberex.phweather.data.repository

import android.app.Application
import com.jalberex.phweather.ApiStandIn
import com.jalberex.phweather.data.di.dataModule
import com.jalberex.phweather.database.di.databaseModule
import com.jalberex.phweather.datastore.di.dataStoreModule
import com.jalberex.phweather.domain.di.useCaseModule
import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.model.forecast.FullForecast
import com.jalberex.phweather.domain.model.location.Location
import com.jalberex.phweather.domain.model.settings.MeasurementUnit
import com.jalberex.phweather.domain.model.settings.Settings
import com.jalberex.phweather.domain.usecase.forecast.GetFullForecastUseCase
import com.jalberex.phweather.domain.usecase.location.GetLocationsFlowUseCase
import com.jalberex.phweather.domain.usecase.location.SearchLocationsUseCase
import com.jalberex.phweather.domain.usecase.settings.GetLastSettingsFlowUseCase
import com.jalberex.phweather.domain.usecase.settings.SaveSettingsUseCase
import com.jalberex.phweather.domain.usecase.userlocation.GetUserLocationFlowUseCase
import com.jalberex.phweather.domain.usecase.userlocation.SaveUserLocationUseCase
import com.jalberex.phweather.network.di.networkModule
import com.jalberex.phweather.util.di.utilModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The data layer through the real Koin modules, against stubs/api/ApiStub.java on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerStubTest {

    private lateinit var koin: Koin

    @Before
    fun startKoinModules() {
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(useCaseModule, dataModule, databaseModule, dataStoreModule, networkModule, utilModule)
        }.koin
    }

    @After
    fun stopKoinModules() = stopKoin()

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyRegisteredClassResolves() {
        // Resolves one instance of every registered type, so a broken definition in any module
        // fails here. distinct() avoids resolving a type twice, and KoinInternalApi is needed to
        // read instanceRegistry.
        koin.instanceRegistry.instances.values.map { it.beanDefinition.primaryType }.distinct()
            .forEach { koin.get<Any>(it) }
    }

    @Test
    fun savedLocationGetsForecastInTheSettingsUnit() = runBlocking {
        // The location is read back through the flow rather than reused, so the forecast request
        // uses whatever the store returns.
        koin.get<SaveUserLocationUseCase>()(Location(1, "Philippines", "Metro Manila", "Manila", 14.5995f, 120.9842f, null))
        val location = (koin.get<GetUserLocationFlowUseCase>()().first() as Resource.Success).data!!

        // Saves the unit into the default settings, reads the stored settings back and requests
        // the forecast with them, so the unit passes through the settings store.
        suspend fun forecast(unit: MeasurementUnit): FullForecast {
            koin.get<SaveSettingsUseCase>()(Settings.default.copy(measurementUnit = unit))
            val settings = (koin.get<GetLastSettingsFlowUseCase>()().first() as Resource.Success).data!!
            // Each first emission is cast to Resource.Success, so any other result fails the test
            // with a ClassCastException.
            return (koin.get<GetFullForecastUseCase>()(location, settings).first() as Resource.Success).data
        }
        val metric = forecast(MeasurementUnit.METRIC)
        // The stub's Manila forecast is expected to give 48 hourly and 8 daily entries and an
        // offset of 28800.
        assertEquals(listOf("Manila", 48, 8, 28800),
            listOf(metric.location.city, metric.hourlyForecast.size, metric.dailyForecast.size, metric.timezoneOffset))
        // The ranges are wide because only the unit is under test. 15 °C to 40 °C converts to 59
        // °F to 104 °F, so an imperial reading outside the second range means the unit setting was
        // not used.
        assertTrue(metric.currentForecast.weather.temperature in 15f..40f)
        assertTrue(forecast(MeasurementUnit.IMPERIAL).currentForecast.weather.temperature in 59f..104f)
    }

    @Test
    fun searchForCebuListsAndCachesCebuPlaces() = runBlocking {
        // Every place returned must have the state Cebu, and Cebu City must be among them.
        val places = (koin.get<SearchLocationsUseCase>()("Cebu").first() as Resource.Success).data
        assertTrue(places.map { it.city }.contains("Cebu City"))
        assertEquals(setOf("Cebu"), places.map { it.state }.toSet())
        // Equality with the stored-locations flow shows the search results were cached in full and
        // in the same order.
        assertEquals(places, (koin.get<GetLocationsFlowUseCase>()().first() as Resource.Success).data)
    }

    companion object {
        private lateinit var stub: Process

        @BeforeClass
        @JvmStatic
        fun startStub() {
            // @BeforeClass runs before the first @Before, so the URL property is set before any
            // Koin module is loaded.
            stub = ApiStandIn.start()
        }

        @AfterClass
        @JvmStatic
        fun stopStub() {
            stub.destroy()
            // Clearing the property keeps later test classes from using the URL of this stopped
            // stub.
            System.clearProperty("phweather.api.url")
        }
    }
}

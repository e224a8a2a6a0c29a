/*
 * Checks that a feature logger from analyticsModule passes its event unchanged to whichever
 * AnalyticsRepository Koin holds. A recording repository is registered in its place, so every
 * event ends up in a local list.
 */
package com.jalberex.phweather.analytics

import android.app.Application
import com.jalberex.phweather.analytics.di.analyticsModule
import com.jalberex.phweather.analytics.feature.tools.HotlinesEventLogger
import com.jalberex.phweather.analytics.model.Event
import com.jalberex.phweather.analytics.model.Param
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun featureLoggerEventReachesRegisteredRepository() {
        val recorded = mutableListOf<Event>()
        val recorder = object : AnalyticsRepository {
            override fun logEvent(event: Event) {
                recorded += event
            }
        }
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(analyticsModule, module { single<AnalyticsRepository> { recorder } })
        }.koin

        // One call must produce exactly one event, whose two params keep their order: name first,
        // then number.
        koin.get<HotlinesEventLogger>().logHotlinesCallInitiated("NDRRMC", "911")

        assertEquals(
            listOf(Event("tools_hotlines_call_initiated", listOf(Param("name", "NDRRMC"), Param("number", "911")))),
            recorded
        )
    }
}

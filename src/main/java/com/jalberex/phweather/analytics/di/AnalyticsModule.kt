/*
 * Registers the analytics objects with Koin as singletons: the Firebase and Mixpanel clients, a
 * repository that wraps each client, and one event logger per feature. Each definition fills its
 * constructor arguments with get(), so every type a constructor asks for must be registered in
 * Koin. Koin builds each single lazily on its first request and then shares that one instance.
 */
package com.jalberex.phweather.analytics.di

import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.jalberex.phweather.analytics.AnalyticsRepository
import com.jalberex.phweather.analytics.feature.location.LocationEventLogger
import com.jalberex.phweather.analytics.feature.more.AboutEventLogger
import com.jalberex.phweather.analytics.feature.rating.RatingEventLogger
import com.jalberex.phweather.analytics.feature.settings.SettingsEventLogger
import com.jalberex.phweather.analytics.feature.tools.ChecklistEventLogger
import com.jalberex.phweather.analytics.feature.tools.CompassEventLogger
import com.jalberex.phweather.analytics.feature.tools.FirstAidEventLogger
import com.jalberex.phweather.analytics.feature.tools.FlashlightEventLogger
import com.jalberex.phweather.analytics.feature.tools.HotlinesEventLogger
import com.jalberex.phweather.analytics.feature.tools.SirenEventLogger
import com.jalberex.phweather.analytics.firebase.FirebaseAnalyticsRepository
import com.jalberex.phweather.analytics.mixpanel.MixpanelAnalyticsRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

val analyticsModule = module {
    // androidContext() only resolves if Koin was started with an Android context.
    single { FirebaseAnalytics.getInstance(androidContext()) }

    single {
        MixpanelAPI.getInstance(
            androidContext(),
            "YOUR_MIXPANEL_TOKEN",
            true
        )
    }

    single {
        // get() supplies the FirebaseAnalytics single above, matched by the constructor's
        // parameter type.
        FirebaseAnalyticsRepository(get())
    }.onOptions {
        // Also binding AnalyticsRepository keeps the concrete type resolvable and lets
        // getAll<AnalyticsRepository>() return this repository together with the Mixpanel one.
        secondaryTypes = secondaryTypes + AnalyticsRepository::class
    }

    single {
        MixpanelAnalyticsRepository(get())
    }.onOptions {
        secondaryTypes = secondaryTypes + AnalyticsRepository::class
    }

    // About feature
    single { AboutEventLogger(get()) }

    // Location feature
    single { LocationEventLogger(get()) }

    // Rating feature
    single { RatingEventLogger(get()) }

    // Settings feature
    single { SettingsEventLogger(get()) }

    // Tools features
    single { ChecklistEventLogger(get()) }
    single { CompassEventLogger(get()) }
    single { FirstAidEventLogger(get()) }
    single { FlashlightEventLogger(get()) }
    single { HotlinesEventLogger(get()) }
    // Like the loggers above, each logger's get() resolves its single argument by the declared
    // parameter type.
    single { SirenEventLogger(get()) }
}

/*
 * Starts Koin when the process's Application is created. It gives Koin the application context and
 * registers every module, so later injections anywhere in the app can find their definitions.
 */
package com.jalberex.phweather

import android.app.Application
import com.jalberex.phweather.analytics.di.analyticsModule
import com.jalberex.phweather.data.di.dataModule
import com.jalberex.phweather.database.di.databaseModule
import com.jalberex.phweather.datastore.di.dataStoreModule
import com.jalberex.phweather.di.viewModelModule
import com.jalberex.phweather.domain.di.useCaseModule
import com.jalberex.phweather.network.di.networkModule
import com.jalberex.phweather.util.di.utilModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class PhWeatherApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // startKoin may run only once per process, and Application.onCreate runs once per process.
        startKoin {
            // Must be set before any definition that calls androidContext() is resolved; such
            // definitions receive this Application.
            androidContext(this@PhWeatherApplication)
            modules(
                viewModelModule,
                useCaseModule,
                dataModule,
                databaseModule,
                dataStoreModule,
                networkModule,
                utilModule,
                analyticsModule
            )
        }
    }
}

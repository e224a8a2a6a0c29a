/*
 * Builds the Dagger component once when the process starts, giving AppModule this Application as
 * its Context.
 */
package com.jalberex.pinaspanahon

import android.app.Application
import com.jalberex.pinaspanahon.di.AppModule
import com.jalberex.pinaspanahon.di.DaggerMainComponent
import com.jalberex.pinaspanahon.di.MainComponent

/**
 * The older version's Application: builds the object graph that its view models and worker inject
 * from.
 */
class App : Application() {

    /**
     * lateinit: reading it before onCreate has run throws UninitializedPropertyAccessException.
     */
    lateinit var mainComponent: MainComponent

    override fun onCreate() {
        super.onCreate()
        mainComponent = DaggerMainComponent.builder().appModule(AppModule(this)).build()
    }
}

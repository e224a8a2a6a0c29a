/*
 * Dagger module that exposes the Application given to its constructor as the component's singleton
 * Context.
 */
package com.jalberex.pinaspanahon.di

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(private val application: Application) {

    @Provides
    @Singleton
    fun provideAppContext(): Context = application
}

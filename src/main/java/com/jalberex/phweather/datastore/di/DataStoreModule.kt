/*
 * Registers the three preference stores as Koin singletons, so each component that injects one
 * shares a single instance.
 */
package com.jalberex.phweather.datastore.di

import com.jalberex.phweather.datastore.preference.location.SelectedLocationIdPreference
import com.jalberex.phweather.datastore.preference.releasenotes.IsAcknowledgedPreference
import com.jalberex.phweather.datastore.preference.releasenotes.LastAppVersionPreference
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val dataStoreModule: Module = module {
    // Koin resolves the constructor's Context from its graph when the preference is first
    // requested.
    singleOf(::SelectedLocationIdPreference)
    singleOf(::IsAcknowledgedPreference)
    singleOf(::LastAppVersionPreference)
}

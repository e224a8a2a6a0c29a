/*
 * Registers the domain-layer use cases with Koin so that other layers can ask for them by type.
 * Each singleOf call takes a constructor reference and makes it a single definition. Koin builds
 * one instance the first time it is requested, filling every constructor parameter from the loaded
 * modules, and then returns that same instance each time. These definitions are only visible once
 * this module is passed to Koin at startup.
 */
package com.jalberex.phweather.domain.di

import com.jalberex.phweather.domain.usecase.checklist.DeleteChecklistUseCase
import com.jalberex.phweather.domain.usecase.checklist.GetChecklistsFlowUseCase
import com.jalberex.phweather.domain.usecase.checklist.RefreshChecklistUseCase
import com.jalberex.phweather.domain.usecase.checklist.SaveChecklistUseCase
import com.jalberex.phweather.domain.usecase.forecast.GetFullForecastUseCase
import com.jalberex.phweather.domain.usecase.location.GetLocationUseCase
import com.jalberex.phweather.domain.usecase.location.GetLocationsFlowUseCase
import com.jalberex.phweather.domain.usecase.location.GetReverseLocationUseCase
import com.jalberex.phweather.domain.usecase.location.GetSelectedLocationIdUseCase
import com.jalberex.phweather.domain.usecase.location.SaveSelectedLocationIdUseCase
import com.jalberex.phweather.domain.usecase.location.SearchLocationsUseCase
import com.jalberex.phweather.domain.usecase.releasenotes.GetReleaseNotesUseCase
import com.jalberex.phweather.domain.usecase.releasenotes.SetIsAcknowledgedUseCase
import com.jalberex.phweather.domain.usecase.releasenotes.SetLastAppVersionUseCase
import com.jalberex.phweather.domain.usecase.settings.GetLastSettingsFlowUseCase
import com.jalberex.phweather.domain.usecase.settings.GetLastSettingsUseCase
import com.jalberex.phweather.domain.usecase.settings.SaveSettingsUseCase
import com.jalberex.phweather.domain.usecase.useractivity.GetUserActivityUseCase
import com.jalberex.phweather.domain.usecase.useractivity.ResetUserActivityCountUseCase
import com.jalberex.phweather.domain.usecase.useractivity.SaveUserActivityUseCase
import com.jalberex.phweather.domain.usecase.useractivity.SetIsRatingGivenUseCase
import com.jalberex.phweather.domain.usecase.useractivity.TrackUserActivityUseCase
import com.jalberex.phweather.domain.usecase.userlocation.GetUserLocationFlowUseCase
import com.jalberex.phweather.domain.usecase.userlocation.GetUserLocationUseCase
import com.jalberex.phweather.domain.usecase.userlocation.SaveUserLocationUseCase
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * The group comments are only for reading. Koin looks definitions up by type, so the order of
 * calls inside this block does not change how anything resolves.
 */
val useCaseModule = module {
    // Forecast
    singleOf(::GetFullForecastUseCase)

    // Location
    singleOf(::GetLocationsFlowUseCase)
    // If a constructor parameter has no matching definition in any loaded module, Koin throws when
    // this use case is first resolved, not when the module loads.
    singleOf(::GetLocationUseCase)
    singleOf(::GetReverseLocationUseCase)
    singleOf(::GetSelectedLocationIdUseCase)
    singleOf(::SaveSelectedLocationIdUseCase)
    singleOf(::SearchLocationsUseCase)

    // Release notes
    singleOf(::GetReleaseNotesUseCase)
    singleOf(::SetIsAcknowledgedUseCase)
    singleOf(::SetLastAppVersionUseCase)

    // Settings
    singleOf(::GetLastSettingsFlowUseCase)
    singleOf(::GetLastSettingsUseCase)
    singleOf(::SaveSettingsUseCase)

    // UserActivity
    singleOf(::GetUserActivityUseCase)
    // Each use case is a singleton, so any state kept in its fields is shared by every caller.
    singleOf(::ResetUserActivityCountUseCase)
    singleOf(::SaveUserActivityUseCase)
    singleOf(::SetIsRatingGivenUseCase)
    singleOf(::TrackUserActivityUseCase)

    // UserLocation
    singleOf(::GetUserLocationFlowUseCase)
    singleOf(::GetUserLocationUseCase)
    singleOf(::SaveUserLocationUseCase)

    // Checklist
    singleOf(::DeleteChecklistUseCase)
    // singleOf without a bind option exposes only the concrete class, so callers must inject this
    // exact type rather than an interface.
    singleOf(::GetChecklistsFlowUseCase)
    singleOf(::RefreshChecklistUseCase)
    singleOf(::SaveChecklistUseCase)
}

/*
 * Runs the forecast screen by chaining three flows: stored settings feed the user's location
 * lookup, and each location starts a forecast request built with the current settings. Results
 * from every step, plus the user-activity flow, are written into the single uiState, so the latest
 * emission from any of them decides what the screen shows. The init block starts the release-notes
 * check, activity observation and the first fetch together, and the job fields keep at most one
 * collector alive per step. The dialog flags are Compose state read by the screen and are only
 * ever set to true here.
 */
package com.jalberex.phweather.forecast.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalberex.phweather.analytics.feature.rating.RatingEventLogger
import com.jalberex.phweather.domain.model.ErrorType
import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.model.location.Location
import com.jalberex.phweather.domain.model.settings.Settings
import com.jalberex.phweather.domain.model.toErrorMessage
import com.jalberex.phweather.domain.model.useractivity.UserActivity
import com.jalberex.phweather.domain.model.useractivity.isFlagReached
import com.jalberex.phweather.domain.usecase.forecast.GetFullForecastUseCase
import com.jalberex.phweather.domain.usecase.settings.GetLastSettingsFlowUseCase
import com.jalberex.phweather.domain.usecase.settings.SaveSettingsUseCase
import com.jalberex.phweather.domain.usecase.useractivity.GetUserActivityUseCase
import com.jalberex.phweather.domain.usecase.useractivity.ResetUserActivityCountUseCase
import com.jalberex.phweather.domain.usecase.useractivity.SaveUserActivityUseCase
import com.jalberex.phweather.domain.usecase.useractivity.SetIsRatingGivenUseCase
import com.jalberex.phweather.domain.usecase.useractivity.TrackUserActivityUseCase
import com.jalberex.phweather.domain.usecase.userlocation.GetUserLocationFlowUseCase
import com.jalberex.phweather.util.connectivity.NetworkConnectivityUtil
import com.jalberex.phweather.util.releasenotes.ReleaseNotesUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * View Model for the forecast screen
 * Exposes the forecast state, the current settings and the dialog visibility states
 */
class ForecastViewModel(
    private val getFullForecastUseCase: GetFullForecastUseCase,
    private val getUserLocationFlowUseCase: GetUserLocationFlowUseCase,
    private val getLastSettingsFlowUseCase: GetLastSettingsFlowUseCase,
    private val saveSettingsUseCase: SaveSettingsUseCase,
    private val getUserActivityUseCase: GetUserActivityUseCase,
    private val saveUserActivityUseCase: SaveUserActivityUseCase,
    private val trackUserActivityUseCase: TrackUserActivityUseCase,
    private val resetUserActivityCountUseCase: ResetUserActivityCountUseCase,
    private val setIsRatingGivenUseCase: SetIsRatingGivenUseCase,
    private val networkConnectivityUtil: NetworkConnectivityUtil,
    private val releaseNotesUtil: ReleaseNotesUtil,
    private val ratingEventLogger: RatingEventLogger,
) : ViewModel() {

    /**
     * Starts as Loading; from then on it changes only through the fetch chain, setErrorState or
     * resetUiState.
     */
    val uiState = MutableStateFlow<ForecastTodayUiState>(ForecastTodayUiState.Loading)
    /**
     * Holds Settings.default until the first non-null stored settings arrive, and getFullForecast
     * reads it at call time.
     */
    val settingsState = MutableStateFlow(Settings.default)
    val showForecastAlertDialog = mutableStateOf(false)
    val showRatingDialog = mutableStateOf(false)
    val showReleaseNotesDialog = mutableStateOf(false)

    // Each fetch step cancels its earlier collector, so a retry or a new settings, location or
    // forecast value replaces the work before it instead of adding to it.
    private var settingsJob: Job? = null
    private var locationJob: Job? = null
    private var forecastJob: Job? = null

    /**
     * The three calls each launch into viewModelScope, so they run concurrently; only the
     * connectivity check in fetchForecast runs synchronously during construction.
     */
    init {
        shouldShowReleaseNotes()
        observeUserActivity()
        fetchForecast()
    }

    /**
     * Pending is the same state the chain uses when no location is known.
     */
    fun resetUiState() {
        uiState.value = ForecastTodayUiState.Pending
    }

    private fun shouldShowReleaseNotes() {
        viewModelScope.launch {
            showReleaseNotesDialog.value = releaseNotesUtil.shouldShow()
        }
    }

    /**
     * This only persists the acknowledgement and leaves showReleaseNotesDialog unchanged.
     */
    fun onReleaseNotesAcknowledged() {
        viewModelScope.launch {
            releaseNotesUtil.setIsAcknowledged(true)
        }
    }

    // USER ACTIVITY
    private fun observeUserActivity() {
        // A Resource.Error here also replaces the forecast uiState, so a failure reading activity
        // shows as a screen error.
        getUserActivityUseCase()
            .map {
                if (it is Resource.Success) {
                    if (it.data == null) {
                        // The rating and reset checks wait for a later non-null emission.
                        saveUserActivityUseCase(UserActivity.default)
                    } else {
                        if (it.data.isFlagReached()) {
                            showRatingDialog.value = true
                        } else {
                            // Without the flag, a count past it (for example 13) is reset rather
                            // than left to keep growing.
                            if (it.data.count > UserActivity.ACTIVITY_COUNT_FLAG) {
                                resetUserActivityCount()
                            }
                        }
                    }
                } else if (it is Resource.Error) setErrorState(it.errorType)
            }
            .launchIn(viewModelScope)
    }

    // Track user activity; only called when forecast is fetched successfully
    private fun trackUserActivity() {
        viewModelScope.launch {
            trackUserActivityUseCase()
        }
    }

    fun resetUserActivityCount() {
        viewModelScope.launch {
            resetUserActivityCountUseCase()
        }
    }

    /**
     * This records the rating as given but does not change showRatingDialog.
     */
    fun onClickRateNow() {
        viewModelScope.launch {
            setIsRatingGivenUseCase(true)
        }
    }

    // LOGGERS
    fun logOnProceedRateNow() {
        ratingEventLogger.logOnProceedRateApp()
    }

    fun logOnDismissRateNow() {
        ratingEventLogger.logOnDismissRateApp()
    }

    // FORECAST
    fun fetchForecast() {
        // Connectivity is checked once per call; losing the network later shows up as an error
        // Resource from a flow, not as NoInternet.
        if (networkConnectivityUtil.isConnected()) getCurrentSettings()
        else uiState.value = ForecastTodayUiState.NoInternet
    }

    private fun getCurrentSettings() {
        settingsJob?.cancel()
        // map is used only for its side effects, and launchIn returns the Job kept for
        // cancellation on the next fetch.
        settingsJob = getLastSettingsFlowUseCase()
            .map {
                if (it is Resource.Success) {
                    // If settings doesn't exist, create default settings
                    if (it.data == null) {
                        // No location lookup starts until a non-null settings value is emitted.
                        saveSettingsUseCase(Settings.default)
                    } else {
                        settingsState.value = it.data
                        // Every settings emission restarts the location step, so changed settings
                        // lead to a new forecast request.
                        getUserLocation()
                    }
                } else if (it is Resource.Error) setErrorState(it.errorType)
            }.launchIn(viewModelScope)
    }

    private fun getUserLocation() {
        locationJob?.cancel()
        locationJob = viewModelScope.launch {
            getUserLocationFlowUseCase().collectLatest {
                if (it is Resource.Success) {
                    // A missing location is shown as Pending rather than as an error.
                    it.data?.let { location -> getFullForecast(location) }
                        ?: run { uiState.value = ForecastTodayUiState.Pending }
                } else if (it is Resource.Error) {
                    // NotFound means no location has been stored yet, so it is treated the same as
                    // a null location.
                    if (it.errorType == ErrorType.Database.NotFound) uiState.value =
                        ForecastTodayUiState.Pending
                    else setErrorState(it.errorType)
                }
            }
        }
    }

    private fun getFullForecast(location: Location) {
        // Loading is set before the old request is cancelled, so the screen never keeps showing a
        // result for the previous location.
        uiState.value = ForecastTodayUiState.Loading
        forecastJob?.cancel()
        // Settings are read once here, and later changes arrive through getCurrentSettings calling
        // this again.
        forecastJob = getFullForecastUseCase(location, settingsState.value)
            .map {
                if (it is Resource.Success) {
                    uiState.value =
                        ForecastTodayUiState.Success(it.data)
                    // Tracking runs once per success emission, so a flow that emits several
                    // successes records several activities.
                    trackUserActivity()  // track user activity
                } else if (it is Resource.Error) setErrorState(it.errorType)
            }.launchIn(viewModelScope)
    }

    private fun setErrorState(errorType: ErrorType) {
        // Errors from any of the four observed flows end here and replace whatever state was
        // showing, including a Success.
        uiState.value = ForecastTodayUiState.Error(errorType.toErrorMessage())
    }
}

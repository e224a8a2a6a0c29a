/*
 * Runs the location search screen through two separate state flows: one for the list of saved or
 * searched locations, and one for the current-location lookup from coordinates. Saved locations
 * are collected from creation onward and fill the list state. Each search replaces that state with
 * the newest query's results. A successful reverse lookup is saved as the user location, logged,
 * and then published.
 */
package com.jalberex.phweather.location.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalberex.phweather.analytics.feature.location.LocationEventLogger
import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.model.location.Location
import com.jalberex.phweather.domain.model.toErrorMessage
import com.jalberex.phweather.domain.usecase.location.GetLocationsFlowUseCase
import com.jalberex.phweather.domain.usecase.location.GetReverseLocationUseCase
import com.jalberex.phweather.domain.usecase.location.SearchLocationsUseCase
import com.jalberex.phweather.domain.usecase.userlocation.SaveUserLocationUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class LocationSearchViewModel(
    private val getLocationsFlowUseCase: GetLocationsFlowUseCase,
    private val searchLocationsUseCase: SearchLocationsUseCase,
    private val saveUserLocationUseCase: SaveUserLocationUseCase,
    private val getReverseLocationUseCase: GetReverseLocationUseCase,
    private val locationEventLogger: LocationEventLogger
) : ViewModel() {
    /**
     * Starts as Pending and returns to Pending whenever the saved list comes back empty; Success
     * carries either saved locations or search results, depending on which flow emitted last.
     */
    val locationSearchUiState: MutableStateFlow<LocationSearchUiState> =
        MutableStateFlow(LocationSearchUiState.Pending)

    /**
     * Kept apart from the list state so that a coordinate lookup never overwrites search results,
     * and a search never overwrites a lookup.
     */
    val currentLocationUiState: MutableStateFlow<CurrentLocationUiState> =
        MutableStateFlow(CurrentLocationUiState.Pending)

    /**
     * Stays null until the first non-empty query.
     */
    private var searchJob: Job? = null

    init {
        getSavedLocations()
    }

    private fun getSavedLocations() {
        // This collection lives as long as viewModelScope and is never cancelled, so each later
        // emission of saved locations replaces the list state, even while search results are
        // shown.
        getLocationsFlowUseCase()
            .map { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // An empty saved list maps to Pending rather than to Success with no
                        // items, so the screen can treat it as having nothing yet.
                        if (resource.data.isNotEmpty()) {
                            locationSearchUiState.update { LocationSearchUiState.Success(resource.data) }
                        } else {
                            locationSearchUiState.update { LocationSearchUiState.Pending }
                        }
                    }

                    is Resource.Error -> {
                        // The domain error type is turned into a display string here, so UI states
                        // hold only text.
                        val errorMessage = resource.errorType.toErrorMessage()
                        locationSearchUiState.update {
                            LocationSearchUiState.Error(
                                errorMessage
                            )
                        }
                    }
                }
            }.launchIn(viewModelScope)
    }

    fun searchLocation(query: String) {
        // An empty query is ignored: the current state and any running search stay as they are.
        if (query.isNotEmpty()) {
            locationSearchUiState.update { LocationSearchUiState.Loading }
            // Each call cancels the previous search's collection, so only the newest query's
            // results reach the state.
            searchJob?.cancel()
            searchJob = searchLocationsUseCase(query)
                .map { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            locationSearchUiState.update { LocationSearchUiState.Success(resource.data) }
                        }

                        is Resource.Error -> {
                            val errorMessage = resource.errorType.toErrorMessage()
                            locationSearchUiState.update { LocationSearchUiState.Error(errorMessage) }
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    fun saveUserLocation(location: Location) {
        viewModelScope.launch {
            // Fire-and-forget: the use case result is not observed and no state changes here.
            saveUserLocationUseCase(location)
        }
    }

    /**
     * The coordinates are passed on unchanged as strings; the state shows Loading before the
     * lookup starts.
     */
    fun getCurrentLocation(latitude: String, longitude: String) {
        currentLocationUiState.update { CurrentLocationUiState.Loading }
        getReverseLocation(latitude, longitude)
    }

    fun resetCurrentLocationState() {
        currentLocationUiState.update { CurrentLocationUiState.Pending }
    }

    /**
     * Lets the screen publish an error it found itself without calling the reverse lookup.
     */
    fun setCurrentLocationErrorState(errorMessage: String) {
        currentLocationUiState.update { CurrentLocationUiState.Error(errorMessage) }
    }

    fun setCurrentLocationLoadingState() {
        currentLocationUiState.update { CurrentLocationUiState.Loading }
    }

    fun logSelectedLocation(location: Location) {
        locationEventLogger.logSelectedLocation(location)
    }

    private fun getReverseLocation(latitude: String, longitude: String) {
        currentLocationUiState.update { CurrentLocationUiState.Loading }
        // Unlike searches, these collections are not tracked in a job, so each call starts its own
        // collection.
        getReverseLocationUseCase(latitude, longitude)
            .map { resource ->
                when (resource) {
                    is Resource.Success -> {
                        val data = resource.data
                        // The save runs in its own coroutine, so the Success update below does not
                        // wait for it to finish.
                        saveUserLocation(data)
                        locationEventLogger.logGpsLocation(data)
                        currentLocationUiState.update { CurrentLocationUiState.Success(data) }
                    }

                    is Resource.Error -> {
                        val errorMessage = resource.errorType.toErrorMessage()
                        currentLocationUiState.update {
                            CurrentLocationUiState.Error(
                                errorMessage
                            )
                        }
                    }
                }
            }.launchIn(viewModelScope)
    }

}

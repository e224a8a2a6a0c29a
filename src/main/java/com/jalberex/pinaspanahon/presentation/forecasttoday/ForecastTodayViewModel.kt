/*
 * Fetches a weather forecast for a location and exposes pending, loading, success and error states
 * through LiveData for a screen to observe. A forecast request tries up to three key strings in
 * turn, moving to the next only when the call throws an HttpException; any other exception ends
 * the chain with an error state. Reverse geocoding turns coordinates into a Location that is fed
 * into the same forecast path. A stored user activity flag is read, changed, saved and read again,
 * so its LiveData shows the persisted value.
 */
package com.jalberex.pinaspanahon.presentation.forecasttoday

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.jalberex.data.UseCases
import com.jalberex.domain.models.Location
import com.jalberex.domain.models.OneForecast
import com.jalberex.domain.models.Resource
import com.jalberex.domain.models.UserActivityFlag
import com.jalberex.pinaspanahon.App

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.HttpException

class ForecastTodayViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * Filled by the component injection in init; every method that launches work reads it.
     */
    @Inject
    lateinit var useCases: UseCases

    /**
     * All repository calls run here, off the main thread, which is why every LiveData update uses
     * postValue rather than setValue.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    val oneForecast = MutableLiveData<Resource<OneForecast>>()
    val geocode = MutableLiveData<Resource<Location>>()

    /**
     * Posted only after a forecast succeeds, so it holds the location of the latest loaded
     * forecast.
     */
    val currentLocation: MutableLiveData<Location> = MutableLiveData()

    /**
     * Set to false in init and again at the end of each forecast attempt.
     */
    val triggerCurrentLocation: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Null means no flag has been loaded yet.
     */
    val userActivityFlag = MutableLiveData<UserActivityFlag?>()

    init {
        (application as App).mainComponent.inject(this)
        // Starts observers from a known state: no trigger and all resources pending.
        triggerCurrentLocation.postValue(false)
        setObservablesToPending()
    }

    override fun onCleared() {
        super.onCleared()
        setObservablesToPending()
    }

    /**
     * First attempt. Only this one increments the activity counter, so a forecast that succeeds on
     * a later key is not counted.
     */
    fun getOneForecast(location: Location) {
        coroutineScope.launch {
            oneForecast.postValue(Resource.loading(null))
            try {
                val oneForecastResponse =
                    useCases.getOneForecast.invoke(location, "WEATHER_API_KEY_PLACEHOLDER")
                oneForecast.postValue(Resource.success(oneForecastResponse))
                currentLocation.postValue(location)
                saveCurrentUserLocationIfNull(location)
                incrementCounterFlag()
            } catch (e: HttpException) {
                // For example, an HTTP error here launches a second request with another key, and
                // the state goes back to loading.
                retryGetOneForecast(location)
            } catch (e: Exception) {
                oneForecast.postValue(Resource.error(null, e.message ?: "Unknown error occurred"))
            }
            // This runs after either catch, so after an HttpException it posts false while the
            // retry coroutine may still be running.
            triggerCurrentLocation.postValue(false)
        }
    }

    private fun retryGetOneForecast(location: Location) {
        coroutineScope.launch {
            oneForecast.postValue(Resource.loading(null))
            try {
                val oneForecastResponse =
                    useCases.getOneForecast.invoke(location, "WEATHER_API_KEY_ALTERNATE_PLACEHOLDER")
                oneForecast.postValue(Resource.success(oneForecastResponse))
                currentLocation.postValue(location)
                saveCurrentUserLocationIfNull(location)
            } catch (e: HttpException) {
                retryAgainGetOneForecast(location)
            } catch (e: Exception) {
                oneForecast.postValue(Resource.error(null, e.message ?: "Unknown error occurred"))
            }
            triggerCurrentLocation.postValue(false)
        }
    }

    /**
     * Last attempt: both exception types post an error, so one forecast makes at most three
     * requests.
     */
    private fun retryAgainGetOneForecast(location: Location) {
        coroutineScope.launch {
            oneForecast.postValue(Resource.loading(null))
            try {
                val oneForecastResponse = useCases.getOneForecast.invoke(
                    location,
                    "WEATHER_API_KEY_ALTERNATE_SECOND_PLACEHOLDER"
                )
                oneForecast.postValue(Resource.success(oneForecastResponse))
                currentLocation.postValue(location)
                saveCurrentUserLocationIfNull(location)
            } catch (e: HttpException) {
                oneForecast.postValue(Resource.error(null, e.message ?: "Unknown error occurred"))
            } catch (e: Exception) {
                oneForecast.postValue(Resource.error(null, e.message ?: "Unknown error occurred"))
            }
            triggerCurrentLocation.postValue(false)
        }
    }

    /**
     * Coordinates are passed through as strings, unparsed.
     */
    fun getGeocode(latitude: String, longitude: String) {
        coroutineScope.launch {
            geocode.postValue(Resource.loading(null))
            try {
                val reverseGeocodeResponse = useCases.getReverseGeocode.invoke(latitude, longitude)
                // getOneForecast launches its own coroutine, so geocode success is posted without
                // waiting for the forecast result.
                getOneForecast(reverseGeocodeResponse)
                geocode.postValue(Resource.success(reverseGeocodeResponse))
            } catch (e: HttpException) {
                geocode.postValue(Resource.error(null, e.message ?: "Unknown error occurred"))
            } catch (e: Exception) {
                geocode.postValue(Resource.error(null, e.message ?: "Unknown error occurred"))
            }
        }
    }
    /**
     * Only stores a location when none is saved yet. Later locations are stored only through
     * saveUserLocation.
     */
    private fun saveCurrentUserLocationIfNull(location: Location) {
        coroutineScope.launch {
            // check if there is a user location saved in db, if none, then set this as current user saved location
            val userLocationSaved = useCases.getUserLocation.invoke()
            if (userLocationSaved == null) useCases.saveUserLocation.invoke(location)
        }
    }

    fun saveUserLocation(location: Location) {
        coroutineScope.launch {
            useCases.saveUserLocation.invoke(location)
        }
    }

    /**
     * Called from init and from onCleared.
     */
    fun setObservablesToPending() {
        oneForecast.postValue(Resource.pending(null))
        geocode.postValue(Resource.pending(null))
        userActivityFlag.postValue(null)
    }

    fun fetchUserActivityFlag() {
        coroutineScope.launch {
            val userFlag = useCases.getUserActivityFlag.invoke()
            userActivityFlag.postValue(userFlag)
        }
    }

    /**
     * Read-modify-write on the stored flag. For example, a counter of 4 becomes 5 and is saved.
     * The flag is then reloaded so userActivityFlag observers see 5.
     */
    private fun incrementCounterFlag() {
        coroutineScope.launch {
            val userActivityFlag = useCases.getUserActivityFlag.invoke()
            userActivityFlag.counter++
            useCases.saveUserActivityFlag.invoke(userActivityFlag)
            fetchUserActivityFlag()
        }
    }

    /**
     * Same read, save and reload pattern, but sets the counter back to 0.
     */
    fun resetCounterFlag() {
        coroutineScope.launch {
            val userActivityFlag = useCases.getUserActivityFlag.invoke()
            userActivityFlag.counter = 0
            useCases.saveUserActivityFlag.invoke(userActivityFlag)
            fetchUserActivityFlag()
        }
    }

    /**
     * Persists that a review was given, then republishes the flag.
     */
    fun updateIsReviewProvidedFlag() {
        coroutineScope.launch {
            val userActivityFlag = useCases.getUserActivityFlag.invoke()
            userActivityFlag.isReviewProvided = true
            useCases.saveUserActivityFlag.invoke(userActivityFlag)
            fetchUserActivityFlag()
        }
    }

}

/*
 * Looks up the user's location and then fetches a forecast for it on a background IO scope,
 * publishing each stage to observers through a LiveData. getUserLocation is the entry point, and
 * it starts getOneForecast only when a location is found. getOneForecast posts loading, then
 * success or error. Both coroutines run in a scope owned by this ViewModel and cancelled in
 * onCleared.
 */
package com.jalberex.pinaspanahon.presentation.notification

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.jalberex.data.UseCases
import com.jalberex.domain.models.Location
import com.jalberex.domain.models.OneForecast
import com.jalberex.domain.models.Resource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.HttpException

class NotificationViewModel(application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit var useCases: UseCases

    /**
     * Runs off the main thread, which is why results go out through postValue rather than
     * setValue.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    val oneForecast = MutableLiveData<Resource<OneForecast>>()

    override fun onCleared() {
        super.onCleared()
        coroutineScope.cancel()
    }

    fun getUserLocation() {
        coroutineScope.launch {
            // A null location ends the work silently, with no loading or error state posted.
            val location: Location? = useCases.getUserLocation.invoke()
            location?.let {
                getOneForecast(it)
            }
        }
    }

    private fun getOneForecast(location: Location) {
        coroutineScope.launch {
            oneForecast.postValue(Resource.loading(null))

            try {
                val result = useCases.getOneForecast.invoke(
                    location,
                    "YOUR_OPENWEATHERMAP_API_KEY"
                )
                oneForecast.postValue(Resource.success(result))

            } catch (httpException: HttpException) {
                oneForecast.postValue(
                    Resource.error(null, httpException.message ?: "Unknown error occurred")
                )
            } catch (exception: Exception) {
                oneForecast.postValue(
                    Resource.error(null, exception.message ?: "Unknown error occurred")
                )
            }
        }
    }
}

/*
 * Runs as a WorkManager job that fetches the forecast for the user's location and posts a
 * notification built from the current weather. doWork blocks on the location lookup, which in turn
 * joins the forecast fetch, so the job finishes only after both coroutines are done. Dependencies
 * are injected in init from the application component, so the given context must be the App, or
 * the cast throws.
 */
package com.jalberex.pinaspanahon.presentation.notification

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.jalberex.data.UseCases
import com.jalberex.domain.models.Location
import com.jalberex.domain.models.OneForecast
import com.jalberex.pinaspanahon.App
import com.jalberex.pinaspanahon.utils.ConnectivityHelper
import com.jalberex.pinaspanahon.utils.NotificationHelper
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class NotificationWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    @Inject
    lateinit var useCases: UseCases

    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    init {
        val app = context as App
        app.mainComponent.inject(this)
    }

    override fun doWork(): Result {
        // Waits for the fetch and the notification, so the run ends only after them. With no
        // network, nothing is fetched and the run is retried.
        if (ConnectivityHelper.isConnectedToNetwork(applicationContext)) {
            runBlocking { getUserLocation().join() }
        } else {
            return Result.retry()
        }

        // This is also reached when no location was found or the fetch failed, because those cases
        // are swallowed inside the coroutines.
        return Result.success()
    }

    private fun getUserLocation(): Job {
        return coroutineScope.launch {
            val location: Location? = useCases.getUserLocation.invoke()
            location?.let {
                getOneForecast(it).join()
            }
        }
    }

    private fun getOneForecast(location: Location): Job {
        return coroutineScope.launch {
            try {
                val result = useCases.getOneForecast.invoke(
                    location,
                    "YOUR_OPENWEATHERMAP_API_KEY"
                )
                showNotification(result)

            } catch (exception: Exception) {
                // Failures are ignored; no notification is shown.
            }
        }
    }

    private fun showNotification(oneForecast: OneForecast) {
        val currentForecast = oneForecast.currentForecast
        // Only the first character of the icon code is compared, so an icon "52" yields "5".
        val currentWeatherCode = currentForecast.weather.icon.take(1)
        val city = oneForecast.location.city
        // The root locale keeps the uppercasing independent of the device language.
        val weatherDescription = currentForecast.weather.description.uppercase(Locale.ROOT)

        val title : String
        val description : String
        if (currentWeatherCode == "2" || currentWeatherCode == "5") {
            title = "$weatherDescription in $city"
            description = "Don't forget to bring your umbrella."
        } else {
            // Rounds half up, so 27.5 gives 28. A null temperature throws here, and the catch in
            // getOneForecast swallows it, so no notification is shown.
            title = "${ Math.round(currentForecast.weather.temperature!!.toDouble()) }\u00b0 in $city"
            description = weatherDescription
        }

        NotificationHelper.showNotification(applicationContext, title, description)
    }
}

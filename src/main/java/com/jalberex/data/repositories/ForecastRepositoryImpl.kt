/*
 * Serves a forecast for a location from a local store and goes to the remote source only when
 * nothing is stored, when the stored forecast is for another city and state, or when it is more
 * than 30 minutes old. A fetched forecast is stamped with the requested location and written
 * locally, and the caller always gets the latest local entry back.
 */
package com.jalberex.data.repositories

import android.util.Log
import com.jalberex.data.repositories.datasources.local.ForecastDataSourceLocal
import com.jalberex.data.repositories.datasources.remote.ForecastDataSourceRemote
import com.jalberex.domain.models.Location
import com.jalberex.domain.models.OneForecast
import com.jalberex.domain.repositories.ForecastRepository
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class ForecastRepositoryImpl(
    private val forecastDataSourceLocal: ForecastDataSourceLocal,
    private val forecastDataSourceRemote: ForecastDataSourceRemote
) : ForecastRepository {

    override suspend fun getOneForecast(location: Location, appId: String): OneForecast {

        if (forecastDataSourceLocal.getLast() == null) {
            //there is no forecast save on database
            updateForecastData(location, appId)
        } else {
            //there is a forecast save on the database
            val forecast = forecastDataSourceLocal.getLast()
            val city = forecast?.location?.city
            val state = forecast?.location?.state
            val locationSaved = city + state

            // Locations match when city followed by state is equal ignoring case, so "Springfield"
            // + "IL" matches "springfield" + "il".
            if ((location.city + location.state).equals(locationSaved, ignoreCase = true)) {
                //the location requested is the same as the one save on the database
                val unixTimeSaved = forecast?.currentForecast?.weather?.dateTime
                if (unixTimeSaved != null) {
                    val minutesAgo = minutesAgo(unixTimeSaved.toLong())
                    Log.d("TimeDiff", minutesAgo.toString())
                    // Minutes are truncated, so a forecast 30 min 59 s old still counts as 30 and
                    // is kept; a refresh starts at 31.
                    if (minutesAgo > 30) {
                        //update
                        updateForecastData(location, appId)
                    }
                }
            } else {
                //the location requested is different as the one save on the database
                updateForecastData(location, appId)
            }
        }
        // Each branch has either kept the stored forecast or stored a fresh one, so the latest
        // local entry is the answer.
        return forecastDataSourceLocal.getLast()!!
    }

    override suspend fun saveOneForecast(oneForecast: OneForecast) {
       forecastDataSourceLocal.add(oneForecast)
    }

    private suspend fun updateForecastData(location: Location, appId: String) {
        val forecast = forecastDataSourceRemote.getOneForecast(location, appId)
        // Overwriting the location with the requested one lets the next call's city and state
        // comparison match this request.
        forecast.location = location
        forecastDataSourceLocal.add(forecast)
    }

    /**
     * Takes a Unix time in seconds and returns whole minutes since then: a time 1,860 s ago gives
     * a difference of 1,860,000 ms, which is 31 minutes.
     */
    private fun minutesAgo(unixDateTime: Long): Int {
        val date = Date(unixDateTime * 1000L)
        val timeZone = TimeZone.getTimeZone("GMT+8")
        val cal: Calendar = Calendar.getInstance()
        cal.timeZone = timeZone
        cal.time = date

        val dateNow = Calendar.getInstance()
        val diff = dateNow.timeInMillis - cal.timeInMillis

        return (diff / 1000 / 60).toInt()
    }
}

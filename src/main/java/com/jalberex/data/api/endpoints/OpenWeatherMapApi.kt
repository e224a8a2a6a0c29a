/*
 * Declares a Retrofit GET on the one-call path. The four arguments become the lat, lon, units and
 * appid query parameters, and the suspend call returns the response body as OneCallResponse.
 */
package com.jalberex.data.api.endpoints

import com.jalberex.data.OPEN_WEATHER_MAP_PATH_ONE_CALL
import com.jalberex.data.api.models.openweather.OneCallResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface OpenWeatherMapApi {

    /**
     * Pass UNIT_METRIC as units for Celsius.
     */
    @GET(OPEN_WEATHER_MAP_PATH_ONE_CALL)
    suspend fun getOneForecast(
        @Query("lat") latitude: String,
        @Query("lon") longitude: String,
        @Query("units") units: String,
        @Query("appid") appId: String
    ): OneCallResponse

}

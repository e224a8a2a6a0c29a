/*
 * Declares suspending Retrofit calls to HERE. Three of them share one weather report path and
 * identical parameters, and differ only in the type Retrofit parses the body into. The caller must
 * pass a product value that matches the declared return type. The fourth call repeats the place
 * autosuggest request from HerePlacesApi.
 */
package com.jalberex.data.api.endpoints

import com.jalberex.data.HERE_PATH_PLACE_AUTO_SUGGEST
import com.jalberex.data.HERE_PATH_WEATHER
import com.jalberex.data.api.models.here.AstronomyResponse
import com.jalberex.data.api.models.here.ForecastTodayResponse
import com.jalberex.data.api.models.here.ForecastWeeklyResponse
import com.jalberex.data.api.models.here.SearchPlaceResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface HereWeatherApi {

    /**
     * Retrofit sends oneObservation through toString, so the server receives "true" or "false".
     */
    @GET(HERE_PATH_WEATHER)
    suspend fun getForecastToday(
        @Query("product") product: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("oneobservation") oneObservation: Boolean,
        @Query("app_id") appId: String,
        @Query("app_code") appCode: String
    ): ForecastTodayResponse

    /**
     * Same request shape as getForecastToday, parsed as ForecastWeeklyResponse instead.
     */
    @GET(HERE_PATH_WEATHER)
    suspend fun getForecastWeekly(
        @Query("product") product: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("oneobservation") oneObservation: Boolean,
        @Query("app_id") appId: String,
        @Query("app_code") appCode: String
    ): ForecastWeeklyResponse

    /**
     * Same request shape again, with the body read as AstronomyResponse.
     */
    @GET(HERE_PATH_WEATHER)
    suspend fun getForecastAstronomy(
        @Query("product") product: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("oneobservation") oneObservation: Boolean,
        @Query("app_id") appId: String,
        @Query("app_code") appCode: String
    ): AstronomyResponse

    /**
     * Matches HerePlacesApi.searchPlaceAutoSuggest in path, parameters and result, so either
     * interface can serve this search.
     */
    @GET(HERE_PATH_PLACE_AUTO_SUGGEST)
    suspend fun searchPlaceAutoSuggest(
        @Query("in") boundingBox: String,
        @Query("q") query: String,
        @Query("app_id") appId: String,
        @Query("app_code") appCode: String,
        @Query("result_types") resultTypes: String,
        @Query("addressFilter") addressFilter: String
    ): SearchPlaceResponse


}

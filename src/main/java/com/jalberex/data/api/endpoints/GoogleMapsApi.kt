/*
 * Declares one suspending Retrofit call that sends a "latlng" string and API key and parses the
 * reply into GeocodeResponse.
 */
package com.jalberex.data.api.endpoints

import com.jalberex.data.GOOGLE_PATH_GEOCODE
import com.jalberex.data.api.models.google.GeocodeResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface GoogleMapsApi {

    @GET(GOOGLE_PATH_GEOCODE)
    suspend fun getGeocode(
        @Query("latlng") latLng: String,
        @Query("key") key: String
    ): GeocodeResponse

}

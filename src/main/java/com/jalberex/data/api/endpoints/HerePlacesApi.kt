/*
 * Declares one suspending Retrofit GET for HERE place autosuggest. Each argument becomes a query
 * parameter of the same name, so callers supply the bounding box, search text, credentials, result
 * types and address filter as plain strings.
 */
package com.jalberex.data.api.endpoints

import com.jalberex.data.HERE_PATH_PLACE_AUTO_SUGGEST
import com.jalberex.data.api.models.here.SearchPlaceResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface HerePlacesApi {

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

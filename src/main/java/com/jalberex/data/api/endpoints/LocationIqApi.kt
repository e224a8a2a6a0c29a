/*
 * Declares one suspending Retrofit autocomplete call whose JSON array reply is parsed element by
 * element into a list of AutocompleteResponse.
 */
package com.jalberex.data.api.endpoints

import com.jalberex.data.LOCATIONIQ_PATH_AUTOCOMPLETE
import com.jalberex.data.api.models.locationiq.AutocompleteResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface LocationIqApi {

    /**
     * countryCodes and tag each travel as a single query string, so multiple values must already
     * be comma-joined.
     */
    @GET(LOCATIONIQ_PATH_AUTOCOMPLETE)
    suspend fun searchAutocomplete(
        @Query("key") key: String,
        @Query("q") query: String,
        @Query("countrycodes") countryCodes: String,
        @Query("tag") tag: String
    ): List<AutocompleteResponse>

}

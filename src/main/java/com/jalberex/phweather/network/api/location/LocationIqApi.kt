/*
 * Queries the LocationIQ service for place autocomplete and reverse geocoding over HTTP. Each
 * public method returns a cold Flow that, once collected, builds a request URL with a private
 * builder and sends a GET through the shared ApiClient inside retryApiCall. The response body is
 * then emitted, decoded into the requested model. Both methods share one key list and one retry
 * configuration, and the index that retryApiCall supplies picks which key goes into the URL.
 */
package com.jalberex.phweather.network.api.location

import com.jalberex.phweather.network.ApiClient
import com.jalberex.phweather.network.apiHost
import com.jalberex.phweather.network.helper.retryApiCall
import com.jalberex.phweather.network.model.RetryConfig
import com.jalberex.phweather.network.model.location.AutocompleteApiModel
import com.jalberex.phweather.network.model.location.ReverseGeocodeApiModel
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.URLBuilder
import io.ktor.http.path
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LocationIqApi(private val apiClient: ApiClient) {
    /**
     * The list is indexed directly with the value from retryApiCall, so the key order here decides
     * which key each attempt uses.
     */
    private val apiKeys: List<String> = listOf(
        "YOUR_LOCATIONIQ_API_KEY_1",
        "YOUR_LOCATIONIQ_API_KEY_2",
        "YOUR_LOCATIONIQ_API_KEY_3"
    )

    /**
     * Built from the same apiKeys instance that the call sites index, so both see identical keys
     * in identical order.
     */
    private val retryConfig = RetryConfig(apiKeys, 1000L)

    fun searchAutocomplete(
        query: String,
        countryCodes: String,
        tag: String
    ): Flow<List<AutocompleteApiModel>> = flow {
        // retryApiCall hands over the index of the API key to try
        val response = retryApiCall(retryConfig) { index ->
            apiClient.client.get(buildAutocompleteUrl(apiKeys[index], query, countryCodes, tag))
        }
        // Nothing is sent until the flow is collected, and each new collection repeats the
        // request; body() decodes into the list type fixed by the flow's declared element type.
        emit(response.body())
    }

    fun getReverseGeocode(
        latitude: String,
        longitude: String,
        format: String
    ): Flow<ReverseGeocodeApiModel> = flow {
        val response = retryApiCall(retryConfig) { index ->
            apiClient.client.get(buildReverseGeocodeUrl(apiKeys[index], latitude, longitude, format))
        }
        emit(response.body())
    }

    private fun buildAutocompleteUrl(
        key: String,
        query: String,
        countryCodes: String,
        tag: String
    ) = URLBuilder().apply {
        apiHost("api.locationiq.com")
        path("v1/autocomplete.php")
        // The key and every caller string become query parameters that URLBuilder encodes, so a
        // query containing spaces or commas is sent escaped.
        parameters.append("key", key)
        parameters.append("q", query)
        parameters.append("countrycodes", countryCodes)
        parameters.append("tag", tag)
    }.build()

    private fun buildReverseGeocodeUrl(
        key: String,
        latitude: String,
        longitude: String,
        format: String
    ) = URLBuilder().apply {
        apiHost("api.locationiq.com")
        path("v1/reverse.php")
        parameters.append("key", key)
        parameters.append("lat", latitude)
        parameters.append("lon", longitude)
        parameters.append("format", format)
    }.build()
}

package com.jalberex.phweather.network.api.forecast

import com.jalberex.phweather.network.ApiClient
import com.jalberex.phweather.network.apiHost
import com.jalberex.phweather.network.helper.retryApiCall
import com.jalberex.phweather.network.model.RetryConfig
import com.jalberex.phweather.network.model.forecast.OneCallApiModel
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.path
import io.ktor.http.takeFrom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A class for making requests to the OpenWeatherMap API.
 *
 * @param apiClient The ApiClient to use for making requests.
 */
class OpenWeatherMapApi(private val apiClient: ApiClient) {

    // The API keys to use for making requests.
    private val apiKeys = listOf("YOUR_API_KEY_1", "YOUR_API_KEY_2", "YOUR_API_KEY_3")

    /**
     * Gets the One Call forecast for the given location and units.
     *
     * @param latitude The latitude of the location.
     * @param longitude The longitude of the location.
     * @param units The units to use for the forecast.
     * @return A Flow of the One Call forecast.
     */
    fun getOneForecast(
        latitude: String,
        longitude: String,
        units: String
    ): Flow<OneCallApiModel> = flow {
        // Create a RetryConfig with the API keys.
        val config = RetryConfig(
            apiKeys,
            1000L
        )

        // Make the API call, retrying if necessary.
        val response = retryApiCall(config) { keyIndex ->
            val apiKey = apiKeys[keyIndex]
            // keyIndex comes from retryApiCall and must stay within apiKeys' bounds, or this
            // lookup throws IndexOutOfBoundsException.
            val url = buildOneCallUrl(latitude, longitude, units, apiKey)

            // Build and execute a GET request for this key.
            val statement = HttpStatement(
                HttpRequestBuilder().apply {
                    // takeFrom copies protocol, host, path and query from the built Url into the
                    // request's own URL builder.
                    this.url.takeFrom(url)
                    method = HttpMethod.Get
                },
                apiClient.client
            )

            // execute() without a block downloads the body into memory, so it can still be read
            // after retryApiCall returns.
            statement.execute()
        }

        // Deserialize the response body into an OneCallApiModel.
        val apiModel = response.body<OneCallApiModel>()

        // Emit the OneCallApiModel.
        emit(apiModel)
    }

    /**
     * Builds the URL for an onecall request.
     *
     * @param latitude The latitude of the location.
     * @param longitude The longitude of the location.
     * @param units The units to use for the forecast.
     * @param apiKey The API key to use for the request.
     * @return A Url object representing the URL for the onecall request.
     */
    private fun buildOneCallUrl(
        latitude: String,
        longitude: String,
        units: String,
        apiKey: String
    ): Url {
        return URLBuilder().apply {
            apiHost("api.openweathermap.org")
            // path() replaces the builder's path with these segments rather than appending to it.
            path("data/3.0/onecall")
            // lat and lon are appended exactly as passed in; their format is left to the caller.
            parameters.append("lat", latitude)
            parameters.append("lon", longitude)
            parameters.append("units", units)
            // appid carries the key chosen for this attempt, so each retry sends a URL built for
            // its own key.
            parameters.append("appid", apiKey)
        }.build()
    }
}

/*
 * Builds one Ktor HTTP client on the OkHttp engine for JSON APIs. Every request gets JSON
 * Content-Type and Accept headers and a 15-second timeout. Every response is status-checked before
 * its body is decoded with a tolerant Json setup, and statuses of 300 and up are thrown as
 * exceptions.
 */
package com.jalberex.phweather.network

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.accept
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

class ApiClient {
    companion object {
        /**
         * Milliseconds, so 15 seconds, shared by the request, connect and socket timeouts below.
         */
        private const val TIME_OUT = 15_000L
    }

    var client = HttpClient(OkHttp) {
        install(Logging) {
            logger = Logger.DEFAULT
            // Full headers and bodies, with the URLs' API keys, are logged in debug builds only.
            level = if (BuildConfig.DEBUG) LogLevel.ALL else LogLevel.NONE
        }
        install(HttpTimeout) {
            requestTimeoutMillis = TIME_OUT
            connectTimeoutMillis = TIME_OUT
            socketTimeoutMillis = TIME_OUT
        }
        install(ContentNegotiation) {
            json(
                Json {
                    // Extra fields in an API reply are skipped instead of failing decoding.
                    ignoreUnknownKeys = true
                    prettyPrint = true
                    isLenient = true
                    // Absent fields for nullable properties decode as null, and null properties
                    // are left out when encoding.
                    explicitNulls = false
                }
            )
        }
        engine {
            config {
                followRedirects(true)
            }
            // The config block above is applied to a builder made from this client, so redirect
            // following still holds.
            preconfigured = okhttp3.OkHttpClient()
        }
        install(DefaultRequest) {
            header(HttpHeaders.ContentType, ContentType.Application.Json)
            accept(ContentType.Application.Json)
        }
        HttpResponseValidator {
            validateResponse {
                val httpStatusCode = it.status.value
                // Prints every status to standard output in every build type, unlike the Logging
                // plugin above.
                println("HTTP status: $httpStatusCode")
                // Statuses below 300 match no branch and pass. A 404, for example, becomes a
                // ClientRequestException carrying the body text.
                when (httpStatusCode) {
                    in 300..399 -> throw RedirectResponseException(it, it.call.body())
                    in 400..499 -> throw ClientRequestException(it, it.call.body())
                    in 500..599 -> throw ServerResponseException(it, it.call.body())
                    in 600..Int.MAX_VALUE -> throw ResponseException(it, it.call.body())
                }
            }

            // Rethrow any exception raised while handling the response.
            handleResponseExceptionWithRequest { exception, _ ->
                throw exception
            }
        }
    }
}

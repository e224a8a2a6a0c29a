/*
 * Turns a failure thrown during a network call into a domain ErrorType, so callers react to a few
 * failure categories instead of Ktor exception types. Non-HTTP I/O failures, 4xx responses and 5xx
 * responses each get their own branch, and the HTTP branches decide by the response status code.
 */
package com.jalberex.phweather.network.mapper

import com.jalberex.phweather.domain.model.ErrorType
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.http.HttpStatusCode
import java.io.IOException

/**
 * Checked in order; any throwable that matches no branch, and any unlisted 4xx status code, maps
 * to Unknown, and any unlisted 5xx status code to ServerUnavailable.
 */
fun Throwable.toNetworkErrorType(): ErrorType {
    // IOException is tested first, so a failure that has no HTTP response maps to Unavailable
    // before the response-based branches are tried.
    return when (this) {
        is IOException -> ErrorType.Network.Unavailable
        is ClientRequestException -> {
            when (response.status) {
                HttpStatusCode.BadRequest -> ErrorType.Network.InvalidRequest
                // A 401 and a 403 both become Unauthorized, so a caller cannot tell a bad key from
                // a forbidden resource by the result.
                HttpStatusCode.Unauthorized, HttpStatusCode.Forbidden -> ErrorType.Network.Unauthorized
                HttpStatusCode.NotFound -> ErrorType.Network.NotFound
                HttpStatusCode.RequestTimeout, HttpStatusCode.GatewayTimeout -> ErrorType.Network.Timeout
                HttpStatusCode.InternalServerError, HttpStatusCode.BadGateway -> ErrorType.Network.ServerError
                HttpStatusCode.ServiceUnavailable -> ErrorType.Network.ServerUnavailable
                else -> ErrorType.Unknown
            }
        }
        is ServerResponseException -> when (response.status) {
            // A 504 becomes Timeout, and a 503 reaches the else branch as ServerUnavailable.
            HttpStatusCode.GatewayTimeout -> ErrorType.Network.Timeout
            HttpStatusCode.InternalServerError, HttpStatusCode.BadGateway -> ErrorType.Network.ServerError
            else -> ErrorType.Network.ServerUnavailable
        }
        else -> ErrorType.Unknown
    }
}

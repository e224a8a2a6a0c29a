/*
 * Sorts failures into database and network groups plus a catch-all. The toErrorMessage extension
 * turns each kind into a short message for display. Because every case is an object, the when
 * branches compare by identity.
 */
package com.jalberex.phweather.domain.model

sealed class ErrorType {
    sealed class Database: ErrorType() {
        object Connection: Database()
        object Cursor: Database()
        object General: Database()
        object InvalidState: Database()
        object NotFound: Database()
        object Query: Database()
        object ReadWrite: Database()
    }

    sealed class Network: ErrorType() {
        object InvalidRequest: Network()
        object NotFound: Network()
        object ServerError: Network()
        object ServerUnavailable: Network()
        object Timeout: Network()
        object Unauthorized: Network()
        object Unavailable: Network()
    }

    object Unknown: ErrorType()
}

/**
 * Only Database.NotFound among database kinds has its own branch. The others, such as
 * Database.Cursor, reach the else branch and yield "Unknown Error".
 */
fun ErrorType.toErrorMessage(): String {
    return when(this) {
        ErrorType.Database.NotFound -> "Not Found"

        ErrorType.Network.InvalidRequest -> "Invalid Request"
        ErrorType.Network.Unavailable -> "Network not available"
        ErrorType.Network.NotFound -> "No Result"
        ErrorType.Network.Unauthorized -> "You are not authorized"
        ErrorType.Network.ServerUnavailable -> "Server Unreachable"
        ErrorType.Network.ServerError -> "Server Error"
        ErrorType.Network.Timeout -> "Network Timeout"

        // Unknown has its own network-worded text, separate from the else fallback.
        ErrorType.Unknown -> {
            "Unknown Network Error"
        }

        else -> "Unknown Error"
    }
}

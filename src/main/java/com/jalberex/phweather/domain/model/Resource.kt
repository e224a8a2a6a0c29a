/*
 * Carries an outcome as either a value, or an ErrorType with an optional message.
 */
package com.jalberex.phweather.domain.model

sealed class Resource<out T> {
    data class Success<out T>(val data: T) :Resource<T>()
    data class Error(val errorType: ErrorType, val message: String?) : Resource<Nothing>()
}

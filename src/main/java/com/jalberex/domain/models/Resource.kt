/*
 * The companion factories set status and message together. Only error sets a message, the other
 * three pass null, and any state may carry data or null.
 */
package com.jalberex.domain.models

/**
 * Wraps data with the state of its loading and, on error, a message
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {

    companion object {

        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(data: T?, message: String): Resource<T> = Resource(Status.ERROR, data, message)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)

        fun <T> pending(data: T?): Resource<T> = Resource(Status.PENDING, data, null)
    }
}

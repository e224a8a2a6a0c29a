/*
 * Three singleton connectivity states, sealed so a when over them is exhaustive.
 */
package com.jalberex.phweather.util.connectivity

sealed class NetworkConnectivityStatus {
    object Connected : NetworkConnectivityStatus()
    object Disconnected : NetworkConnectivityStatus()
    object Unknown : NetworkConnectivityStatus()
}

/*
 * Connectivity contract: a stream of status changes plus a one-shot check.
 */
package com.jalberex.phweather.util.connectivity

import kotlinx.coroutines.flow.Flow

interface NetworkConnectivityUtil {
    fun getStatus(): Flow<NetworkConnectivityStatus>
    fun isConnected(): Boolean
}

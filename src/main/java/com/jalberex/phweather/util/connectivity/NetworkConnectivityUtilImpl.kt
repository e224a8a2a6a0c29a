/*
 * Reports device connectivity in two ways: getStatus registers a ConnectivityManager callback for
 * internet-capable Wi-Fi or cellular networks and turns its events into a status flow, while
 * isConnected inspects the active network once. The callback is registered when the flow is
 * collected and unregistered when that collection ends, so each collector gets its own callback.
 */
package com.jalberex.phweather.util.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

class NetworkConnectivityUtilImpl(
    context: Context,
) : NetworkConnectivityUtil {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun getStatus(): Flow<NetworkConnectivityStatus> = callbackFlow {
        val connectivityCallback = object : ConnectivityManager.NetworkCallback() {
            // The matching networks that are up, so losing one while another stays up keeps the
            // status Connected.
            private val networks = mutableSetOf<Network>()

            override fun onAvailable(network: Network) {
                networks += network
                // trySend does not suspend, because callbacks cannot; a second network's repeated
                // Connected is collapsed by distinctUntilChanged below.
                trySend(NetworkConnectivityStatus.Connected)
            }

            override fun onUnavailable() {
                trySend(NetworkConnectivityStatus.Disconnected)
            }

            override fun onLost(network: Network) {
                networks -= network
                if (networks.isEmpty()) trySend(NetworkConnectivityStatus.Disconnected)
            }
        }

        val connectivityRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()

        connectivityManager.registerNetworkCallback(connectivityRequest, connectivityCallback)

        // Keeps the producer open until cancellation; unregistering here stops callbacks once the
        // collector leaves.
        awaitClose {
            connectivityManager.unregisterNetworkCallback(connectivityCallback)
        }
    }
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)

    override fun isConnected(): Boolean {
        // No active network, or no capabilities for it, counts as offline.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

        // Unlike the flow's request, Ethernet counts here and the internet capability is not
        // checked, so the two answers can differ.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
}

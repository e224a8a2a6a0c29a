/*
 * Answers one yes/no question about internet reachability from the system ConnectivityManager.
 */
package com.jalberex.pinaspanahon.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object ConnectivityHelper {

    /**
     * True when the active network can reach the internet.
     */
    fun isConnectedToNetwork(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // A missing active network or missing capabilities give null, and the == true comparison
        // turns that null into false.
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
}

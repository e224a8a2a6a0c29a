/*
 * Exposes two state flows: the latest settings and the network status reduced to connected or
 * disconnected. Construction launches both collectors in viewModelScope, so they stop when the
 * view model is cleared. getNetworkStatus can be called again, and it cancels its previous job
 * first. The settings collector runs once and changes state only on a successful, non-null value.
 */
package com.jalberex.phweather.radar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.model.settings.Settings
import com.jalberex.phweather.domain.usecase.settings.GetLastSettingsFlowUseCase
import com.jalberex.phweather.util.connectivity.NetworkConnectivityStatus
import com.jalberex.phweather.util.connectivity.NetworkConnectivityUtil

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class RadarViewModel(
    private val getLastSettingsFlowUseCase: GetLastSettingsFlowUseCase,
    private val networkConnectivityUtil: NetworkConnectivityUtil
): ViewModel() {

    /**
     * Holds Settings.default until the use case emits a successful, non-null settings value.
     */
    val settingsState = MutableStateFlow(Settings.default)
    /**
     * Starts as Unknown, and after the first status arrives it only ever holds Connected or
     * Disconnected.
     */
    val networkState = MutableStateFlow<NetworkConnectivityStatus>(NetworkConnectivityStatus.Unknown)
    private var networkJob: Job? = null

    init {
        getNetworkStatus()
        getCurrentSettings()
    }

    fun getNetworkStatus() {
        // A refresh or retry replaces the earlier collector instead of adding one.
        networkJob?.cancel()
        networkJob = networkConnectivityUtil.getStatus()
            .map { status ->
                if (status == NetworkConnectivityStatus.Connected) {
                    networkState.update { NetworkConnectivityStatus.Connected }
                } else {
                    networkState.update { NetworkConnectivityStatus.Disconnected }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Called once from init, and its job is never stored, so it lasts until viewModelScope is
     * cancelled.
     */
    private fun getCurrentSettings() {
        getLastSettingsFlowUseCase()
            .map { resource ->
                when (resource) {
                    is Resource.Success -> {
                        val settings: Settings? = resource.data

                        // A successful result with null data is ignored, the same as having no
                        // emission.
                        if (settings != null) {
                            settingsState.update { settings }
                        } else {
                            null
                        }
                    }

                    is Resource.Error -> {
                        // An error changes no state, so settingsState keeps its previous value,
                        // which is Settings.default if nothing has succeeded yet.
                        resource.message
                    }
                }
            }
            .launchIn(viewModelScope)
    }
}

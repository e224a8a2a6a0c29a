/*
 * Declares reads of settings by id or as the last stored settings, each one-shot or as a flow,
 * plus saving.
 */
package com.jalberex.phweather.domain.repository

import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.model.settings.Settings
import kotlinx.coroutines.flow.Flow

interface SettingsRepository {

    fun getSettings(id: Int): Resource<Settings?>

    fun getSettingsFlow(id: Int): Flow<Resource<Settings?>>

    /**
     * Needs no id, unlike getSettings.
     */
    fun getLastSettings(): Resource<Settings?>

    /**
     * Flow form of getLastSettings; its Resource may carry null settings.
     */
    fun getLastSettingsFlow(): Flow<Resource<Settings?>>

    suspend fun saveSettings(settings: Settings)
}

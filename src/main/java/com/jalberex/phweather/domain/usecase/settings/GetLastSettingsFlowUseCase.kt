/*
 * Streams the last settings from the repository as a flow of Resource values whose data may be
 * null; GetLastSettingsUseCase reads the same value once.
 */
package com.jalberex.phweather.domain.usecase.settings

import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.model.settings.Settings
import com.jalberex.phweather.domain.repository.SettingsRepository
import kotlinx.coroutines.flow.Flow

class GetLastSettingsFlowUseCase(
    private val settingsRepository: SettingsRepository
) {

    operator fun invoke(): Flow<Resource<Settings?>> =
        settingsRepository.getLastSettingsFlow()

}

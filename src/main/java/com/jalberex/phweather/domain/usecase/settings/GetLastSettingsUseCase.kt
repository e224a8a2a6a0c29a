/*
 * Reads the last settings from the repository without suspending and returns a single Resource,
 * not a flow, whose data may be null.
 */
package com.jalberex.phweather.domain.usecase.settings

import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.model.settings.Settings
import com.jalberex.phweather.domain.repository.SettingsRepository

class GetLastSettingsUseCase(
    private val settingsRepository: SettingsRepository
) {

    operator fun invoke(): Resource<Settings?> =
        settingsRepository.getLastSettings()

}

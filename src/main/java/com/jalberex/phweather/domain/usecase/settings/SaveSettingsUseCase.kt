/*
 * Passes a settings object to the repository's saveSettings; invoke suspends, so it has to be
 * called from a coroutine.
 */
package com.jalberex.phweather.domain.usecase.settings

import com.jalberex.phweather.domain.model.settings.Settings
import com.jalberex.phweather.domain.repository.SettingsRepository

class SaveSettingsUseCase(
    private val settingsRepository: SettingsRepository
) {

    suspend operator fun invoke(settings: Settings) =
        settingsRepository.saveSettings(settings)

}

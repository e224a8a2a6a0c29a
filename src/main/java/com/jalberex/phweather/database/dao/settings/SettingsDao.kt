/*
 * Declares settings storage: reads by id or of the last row, each with a Flow form, a single
 * insert and a delete.
 */
package com.jalberex.phweather.database.dao.settings

import com.jalberex.phweather.database.SettingsEntity
import kotlinx.coroutines.flow.Flow

interface SettingsDao {

    fun insertSettings(settings: SettingsEntity)

    fun getSettings(id: Int): SettingsEntity?

    fun getSettingsFlow(id: Int): Flow<SettingsEntity>

    fun getLastSettings(): SettingsEntity?

    fun getLastSettingsFlow(): Flow<SettingsEntity?>

    fun deleteSettings()

}

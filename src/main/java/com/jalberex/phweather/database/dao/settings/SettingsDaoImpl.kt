/*
 * Implements settings storage over the SQLDelight settings queries from the provider's database.
 * Inserts always use id 1, and reads either look that id up as a String or take selectLast.
 */
package com.jalberex.phweather.database.dao.settings

import com.jalberex.phweather.database.DatabaseProvider
import com.jalberex.phweather.database.SettingsEntity
import com.jalberex.phweather.database.SettingsQueries
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToOne
import com.squareup.sqldelight.runtime.coroutines.mapToOneOrNull
import kotlinx.coroutines.flow.Flow

class SettingsDaoImpl(databaseProvider: DatabaseProvider) : SettingsDao {

    private val queries: SettingsQueries = databaseProvider.database.settingsQueries

    /**
     * Every call supplies id 1, not any id from the entity; whether a second insert replaces or
     * conflicts depends on the insert statement's SQL.
     */
    override fun insertSettings(settings: SettingsEntity) = queries.insert(
        1,
        settings.measurementUnit,
        settings.weatherProvider,
        settings.mapProvider
    )

    override fun getSettings(id: Int) = queries.selectById(id.toString())
        .executeAsOneOrNull()

    override fun getSettingsFlow(id: Int): Flow<SettingsEntity> = queries.selectById(id.toString())
        .asFlow()
        .mapToOne()

    override fun getLastSettings() = queries.selectLast()
        .executeAsOneOrNull()

    /**
     * mapToOneOrNull emits null while selectLast finds no row, so collectors see an empty table as
     * null.
     */
    override fun getLastSettingsFlow() = queries.selectLast()
        .asFlow()
        .mapToOneOrNull()

    override fun deleteSettings() = queries.delete()

}

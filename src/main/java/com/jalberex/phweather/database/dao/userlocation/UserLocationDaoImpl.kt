/*
 * Implements user location storage over the SQLDelight user location queries from the provider's
 * database. Inserts always write id 1 with the place fields and coordinates, and reads use
 * selectById with the id as a String, or selectLast.
 */
package com.jalberex.phweather.database.dao.userlocation

import com.jalberex.phweather.database.DatabaseProvider
import com.jalberex.phweather.database.UserLocationEntity
import com.jalberex.phweather.database.UserLocationQueries
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToOne
import com.squareup.sqldelight.runtime.coroutines.mapToOneOrNull
import kotlinx.coroutines.flow.Flow

class UserLocationDaoImpl(databaseProvider: DatabaseProvider) : UserLocationDao {

    private val queries: UserLocationQueries = databaseProvider.database.userLocationQueries

    /**
     * Id 1 is fixed rather than taken from the entity; the effect of inserting again depends on
     * the insert statement's SQL.
     */
    override fun insertUserLocation(location: UserLocationEntity) = queries.insert(
        1,
        location.country,
        location.state,
        location.city,
        location.latitude,
        location.longitude,
        location.image
    )

    override fun getUserLocation(id: Int) = queries.selectById(id.toString())
        .executeAsOneOrNull()

    override fun getUserLocationFlow(id: Int): Flow<UserLocationEntity> =
        queries.selectById(id.toString())
            .asFlow()
            .mapToOne()

    override fun getLastUserLocation() = queries.selectLast()
        .executeAsOneOrNull()

    /**
     * mapToOneOrNull emits null while no row exists and emits again when the table changes.
     */
    override fun getLastUserLocationFlow() = queries.selectLast()
        .asFlow()
        .mapToOneOrNull()

    override fun deleteUserLocation() = queries.delete()

}

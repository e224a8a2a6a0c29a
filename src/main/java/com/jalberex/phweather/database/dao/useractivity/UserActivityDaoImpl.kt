/*
 * Implements user activity storage over the SQLDelight user activity queries from the provider's
 * database. Inserts always write id 1 with the count and rating flag, and reads look up an id as a
 * String or take selectLast.
 */
package com.jalberex.phweather.database.dao.useractivity

import com.jalberex.phweather.database.DatabaseProvider
import com.jalberex.phweather.database.UserActivityEntity
import com.jalberex.phweather.database.UserActivityQueries
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToOne
import com.squareup.sqldelight.runtime.coroutines.mapToOneOrNull
import kotlinx.coroutines.flow.Flow

class UserActivityDaoImpl(databaseProvider: DatabaseProvider) : UserActivityDao {

    private val queries: UserActivityQueries = databaseProvider.database.userActivityQueries

    /**
     * Id 1 is fixed for every insert; the outcome when that row already exists depends on the
     * insert statement's SQL.
     */
    override fun insertUserActivity(userActivity: UserActivityEntity) = queries.insert(
        1,
        userActivity.count,
        userActivity.isRatingGiven
    )

    override fun getUserActivity(id: Int) = queries.selectById(id.toString())
        .executeAsOneOrNull()

    override fun getUserActivityFlow(id: Int): Flow<UserActivityEntity> =
        queries.selectById(id.toString())
            .asFlow()
            .mapToOne()

    override fun getLastUserActivity() = queries.selectLast()
        .executeAsOneOrNull()

    /**
     * Emits null while selectLast returns no row, unlike getUserActivityFlow, which uses mapToOne.
     */
    override fun getLastUserActivityFlow() = queries.selectLast()
        .asFlow()
        .mapToOneOrNull()

    override fun deleteUserActivity() = queries.delete()

}

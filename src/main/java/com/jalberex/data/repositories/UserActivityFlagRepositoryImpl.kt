package com.jalberex.data.repositories

import com.jalberex.data.repositories.datasources.sharedpreference.UserActivityFlagSharedPref
import com.jalberex.domain.models.UserActivityFlag
import com.jalberex.domain.repositories.UserActivityFlagRepository

/**
 * Reads and writes the flag through shared preferences without changing it.
 */
class UserActivityFlagRepositoryImpl(
    private val userActivityFlagSharedPref: UserActivityFlagSharedPref
) : UserActivityFlagRepository {

    /**
     * The shared preference read always gives a flag, with a fresh flag's defaults when none is stored.
     */
    override suspend fun getUserActivityFlag(): UserActivityFlag {
        return userActivityFlagSharedPref.read()
    }

    override suspend fun saveUserActivityFlag(userActivityFlag: UserActivityFlag) {
        userActivityFlagSharedPref.write(userActivityFlag)
    }
}

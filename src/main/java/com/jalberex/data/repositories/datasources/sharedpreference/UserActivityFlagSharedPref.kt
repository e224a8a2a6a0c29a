/*
 * Declares suspending storage that writes a UserActivityFlag and reads it back whole.
 */
package com.jalberex.data.repositories.datasources.sharedpreference

import com.jalberex.domain.models.UserActivityFlag

interface UserActivityFlagSharedPref {
    suspend fun write(userActivityFlag: UserActivityFlag)
    suspend fun read(): UserActivityFlag
}

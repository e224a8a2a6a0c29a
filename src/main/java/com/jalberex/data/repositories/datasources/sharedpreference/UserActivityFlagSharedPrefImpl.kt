/*
 * Stores a UserActivityFlag's counter and review flag under two keys in the private
 * "my_preferences" store, and rebuilds the flag from those keys.
 */
package com.jalberex.data.repositories.datasources.sharedpreference

import android.content.Context
import com.jalberex.domain.models.UserActivityFlag

class UserActivityFlagSharedPrefImpl(private val context: Context) : UserActivityFlagSharedPref {

    override suspend fun write(userActivityFlag: UserActivityFlag) {
        // Both values go into one edit, and apply() updates memory at once but writes to disk in
        // the background.
        with(context.getSharedPreferences("my_preferences", Context.MODE_PRIVATE).edit()){
            putInt("flag_counter", userActivityFlag.counter)
            putBoolean("flag_is_review_provided", userActivityFlag.isReviewProvided)
            apply()
        }
    }

    override suspend fun read(): UserActivityFlag {
        val sharedPref = context.getSharedPreferences("my_preferences", Context.MODE_PRIVATE)
        // Defaults of a fresh flag are used when nothing is stored yet
        val userActivityFlag = UserActivityFlag()
        // Each key falls back on its own, so a lone missing key takes only that field's fresh
        // default.
        val counter = sharedPref.getInt("flag_counter", userActivityFlag.counter)
        val isReviewProvided = sharedPref.getBoolean("flag_is_review_provided", userActivityFlag.isReviewProvided)
        return UserActivityFlag(counter, isReviewProvided)
    }


}

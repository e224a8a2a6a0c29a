/*
 * Copies id, count and isRatingGiven unchanged between UserActivityEntity and the domain
 * UserActivity, one function per direction, with no defaults applied.
 */
package com.jalberex.phweather.database.mapper

import com.jalberex.phweather.database.UserActivityEntity
import com.jalberex.phweather.domain.model.useractivity.UserActivity

fun UserActivityEntity.toDomainModel(): UserActivity {
    return UserActivity(
        id = id,
        count = count,
        isRatingGiven = isRatingGiven
    )
}

fun UserActivity.toEntityModel(): UserActivityEntity {
    return UserActivityEntity(
        id = id,
        count = count,
        isRatingGiven = isRatingGiven
    )
}

/*
 * Holds a user's activity count and rating flag, and tests when the count reaches a fixed
 * threshold.
 */
package com.jalberex.phweather.domain.model.useractivity

data class UserActivity(
    val id: Int,
    val count: Int,
    val isRatingGiven: Boolean,
) {

    companion object {

        const val ACTIVITY_COUNT_FLAG = 12

        val default = UserActivity(
            id = 1,
            count = 0,
            isRatingGiven = false,
        )
    }
}

/**
 * Needs an exact match, so with no rating given a count of 11 or 13 returns false and only 12
 * returns true.
 */
fun UserActivity.isFlagReached() = !isRatingGiven && count == UserActivity.ACTIVITY_COUNT_FLAG

@file:JvmName("UserActivityKt")

package com.jalberex.phweather.domain.model.useractivity

/**
 * True only with no rating given and count exactly 12; 13 gives false.
 */
fun UserActivity.isFlagReached() = !isRatingGiven && count == UserActivity.ACTIVITY_COUNT_FLAG

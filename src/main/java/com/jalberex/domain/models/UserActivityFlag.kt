package com.jalberex.domain.models

/**
 * Class that counts the user's visits and remembers whether a review was given
 */
data class UserActivityFlag(
    var counter: Int = 0,
    var isReviewProvided: Boolean = false
)

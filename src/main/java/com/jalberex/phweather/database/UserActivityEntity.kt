/*
 * Immutable value holding one user activity row: an id, an Int count and a flag for whether a
 * rating was given.
 */
package com.jalberex.phweather.database

data class UserActivityEntity(
    val id: Int,
    val count: Int,
    val isRatingGiven: Boolean
) {
    override fun toString(): String {
        return """
      |UserActivityEntity [
      |  id: $id
      |  count: $count
      |  isRatingGiven: $isRatingGiven
      |]
    """.trimMargin()
    }
}

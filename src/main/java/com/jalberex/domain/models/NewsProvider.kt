/*
 * Pairs a screen name with a title, with no logic beyond data-class members.
 */
package com.jalberex.domain.models

data class NewsProvider(
    var screenName: String,
    var title: String
)

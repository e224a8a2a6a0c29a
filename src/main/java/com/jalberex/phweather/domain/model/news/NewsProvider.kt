/*
 * Pairs a screen name with a title for one news provider.
 */
package com.jalberex.phweather.domain.model.news

data class NewsProvider(
    val screenName: String,
    val title: String
)

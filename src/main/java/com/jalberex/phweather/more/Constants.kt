/*
 * Compile-time string constants for the feedback email and social media links; as const vals,
 * their values are inlined wherever they are used.
 */
package com.jalberex.phweather.more

const val ROD_APPS_EMAIL = "feedback@studio.example"
const val ROD_APPS_EMAIL_SUBJECT = "Weather.ph Feedback"

// Social media
const val SOCIAL_FACEBOOK_PACKAGE_ID = "com.facebook.katana"
const val SOCIAL_FACEBOOK_URL = "https://www.facebook.com/example.studio"
const val SOCIAL_FACEBOOK_PAGE_ID = "fb://page/100000000000000"
const val SOCIAL_INSTAGRAM_URL = "http://instagram.com/_u/example.studio"
const val SOCIAL_TWITTER_URL = "https://twitter.com/example_studio"

/*
 * The three states an ad load can be in: in progress, loaded or failed.
 */
package com.jalberex.phweather.ads.google

enum class AdState {
    Loading,
    Success,
    Error,
}

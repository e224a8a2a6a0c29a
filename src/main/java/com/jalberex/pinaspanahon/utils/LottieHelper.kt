/*
 * Maps a short icon code string to the path of a Lottie animation JSON asset, so a caller can load
 * the animation for a reported condition.
 */
package com.jalberex.pinaspanahon.utils

object LottieHelper {

    fun getWeatherIconAnimation(value: String): String {

        // Some day and night codes share one file: for example, "03d" and "03n" both return
        // ico_03x_scattered_clouds.json. Any unknown, empty or differently cased code falls back
        // to the 01d clear sky asset instead of failing.
        return when (value) {
            "01d" -> "lottie/ico_01d_clear_sky.json"
            "01n" -> "lottie/ico_01n_clear_sky.json"
            "02d" -> "lottie/ico_02d_few_clouds.json"
            "02n" -> "lottie/ico_02n_few_clouds.json"
            "03d" -> "lottie/ico_03x_scattered_clouds.json"
            "03n" -> "lottie/ico_03x_scattered_clouds.json"
            "04d" -> "lottie/ico_04x_broken_clouds.json"
            "04n" -> "lottie/ico_04x_broken_clouds.json"
            "09d" -> "lottie/ico_09x_shower_rain.json"
            "09n" -> "lottie/ico_09x_shower_rain.json"
            "10d" -> "lottie/ico_10d_rain.json"
            "10n" -> "lottie/ico_10n_rain.json"
            "11d" -> "lottie/ico_11x_thunderstorm.json"
            "11n" -> "lottie/ico_11x_thunderstorm.json"
            "13d" -> "lottie/ico_13x_snow.json"
            "13n" -> "lottie/ico_13x_snow.json"
            "50d" -> "lottie/ico_50x_ist.json"
            "50n" -> "lottie/ico_50x_ist.json"
            else -> "lottie/ico_01d_clear_sky.json"
        }

    }

}

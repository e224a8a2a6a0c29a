/*
 * Four accuracy levels, declared from least to most reliable.
 */
package com.jalberex.phweather.tools.ui.compass

enum class SensorAccuracy {
    UNRELIABLE, LOW, MEDIUM, HIGH
}

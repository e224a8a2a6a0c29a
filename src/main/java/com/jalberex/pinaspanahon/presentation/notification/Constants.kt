/*
 * Interval values shared by the periodic notification work scheduling.
 */
package com.jalberex.pinaspanahon.presentation.notification

const val WORK_MANAGER_REPEAT_INTERVAL = 180L
const val WORK_MANAGER_FLEX_INTERVAL = 5L

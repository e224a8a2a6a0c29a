/*
 * Supplies a new MutableState holding false, the starting value of the search dialog's active
 * flag.
 */
package com.jalberex.phweather.location.search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object LocationSearchDialogActiveInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}

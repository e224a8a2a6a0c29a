/*
 * Supplies a new MutableState holding an empty string, the search dialog's starting query text.
 */
package com.jalberex.phweather.location.search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object LocationSearchDialogQueryInitializer : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}

/*
 * Wraps a lambda so that callers receive the item passed to onClick.
 */
package com.jalberex.pinaspanahon.presentation.forecasthourly

class OnClickListener<T>(val clickListener: (forecast: T) -> Unit) {
    fun onClick(item: T) = clickListener(item)
}

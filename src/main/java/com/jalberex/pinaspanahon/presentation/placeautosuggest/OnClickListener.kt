/*
 * Wraps a callback so list rows can report a clicked item of type T.
 */
package com.jalberex.pinaspanahon.presentation.placeautosuggest

class OnClickListener<T>(private val clickListener: (item: T) -> Unit) {
    fun getClickListener(): (item: T) -> Unit {
        return clickListener
    }

    fun onClick(item: T) = clickListener(item)
}

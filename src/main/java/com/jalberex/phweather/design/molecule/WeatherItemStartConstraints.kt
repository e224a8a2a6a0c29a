/*
 * Pins an element to its parent's start edge and centres it vertically between the parent's top
 * and bottom.
 */
package com.jalberex.phweather.design.molecule

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraints for an item's first element.
 */
internal object WeatherItemStartConstraints : ConstrainScope.() -> Unit {
    override fun ConstrainScope.invoke() {
        start linkTo parent.start
        top linkTo parent.top
        bottom linkTo parent.bottom
    }
}

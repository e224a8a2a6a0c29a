/*
 * Pins an element to its parent's end edge and centres it vertically between the parent's top and
 * bottom.
 */
package com.jalberex.phweather.design.molecule

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraints for an item's end element.
 */
internal object WeatherItemEndConstraints : ConstrainScope.() -> Unit {
    override fun ConstrainScope.invoke() {
        end linkTo parent.end
        top linkTo parent.top
        bottom linkTo parent.bottom
    }
}

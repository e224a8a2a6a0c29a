/*
 * Pins an element to its parent's start edge and centres it vertically by linking top and bottom
 * to the parent.
 */
package com.jalberex.phweather.design.molecule

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Item's first element constraints.
 */
internal object MoreItemFirstConstraints : ConstrainScope.() -> Unit {
    override fun ConstrainScope.invoke() {
        start linkTo parent.start
        top linkTo parent.top
        bottom linkTo parent.bottom
    }
}

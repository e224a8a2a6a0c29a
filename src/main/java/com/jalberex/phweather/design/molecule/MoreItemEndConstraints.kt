package com.jalberex.phweather.design.molecule

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraints for a More item's end element.
 */
internal object MoreItemEndConstraints : ConstrainScope.() -> Unit {
    /**
     * Sits on the trailing edge, centred vertically by the paired top and bottom links.
     */
    override fun ConstrainScope.invoke() {
        top linkTo parent.top
        bottom linkTo parent.bottom
        end linkTo parent.end
    }
}

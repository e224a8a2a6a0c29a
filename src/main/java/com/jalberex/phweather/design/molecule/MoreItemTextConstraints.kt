package com.jalberex.phweather.design.molecule

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraints for a More item's text element.
 *
 * @property icon Reference to the item's icon element.
 */
internal class MoreItemTextConstraints(private val icon: ConstrainedLayoutReference) :
    ConstrainScope.() -> Unit {
    override fun ConstrainScope.invoke() {
        // The text starts where the icon ends, so the icon must be a reference from the same
        // ConstraintLayout.
        start linkTo icon.end
        top linkTo parent.top
        bottom linkTo parent.bottom
    }
}

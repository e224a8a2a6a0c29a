package com.jalberex.phweather.design.molecule

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constrains a Settings item's text.
 *
 * @property icon Reference to the icon's composable.
 */
internal class SettingsItemTextConstraints(private val icon: ConstrainedLayoutReference) :
    ConstrainScope.() -> Unit {
    override fun ConstrainScope.invoke() {
        // The text sits right after the icon, which must come from the same ConstraintLayout.
        start linkTo icon.end
        top linkTo parent.top
        bottom linkTo parent.bottom
    }
}

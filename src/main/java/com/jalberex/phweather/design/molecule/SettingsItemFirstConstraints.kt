package com.jalberex.phweather.design.molecule

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraints for a Settings item's first element.
 */
internal object SettingsItemFirstConstraints : ConstrainScope.() -> Unit {
    /**
     * There is no bottom link, so the element stays at the top instead of being centred.
     */
    override fun ConstrainScope.invoke() {
        start linkTo parent.start
        top linkTo parent.top
    }
}

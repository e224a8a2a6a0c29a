/*
 * Constraint block that pins the search bar to the parent's start, top and end edges, leaving its
 * bottom and height free.
 */
package com.jalberex.phweather.location.search

import androidx.constraintlayout.compose.ConstrainScope

internal object LocationSearchConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
    }
}

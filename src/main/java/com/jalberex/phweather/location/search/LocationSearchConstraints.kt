package com.jalberex.phweather.location.search

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins start, top and end to the parent. The bottom stays unlinked, so the height follows the
 * content.
 */
internal object LocationSearchConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}

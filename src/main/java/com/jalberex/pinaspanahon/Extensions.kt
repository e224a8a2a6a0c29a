/*
 * Two helpers for drawing under the status bar: one makes the bar transparent and lays content out
 * behind it, the other pads a view so that its content stays below the bar or the cutout.
 */
package com.jalberex.pinaspanahon

import android.app.Activity
import android.graphics.Color
import android.view.View

/**
 * Lets the content draw behind a transparent status bar.
 */
fun Activity.makeStatusBarTransparent() {
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    window.statusBarColor = Color.TRANSPARENT
}

/**
 * Pads the view's top by the status bar or display cutout, whichever is taller, so that it stays
 * clear of both when drawn behind them.
 */
fun View.setCutoutSupport() {
    // Captured once, so every inset pass adds to the view's original top padding instead of to the
    // padding that the last pass set.
    val paddingTop = paddingTop
    setOnApplyWindowInsetsListener { view, insets ->
        val cutoutTop = insets.displayCutout?.safeInsetTop ?: 0
        view.setPadding(view.paddingLeft, paddingTop + maxOf(cutoutTop, insets.systemWindowInsetTop), view.paddingRight, view.paddingBottom)
        // The insets are returned as they came, so child views still receive them.
        insets
    }
}

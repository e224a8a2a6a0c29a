/*
 * Shows a full-screen white page at full window brightness, used as a light, with the system bars
 * hidden until the user swipes them back in. The brightness is saved in onCreate and then raised
 * in onCreate and onStart. It is set back to the saved value in onStop, so the rest of the phone
 * keeps its usual brightness.
 */
package com.jalberex.phweather.tools.ui.flashlight

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import org.koin.compose.KoinContext
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

class FlashWhiteActivity : ComponentActivity() {
    private var defaultScreenBrightness: Float = 0.5f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.getInsetsController(window, window.decorView).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
        // Saved before the first raise so onStop can restore it; the Android default here is a
        // negative value meaning "follow the system setting".
        defaultScreenBrightness = window.attributes.screenBrightness
        adjustBrightness(1f)
        setContent {
            KoinContext { FlashWhiteScreen(onClose = { finish() }) }
        }
    }

    // Raised again on each return, since onStop lowers it.
    override fun onStart() {
        super.onStart()
        adjustBrightness(1f)
    }

    override fun onStop() {
        super.onStop()
        adjustBrightness(defaultScreenBrightness)
    }

    private fun adjustBrightness(brightness: Float) {
        val params: WindowManager.LayoutParams = this.window.attributes
        params.screenBrightness = brightness
        // Assigning the params back is what makes the window apply the new brightness.
        this.window.attributes = params
    }
}

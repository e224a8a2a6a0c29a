/*
 * Passes FlashlightScreen as the content of mainScreen, along with this activity and the
 * flashlight string as its title, after super.onCreate has run.
 */
package com.jalberex.phweather.tools.ui.flashlight

import android.os.Bundle
import com.jalberex.phweather.tools.R
import com.jalberex.phweather.tools.ui.MainComposeActivity

class FlashlightActivity : MainComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainScreen(
            activity = this,
            title = R.string.flashlight,
        ) {
            FlashlightScreen()
        }
    }
}

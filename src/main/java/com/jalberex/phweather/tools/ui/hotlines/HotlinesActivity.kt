package com.jalberex.phweather.tools.ui.hotlines

import android.os.Bundle

import com.jalberex.phweather.tools.R
import com.jalberex.phweather.tools.ui.MainComposeActivity

class HotlinesActivity : MainComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Android requires super.onCreate to run before the activity builds its own content.
        super.onCreate(savedInstanceState)
        mainScreen(
            activity = this,
            context = this,
            screen = R.string.emergency_hotlines_short,
        ) {
            HotlinesScreen()
        }
    }
}

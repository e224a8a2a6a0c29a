/*
 * Shows the hotlines screen inside the shared main layout, titled with the short
 * emergency-hotlines string.
 */
package com.jalberex.phweather.tools.ui.hotlines

import android.os.Bundle
import android.widget.Toast

import com.jalberex.phweather.tools.R
import com.jalberex.phweather.tools.ui.MainComposeActivity

class HotlinesActivity : MainComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainScreen(
            activity = this,
            title = R.string.emergency_hotlines_short,
        ) {
            // Each error passed to onError is shown to the user as a short toast from this
            // activity.
            HotlinesScreen(onError = { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() })
        }
    }
}

/*
 * Creates a siren MediaPlayer when the activity is created and passes it to the siren screen,
 * which is shown inside the shared main layout.
 */
package com.jalberex.phweather.tools.ui.siren

import android.media.MediaPlayer
import android.os.Bundle

import com.jalberex.phweather.tools.R
import com.jalberex.phweather.tools.ui.MainComposeActivity

class SirenActivity : MainComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mediaPlayer = MediaPlayer.create(this, R.raw.siren).also {
            // With looping on, the siren replays from the start each time it ends, until playback
            // is stopped.
            it.isLooping = true
        }
        mainScreen(
            activity = this,
            title = R.string.siren,
        ) {
            SirenScreen(
                mediaPlayer = mediaPlayer
            )
        }
    }
}

package com.jalberex.phweather.radar

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.jalberex.phweather.MainActivity
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RadarTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val connectivity get() = compose.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @After
    fun tearDown() {
        compose.activityRule.scenario.close()
        stopKoin()
    }

    private fun tab(id: Int) = compose.onNode(hasText(compose.activity.getString(id)) and isSelectable()).performClick()

    /** Does what the system does for the app's network callbacks once one is registered. */
    private fun network(connected: Boolean) {
        compose.waitUntil(5_000) { shadowOf(connectivity).networkCallbacks.isNotEmpty() }
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).networkCallbacks.forEach { if (connected) it.onAvailable(network) else it.onLost(network) }
        compose.waitForIdle()
    }

    private fun webView(view: View = compose.activity.window.decorView): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    @Test
    fun windyProviderLoadsWindyPage() {
        tab(R.string.more)
        compose.onNodeWithText("Settings").performClick()
        compose.onNodeWithText("Radar provider").performClick()
        compose.onNodeWithText("Windy.com").performClick()
        tab(R.string.radar_map)
        network(connected = true)
        compose.waitUntil(5_000) { webView()?.let { shadowOf(it).lastLoadedUrl } == WINDY_URL }
    }

    @Test
    fun offlineShowsRetry() {
        tab(R.string.radar_map)
        network(connected = true)
        compose.waitUntil(5_000) { webView()?.let { shadowOf(it).lastLoadedUrl } == EARTH_NULLSCHOOL_URL }
        network(connected = false)
        // The status reaches the screen through Dispatchers.IO, which waitForIdle doesn't wait for.
        compose.waitUntil(5_000) { compose.onAllNodesWithText(OFFLINE).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Retry").performClick()
        compose.onNodeWithText(OFFLINE).assertExists()
    }

    private companion object {
        const val OFFLINE = "Check your internet connection and try again."
    }
}

/*
 * Exercises the radar tab in MainActivity and the connectivity helper behind it. Network changes
 * are faked by calling the callbacks registered with the shadow ConnectivityManager directly. The
 * radar WebView is found by walking the window's view tree and is then read through its shadow.
 * After every test the activity is closed and Koin is stopped.
 */
package com.jalberex.phweather.radar

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.jalberex.phweather.MainActivity
import com.jalberex.phweather.util.connectivity.NetworkConnectivityStatus
import com.jalberex.phweather.util.connectivity.NetworkConnectivityUtilImpl
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class RadarTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, so every use reads the current activity's manager.
     */
    private val connectivity get() = compose.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @After
    fun tearDown() {
        compose.activityRule.scenario.close()
        stopKoin()
    }

    /**
     * Clicks the selectable navigation item whose label is the given string resource.
     */
    private fun tab(id: Int) = compose.onNode(hasText(compose.activity.getString(id)) and isSelectable()).performClick()

    /** Does what the system does for the app's network callbacks once one is registered. */
    private fun network(connected: Boolean) {
        // Waits until the app has registered a callback; calling earlier would reach no listener.
        compose.waitUntil(5_000) { shadowOf(connectivity).networkCallbacks.isNotEmpty() }
        val network = connectivity.activeNetwork!!
        // The manager's active network is passed to every registered callback, as an arrival or a
        // loss.
        shadowOf(connectivity).networkCallbacks.forEach { if (connected) it.onAvailable(network) else it.onLost(network) }
        compose.waitForIdle()
    }

    /**
     * Depth-first search: returns the view if it is a WebView, otherwise the first WebView found
     * among a group's children, otherwise null.
     */
    private fun webView(view: View = compose.activity.window.decorView): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    @Test
    fun windyProviderLoadsWindyPage() {
        tab(R.string.more)
        compose.onNodeWithText("Settings").performClick()
        compose.onNodeWithText("Radar provider").performClick()
        // Selects Windy.com as the radar provider in Settings before the radar tab is opened.
        compose.onNodeWithText("Windy.com").performClick()
        tab(R.string.radar_map)
        network(connected = true)
        // Polls until the WebView exists and its last loaded URL equals WINDY_URL.
        compose.waitUntil(5_000) { webView()?.let { shadowOf(it).lastLoadedUrl } == WINDY_URL }
        // A tracker that the page asks for gets an empty answer instead of being fetched.
        assertNotNull(shadowOf(webView()).webViewClient.shouldInterceptRequest(webView(), request("https://www.google-analytics.com/analytics.js")))
    }

    /**
     * A minimal sub-resource GET with no redirect, gesture or headers, which is all
     * shouldInterceptRequest is given here.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun losingOneOfTwoNetworksStaysConnected() {
        // Synchronized because the collector appends from an IO thread while the test thread
        // reads.
        val statuses = Collections.synchronizedList(mutableListOf<NetworkConnectivityStatus>())
        // Callback count before the helper registers, so its own registration can be told apart
        // from the ones already there.
        val before = shadowOf(connectivity).networkCallbacks.size
        val status = NetworkConnectivityUtilImpl(compose.activity).getStatus()
        // Collects every emitted status on Dispatchers.IO until it is cancelled.
        val collector = CoroutineScope(Dispatchers.IO).launch { status.toList(statuses) }
        compose.waitUntil(5_000) { shadowOf(connectivity).networkCallbacks.size > before }
        // Two networks with distinct ids.
        val (wifi, cellular) = ShadowNetwork.newInstance(1) to ShadowNetwork.newInstance(2)
        shadowOf(connectivity).networkCallbacks.forEach {
            // Order: wifi up, cellular up, wifi lost with cellular still up, wifi back, wifi lost,
            // cellular lost. Only the last step leaves no network.
            it.onAvailable(wifi); it.onAvailable(cellular); it.onLost(wifi); it.onAvailable(wifi); it.onLost(wifi); it.onLost(cellular)
        }
        compose.waitUntil(5_000) { statuses.lastOrNull() == NetworkConnectivityStatus.Disconnected }
        // Gives any late extra emission time to arrive before the list is checked.
        Thread.sleep(300)
        collector.cancel()
        // The expected list has no repeats, so a change that leaves some network up must not emit
        // a second status.
        assertEquals(listOf(NetworkConnectivityStatus.Connected, NetworkConnectivityStatus.Disconnected), statuses)
    }

    @Test
    fun offlineShowsRetry() {
        tab(R.string.radar_map)
        network(connected = true)
        // The default provider loads EARTH_NULLSCHOOL_URL once the app is connected.
        compose.waitUntil(5_000) { webView()?.let { shadowOf(it).lastLoadedUrl } == EARTH_NULLSCHOOL_URL }
        network(connected = false)
        // The status reaches the screen through Dispatchers.IO, which waitForIdle doesn't wait for.
        compose.waitUntil(5_000) { compose.onAllNodesWithText(OFFLINE).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Retry").performClick()
        // Retrying while still offline must keep the message on screen.
        compose.onNodeWithText(OFFLINE).assertExists()
    }

    private companion object {
        const val OFFLINE = "Check your internet connection and try again."
    }
}

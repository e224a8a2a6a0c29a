/*
 * Renders both native ad composables in a bare ComponentActivity and checks the NativeAdView each
 * one produces. The plain Application keeps the app's own startup out of the test.
 */
package com.jalberex.phweather.ads

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import com.google.android.gms.ads.nativead.NativeAdView
import com.jalberex.phweather.ads.google.NativeAdLarge
import com.jalberex.phweather.ads.google.NativeAdMedium
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdsTest {

    /**
     * A recursive walk that collects NativeAdView instances. It stops at an ad view, so that
     * view's own children are not searched.
     */
    private fun adViews(view: View): List<NativeAdView> = when (view) {
        is NativeAdView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { adViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun nativeAdsShowLoadedHeadline() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                NativeAdLarge()
                NativeAdMedium()
            }
        }
        // Idling the main looper runs the composition and any work it posted before the views are
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val ads = adViews(activity.window.decorView)
        // Each headline must equal the app's label as read from the package manager.
        val label = activity.applicationInfo.loadLabel(activity.packageManager).toString()
        // Exactly two ads are expected: one from NativeAdLarge and one from NativeAdMedium.
        assertEquals(2, ads.size)
        ads.forEach { ad ->
            assertEquals(label, (ad.headlineView as TextView).text.toString())
            // The slot turns visible only on Success, so a laid-out ad shows the state reached it.
            assertTrue(ad.isShown && ad.width > 0)
        }
    }
}

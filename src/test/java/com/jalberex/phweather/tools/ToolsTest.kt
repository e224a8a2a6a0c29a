/*
 * Tests each tool screen as its own activity under Robolectric: checklist, compass, flashlight and
 * white screen, siren, hotlines and first aid, plus the sheet that starts them. Device.setUp runs
 * on the application before every test, and Koin is stopped after it. The empty Compose rule finds
 * whichever activity a test launches. Hardware comes from Robolectric shadows: sensor events,
 * torch state, the media player and started activities, which the shadow application records
 * instead of running.
 */
package com.jalberex.phweather.tools

import android.app.Application
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraManager
import android.media.MediaPlayer
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.jalberex.phweather.Device
import com.jalberex.phweather.tools.ui.ToolsBottomSheet
import com.jalberex.phweather.tools.ui.checklist.ChecklistActivity
import com.jalberex.phweather.tools.ui.compass.CompassActivity
import com.jalberex.phweather.tools.ui.firstaid.FirstAidActivity
import com.jalberex.phweather.tools.ui.flashlight.FlashWhiteActivity
import com.jalberex.phweather.tools.ui.flashlight.FlashlightActivity
import com.jalberex.phweather.tools.ui.hotlines.HotlinesActivity
import com.jalberex.phweather.tools.ui.siren.SirenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToolsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The application whose shadow records each started activity, which the tests read with
     * nextStartedActivity.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUpDevice() = Device.setUp(app)

    @After
    fun tearDown() = stopKoin()

    private fun text(value: String) = compose.onNode(hasText(value))

    /**
     * Waits up to 5 s for at least one node with exactly this text.
     */
    private fun waitFor(value: String) = compose.waitUntil(5_000) {
        compose.onAllNodes(hasText(value)).fetchSemanticsNodes().isNotEmpty()
    }

    /** Icon buttons carry no text: 0 is the title bar's back button, then the screen's in order. */
    private fun iconButton(index: Int): SemanticsNodeInteraction = compose.onAllNodes(hasClickAction())[index]

    /**
     * The toggleable child of the row that holds the given text, because the checkbox has no text
     * of its own.
     */
    private fun checkbox(name: String) = compose.onNode(isToggleable() and hasParent(hasText(name)))

    @Test
    fun toolsSheetStartsTheChosenTool() {
        // Hosts the sheet, already open, in a bare activity so only the sheet's behaviour is under
        // test.
        ActivityScenario.launch(ComponentActivity::class.java)
            .onActivity { it.setContent { ToolsBottomSheet(isOpen = true, onClose = {}) } }
        text("Compass").performClick()
        // The started intent is recorded rather than run, so its target class can be compared.
        assertEquals(CompassActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /** A tall screen lets the checklist compose every row. */
    @Config(qualifiers = "w400dp-h1600dp")
    @Test
    fun checklistAddsTicksDeletesAndKeepsItems() {
        // A var because the test launches a second scenario to check what persisted.
        var scenario = ActivityScenario.launch(ChecklistActivity::class.java)
        waitFor("Powerbank")
        text("Flashlight").assertExists()

        // Index 1 is the first screen button after back, the add action.
        iconButton(1).performClick()
        text("Add").performClick()
        // Adding with an empty name must show the validation message first.
        waitFor("Enter an item name.")
        compose.onNode(hasText("Field name")).performTextInput("Water")
        text("Add").performClick()
        // Waits until Water appears twice, the same count checked again after the relaunch.
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Water")).fetchSemanticsNodes().size == 2 }

        checkbox("Powerbank").performClick()
        // assertIsOn throws until the tick lands, so runCatching turns it into a check that can be
        // polled.
        compose.waitUntil(5_000) { runCatching { checkbox("Powerbank").assertIsOn() }.isSuccess }
        text("Whistle").performTouchInput { longClick() }
        // After the long press, the row's clickable child that is not the checkbox is clicked, and
        // Whistle must disappear.
        compose.onNode(hasClickAction() and hasParent(hasText("Whistle")) and !isToggleable()).performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Whistle")).fetchSemanticsNodes().isEmpty() }

        scenario.close()
        // A fresh launch reads the list back, so the tick, the added item and the deletion must
        // all survive.
        scenario = ActivityScenario.launch(ChecklistActivity::class.java)
        waitFor("Powerbank")
        checkbox("Powerbank").assertIsOn()
        checkbox("Face mask").assertIsOff()
        assertEquals(2, compose.onAllNodes(hasText("Water")).fetchSemanticsNodes().size)
        assertTrue(compose.onAllNodes(hasText("Whistle")).fetchSemanticsNodes().isEmpty())
        scenario.close()
    }

    @Test
    fun compassFacingEastShowsNinetyDegrees() {
        ActivityScenario.launch(CompassActivity::class.java)
        // Lets the activity settle before sensor events are sent to its listeners.
        compose.waitForIdle()
        val sensorManager = app.getSystemService(SensorManager::class.java)
        // Each of the three rounds sends gravity along +z, as for a device lying flat, followed by
        // the field reading.
        repeat(3) {
            listOf(
                Sensor.TYPE_ACCELEROMETER to floatArrayOf(0f, 0f, 9.81f),
                // North lies along the device's -x axis, so its top (y) points east.
                Sensor.TYPE_MAGNETIC_FIELD to floatArrayOf(-30f, 0f, -40f)
            ).forEach { (type, values) ->
                shadowOf(sensorManager).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder()
                        .setSensor(sensorManager.getDefaultSensor(type)).setValues(values).build()
                )
            }
        }
        // For these readings the heading must read 90° with the E label.
        waitFor("90° E")
        // The screen's first button after back opens the calibration dialog.
        iconButton(1).performClick()
        waitFor(app.getString(R.string.compass_calibration_title))
        // The dialog repeats the screen's accuracy.
        assertEquals(2, compose.onAllNodes(hasText("High")).fetchSemanticsNodes().size)
    }

    @Test
    fun compassWithoutMagneticSensorShowsUnsupported() {
        // The magnetic sensor is removed before launch, so the activity's lookup for it finds
        // none.
        shadowOf(app.getSystemService(SensorManager::class.java))
            .removeSensor(app.getSystemService(SensorManager::class.java).getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD))
        ActivityScenario.launch(CompassActivity::class.java)
        waitFor(app.getString(R.string.compass_error))
    }

    @Test
    fun flashlightTurnsTorchOnAndOffAndOpensWhiteScreen() {
        val flashlight = ActivityScenario.launch(FlashlightActivity::class.java)
        // Torch state is read from the shadow camera manager for camera id "0".
        val cameraManager = shadowOf(app.getSystemService(CameraManager::class.java))
        // The same button turns the torch on, then off.
        iconButton(1).performClick()
        assertTrue(cameraManager.getTorchMode("0"))
        iconButton(1).performClick()
        assertFalse(cameraManager.getTorchMode("0"))
        // Button 2 asks for the white screen. Its intent is only recorded, so it is launched by
        // hand below.
        iconButton(2).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(FlashWhiteActivity::class.java.name, started.component?.className)

        flashlight.close()
        // Launching from the recorded intent keeps whatever extras the flashlight screen put on
        // it.
        val white = ActivityScenario.launch<FlashWhiteActivity>(started)
        // The white screen must set window brightness to full, 1f.
        white.onActivity { assertEquals(1f, it.window.attributes.screenBrightness) }
        // Button 0, back, must finish the activity.
        iconButton(0).performClick()
        white.onActivity { assertTrue(it.isFinishing) }
    }

    @Test
    fun flashWhiteScreenIsBrightAgainOnReturn() {
        val white = ActivityScenario.launch(FlashWhiteActivity::class.java)
        white.moveToState(Lifecycle.State.CREATED)
        // Dropping to CREATED and returning to RESUMED models leaving and coming back; brightness
        // must be 1f again.
        white.moveToState(Lifecycle.State.RESUMED)
        white.onActivity { assertEquals(1f, it.window.attributes.screenBrightness) }
    }

    @Test
    fun sirenPlaysAndStops() {
        var player: MediaPlayer? = null
        // Every MediaPlayer created from here on is captured, and the last one is kept in player.
        ShadowMediaPlayer.setCreateListener { mediaPlayer, _ -> player = mediaPlayer }
        ActivityScenario.launch(SirenActivity::class.java)
        iconButton(1).performClick()
        // After the first tap the player is playing and looping; the second tap must stop it.
        assertTrue(player!!.isPlaying && player!!.isLooping)
        iconButton(1).performClick()
        assertFalse(player!!.isPlaying)
    }

    @Test
    fun hotlineConfirmOpensDialerWithNumber() {
        ActivityScenario.launch(HotlinesActivity::class.java)
        text("Philippine Red Cross").performClick()
        // Choosing an entry asks for confirmation, and Open starts the dialer.
        text("Open").performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, intent.action)
        // This entry dials 143.
        assertEquals(Uri.parse("tel:143"), intent.data)
    }

    @Test
    fun hotlineWithoutDialerShowsError() {
        // With checkActivities on, starting an intent that no activity resolves throws, so there
        // is no dialer to reach.
        shadowOf(app).checkActivities(true)
        ActivityScenario.launch(HotlinesActivity::class.java)
        text("Philippine Red Cross").performClick()
        text("Open").performClick()
        // Instead of dialing, the screen must show the dialer error toast.
        assertEquals(app.getString(R.string.dialer_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun firstAidPagesThroughFiveSteps() {
        ActivityScenario.launch(FirstAidActivity::class.java)
        text("Airway").assertExists()
        // Each left swipe on the root must bring up the next step; Airway, the first, is checked
        // before the loop.
        listOf("Breathing", "Circulation", "Disability", "Exposure").forEach { step ->
            compose.onRoot().performTouchInput { swipeLeft() }
            waitFor(step)
        }
        // Button 1 opens the ABCDE approach information.
        iconButton(1).performClick()
        waitFor(app.getString(R.string.abcde_approach_title))
    }
}

/*
 * Checks that picking Fahrenheit in Settings under MainActivity reaches storage. The test taps
 * through the More tab, then polls the stored settings through Koin until the unit reads IMPERIAL.
 * Afterwards the activity is closed and Koin is stopped.
 */
package com.jalberex.phweather.settings

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.jalberex.phweather.MainActivity
import com.jalberex.phweather.R
import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.model.settings.MeasurementUnit
import com.jalberex.phweather.domain.usecase.settings.GetLastSettingsUseCase
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun tearDown() {
        compose.activityRule.scenario.close()
        stopKoin()
    }

    @Test
    fun fahrenheitIsStored() {
        compose.onNode(hasText(compose.activity.getString(R.string.more)) and isSelectable()).performClick()
        compose.onNodeWithText("Settings").performClick()
        compose.onNodeWithText("Temperature unit").performClick()
        compose.onNodeWithText("Fahrenheit").performClick()
        // Polls for up to 5 s because the save lands later. A result that is not Success counts as
        // not yet stored, and Fahrenheit must be stored as IMPERIAL.
        compose.waitUntil(5_000) {
            GlobalContext.get().get<GetLastSettingsUseCase>()().let {
                (it as? Resource.Success)?.data?.measurementUnit == MeasurementUnit.IMPERIAL
            }
        }
    }
}

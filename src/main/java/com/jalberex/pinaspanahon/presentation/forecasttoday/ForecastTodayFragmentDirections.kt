/*
 * Supplies the argument-free navigation action from forecastTodayFragment to
 * placeAutoSuggestFragment. The private constructor leaves the companion function as the only
 * entry point.
 */
package com.jalberex.pinaspanahon.presentation.forecasttoday

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalberex.pinaspanahon.R

class ForecastTodayFragmentDirections private constructor() {
  companion object {
    fun actionForecastTodayFragmentToPlaceAutoSuggestFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_forecastTodayFragment_to_placeAutoSuggestFragment)
  }
}

/*
 * Holds three composable lambdas as static fields, each drawing one icon: thermostat, radar or
 * rain.
 */
package com.jalberex.phweather.settings

import androidx.compose.runtime.Composable
import com.jalberex.phweather.design.atom.RadarIcon
import com.jalberex.phweather.design.atom.RainIcon
import com.jalberex.phweather.design.atom.ThermostatIcon

/**
 * The fields are created once, so callers reuse the same lambda instances instead of allocating
 * new ones.
 */
internal object ComposableSingletonsSettingsScreenKt {
  @JvmField
  val lambda1: @Composable (() -> Unit) = {
      ThermostatIcon()
    }

  @JvmField
  val lambda2: @Composable (() -> Unit) = {
      RadarIcon()
    }

  @JvmField
  val lambda3: @Composable (() -> Unit) = {
      RainIcon()
    }
}

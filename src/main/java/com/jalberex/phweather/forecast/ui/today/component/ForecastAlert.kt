/*
 * Shows a tappable alert box for the first alert in the list, labelled with that alert's event, or
 * a medium-plus vertical spacer in its place when the list is empty.
 */
package com.jalberex.phweather.forecast.ui.today.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalberex.phweather.design.atom.WarningIcon
import com.jalberex.phweather.design.molecule.IconAlertBox
import com.jalberex.phweather.design.theme.MediumPlusVerticalSpacer
import com.jalberex.phweather.design.theme.Padding
import com.jalberex.phweather.domain.model.alert.Alert

val forecastAlertWarningIcon =
    @Composable {
        WarningIcon()
    }

@Composable
fun ForecastAlert(
    alerts: List<Alert>,
    onClick: () -> Unit
) {
    // Only the first alert is shown and any later ones are ignored here; onClick is passed through
    // unchanged to the box.
    alerts.firstOrNull()?.let { alert ->
        IconAlertBox(
            modifier = Modifier.padding(horizontal = Padding.large, vertical = Padding.mediumPlus),
            leadingIcon = forecastAlertWarningIcon,
            alertDescription = alert.event,
            onClick = onClick
        )
    } ?: MediumPlusVerticalSpacer()
}

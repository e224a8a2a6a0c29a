package com.jalberex.phweather.forecast.ui.alert

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.jalberex.phweather.design.atom.WarningIcon
import com.jalberex.phweather.design.template.SingleButtonDialog
import com.jalberex.phweather.design.theme.Dimens
import com.jalberex.phweather.design.theme.Padding
import com.jalberex.phweather.domain.model.alert.Alert
import com.jalberex.phweather.forecast.R
import com.jalberex.phweather.util.date.toTimeDate

/**
 * Details of one weather alert: event as title, then sender, start and end in the place's time
 * zone, and the description.
 */
@Composable
fun ForecastAlertDialog(
    alert: Alert,
    timezoneOffset: Int,
    onDismiss: () -> Unit
) = SingleButtonDialog(
    title = alert.event,
    body = "${alert.provider}\n${alert.startDate.toTimeDate(timezoneOffset)} - " +
            "${alert.endDate.toTimeDate(timezoneOffset)}\n\n${alert.description}",
    bodyTextAlign = TextAlign.Start,
    buttonText = stringResource(id = R.string.okay),
    icon = { WarningIcon(modifier = Modifier.padding(top = Padding.large).size(Dimens.large)) },
    dismissOnBackPress = true,
    dismissOnClickOutside = true,
    onDismiss = onDismiss
)

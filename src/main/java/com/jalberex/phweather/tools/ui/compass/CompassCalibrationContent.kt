/*
 * Builds the header of the compass calibration dialog as one horizontally centred column. The
 * column holds a title, a square guide image and a line showing the current sensor accuracy,
 * separated by spacers. The image is painted asynchronously with the request and loader the caller
 * passes in, so decoding choices such as animated GIF support are made by the caller. The accuracy
 * line reads viewModel.sensorAccuracy.value during composition and turns it into text and colour
 * with toLabel and toColor.
 */
package com.jalberex.phweather.tools.ui.compass

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.jalberex.phweather.design.atom.TitleLargeText
import com.jalberex.phweather.design.theme.Corner
import com.jalberex.phweather.design.theme.Dimens
import com.jalberex.phweather.design.theme.MediumVerticalSpacer
import com.jalberex.phweather.design.theme.Padding
import com.jalberex.phweather.design.theme.SmallPlusVerticalSpacer
import com.jalberex.phweather.tools.ui.compass.component.CompassAccuracyText

@Composable
internal fun CompassCalibrationContent(
    title: String,
    imageRequest: ImageRequest,
    imageLoader: ImageLoader,
    viewModel: CompassViewModel
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = Padding.large,
                bottom = Padding.smallPlus
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The bottom padding here adds to the MediumVerticalSpacer that follows, so the gap under
        // the title is the sum of both.
        TitleLargeText(
            text = title,
            modifier = Modifier
                .padding(bottom = Padding.smallPlus)
        )
        MediumVerticalSpacer()
        // The image is decorative, so it has no content description and accessibility services
        // skip it. It is clipped to small rounded corners and fixed at Dimens.tripleExtraLarge
        // whatever size the source has.
        Image(
            painter = rememberAsyncImagePainter(
                model = imageRequest,
                imageLoader = imageLoader
            ),
            contentDescription = null,
            modifier = Modifier
                .clip(
                    RoundedCornerShape(Corner.small)
                )
                .size(Dimens.tripleExtraLarge)
        )
        SmallPlusVerticalSpacer()
        // The label and its colour come from the same accuracy value, so the text and its tint
        // always agree.
        CompassAccuracyText(
            label = viewModel.sensorAccuracy.value.toLabel(),
            color = viewModel.sensorAccuracy.value.toColor()
        )
        SmallPlusVerticalSpacer()
    }
}

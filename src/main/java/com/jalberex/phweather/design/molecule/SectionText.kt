package com.jalberex.phweather.design.molecule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalberex.phweather.design.atom.TitleMediumBoldText
import com.jalberex.phweather.design.atom.TitleSmallText
import com.jalberex.phweather.design.theme.Padding

/**
 * The modifier applies only to the Column. The title always sits above the body, separated by
 * Padding.smallPlus of bottom padding.
 */
@Composable
fun SectionText(
    modifier: Modifier = Modifier,
    title: String,
    body: String
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleMediumBoldText(
            modifier = Modifier.padding(bottom = Padding.smallPlus),
            text = title
        )

        TitleSmallText(
            text = body
        )
    }
}

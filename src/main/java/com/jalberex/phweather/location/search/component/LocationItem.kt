/*
 * Renders one tappable row for a location search result: a full-width, padded column with the city
 * in large semibold text above the state in lighter medium text. A tap anywhere in the row invokes
 * the supplied callback, and a preview shows a sample row inside the app theme.
 */
package com.jalberex.phweather.location.search.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.jalberex.phweather.design.atom.BodyLargeSemiBoldText
import com.jalberex.phweather.design.atom.BodyMediumLightText
import com.jalberex.phweather.design.theme.AppTheme
import com.jalberex.phweather.design.theme.Padding

@Composable
fun LocationItem(city: String, state: String, onClick: () -> Unit) {
    // Clickable comes before padding, so the padded area around the text also responds to taps.
    Column(
        Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .padding(Padding.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        BodyLargeSemiBoldText(
            Modifier.padding(bottom = Padding.extraSmall),
            text = city
        )
        BodyMediumLightText(text = state)
    }
}

@Preview
@Composable
private fun LocationItemPreview(){
    AppTheme(true) {
        LocationItem(
            city = "Manila",
            state = "Metro Manila",
            onClick = {}
        )
    }
}

/*
 * Shows LocationItem on AppBackground in the design-time preview, with sample text and a click
 * handler that does nothing.
 */
package com.jalberex.phweather.location.search.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.jalberex.phweather.design.theme.AppBackground

@Preview
@Composable
private fun LocationItemPreview() {
    AppBackground {
        LocationItem("Manila", "Metro Manila") {}
    }
}

/*
 * Shows NoResultBox on AppBackground in the design-time preview, with a sample message and an
 * empty callback.
 */
package com.jalberex.phweather.location.search.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.jalberex.phweather.design.theme.AppBackground

@Preview
@Composable
private fun NoResultBoxPreview() {
    AppBackground {
        NoResultBox("No results found") {}
    }
}

/*
 * One full-width tool cell that shows the tool's icon button above its name, centred. tool.name is
 * a string resource ID.
 */
package com.jalberex.phweather.tools.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.jalberex.phweather.design.atom.BodySmallText
import com.jalberex.phweather.design.atom.ToolsIconButton
import com.jalberex.phweather.design.theme.Padding
import com.jalberex.phweather.design.theme.SmallVerticalSpacer

@Composable
fun ToolItem(tool: Tool, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = Padding.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ToolsIconButton(icon = tool.icon, onClick = onClick)
        SmallVerticalSpacer()
        BodySmallText(text = stringResource(tool.name), textAlign = TextAlign.Center)
    }
}

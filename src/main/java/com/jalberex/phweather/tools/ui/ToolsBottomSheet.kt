/*
 * Shows a modal bottom sheet of six emergency tools in a three-column grid, and tapping a tool
 * starts that tool's activity. The caller owns the open state: the sheet is composed only while
 * isOpen is true, and a dismiss gesture only calls onClose, so the caller must then set isOpen to
 * false. The sheet gets zero window insets, and its content column adds the system bars' bottom
 * inset itself.
 */
package com.jalberex.phweather.tools.ui

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.jalberex.phweather.design.atom.BodySmallText
import com.jalberex.phweather.design.atom.HeadlineSmallSemiBoldText
import com.jalberex.phweather.design.theme.Padding
import com.jalberex.phweather.design.theme.ExtraSmallVerticalSpacer
import com.jalberex.phweather.design.theme.LargeVerticalSpacer
import com.jalberex.phweather.tools.R
import com.jalberex.phweather.tools.ui.checklist.ChecklistActivity
import com.jalberex.phweather.tools.ui.compass.CompassActivity
import com.jalberex.phweather.tools.ui.firstaid.FirstAidActivity
import com.jalberex.phweather.tools.ui.flashlight.FlashlightActivity
import com.jalberex.phweather.tools.ui.hotlines.HotlinesActivity
import com.jalberex.phweather.tools.ui.siren.SirenActivity

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ToolsBottomSheet(
    isOpen: Boolean,
    onClose: () -> Unit,
) {
    val context = LocalContext.current
    // Skipping the partially expanded state makes the sheet open straight to full height instead
    // of stopping halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This is read outside the sheet so the content can add the bottom system-bar inset to its own
    // padding.
    val contentInsets = WindowInsets.systemBars.asPaddingValues()
    // Passing zero insets stops the sheet from padding its content for the system bars, so no
    // inset is applied twice with the column's bottom padding.
    val sheetInsets = WindowInsets(0, 0, 0, 0)

    // The list is rebuilt on each recomposition. Its order is the grid order: flashlight, compass
    // and siren fill the first row, and hotlines, first aid and checklist fill the second. Each
    // click lambda captures context and starts an explicit Intent for one activity class.
    val tools = listOf(
        Tool(
            R.string.flashlight,
            R.drawable.ico_tools_flashlight_on
        ) { context.startActivity(Intent(context, FlashlightActivity::class.java)) },
        Tool(
            R.string.compass,
            R.drawable.ico_tools_compass
        ) { context.startActivity(Intent(context, CompassActivity::class.java)) },
        Tool(
            R.string.siren,
            R.drawable.ico_tools_siren
        ) { context.startActivity(Intent(context, SirenActivity::class.java)) },
        Tool(
            R.string.emergency_hotlines,
            R.drawable.ico_tools_call
        ) { context.startActivity(Intent(context, HotlinesActivity::class.java)) },
        Tool(
            R.string.first_aid_guide,
            R.drawable.ico_tools_medical
        ) { context.startActivity(Intent(context, FirstAidActivity::class.java)) },
        Tool(
            R.string.emergency_kit_checklist,
            R.drawable.ico_tools_lists
        ) { context.startActivity(Intent(context, ChecklistActivity::class.java)) }
    )

    // While isOpen is false nothing is composed, but sheetState stays remembered for the next
    // opening.
    if (isOpen) {
        ModalBottomSheet(
            onDismissRequest = onClose,
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            dragHandle = { BottomSheetDefaults.DragHandle() },
            contentWindowInsets = { sheetInsets }
        ) {
            // The bottom padding is Padding.large plus the bottom system-bar inset. For example,
            // if Padding.large were 16dp and the navigation bar 48dp, it would be 64dp.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(
                        bottom = Padding.large + contentInsets.calculateBottomPadding()
                    )
                    .padding(horizontal = Padding.large)
            ) {
                HeadlineSmallSemiBoldText(text = stringResource(R.string.emergency_tools_title))
                ExtraSmallVerticalSpacer()
                BodySmallText(text = stringResource(R.string.emergency_tools_description))
                LargeVerticalSpacer()
                // GridCells.Fixed(3) with six tools gives exactly two full rows.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    content = {
                        items(tools) { tool ->
                            ToolItem(tool = tool, onClick = { tool.onClick() })
                        }
                    }
                )
            }
        }
    }
}

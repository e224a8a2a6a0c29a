/*
 * Keeps composable lambdas as shared values: a gray label and an add dialog wrapped in the app
 * background.
 */
@file:Suppress("ktlint", "detekt")

package com.jalberex.phweather.tools.ui.checklist

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.jalberex.phweather.design.theme.AppBackground
import com.jalberex.phweather.tools.R

// Shared composable lambdas for the add dialog and its preview.
object `ComposableSingletons$ChecklistAddDialogKt` {

    /**
     * The text comes from a string resource, so it follows the device locale.
     */
    internal val `lambda-1`: @Composable () -> Unit = { Text(text = stringResource(R.string.checklist_add_label), color = Color.Gray) }

    /**
     * Empty callbacks make adding or closing do nothing, and the labels are fixed English text.
     */
    internal val `lambda-2`: @Composable BoxScope.() -> Unit = { ChecklistAddDialog(title = "Add Checklist Item", actionLabel = "Add", closeLabel = "Cancel", onAdd = {}, onAddMultiple = {}, onClose = {}) }

    /**
     * AppBackground's content supplies the BoxScope receiver that lambda-2 needs.
     */
    internal val `lambda-3`: @Composable () -> Unit = { AppBackground { `lambda-2`() } }
}

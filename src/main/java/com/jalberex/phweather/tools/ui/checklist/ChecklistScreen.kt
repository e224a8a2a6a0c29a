/*
 * Shows the checklist feature as one screen driven by a view model's UI state flow: a spinner
 * while pending or loading, a scrollable list of entries on success, and a call to onError with
 * the message on error. In the list, a tap or a checkbox change builds an updated list and hands
 * it to the view model's refreshChecklist. A long press marks one row as selected, and that row's
 * close button asks the view model to delete the entry. Row selection is local Compose state,
 * while the entries come only from the Success state.
 */
package com.jalberex.phweather.tools.ui.checklist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalberex.phweather.design.atom.BodyLargeSemiBoldText
import com.jalberex.phweather.design.atom.BodyLargeText
import com.jalberex.phweather.design.atom.CloseIconButton
import com.jalberex.phweather.design.atom.verticalBottomFadingEdge
import com.jalberex.phweather.design.atom.verticalTopFadingEdge
import com.jalberex.phweather.design.theme.AppTheme
import com.jalberex.phweather.design.theme.Padding
import com.jalberex.phweather.domain.model.checklist.Checklist
import org.koin.androidx.compose.koinViewModel

/**
 * The view model defaults to the instance Koin supplies, so callers normally pass only onError,
 * which receives the error message string.
 */
@Composable
internal fun ChecklistScreen(
    model: ChecklistViewModel = koinViewModel(),
    onError: (String) -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started, so the
    // screen shows the latest state once it is visible again.
    val uiState by model
        .checklistUiState
        .collectAsStateWithLifecycle()
    when (uiState) {
        // Pending and Loading share the same spinner, so the two states look identical on screen.
        ChecklistUiState.Pending, ChecklistUiState.Loading -> LoadingScreen()
        is ChecklistUiState.Success -> SuccessScreen((uiState as ChecklistUiState.Success).checklists, model)
        is ChecklistUiState.Error -> onError((uiState as ChecklistUiState.Error).errorMessage)
        else -> return
    }
}

@Composable
private fun LoadingScreen() {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The indicator takes the surrounding content color rather than a fixed one, so it follows
        // the theme.
        CircularProgressIndicator(
            color = LocalContentColor.current,
            strokeCap = StrokeCap.Round
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SuccessScreen(
    checklists: List<Checklist>,
    model: ChecklistViewModel,
) {
    val feedback = LocalHapticFeedback.current
    // Holds the position of the long-pressed row in the id-sorted list, with -1 meaning no row is
    // selected, and survives recomposition.
    var selectedIndex by remember { mutableIntStateOf(-1) }
    // Newest first by id. This order defines the index each row uses in its click and selection
    // handlers: for example, ids 5, 3 and 1 get indexes 0, 1 and 2.
    var items = checklists.sortedByDescending { it.id }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .verticalTopFadingEdge(0.03f)
            .verticalBottomFadingEdge(),
    ) {
        // Empty spacer items sit before and after the entries, outside the entry loop.
        item { Spacer(modifier = Modifier.padding(Padding.zero)) }
        // Unchecked entries first; each keeps its index in the unsorted list
        for ((index, checklist) in items.withIndex().sortedBy { it.value.checked }) {
            // sortedBy is stable, so rows with the same checked state keep descending-id order.
            // With ids 5, 3 and 1 and only 5 checked, the rows show 3, 1, 5 with indexes 1, 2, 0.
            item {
                // Long-pressing an already selected row resets the selection to -1, so pressing
                // index 2 twice selects and then deselects it, with haptic feedback each time.
                Row(
                    modifier = Modifier
                        .combinedClickable(
                            onLongClick = {
                                feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                selectedIndex = if (selectedIndex == index)
                                    -1
                                else
                                    index
                            },
                            onClick = {
                                items = items.toMutableList().also {
                                    // Flips the tapped entry's flag at its id-order position, then
                                    // re-sorts so unchecked entries come first before the list
                                    // goes to refreshChecklist; the selection is cleared
                                    // afterwards.
                                    it[index] = checklist.copy(checked = !checklist.checked)
                                }.sortedBy(Checklist::checked)
                                model
                                    .refreshChecklist(
                                        checklists = items
                                    )
                                selectedIndex = -1
                            }
                        )
                        .padding(horizontal = Padding.large, vertical = Padding.extraSmall)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Checkbox(
                        checked = checklist.checked,
                        onCheckedChange = { checked ->
                            items = items.toMutableList().also {
                                // Unlike the row click, this uses the state the checkbox reports
                                // rather than inverting the current flag.
                                it[index] = checklist.copy(checked = checked)
                            }.sortedBy(Checklist::checked)
                            model
                                .refreshChecklist(
                                    checklists = items
                                )
                            selectedIndex = -1
                        },
                        modifier = Modifier
                            .padding(end = Padding.doubleExtraSmall)
                    )
                    // Checked entries use regular weight at half the content alpha, and unchecked
                    // ones use semi-bold. Both fill the remaining row width.
                    if (checklist.checked)
                        BodyLargeText(
                            modifier = Modifier.weight(1f),
                            text = checklist.name,
                            color = LocalContentColor.current.copy(alpha = 0.5f)
                        )
                    else
                        BodyLargeSemiBoldText(
                            modifier = Modifier.weight(1f),
                            text = checklist.name
                        )
                    // Only the row whose index matches the selection shows the close button.
                    // Deleting clears the selection so no other row inherits it.
                    if (selectedIndex == index) CloseIconButton(
                        onClick = {
                            model.deleteChecklist(checklist)
                            selectedIndex = -1
                        }
                    )
                }
            }
        }
        item { Spacer(modifier = Modifier.padding(Padding.zero)) }
    }
}

@Composable
@Preview(showBackground = true)
fun ChecklistScreenPreview() {
    // The preview renders only the app theme, with no screen content.
    AppTheme {
    }
}

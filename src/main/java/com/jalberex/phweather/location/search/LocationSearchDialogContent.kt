/*
 * Lays out the location search dialog as a Material 3 search bar above a default panel that fills
 * the rest of the height. The query, active flag and padding are shared MutableState objects. They
 * are read here and also handed to the action objects that write them, so any change recomposes
 * this layout. The bar's expanded content switches on the search UI state. Picking a result saves
 * and logs it through the view model, then dismisses the dialog.
 */
package com.jalberex.phweather.location.search

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.jalberex.phweather.design.atom.BackIconButton
import com.jalberex.phweather.design.atom.CloseIconButton
import com.jalberex.phweather.design.atom.SearchIcon
import com.jalberex.phweather.design.theme.darken
import com.jalberex.phweather.location.R
import com.jalberex.phweather.location.search.component.LoadingBox
import com.jalberex.phweather.location.search.component.LocationList
import com.jalberex.phweather.location.search.component.NoResultBox
import com.jalberex.phweather.location.search.component.PendingTextBox

/**
 * The search bar sits at the top, and the default content fills the space below it.
 */
@Suppress("LongMethod")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun LocationSearchDialogContent(
    padding: MutableState<Dp>,
    query: MutableState<String>,
    active: MutableState<Boolean>,
    model: LocationSearchViewModel,
    onShowPermission: () -> Unit,
    onError: (String) -> Unit,
    onDismiss: () -> Unit,
    uiState: State<LocationSearchUiState>,
) {
    // The transparent surface adds no background of its own, and onSurface becomes the default
    // colour for text and icons below it.
    Surface(color = Color.Transparent, contentColor = MaterialTheme.colorScheme.onSurface) {
        // Padding is read from state on each composition, so when the active-change action writes
        // a new value, the whole layout shifts.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding.value),
        ) {
            // Two references are used: one for the bar and one for the default panel constrained
            // beneath it.
            val (searchBar, searchDialog) = createRefs()

            // The content lambda is shown only while the bar is active, and it renders whichever
            // search state the view model last emitted.
            SearchBar(
                modifier = Modifier
                    .constrainAs(searchBar, LocationSearchConstraints)
                    .fillMaxWidth(),
                query = query.value,
                onQueryChange = remember(query) { LocationSearchQueryChangeAction(query) },
                onSearch = remember(model, query) { LocationSearchSearchAction(model, query) },
                active = active.value,
                onActiveChange = remember(active, padding) {
                    // The action is keyed on both state holders, so the same instance is reused
                    // across recompositions until either holder is replaced.
                    LocationSearchActiveChangeAction(active, padding)
                },
                placeholder = { Text(text = stringResource(id = R.string.search_location)) },
                leadingIcon = {
                    if (active.value) BackIconButton(onClick = LocationSearchClearAction(active, padding, query))
                    else SearchIcon()
                },
                trailingIcon = { CloseIconButton(onClick = LocationSearchDismissAction(onDismiss)) },
                colors = SearchBarDefaults.colors(
                    MaterialTheme.colorScheme.surfaceVariant.darken(0.8f),
                    inputFieldColors = TextFieldDefaults.colors(
                        cursorColor = MaterialTheme.colorScheme.onSurfaceVariant,
                    ),
                ),
                content = {
                    when (val state = uiState.value) {
                        // Pending shows its own box, and Loading shows another, so a state with no
                        // results yet never falls through to the error box.
                        LocationSearchUiState.Pending -> PendingTextBox()
                        LocationSearchUiState.Loading -> LoadingBox()
                        is LocationSearchUiState.Success -> LocationList(state.locations) {
                            // The selection is saved and logged before onDismiss runs, so both
                            // view model calls see the chosen location while the dialog is still
                            // open.
                            model.saveUserLocation(it)
                            model.logSelectedLocation(it)
                            onDismiss()
                        }
                        is LocationSearchUiState.Error -> NoResultBox(state.errorMessage) { model.searchLocation(query.value) }
                    }
                },
            )

            // The dismiss callback is wrapped in a remembered action keyed on onDismiss, so the
            // panel gets a stable instance.
            LocationSearchDefault(
                viewModel = model,
                modifier = Modifier.constrainAs(searchDialog) {
                    // Linking both sides to the bar gives the panel the bar's full width.
                    start.linkTo(searchBar.start)
                    end.linkTo(searchBar.end)
                    // Fills the space below the bar; the expanded bar leaves it no height.
                    top.linkTo(searchBar.bottom)
                    // With fillToConstraints, the height is the gap between the two anchors. For
                    // example, if the padded parent is 800 dp tall and the bar's bottom edge is at
                    // 72 dp, the panel is 728 dp tall.
                    bottom.linkTo(parent.bottom)
                    height = Dimension.fillToConstraints
                },
                onShowPermission = onShowPermission,
                onError = onError,
                onDismiss = remember(onDismiss) { LocationSearchDismissAction(onDismiss) },
            )
        }
    }
}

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
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.jalberex.phweather.design.theme.darken
import com.jalberex.phweather.location.R

/**
 * The search bar sits at the top, and the default content is pinned to the bar's own bounds.
 */
@Suppress("LongMethod")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun LocationSearchDialog(
    locationSearchViewModel: LocationSearchViewModel,
    uiState: State<LocationSearchUiState>,
    onDismiss: () -> Unit,
    onShowPermission: () -> Unit,
    onError: (String) -> Unit,
) {
    // Kept as state rather than a constant so the active-change handler and leading icon can read
    // it; a change re-lays out everything.
    val padding = remember { mutableStateOf(16.dp) }
    // Saved across configuration changes, so the typed text and expanded state survive rotation.
    val query = rememberSaveable(init = LocationSearchDialogQueryInitializer)
    val active = rememberSaveable(init = LocationSearchDialogActiveInitializer)

    // The transparent surface lets whatever is behind the dialog show through, while the text
    // colour still follows the theme.
    Surface(color = Color.Transparent, contentColor = MaterialTheme.colorScheme.onSurface) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding.value),
        ) {
            val (searchBar, searchDialog) = createRefs()

            SearchBar(
                modifier = Modifier
                    .constrainAs(searchBar) {
                        // Only the top is linked; fillMaxWidth supplies the horizontal extent.
                        top.linkTo(parent.top)
                    }
                    .fillMaxWidth(),
                query = query.value,
                onQueryChange = remember(query) { SearchQueryChangeHandler(query) },
                onSearch = { locationSearchViewModel.searchLocation(query.value) },
                active = active.value,
                onActiveChange = remember(active, padding) {
                    // Keyed on both states so the handler is rebuilt only if either state object
                    // is replaced.
                    SearchActiveChangeHandler(active, padding)
                },
                placeholder = { Text(text = stringResource(id = R.string.search_location)) },
                leadingIcon = { SearchBarLeadingContent(active, padding, query) },
                trailingIcon = { SearchBarTrailingContent(locationSearchViewModel, onDismiss, query) },
                colors = SearchBarDefaults.colors(
                    MaterialTheme.colorScheme.surfaceVariant.darken(0.8f),
                    inputFieldColors = TextFieldDefaults.colors(
                        cursorColor = MaterialTheme.colorScheme.onSurfaceVariant,
                    ),
                ),
                content = { SearchBarResultsContent(uiState, locationSearchViewModel, onDismiss, query) },
            )

            LocationSearchDefault(
                locationSearchViewModel = locationSearchViewModel,
                modifier = Modifier.constrainAs(searchDialog) {
                    start.linkTo(searchBar.start)
                    end.linkTo(searchBar.end)
                    // Linked on all four sides to the search bar, so this occupies the same box.
                    top.linkTo(searchBar.top)
                    bottom.linkTo(searchBar.bottom)
                    // Without this the height would wrap its content and be centred, not match the
                    // bar.
                    height = Dimension.fillToConstraints
                },
                onShowPermission = onShowPermission,
                onError = remember(onError) { SearchErrorHandler(onError) },
                onOpenMap = remember(onDismiss) { SearchDismissHandler(onDismiss) },
            )
        }
    }
}

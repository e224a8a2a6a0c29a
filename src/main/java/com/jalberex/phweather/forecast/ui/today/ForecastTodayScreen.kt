/*
 * Draws the today forecast tab from the view model's UI state as a pending, loading, error,
 * offline or success view, and the success view lays out every forecast section in one scrolling
 * column. The model owns mutable flags for the release-notes, alert and rating dialogs. These
 * composables read the flags through remembered references and write them when a dialog opens or
 * closes, so visibility lives in the model rather than in local composition state. A helper asks
 * the Play Core library for rating info and exposes the result as composable state once the
 * request succeeds.
 */
package com.jalberex.phweather.forecast.ui.today

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.jalberex.phweather.ads.google.NativeAdLarge
import com.jalberex.phweather.design.atom.verticalBottomFadingEdge
import com.jalberex.phweather.design.atom.verticalTopFadingEdge
import com.jalberex.phweather.design.molecule.ErrorRetryComponent
import com.jalberex.phweather.design.molecule.LoadingComponent
import com.jalberex.phweather.design.theme.ExtraLargeVerticalSpacer
import com.jalberex.phweather.design.theme.LargeVerticalSpacer
import com.jalberex.phweather.design.theme.MediumPlusVerticalSpacer
import com.jalberex.phweather.design.theme.MediumVerticalSpacer
import com.jalberex.phweather.design.theme.Padding
import com.jalberex.phweather.design.theme.SmallPlusVerticalSpacer
import com.jalberex.phweather.domain.model.forecast.FullForecast
import com.jalberex.phweather.forecast.R
import com.jalberex.phweather.forecast.ui.ForecastTodayUiState
import com.jalberex.phweather.forecast.ui.ForecastViewModel
import com.jalberex.phweather.forecast.ui.alert.ForecastAlertDialog
import com.jalberex.phweather.forecast.ui.today.component.ForecastAlert
import com.jalberex.phweather.forecast.ui.today.component.ForecastDetails
import com.jalberex.phweather.forecast.ui.today.component.ForecastHourly
import com.jalberex.phweather.forecast.ui.today.component.ForecastMain
import com.jalberex.phweather.forecast.ui.today.component.ForecastTomorrow
import com.jalberex.phweather.forecast.ui.today.component.ForecastUvIndex
import com.jalberex.phweather.forecast.ui.today.component.LocationSearch
import com.jalberex.phweather.forecast.ui.today.component.PendingScreen
import com.jalberex.phweather.forecast.ui.today.component.dialog.RatingDialog
import com.jalberex.phweather.forecast.ui.today.component.dialog.ReleaseNotesDialog
import com.jalberex.phweather.forecast.ui.today.component.toUvIndexUiState
import org.koin.androidx.compose.koinViewModel

@Composable
fun ForecastTodayScreen(
    model: ForecastViewModel = koinViewModel(),
    onClickSearch: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, so the screen recomposes only from
    // values emitted while it is visible.
    val state = model.uiState.collectAsStateWithLifecycle()
    // remember caches the model's own flag object, not a copy, so the write in the dismiss
    // callback below changes the model's field directly.
    val showReleaseNotesDialog = remember { model.showReleaseNotesDialog }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        // Any state not matched here falls to the else branch and renders an empty box.
        when (val uiState = state.value) {
            ForecastTodayUiState.Pending -> {
                model.resetUiState()
                PendingScreen(onClickSearch)
            }
            ForecastTodayUiState.Loading -> LoadingComponent()
            is ForecastTodayUiState.Error -> ErrorRetryComponent(errorMessage = uiState.message) {
                // Retry re-runs the forecast fetch. The state is expected to move to Loading and
                // then to Success or Error.
                model.fetchForecast()
            }
            is ForecastTodayUiState.Success -> {
                SuccessScreen(model, uiState.forecast, onClickSearch)
            }

            ForecastTodayUiState.NoInternet -> ErrorRetryComponent(errorMessage = stringResource(id = R.string.no_internet)) {
                model.fetchForecast()
            }
            else -> {}
        }
    }
    // The dialog sits outside the Box, so it can appear over whichever state is shown. The model
    // is told first, then the flag is cleared, and the dialog disappears on the next
    // recomposition.
    if (showReleaseNotesDialog.value) {
        ReleaseNotesDialog {
            model.onReleaseNotesAcknowledged()
            showReleaseNotesDialog.value = false
        }
    }
}

@Composable
private fun SuccessScreen(model: ForecastViewModel, forecast: FullForecast, onClickSearch: () -> Unit) {
    val context = LocalContext.current
    // Keyed on nothing, so one manager is created and kept for as long as SuccessScreen stays in
    // composition.
    val reviewManager = remember {
        ReviewManagerFactory.create(context)
    }
    rememberReviewTask(reviewManager)
    val settingsUiState = model.settingsState.collectAsStateWithLifecycle()
    val showForecastAlertDialog = remember { model.showForecastAlertDialog }
    val showRatingDialog = remember { model.showRatingDialog }
    // All sections sit in a single item, so the column scrolls them as one block rather than
    // lazily per section.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .verticalTopFadingEdge(length = 0.03f)
            .verticalBottomFadingEdge()
    ) {
        item {
            MediumPlusVerticalSpacer()
            LocationSearch(forecast, onClickSearch)
            MediumPlusVerticalSpacer()
            // Main and details both take the measurement unit from settings state, so a settings
            // change recomposes them without a new forecast.
            ForecastMain(forecast, settingsUiState.value.measurementUnit)
            ForecastAlert(alerts = forecast.alerts) {
                // Sets the same flag object that showForecastAlertDialog holds, which opens the
                // dialog further down.
                model.showForecastAlertDialog.value = true
            }
            ForecastDetails(
                modifier = Modifier.padding(horizontal = Padding.large),
                forecast,
                settingsUiState.value.measurementUnit
            )
            ExtraLargeVerticalSpacer()
            ForecastHourly(forecast)
            LargeVerticalSpacer()
            ForecastTomorrow(forecast)
            // When the forecast has no UV index, the UV section and the spacer before it are both
            // left out.
            forecast.currentForecast.weather.uvIndex?.let {
                MediumVerticalSpacer()
                ForecastUvIndex(it.toInt().toUvIndexUiState())
            }
            MediumVerticalSpacer()
            NativeAdLarge()
            SmallPlusVerticalSpacer()
            MediumVerticalSpacer()
        }
    }
    if (showForecastAlertDialog.value) {
        // Only the first alert is shown. With an empty alert list nothing appears, even though the
        // flag is still true.
        forecast.alerts.firstOrNull()?.let {
            ForecastAlertDialog(it, forecast.timezoneOffset) {
                model.showForecastAlertDialog.value = false
            }
        }

    }
    if (showRatingDialog.value) {
        // Approve logs the choice, records that the user chose to rate, hides the dialog and then
        // opens the app's store page through an ACTION_VIEW intent.
        RatingDialog(onApprove = {
            model.logOnProceedRateNow()
            model.onClickRateNow()
            model.showRatingDialog.value = false
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.weatherapp")
                )
            )
        }) {
            // Dismiss logs the choice, resets the user activity count and hides the dialog,
            // without recording a rating.
            model.logOnDismissRateNow()
            model.resetUserActivityCount()
            model.showRatingDialog.value = false
        }
    }
}

@Composable
fun rememberReviewTask(reviewManager: ReviewManager): ReviewInfo? {
    // Starts as null and stays null until a request completes successfully, so callers must handle
    // a missing ReviewInfo.
    val reviewInfo = remember { mutableStateOf<ReviewInfo?>(null) }
    val task: Task<ReviewInfo> = reviewManager.requestReviewFlow()
    task.addOnCompleteListener { requestTask ->
        if (requestTask.isSuccessful) {
            // Writing the state triggers recomposition, and on the next pass the function returns
            // the loaded info. A failed task leaves the value unchanged.
            reviewInfo.value = requestTask.result
        }
    }
    return reviewInfo.value
}

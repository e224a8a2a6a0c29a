/*
 * Shows the weekly forecast by collecting the view model's UI state and choosing content for the
 * pending, loading, error, no-internet and success cases. Both error cases retry through the view
 * model's fetchForecast, and the pending screen passes its action back through onClickSearch. On
 * success, the daily forecast is drawn as a fading lazy list with a spacer at each end and one
 * native ad placed after a fixed row.
 */
package com.jalberex.phweather.forecast.ui.weekly

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.compose.koinViewModel
import com.jalberex.phweather.ads.google.NativeAdMedium
import com.jalberex.phweather.design.atom.verticalBottomFadingEdge
import com.jalberex.phweather.design.atom.verticalTopFadingEdge
import com.jalberex.phweather.design.molecule.ErrorRetryComponent
import com.jalberex.phweather.design.molecule.LoadingComponent
import com.jalberex.phweather.design.molecule.WeatherItem
import com.jalberex.phweather.design.molecule.toWeatherIconRes
import com.jalberex.phweather.design.theme.Padding
import com.jalberex.phweather.forecast.R
import com.jalberex.phweather.forecast.ui.ForecastTodayUiState
import com.jalberex.phweather.forecast.ui.ForecastViewModel
import com.jalberex.phweather.forecast.ui.today.component.PendingScreen
import com.jalberex.phweather.util.date.toDate
import com.jalberex.phweather.util.date.toDay
import kotlin.math.roundToInt

@Composable
fun ForecastWeeklyScreen(
    model: ForecastViewModel = koinViewModel(),
    onClickSearch: () -> Unit
) {
    // Collection is tied to the lifecycle, so the screen recomposes from the newest state whenever
    // it becomes active again.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    Scaffold(
        topBar = { },
        containerColor = Color.Transparent
    ) { padding ->
        Box(Modifier
            .fillMaxSize()
            .padding(top = padding.calculateTopPadding()), contentAlignment = Alignment.TopCenter) {
            // Binding the delegated state to a local value lets the Error and Success branches
            // smart-cast and read their fields.
            when (val state = uiState) {
                ForecastTodayUiState.Pending -> PendingScreen { onClickSearch() }
                ForecastTodayUiState.Loading -> LoadingComponent()
                is ForecastTodayUiState.Error -> ErrorRetryComponent(state.message) {
                    model.fetchForecast()
                }

                // The no-internet case reuses the error component with a localized message and the
                // same retry call.
                ForecastTodayUiState.NoInternet -> ErrorRetryComponent(stringResource(R.string.no_internet)) {
                    model.fetchForecast()
                }

                is ForecastTodayUiState.Success -> {
                    val forecast = state.forecast
                    val dailyForecast = forecast.dailyForecast
                    // Position in the daily list after which a native ad is shown
                    val adIndex = 3
                    LazyColumn(
                        Modifier
                            .padding(horizontal = Padding.large)
                            .verticalTopFadingEdge(.03f)
                            .verticalBottomFadingEdge()
                    ) {
                        item {
                            Spacer(Modifier.height(Padding.large))
                        }
                        // Row index 0 is labelled with the localized today string instead of a
                        // weekday; with eight entries, rows 0 to 7 are drawn and the ad follows
                        // row 3, the fourth day, while a list of fewer than four entries shows no
                        // ad.
                        items(dailyForecast.size) {
                            val weather = dailyForecast[it].weather
                            val day = if (it == 0) {
                                stringResource(R.string.today)
                            } else {
                                // Both the day and the date use the forecast's own timezone
                                // offset, not the device zone.
                                weather.dateTime.toDay(forecast.timezoneOffset)
                            }
                            WeatherItem(
                                icon = weather.icon.toWeatherIconRes(),
                                day = day,
                                date = weather.dateTime.toDate(forecast.timezoneOffset),
                                description = weather.description.uppercase(),
                                temperature = weather.temperature.roundToInt().toString()
                            )
                            // The ad is emitted inside the same lazy item as the row, so the two
                            // scroll as one unit.
                            if (it == adIndex) {
                                NativeAdMedium()
                            }
                        }
                        // This spacer matches the leading one, giving the same gap above the first
                        // row and below the last.
                        item {
                            Spacer(Modifier.height(Padding.large))
                        }
                    }
                }

                else -> {}
            }
        }
    }

}

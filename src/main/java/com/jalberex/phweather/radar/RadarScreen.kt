/*
 * Shows a radar map web page chosen by the user's map provider setting, with a refresh button and
 * a check for network connectivity. RadarScreen collects the view model's network and settings
 * flows, loads the provider's URL through a shared navigator whenever settings change, and shows
 * either the web view or a retry prompt. WebViewScreen hosts the web view with a client that
 * filters sub-requests and link navigation. The web view's loading state drives a loading overlay
 * on top of the content.
 */
package com.jalberex.phweather.radar

import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.LoadingState
import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.WebViewState
import com.google.accompanist.web.rememberSaveableWebViewState
import com.google.accompanist.web.rememberWebViewNavigator
import com.jalberex.phweather.design.atom.RefreshIconButton
import com.jalberex.phweather.design.molecule.ErrorRetryComponent
import com.jalberex.phweather.design.molecule.LoadingComponent
import com.jalberex.phweather.design.molecule.TopAppBar
import com.jalberex.phweather.design.theme.AppGradientBackground
import com.jalberex.phweather.design.theme.LocalGradientColors
import com.jalberex.phweather.domain.model.settings.MapProvider
import com.jalberex.phweather.util.connectivity.NetworkConnectivityStatus
import java.io.InputStream
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun RadarScreen(model: RadarViewModel = koinViewModel()) {
    val webViewState = rememberSaveableWebViewState()
    val webViewNavigator = rememberWebViewNavigator()
    val networkState by model.networkState.collectAsStateWithLifecycle()
    val settingsState by model.settingsState.collectAsStateWithLifecycle()
    // Holds the navigator in remembered state so the refresh button and WebViewScreen drive the
    // same web view instance.
    val navigatorState = remember { mutableStateOf(webViewNavigator) }

    // Keyed on settingsState, so this runs on first composition and again whenever the settings
    // change, reloading the selected provider's URL.
    LaunchedEffect(settingsState) {
        webViewNavigator.loadUrl(settingsState.mapProvider.toUrl())
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = stringResource(id = R.string.radar),
                trailingIcon = {
                    RefreshIconButton {
                        // Refresh reloads the current provider's page and also asks the view model
                        // to check the network again, which can switch the view between the map
                        // and the retry prompt.
                        navigatorState.value.loadUrl(settingsState.mapProvider.toUrl())
                        model.getNetworkStatus()
                    }
                }
            )
        },
        containerColor = Color.Transparent
    ) { innerPadding ->
        Box(modifier = Modifier.padding(top = innerPadding.calculateTopPadding())) {
            // Only Connected shows the map; every other status shows the retry component, whose
            // retry only rechecks connectivity.
            when (networkState) {
                NetworkConnectivityStatus.Connected -> WebViewScreen(
                    settingsState.mapProvider.toUrl(),
                    webViewState,
                    navigatorState.value
                )
                else -> ErrorRetryComponent(
                    errorMessage = stringResource(id = R.string.check_internet_error_message),
                    onRetry = { model.getNetworkStatus() }
                )
            }
            // Drawn after the map inside the same Box, so the loading overlay stacks on top of the
            // web view while a page loads.
            when (webViewState.loadingState) {
                is LoadingState.Loading -> {
                    Box(
                        modifier = Modifier.background(LocalGradientColors.current.container)
                    ) {
                    LoadingComponent()
                    }
                }
                else -> {
                    /* Do nothing */
                }
            }
        }
    }
}

@Composable
private fun WebViewScreen(url: String, webViewState: WebViewState, navigator: WebViewNavigator) {
    // Remembered without keys, so the client object is built once and kept across recompositions
    // of WebViewScreen.
    val webClient = remember {
        object : AccompanistWebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Logs the start of each page load under the tag "Accompanist WebView".
                Log.d("Accompanist WebView", "Page started loading for $url")
            }

            /**
             * Returning true stops the web view from following any link on its own; when the
             * screen's url contains "windy", that url is loaded again instead.
             */
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (url.contains("windy")) view?.loadUrl(url)
                return true
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // The requested resource's URL is checked, not the page's.
                val resourceUrl = request?.url.toString()
                // These are plain substring checks on the whole URL, so a match anywhere counts,
                // for example a path segment containing "download".
                return if (
                    resourceUrl.contains("google") ||
                    resourceUrl.contains("facebook") ||
                    resourceUrl.contains("download")
                ) {
                    // Matching requests get a stub text/html response instead of going to the
                    // network.
                    getTextWebResource("".byteInputStream())
                } else {
                    // All other requests fall through to the default handling.
                    super.shouldInterceptRequest(view, request)
                }
            }

            /**
             * Wraps the given stream as a text/html response with UTF-8 encoding.
             */
            private fun getTextWebResource(data: InputStream): WebResourceResponse {
                return WebResourceResponse("text/html", "UTF-8", data)
            }
        }
    }
    AppGradientBackground {
        WebView(
            state = webViewState,
            modifier = Modifier.fillMaxSize(),
            navigator = navigator,
            onCreated = {
                it.webChromeClient = WebChromeClient()
                it.clearCache(true)
                it.clearHistory()
                it.settings.apply {
                    loadsImagesAutomatically = true
                    // The map pages need JavaScript and DOM storage to run, and scripts may open
                    // windows without a user gesture.
                    javaScriptEnabled = true
                    javaScriptCanOpenWindowsAutomatically = true
                    domStorageEnabled = true
                }
            },
            client = webClient
        )
    }
}

private fun MapProvider.toUrl(): String {
    // Only EARTH_NULLSCHOOL maps to its own URL; any other provider value gets WINDY_URL.
    return if (this == MapProvider.EARTH_NULLSCHOOL) EARTH_NULLSCHOOL_URL else WINDY_URL
}

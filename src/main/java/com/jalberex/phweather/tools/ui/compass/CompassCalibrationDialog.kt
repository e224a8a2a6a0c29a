/*
 * Shows a modal dialog that guides the user through compass calibration. It builds a Coil image
 * loader that can decode animated GIFs and a request for the calibration guide drawable, then
 * hands both to CompassCalibrationContent. When the dialog first composes, it logs through the
 * view model that the dialog was seen. The window holds a rounded Surface with a Scaffold: the
 * header is the top bar, the body text fills the middle, and a full-width button sits in the
 * bottom bar. By default back presses and outside taps do not dismiss it, so the button's
 * onDismiss is the normal way to close it.
 */
package com.jalberex.phweather.tools.ui.compass

import android.os.Build
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import com.jalberex.phweather.design.theme.Corner
import com.jalberex.phweather.design.theme.Padding
import com.jalberex.phweather.tools.R
import org.koin.androidx.compose.koinViewModel

/**
 * The view model defaults to the Koin-provided CompassViewModel. The same instance is passed to
 * the header, so the accuracy shown and the seen-event logging use one object.
 */
@Composable
fun CompassCalibrationDialog(
    viewModel: CompassViewModel = koinViewModel(),
    title: String,
    body: String,
    bodyTextAlign: TextAlign = TextAlign.Center,
    buttonText: String,
    dismissOnBackPress: Boolean = false,
    dismissOnClickOutside: Boolean = false,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    // Animated GIF support: ImageDecoder on API 28+, legacy GIF decoder below
    val imageLoader = ImageLoader.Builder(context)
        .components {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }
        .build()

    // The request's data is a drawable resource id, which the loader built above decodes,
    // animating it when it is a GIF.
    val imageRequest = ImageRequest.Builder(context)
        .data(R.drawable.compass_calibration_guide)
        .build()

    // Keying on Unit makes the log call run once when the dialog enters composition, not on every
    // recomposition. It runs again only if the dialog leaves and re-enters composition.
    LaunchedEffect(Unit) {
        viewModel.logOnSeenCompassCalibrationDialog()
    }

    // onDismissRequest and the bottom button both call onDismiss. Turning off
    // usePlatformDefaultWidth lets the Surface span the window apart from its own padding, instead
    // of the narrower platform dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside,
            usePlatformDefaultWidth = false
        )
    ) {
        // The vertical inset is Padding.medium plus Padding.large, so the card leaves more space
        // above and below than at the sides.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = Padding.large,
                    vertical = Padding.medium + Padding.large
                ),
            shape = RoundedCornerShape(Corner.medium),
            color = MaterialTheme.colorScheme.surfaceVariant
        ) {
            // The Scaffold places the body text between the header and the button. Its
            // innerPadding keeps that text from lying under either bar.
            Scaffold(
                topBar = {
                    CompassCalibrationContent(
                        title = title,
                        imageRequest = imageRequest,
                        imageLoader = imageLoader,
                        viewModel = viewModel
                    )
                },
                bottomBar = {
                    TextButton(
                        onClick = onDismiss,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(Padding.large)
                    ) {
                        Text(text = buttonText)
                    }
                },
                containerColor = MaterialTheme.colorScheme.surfaceVariant
            ) { innerPadding ->
                Text(
                    text = body,
                    textAlign = bodyTextAlign,
                    modifier = Modifier
                        .padding(innerPadding)
                        .padding(horizontal = Padding.large)
                )
            }
        }
    }
}

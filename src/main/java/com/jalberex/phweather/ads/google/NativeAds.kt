/*
 * Shows Google Mobile Ads native ads inside Compose screens in a large and a medium layout. Each
 * public composable keeps a saved load state and passes a setter down to a private composable.
 * That composable inflates a view-binding layout through AndroidViewBinding, registers its asset
 * views on the NativeAdView, and calls adBuilder to start a request. When an ad arrives, the
 * helper functions fill or hide each asset view, the ad is bound, the previously bound ad is
 * destroyed, and the enclosing Compose host is asked to lay out again. The listener sets Success
 * or Error, which decides whether the wrapping Box takes up space.
 */
package com.jalberex.phweather.ads.google

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Visibility
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.jalberex.phweather.ads.R
import com.jalberex.phweather.ads.databinding.AdNativeLargeBinding
import com.jalberex.phweather.ads.databinding.AdNativeMediumBinding
import com.jalberex.phweather.design.theme.Corner
import com.jalberex.phweather.design.theme.Padding

/**
 * Tag used for every Log call in this file.
 */
private const val TAG = "CustomNativeAd"

@Composable
fun NativeAdLarge() {

    // Starts as Loading, so the Box is collapsed until the listener reports Success.
    val adState = rememberSaveable { mutableStateOf<AdState>(AdState.Loading) }
    // The inflation factory and the ad listener run outside composition, so they get this setter
    // instead of the state itself. Each write recomposes the constrainAs block.
    val updateAdState: (AdState) -> Unit = { newAdState -> adState.value = newAdState }

    ConstraintLayout(
        modifier = Modifier
    ) {
        // Create the reference for the composable to constrain
        val nativeAd = createRef()

        Box(
            modifier = Modifier
                .padding(horizontal = Padding.large)
                .constrainAs(nativeAd) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    // Gone only collapses the Box in the constraint layout. Its content is still
                    // composed, so the ad view inside keeps loading while hidden and can report
                    // Success later.
                    visibility = when (adState.value) {
                        AdState.Loading, AdState.Error -> Visibility.Gone
                        AdState.Success -> Visibility.Visible
                    }
                }
                .clip(RoundedCornerShape(Corner.small))
                .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.5f)),
            contentAlignment = Alignment.TopStart,
        ) {
            // Creating this view starts the ad request.
            NativeAdMobLarge(updateAdState)
        }

    }
}

@Composable
fun NativeAdMedium() {

    // Same state handling as NativeAdLarge. This variant differs only in its padding and in the
    // layout inflated below.
    val adState = rememberSaveable { mutableStateOf<AdState>(AdState.Loading) }
    val updateAdState: (AdState) -> Unit = { newAdState -> adState.value = newAdState }

    ConstraintLayout(
        modifier = Modifier
    ) {
        // Create the reference for the composable to constrain
        val nativeAd = createRef()

        Box(
            modifier = Modifier
                .padding(vertical = Padding.small)
                .constrainAs(nativeAd) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    visibility = when (adState.value) {
                        AdState.Loading, AdState.Error -> Visibility.Gone
                        AdState.Success -> Visibility.Visible
                    }
                }
                .clip(RoundedCornerShape(Corner.small))
                .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.5f)),
            contentAlignment = Alignment.TopStart,
        ) {
            NativeAdMobMedium(updateAdState)
        }

    }
}

@Composable
private fun NativeAdMobLarge(
    updateAdState: (AdState) -> Unit
) {
    // The bound ad is destroyed when a newer one replaces it or this composable leaves.
    val nativeAd = remember { mutableStateOf<NativeAd?>(null) }
    // Keyed on Unit, so onDispose runs only when this composable leaves composition, and it
    // destroys whichever ad is bound at that moment.
    DisposableEffect(Unit) { onDispose { nativeAd.value?.destroy() } }
    // The factory runs when the view is created. Each run resets the state to Loading and starts a
    // new request for the fresh view.
    AndroidViewBinding(
        factory = { inflater: LayoutInflater,
                    parent: ViewGroup,
                    attachToParent: Boolean ->

            updateAdState(AdState.Loading)
            val adView = AdNativeLargeBinding.inflate(inflater, parent, attachToParent)

            adView.root.apply {
                // Assets registered here are the ones adBuilder reads back from the NativeAdView.
                // Any asset view left unregistered stays null and is skipped when the ad is filled
                // in.
                mediaView = adView.adMedia
                headlineView = adView.adHeadline
                bodyView = adView.adBody
                callToActionView = adView.adCallToAction
                iconView = adView.adAppIcon
                priceView = adView.adPrice
                starRatingView = adView.adStars
                storeView = adView.adStore
                advertiserView = adView.adAdvertiser
            }

            adBuilder(
                adView.root,
                "YOUR_LARGE_NATIVE_AD_UNIT_ID",
                updateAdState,
                nativeAd
            )

            return@AndroidViewBinding adView
        },
        modifier = Modifier
            .background(color = Color.Transparent)
    )
}

@Composable
private fun NativeAdMobMedium(
    updateAdState: (AdState) -> Unit
) {
    // The bound ad is destroyed when a newer one replaces it or this composable leaves.
    val nativeAd = remember { mutableStateOf<NativeAd?>(null) }
    DisposableEffect(Unit) { onDispose { nativeAd.value?.destroy() } }

    AndroidViewBinding(
        factory = { inflater: LayoutInflater,
                    parent: ViewGroup,
                    attachToParent: Boolean ->

            updateAdState(AdState.Loading)
            val adView = AdNativeMediumBinding.inflate(inflater, parent, attachToParent)

            adView.root.apply {
                // The medium layout registers only five assets. Media, body, price and store stay
                // null, so adBuilder skips them for this size.
                headlineView = adView.adHeadline
                callToActionView = adView.adCallToAction
                iconView = adView.adAppIcon
                starRatingView = adView.adStars
                advertiserView = adView.adAdvertiser
            }

            adBuilder(
                adView.root,
                "YOUR_MEDIUM_NATIVE_AD_UNIT_ID",
                updateAdState,
                nativeAd
            )

            return@AndroidViewBinding adView
        },
        modifier = Modifier
            .background(color = Color.Transparent)

    )
}

/**
 * Builds an AdLoader for adUnit that fills the assets of nativeAdView and keeps boundAd pointing
 * at the ad currently shown. It then sends a single request, and the outcome is reported only
 * through updateAdState.
 */
private fun adBuilder(
    nativeAdView: NativeAdView,
    adUnit: String,
    updateAdState: (AdState) -> Unit,
    boundAd: MutableState<NativeAd?>,
) {
    // An exception thrown while building or sending the request is only logged. No state is set,
    // so the ad stays Loading and hidden.
    try {
        // Video assets start muted.
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()

        // Create new native ad options using the video options.
        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        // The loader uses the ad view's own context, so no separate context is passed in.
        val adLoader = AdLoader.Builder(
            nativeAdView.context,
            adUnit
        )
            .forNativeAd { nativeAd ->

                updateVisibilityAndText(nativeAdView.headlineView, nativeAd.headline)
                // Only the large layout registers a media view, so this is a no-op for the medium
                // one.
                nativeAdView.mediaView?.let { updateMediaView(it, nativeAd.mediaContent) }
                updateVisibilityAndText(nativeAdView.bodyView, nativeAd.body)
                updateVisibilityAndText(nativeAdView.callToActionView, nativeAd.callToAction)
                updateVisibilityAndText(nativeAdView.priceView, nativeAd.price)
                updateVisibilityAndText(nativeAdView.storeView, nativeAd.store)
                // The SDK gives the rating as a Double, and RatingBar takes a Float. A null rating
                // hides the view.
                updateVisibilityAndRating(nativeAdView.starRatingView, nativeAd.starRating?.toFloat())
                updateVisibilityAndText(nativeAdView.advertiserView, nativeAd.advertiser)
                // The icon's CardView container is shown and hidden together with the icon, so an
                // ad without an icon leaves no empty card.
                updateVisibilityAndImageDrawable(
                    nativeAdView.iconView,
                    nativeAd.icon,
                    nativeAdView.findViewById(R.id.ad_app_icon_container)
                )

                // The ad is bound after its assets are filled. Only then is the earlier ad
                // destroyed and replaced, so boundAd always holds the ad currently on screen for
                // the dispose effect to destroy.
                nativeAdView.setNativeAd(nativeAd)
                boundAd.value?.destroy()
                boundAd.value = nativeAd
                // Asset visibility changed inside the inflated views, so the Compose host is asked
                // to measure again to pick up the new size.
                requestLayoutWithDelay(nativeAdView)

            }
            .withNativeAdOptions(adOptions)
            .withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                    super.onAdClicked()
                    Log.d(TAG, "onAdClicked")
                }

                override fun onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                    super.onAdClosed()
                    Log.d(TAG, "onAdClosed")
                }

                // The error code and message are logged on separate lines. Setting Error keeps the
                // Box collapsed.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Code to be executed when an ad request fails.
                    super.onAdFailedToLoad(adError)
                    val error =
                        "${adError.code}: ${adError.message}"
                    Log.d(TAG, "onAdFailedToLoad")
                    Log.d(TAG, error)
                    updateAdState(AdState.Error)
                }

                override fun onAdImpression() {
                    // Code to be executed when an impression is recorded
                    // for an ad.
                    super.onAdImpression()
                    Log.d(TAG, "onAdImpression")
                }

                // Success is what makes the constrained Box visible.
                override fun onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    super.onAdLoaded()
                    Log.d(TAG, "onAdLoaded")
                    updateAdState(AdState.Success)
                }

                override fun onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                    super.onAdOpened()
                    Log.d(TAG, "onAdOpened")
                }

                override fun onAdSwipeGestureClicked() {
                    // Code to be executed when the user successfully swipes
                    // from a video ad to the last frame, which goes beyond
                    // the video. So, the user will click through to the end
                    // URL associated with the ad that was loaded.
                    super.onAdSwipeGestureClicked()
                    Log.d(TAG, "onAdSwipeGestureClicked")
                }
            })
            .build()

        adLoader.loadAd(AdRequest.Builder().build())
    } catch (e: Exception) {
        Log.e(TAG, e.message.toString())
    }
}

/**
 * CENTER_CROP fills the whole media area and crops whatever overflows instead of letterboxing.
 */
private fun updateMediaView(mediaView: MediaView, mediaContent: MediaContent?) {

    mediaView.apply {
        setMediaContent(mediaContent)
        setImageScaleType(ImageView.ScaleType.CENTER_CROP)
    }

}

/**
 * A null text hides the view and a non-null text shows it, so an empty string still leaves the
 * view visible. A null view is ignored, which is how unregistered assets are skipped.
 */
private fun updateVisibilityAndText(view: View?, text: String?) {
    view?.apply {
        if (text == null) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            when (this) {
                is TextView -> this.text = text
                is Button -> this.text = text
            }
        }
    }
}

/**
 * When an image is present, the view must be an ImageView or the cast throws. Both the image view
 * and its card become visible only after the drawable is set.
 */
private fun updateVisibilityAndImageDrawable(
    view: View?,
    image: NativeAd.Image?,
    cardView: CardView
) {
    view?.apply {
        if (image == null) {
            visibility = View.GONE
            cardView.visibility = View.GONE
        } else {
            (this as ImageView).apply {
                setImageDrawable(image.drawable)
                visibility = View.VISIBLE
                cardView.visibility = View.VISIBLE
            }

        }
    }
}

/**
 * A null rate hides the view. A non-null rate is applied only to a RatingBar, so for example 4.5
 * sets rating 4.5, and any other view type keeps its current visibility.
 */
private fun updateVisibilityAndRating(view: View?, rate: Float?) {
    view?.apply {
        if (rate == null) {
            visibility = View.GONE
        } else {
            if (this is RatingBar) {
                visibility = View.VISIBLE
                this.rating = rate
            }
        }
    }
}

/**
 * post runs the lookup after the current work on the view's thread. If no Compose host is found
 * then, it retries once after delayMillis (300 ms by default), and if that also fails, nothing
 * happens.
 */
private fun requestLayoutWithDelay(view: View, delayMillis: Long = 300) {

    view.post {
        val viewParent = findParentAndroidComposeView(view.parent)
        if (viewParent != null) {
            viewParent.requestLayout()
        } else {
            // If the specific view is not found, fallback to post a delayed request layout
            view.postDelayed({
                val fallbackViewParent = findParentAndroidComposeView(view.parent)
                fallbackViewParent?.requestLayout()
            }, delayMillis)
        }
    }
}

/**
 * Walks up the parent chain and returns the first parent whose class simple name is
 * AndroidComposeView, or null at the root. For example, in the chain view, then FrameLayout, then
 * AndroidComposeView, it returns the third.
 */
fun findParentAndroidComposeView(viewParent: ViewParent?): ViewParent? {
    var parent = viewParent
    while (parent != null) {
        // The match is by class name rather than by type.
        if (parent::class.java.simpleName == "AndroidComposeView") {
            return parent
        }
        parent = parent.parent
    }
    return null
}

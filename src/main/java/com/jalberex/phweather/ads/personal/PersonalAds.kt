/*
 * Shows the app's own promotional banners in a carousel, where each page is a card image that
 * opens its store link when tapped.
 */
package com.jalberex.phweather.ads.personal

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.jalberex.phweather.ads.R
import com.jalberex.phweather.design.atom.CardImage
import com.jalberex.phweather.design.organism.AutoCarousel

@Composable
fun PersonalAdsCarousel() {
    val context = LocalContext.current

    // Each pair holds a store URL and its banner drawable. List order sets page order, and the
    // carousel's page count comes from the list size.
    val ads = listOf(
        TQPH_URL to R.drawable.banner_ads_travel_quiz_ph,
        WTE_URL to R.drawable.banner_ads_where_to_eat
    )

    AutoCarousel(
        itemsCount = ads.size,
        itemContent = { page ->
            CardImage(
                drawable = ads[page].second,
                onClick = {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(ads[page].first))
                    context.startActivity(intent)
                }
            )
        },
    )
}

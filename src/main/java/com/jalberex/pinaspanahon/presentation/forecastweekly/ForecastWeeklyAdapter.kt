/*
 * Renders a mixed RecyclerView list in which Forecast items become weather rows and every other
 * item is treated as a UnifiedNativeAd and shown as a native ad. getItemViewType picks the type
 * from each element's runtime class. onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the holder and the item back to that same pair. Assigning
 * recyclerViewItems redraws the whole list. The Activity is kept for its layout inflater, which
 * builds a new ad view on each bind.
 */
package com.jalberex.pinaspanahon.presentation.forecastweekly

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.jalberex.domain.models.Forecast
import com.jalberex.pinaspanahon.R
import com.jalberex.pinaspanahon.databinding.ListItemNativeAdBinding
import com.jalberex.pinaspanahon.databinding.ListItemWeatherBinding
import com.jalberex.pinaspanahon.utils.DateHelper
import com.jalberex.pinaspanahon.utils.LottieHelper
import kotlin.math.roundToInt

class ForecastWeeklyAdapter(val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Only Forecast and UnifiedNativeAd elements can be bound. Any other element gets the ad view
     * type, and its cast to UnifiedNativeAd throws.
     */
    var recyclerViewItems: List<Any> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val viewHolder: RecyclerView.ViewHolder

       // Every view type other than MENU_ITEM_VIEW_TYPE gets the ad container layout, so
       // BANNER_AD_VIEW_TYPE lands here.
       if (viewType != MENU_ITEM_VIEW_TYPE) {
           val viewDataBinding: ListItemNativeAdBinding =
               DataBindingUtil.inflate(
                   LayoutInflater.from(parent.context),
                   AdContainerViewHolder.LAYOUT,
                   parent,
                   false
               )
           viewHolder = AdContainerViewHolder(viewDataBinding)
       } else {
           val viewDataBinding: ListItemWeatherBinding =
               DataBindingUtil.inflate(
                   LayoutInflater.from(parent.context),
                   ForecastWeeklyViewHolder.LAYOUT,
                   parent,
                   false
               )
           viewHolder = ForecastWeeklyViewHolder(viewDataBinding)
       }

        return viewHolder
    }


    override fun getItemCount(): Int {
        return this.recyclerViewItems.size
    }


    override fun getItemViewType(position: Int): Int {
        // The type comes from each element's runtime class; for example, [Forecast, Forecast, ad]
        // yields 0, 0, 1.
        return when (recyclerViewItems[position]) {
            is Forecast -> MENU_ITEM_VIEW_TYPE
            else ->  BANNER_AD_VIEW_TYPE
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The view type is recomputed from the item, so the holder cast below matches the holder
        // that onCreateViewHolder built for that type.
        val menuItemViewType = getItemViewType(position)

        Log.d("ItemViewType", menuItemViewType.toString())
        Log.d("ItemViewType", recyclerViewItems[position].toString())

        if (menuItemViewType != MENU_ITEM_VIEW_TYPE) {

            // Each bind inflates a new ad view without a parent. It is attached to the holder's
            // frame only after all of its assets are filled.
            val adView = activity.layoutInflater.inflate(
                R.layout.ad_unified_custom_banner, null
            ) as UnifiedNativeAdView

            val bannerHolder = holder as AdContainerViewHolder

            val unifiedNativeAd = recyclerViewItems[position] as UnifiedNativeAd

            // The asset views must be registered on the ad view before setNativeAd, so the SDK
            // knows which view shows which asset.
            adView.apply {
                headlineView = findViewById(R.id.ad_headline)
                advertiserView = findViewById(R.id.ad_advertiser)
                callToActionView = findViewById(R.id.ad_call_to_action)
                iconView = findViewById(R.id.ad_app_icon)
                starRatingView = findViewById(R.id.ad_stars)
            }

            (adView.headlineView as TextView).text = unifiedNativeAd.headline
            // Each optional asset follows one pattern: if it is null its view is hidden with GONE
            // and takes no space; otherwise the value is set and the view is made visible.
            if (unifiedNativeAd.advertiser == null) {
                adView.advertiserView.visibility = View.GONE
            }else {
                (adView.advertiserView as TextView).text = unifiedNativeAd.advertiser
                adView.advertiserView.visibility = View.VISIBLE
            }

            if (unifiedNativeAd.callToAction == null) {
                adView.callToActionView.visibility = View.GONE
            }else {
                adView.callToActionView.visibility = View.VISIBLE
                (adView.callToActionView as Button).text = unifiedNativeAd.callToAction
            }

            if (unifiedNativeAd.icon == null) {
                adView.iconView.visibility = View.GONE
            }else {
                (adView.iconView as ImageView).setImageDrawable(
                    unifiedNativeAd.icon.drawable)
                adView.iconView.visibility = View.VISIBLE
            }

            // starRating is a nullable Double; for example, 4.5 becomes 4.5f on the RatingBar.
            if (unifiedNativeAd.starRating == null) {
                adView.starRatingView.visibility = View.GONE
            }else {
                (adView.starRatingView as RatingBar).rating =
                    unifiedNativeAd.starRating!!.toFloat()
                adView.starRatingView.visibility = View.VISIBLE
            }

            // Called after every asset view is filled, this ties the ad object to this view.
            adView.setNativeAd(unifiedNativeAd)

            // Clearing the frame first keeps a single ad view in it when a recycled holder is
            // bound again.
            bannerHolder.viewDataBinding.adFrame.removeAllViews()
            bannerHolder.viewDataBinding.adFrame.addView(adView)

        } else {

            val weatheritem = recyclerViewItems[position] as Forecast

            val todayForecast = if (position == -1) "TODAY" else DateHelper.convertUnixDateTime(
                weatheritem.weather.dateTime.toLong(),
                "day").uppercase()

            // Both labels convert the same Unix timestamp: one with the "day" pattern for listDay
            // and one with the "date" pattern for listDate.
            val todayForecastDate = DateHelper.convertUnixDateTime(
                weatheritem.weather.dateTime.toLong(),
                "date")
            // This uses the same rounding as the hourly list: a null temperature throws, and 19.4
            // shows as "19°".
            val temp = "${weatheritem.weather.temperature!!.toDouble().roundToInt()}°"
            val icon = LottieHelper.getWeatherIconAnimation(weatheritem.weather.icon)
            val menuItemHolder = holder as ForecastWeeklyViewHolder

            menuItemHolder.viewDataBinding.apply {
                listDay.text = todayForecast
                listDate.text = todayForecastDate
                listDesc.text = weatheritem.weather.description.uppercase()
                listTemp.text = temp
                    // The Lottie icon loops indefinitely and is restarted on every bind.
                    with(imgIcon) {
                        setAnimation(icon)
                        repeatCount = LottieDrawable.INFINITE
                        playAnimation()
                    }
            }
        }

    }

}

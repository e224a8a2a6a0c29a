/*
 * Shows hourly forecasts in a RecyclerView. Each row gets an uppercase hour label, a rounded
 * temperature with a degree sign and a looping Lottie weather icon. Assigning a new forecasts list
 * redraws every row. A long press on a row hands that row's Forecast to the OnClickListener given
 * to the constructor.
 */
package com.jalberex.pinaspanahon.presentation.forecasthourly

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.jalberex.domain.models.Forecast
import com.jalberex.pinaspanahon.databinding.ListItemForecastHourlyBinding
import com.jalberex.pinaspanahon.utils.DateHelper
import com.jalberex.pinaspanahon.utils.LottieHelper
import kotlin.math.roundToInt

class ForecastHourlyAdapter(private val onClickListener: OnClickListener<Forecast>): RecyclerView.Adapter<ForecastHourlyViewHolder>() {

    /**
     * Each assignment refreshes all rows through notifyDataSetChanged; the rows are only redrawn
     * when this property is reassigned.
     */
    var forecasts: List<Forecast> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ForecastHourlyViewHolder  {
        val viewDataBinding: ListItemForecastHourlyBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                ForecastHourlyViewHolder.LAYOUT,
                parent,
                false
            )
        return ForecastHourlyViewHolder(viewDataBinding)
    }


    override fun getItemCount(): Int {
        return forecasts.size
    }

    override fun onBindViewHolder(holder: ForecastHourlyViewHolder, position: Int) {
        // The forecast's Unix time is formatted with DateHelper's "hour_period" pattern and
        // uppercased for the row label.
        val hour = DateHelper.convertUnixDateTime(
            forecasts[position].weather.dateTime.toLong(),
            "hour_period").uppercase()

        // The temperature must be non-null or the !! throws; a value such as 27.6 rounds to 28 and
        // shows as "28°".
        val temp = "${forecasts[position].weather.temperature!!.toDouble().roundToInt()}°"
        val icon = LottieHelper.getWeatherIconAnimation(forecasts[position].weather.icon)

        holder.viewDataBinding.apply {
            txtHourlyTime.text = hour
            txtHourlyTemp.text = temp

            with(imgHourlyIcon) {
                setAnimation(icon)
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }

            // Returning true consumes the long press, so a normal click does not also fire after
            // it.
            root.setOnLongClickListener {
                onClickListener.onClick(forecasts[position])
                true
            }

        }
    }
}

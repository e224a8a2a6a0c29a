/*
 * Holds the binding for one weekly forecast row, whose day, date, description, temperature and
 * icon views the adapter fills. LAYOUT is the layout inflated for it.
 */
package com.jalberex.pinaspanahon.presentation.forecastweekly

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.pinaspanahon.R
import com.jalberex.pinaspanahon.databinding.ListItemWeatherBinding

class ForecastWeeklyViewHolder(val viewDataBinding: ListItemWeatherBinding) :
    RecyclerView.ViewHolder(viewDataBinding.root) {

    companion object {
        @LayoutRes
        val LAYOUT = R.layout.list_item_weather
    }
}

/*
 * Holds the data binding for one hourly forecast row, so the adapter can set its text and icon
 * views. LAYOUT names the layout the adapter inflates for this row.
 */
package com.jalberex.pinaspanahon.presentation.forecasthourly

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.pinaspanahon.R
import com.jalberex.pinaspanahon.databinding.ListItemForecastHourlyBinding

class ForecastHourlyViewHolder(val viewDataBinding: ListItemForecastHourlyBinding)
    : RecyclerView.ViewHolder(viewDataBinding.root) {

    companion object {
        @LayoutRes
        val LAYOUT = R.layout.list_item_forecast_hourly
    }
}

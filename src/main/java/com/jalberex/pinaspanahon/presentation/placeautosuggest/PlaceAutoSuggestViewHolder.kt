/*
 * Holds one inflated place-row binding and exposes the row layout id that onCreateViewHolder
 * inflates.
 */
package com.jalberex.pinaspanahon.presentation.placeautosuggest

import androidx.recyclerview.widget.RecyclerView

import com.jalberex.pinaspanahon.R
import com.jalberex.pinaspanahon.databinding.ListItemPlaceBinding

class PlaceAutoSuggestViewHolder(val viewDataBinding: ListItemPlaceBinding) :
    RecyclerView.ViewHolder(viewDataBinding.root) {
    companion object {
        val LAYOUT: Int = R.layout.list_item_place
    }
}

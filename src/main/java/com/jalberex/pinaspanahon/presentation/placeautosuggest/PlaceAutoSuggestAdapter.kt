/*
 * Shows place search results as a list. Each row is inflated through data binding, and a tap on a
 * row passes its Location to the given listener.
 */
package com.jalberex.pinaspanahon.presentation.placeautosuggest

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.jalberex.domain.models.Location
import com.jalberex.pinaspanahon.databinding.ListItemPlaceBinding

class PlaceAutoSuggestAdapter(private val onClickListener: OnClickListener<Location>) :
    RecyclerView.Adapter<PlaceAutoSuggestViewHolder>() {

    /**
     * Assigning a new list redraws every row at once, with no item-level diffing.
     */
    var places: List<Location> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceAutoSuggestViewHolder {
        val vdb = DataBindingUtil.inflate<ListItemPlaceBinding>(
            LayoutInflater.from(parent.context),
            PlaceAutoSuggestViewHolder.LAYOUT,
            parent,
            false
        )
        return PlaceAutoSuggestViewHolder(vdb)
    }

    override fun getItemCount(): Int {
        return places.size
    }

    override fun onBindViewHolder(holder: PlaceAutoSuggestViewHolder, position: Int) {
        // Hands the Location to the row's binding, which fills the row.
        holder.viewDataBinding.location = places[position]

        // The handler is set again on every bind, so a recycled row reports the item at its
        // current position.
        holder.itemView.setOnClickListener {
            onClickListener.onClick(places[position])
        }
    }
}

/*
 * Holds the binding for a weekly-list row whose adFrame receives a native ad view when the row is
 * bound. LAYOUT is the layout inflated for it.
 */
package com.jalberex.pinaspanahon.presentation.forecastweekly

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.pinaspanahon.R
import com.jalberex.pinaspanahon.databinding.ListItemNativeAdBinding

class AdContainerViewHolder(val viewDataBinding: ListItemNativeAdBinding) :
    RecyclerView.ViewHolder(viewDataBinding.root){
    companion object {
        @LayoutRes
        val LAYOUT = R.layout.list_item_native_ad
    }
}

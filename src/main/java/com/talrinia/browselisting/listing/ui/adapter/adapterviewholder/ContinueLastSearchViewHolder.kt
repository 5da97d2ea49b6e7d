package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R

/**
 * The row that invites to continue the last search; its text is fixed by the layout.
 */
class ContinueLastSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val title: TextView? = itemView.findViewById(R.id.tv_continue_last_search)

    fun bindData() {
        title?.setText(R.string.search_continue_last_search)
    }
}

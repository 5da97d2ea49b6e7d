package com.talrinia.locations.ui.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.locations.R

/**
 * The view more / view less chip at the end of the popular locations.
 */
class ViewMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val tvViewMore: TextView? = itemView.findViewById(R.id.tv_view_more_or_less)

    fun bind(text: String?) {
        tvViewMore?.text = text
    }
}

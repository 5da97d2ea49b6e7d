package com.talrinia.locations.ui.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.locations.R

/**
 * The clear (all) button after the selected locations.
 */
class ClearViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvTitle: TextView = itemView.findViewById(R.id.tv_title)!!
}

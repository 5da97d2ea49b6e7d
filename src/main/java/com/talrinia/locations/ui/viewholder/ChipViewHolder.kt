package com.talrinia.locations.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.locations.R

/**
 * A selected location, with the cross that removes it.
 */
class ChipViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvTitle: TextView = itemView.findViewById(R.id.tv_title)!!
    val btnCross: ImageView = itemView.findViewById(R.id.btn_cross)!!
}

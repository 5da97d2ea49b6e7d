/*
 * Shows the text of a StringItemModel in a heading view, which is looked up once when the holder
 * is created.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.model.StringItemModel

/**
 * A heading row between the results.
 */
class SimpleTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val textView: TextView? = itemView.findViewById(R.id.tv_heading)

    fun bindData(item: Any?) {
        // Any other item type, or a null text, blanks the heading instead of leaving a recycled
        // row's old text.
        textView?.text = (item as? StringItemModel)?.text ?: ""
    }
}

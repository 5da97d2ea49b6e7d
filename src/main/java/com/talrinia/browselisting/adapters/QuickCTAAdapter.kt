/*
 * Renders a list of string resource IDs as tappable rows, turning each ID into text through the
 * stored context at bind time. A click on a row passes that text and the row's bind-time position
 * to the QuickMessageListener.
 */
package com.talrinia.browselisting.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talrinia.browselisting.R
import com.talrinia.browselisting.communication.QuickMessageListener

class QuickCTAAdapter(
    mContext: Context,
    items: List<Int>,
    mOnClickListener: QuickMessageListener
) : RecyclerView.Adapter<QuickCTAAdapter.ItemViewHolder>() {
    var mOnClickListener: QuickMessageListener = mOnClickListener
    var itemsList: List<Int> = items
    var context: Context = mContext


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_cta_message_item, parent, false).rootView
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // itemsList holds resource IDs, not text; an ID with no matching string makes getString
        // throw.
        holder.bindData(context.getString(itemsList[position]), mOnClickListener, position)
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView? = itemView.findViewById(R.id.tv_item_text)
        /**
         * The inflated row's root must be a RelativeLayout, or this cast throws when the holder is
         * created.
         */
        var containerTitle: RelativeLayout = itemView as RelativeLayout
        fun bindData(
            title: String?,
            onClickListener: QuickMessageListener,
            position: Int
        ) {
            tvTitle?.text = title
            // The position is the one given at bind time and is not read again when the row is
            // clicked.
            containerTitle.setOnClickListener {
                onClickListener.onQuickItemSelectedListener(title, position)
            }
        }
    }

}

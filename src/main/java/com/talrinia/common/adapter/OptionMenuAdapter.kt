/*
 * Shows a popup window's menu entries as list rows, each with an optional icon and optional title.
 * A tap closes the popup and then hands the given AdInfo to the tapped entry's action. The adapter
 * keeps the list, the AdInfo and the popup it closes for the whole of its life.
 */
package com.talrinia.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.ui.OptionMenu

import resourceids.LayoutIds2
import resourceids.ViewIds

/**
 * Row count and row order both come straight from menuList.
 */
class OptionMenuAdapter(
    val menuList: List<OptionMenu.MenuItem>,
    val adInfo: AdInfo?,
    val menu: PopupWindow,
) :
    RecyclerView.Adapter<OptionMenuAdapter.PopupMenuViewHolder>() {

    override fun onBindViewHolder(holder: PopupMenuViewHolder, position: Int) {
        holder.bindData(menuList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopupMenuViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds2.item_option_menu, parent, false)
        return PopupMenuViewHolder(view)
    }

    override fun getItemCount(): Int {
        return menuList.size
    }

    inner class PopupMenuViewHolder(val itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val tvTitle: TextView = itemView.findViewById(ViewIds.tv_menu_title)
        val ivIcon: ImageView = itemView.findViewById(ViewIds.iv_menu_item)

        init {
            // The one listener set here serves every item the holder is later bound to, because
            // the row is looked up again on each click.
            itemView.setOnClickListener {
                // Dismiss the menu
                menu.dismiss()

                // adapterPosition is read at click time, so the current row's entry runs; when
                // adInfo is null the menu still closes but no action runs.
                adInfo?.let { menuList[adapterPosition].action(it) }

            }
        }

        fun bindData(menuItem: OptionMenu.MenuItem) {
            // Both views are made visible first because a recycled holder may still have GONE left
            // over from an entry that had no icon or no title.
            ivIcon.visibility = View.VISIBLE
            tvTitle.visibility = View.VISIBLE
            if (menuItem.iconRes != null)
                ivIcon.setImageResource(menuItem.iconRes)
            else
                ivIcon.visibility = View.GONE
            if (menuItem.title != null) {
                tvTitle.text = menuItem.title
            } else
                tvTitle.visibility = View.GONE
        }
    }
}

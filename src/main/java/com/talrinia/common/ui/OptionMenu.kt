/*
 * Shows the menu actions for one ad in a popup window, with the rows built by OptionMenuAdapter.
 */
package com.talrinia.common.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.common.adapter.OptionMenuAdapter
import com.talrinia.common.model.ui.AdInfo
import resourceids.LayoutIds2
import resourceids.ViewIds

class OptionMenu(
    mContext: Context, menuList: List<MenuItem>,
    val adInfo: AdInfo?,
    isFocusable: Boolean
) :
    PopupWindow(mContext) {
    /**
     * One menu row: an optional title and icon, plus an action that receives the ad info.
     */
    class MenuItem(
        val title: String?,
        @DrawableRes val iconRes: Int?,
        val action: (AdInfo) -> Unit
    )

    /**
     * Inflates the popup layout and fills its recycler view through an adapter that also receives
     * this popup. isFocusable sets both focus and dismissal on outside touches.
     */
    init {

        val popupView =
            LayoutInflater.from(mContext).inflate(LayoutIds2.popupOptionMenu, null)

        val recyclerView = popupView.findViewById<RecyclerView>(ViewIds.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = OptionMenuAdapter(menuList, adInfo, this)

        contentView = popupView
        isOutsideTouchable = isFocusable
        this.isFocusable = isFocusable
        /**
         * With a null background, the popup draws only what its layout provides.
         */
        setBackgroundDrawable(null)
    }
}

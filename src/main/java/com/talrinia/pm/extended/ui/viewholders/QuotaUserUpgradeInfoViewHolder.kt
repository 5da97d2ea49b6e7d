/*
 * Wires the upgrade-info row's two controls to the screen listener. bindData looks up the call
 * button and the learn-more link and attaches click handlers, replacing any set on an earlier
 * bind.
 */
package com.talrinia.pm.extended.ui.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ids.resources.ColorIds
import app.ids.resources.ViewIds

import com.talrinia.pm.extended.listeners.QuotaScreenListener

open class QuotaUserUpgradeInfoViewHolder(itemView: View, var quotaScreenListener: QuotaScreenListener) : RecyclerView.ViewHolder(itemView) {
    var btnCallSalesCenter: TextView? = null
    var tvLearnMore: TextView? = null


    private fun initViews() {
        btnCallSalesCenter = itemView.findViewById(ViewIds.btn_call_sales_center)
        tvLearnMore = itemView.findViewById(ViewIds.tv_learn_more)
        btnCallSalesCenter?.setOnClickListener {
            // The number string is read from resources at click time, not at bind time.
            quotaScreenListener.initiateCall(itemView.context.resources.getString(ColorIds.STR_NUMBER))
        }
        tvLearnMore?.setOnClickListener {
            quotaScreenListener.openStaticInfoPageScreen()
        }

    }

    open fun bindData() {
        initViews()
    }
}

package com.talrinia.pm.extended.ui.viewholders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.resources.ColorIds
import com.ixrotor.main.R
import com.talrinia.pm.extended.listeners.QuotaScreenListener

/**
 * Last row of the quota screen: a button with the given label that calls the sales number.
 */
open class QuotaCallFooterViewHolder(
    itemView: View,
    var quotaScreenListener: QuotaScreenListener
) : RecyclerView.ViewHolder(itemView) {
    private val btnCall: TextView? = itemView.findViewById(R.id.quota_footer_call)

    open fun bindData(label: String) {
        btnCall?.text = label
        btnCall?.setOnClickListener {
            quotaScreenListener.initiateCall(itemView.context.resources.getString(ColorIds.STR_NUMBER))
        }
    }
}

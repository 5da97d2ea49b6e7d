package com.talrinia.pm.extended.ui.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrotor.main.R
import com.talrinia.pm.extended.listeners.QuotaScreenListener

/**
 * Section title of the quota screen; the info icon, shown when the screen asks for it, opens the
 * page that explains quota and credits.
 */
open class QuotaCardHeaderViewHolder(
    itemView: View,
    var quotaScreenListener: QuotaScreenListener,
    var showInfoIcon: Boolean
) : RecyclerView.ViewHolder(itemView) {
    private val tvTitle: TextView? = itemView.findViewById(R.id.quota_header_title)
    private val ivInfo: ImageView? = itemView.findViewById(R.id.quota_header_info)

    open fun bindData(title: String) {
        tvTitle?.text = title
        ivInfo?.visibility = if (showInfoIcon) View.VISIBLE else View.GONE
        ivInfo?.setOnClickListener { quotaScreenListener.openStaticInfoPageScreen() }
    }
}

package com.talrinia.pm.extended.ui.viewholders

import android.view.View
import android.widget.TextView
import com.ixrotor.main.R
import com.talrinia.common.model.QuotaCreditsInfo
import com.talrinia.networking.models.api6.QuotaBreakdown
import com.talrinia.pm.extended.enuma.QuotaScreenEnums
import com.talrinia.pm.extended.listeners.QuotaScreenListener
import com.talrinia.pm.extended.models.QuotaScreenDataModel

/**
 * The listing quota card of the quota screen: listings left and used, and, once loaded, how much
 * quota each zone deducts (tapping the card asks for that breakdown).
 */
open class QuotaBasicUserCardViewHolder(itemView: View, var quotaScreenListener: QuotaScreenListener) :
    QuotaAgencyUserCardViewHolder(itemView, QuotaScreenEnums.TYPE_USER_BASIC_CARD.type) {
    private val tvBreakdown: TextView? = itemView.findViewById(R.id.quota_card_breakdown)

    override fun bindData(model: QuotaScreenDataModel) {
        tvTitle?.setText(R.string.quota_card_listings)
        bindItem(model, (model.data as? QuotaCreditsInfo)?.listingQuota)
        itemView.setOnClickListener { quotaScreenListener.onZoneBreakdownExpand() }
    }

    /** Shows one line per zone (title: quota deducted); an empty or missing list hides it. */
    open fun updateBreakdownView(list: List<QuotaBreakdown>?) {
        if (list.isNullOrEmpty()) {
            tvBreakdown?.visibility = View.GONE
            return
        }
        tvBreakdown?.text = list.joinToString("\n") {
            itemView.context.getString(R.string.quota_card_zone, it.zoneTitle ?: "", it.quotaDeducted ?: "")
        }
        tvBreakdown?.visibility = View.VISIBLE
    }
}

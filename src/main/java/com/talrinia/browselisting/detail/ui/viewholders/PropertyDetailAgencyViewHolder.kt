/*
 * Binds an AgencyUiModel and the listing's PropertyInfo into the agency row and forwards taps to
 * DetailAgencyClickListener. The fixed taps are wired once in init. The QR-code tap is set or
 * cleared in bind because its URL comes from the model. bind draws only while the model's
 * isChanged is true and then clears it, so a caller that edits the model must set isChanged back
 * to true to get a redraw.
 */
package com.talrinia.browselisting.detail.ui.viewholders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.model.RegulatoryInfo
import com.talrinia.browselisting.detail.ui.adapter.RegulatoryInfoAdapter
import com.talrinia.common.model.Agent
import com.talrinia.common.model.PropertyInfo

/**
 * The agent and agency of the listing, their review count, the regulatory information and, when
 * the permit is valid, the permit's QR-code page.
 */
class PropertyDetailAgencyViewHolder(
    view: View,
    private val listener: DetailAgencyClickListener?
) : PropertyDetailViewHolderBase(view) {

    /**
     * Fields are vars so the caller can change them in place and then set isChanged.
     */
    data class AgencyUiModel(
        var agent: Agent?,
        var regulatoryInfoList: List<RegulatoryInfo>,
        var reviewsCount: Int = 0,
        var showRegulatory: Boolean = false,
        var permitRedirectUrl: String? = null
    ) {
        /**
         * Declared outside the constructor, so it is left out of equals, hashCode and copy, and
         * every new instance or copy starts as true.
         */
        var isChanged: Boolean = true
    }

    interface DetailAgencyClickListener {
        fun onAgencyDetailClick()
        fun onAgentInfoClick()
        fun onLeaveReviewClick()
        fun onReportAdClick()
        fun onQrCodeClick(url: String)
    }

    /**
     * Every view is nullable, so a layout without one of them just skips that part.
     */
    private val tvAgentName: TextView? = view.findViewById(R.id.tv_agent_name)
    private val tvAgencyName: TextView? = view.findViewById(R.id.tv_agency_name)
    private val tvReviews: TextView? = view.findViewById(R.id.tv_agent_reviews)
    private val tvLeaveReview: TextView? = view.findViewById(R.id.tv_leave_review)
    private val tvReportAd: TextView? = view.findViewById(R.id.tv_report_ad)
    private val tvQrCode: TextView? = view.findViewById(R.id.tv_qr_code)
    private val rvRegulatoryInfo: RecyclerView? = view.findViewById(R.id.rv_regulatory_info)

    init {
        // Nested scrolling is off so the outer detail list does the scrolling for this inner list.
        rvRegulatoryInfo?.layoutManager = LinearLayoutManager(view.context)
        rvRegulatoryInfo?.isNestedScrollingEnabled = false
        tvAgencyName?.setOnClickListener { listener?.onAgencyDetailClick() }
        tvAgentName?.setOnClickListener { listener?.onAgentInfoClick() }
        // The review count opens the same agent info as the agent's name.
        tvReviews?.setOnClickListener { listener?.onAgentInfoClick() }
        tvLeaveReview?.setOnClickListener { listener?.onLeaveReviewClick() }
        tvReportAd?.setOnClickListener { listener?.onReportAdClick() }
    }

    fun bind(model: AgencyUiModel, propertyInfo: PropertyInfo?) {
        // Returns at once for a model that is already drawn, which also keeps the regulatory
        // adapter below from being rebuilt on every bind.
        if (!model.isChanged) return
        model.isChanged = false
        val context = itemView.context

        // An owner listing without an agent shows the contact name instead.
        val agentName = model.agent?.name ?: propertyInfo?.contactName
        tvAgentName?.text = agentName
        // Hidden when there is neither an agent name nor a contact name, so no blank row is left.
        tvAgentName?.visibility = if (agentName.isNullOrEmpty()) View.GONE else View.VISIBLE
        val agencyName = propertyInfo?.agency?.name
        tvAgencyName?.text = agencyName
        tvAgencyName?.visibility = if (agencyName.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Reviews and the leave-review link only make sense for an agent.
        if (model.reviewsCount > 0) {
            // A count of 1 gets the singular label, and a count of 3 reads "3" followed by the
            // plural label.
            val label = context.getString(if (model.reviewsCount == 1) R.string.lbl_txt_review else R.string.lbl_txt_reviews)
            tvReviews?.text = "${model.reviewsCount} $label"
            tvReviews?.visibility = View.VISIBLE
        } else {
            tvReviews?.visibility = View.GONE
        }
        tvLeaveReview?.visibility = if (model.agent != null) View.VISIBLE else View.GONE

        // Each changed model gets a fresh adapter over its list, and an empty list hides the list
        // view.
        rvRegulatoryInfo?.adapter = RegulatoryInfoAdapter(model.regulatoryInfoList)
        rvRegulatoryInfo?.visibility = if (model.regulatoryInfoList.isEmpty()) View.GONE else View.VISIBLE

        val qrUrl = model.permitRedirectUrl
        // Both are needed: with showRegulatory true but a null or empty URL, the QR row stays
        // hidden.
        if (model.showRegulatory && !qrUrl.isNullOrEmpty()) {
            tvQrCode?.visibility = View.VISIBLE
            tvQrCode?.setOnClickListener { listener?.onQrCodeClick(qrUrl) }
        } else {
            tvQrCode?.visibility = View.GONE
            // Clearing the listener keeps a reused holder from opening the URL of a model it
            // showed before.
            tvQrCode?.setOnClickListener(null)
        }
    }
}

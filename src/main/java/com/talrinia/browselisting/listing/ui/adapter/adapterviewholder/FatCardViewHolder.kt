/*
 * Binds one property into the large result card and wires its taps. The shared ListingCardViews
 * helper fills the common fields first; this class then adds the off-plan badge, the click and
 * favourite handlers and the lead buttons row. Each tap goes to both the ListingAdapter listener
 * and the MultiViewListingAdapter listener, and either may be null. Handlers are replaced on every
 * bind, so a recycled card only reacts for the property it was last bound to.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.listing.RecentlyViewedHelper
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.BaseStringResourceFormatter
import com.bumptech.glide.request.RequestOptions

/**
 * The large listing card of the results (fat card): photo, price, details, badges, favourite and,
 * when enabled, the lead buttons (call, SMS, WhatsApp, email).
 */
open class FatCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Finds the common card views once per holder; bindData fills them again on every bind.
     */
    private val cardViews = ListingCardViews(view)
    /**
     * This is the same view that cardViews found, exposed as a field so the click callbacks
     * receive it.
     */
    var ivFavourite: ImageView? = cardViews.favourite
    /**
     * Lead buttons for this card; bindData gives them the property, the string formatter and the
     * click listener.
     */
    var leadButtonsView: LeadsButtonViewMain? = view.findViewById(R.id.leads_button_view)
    /**
     * The container around the lead buttons; its visibility, not the button view's, decides
     * whether the row is shown.
     */
    var llLeadsButtons: LinearLayout? = view.findViewById(R.id.ll_leads_buttons)
    /**
     * Badge shown only for off-plan listings for sale, for example OFF_PLAN with for_sale; an
     * off-plan rental hides it.
     */
    var tvOffPlan: TextView? = view.findViewById(R.id.tv_off_plan)
    var tvOffPlanResale: TextView? = view.findViewById(R.id.tv_off_plan_resale)

    /**
     * isLeadsCampaignShowing hides the lead buttons row even when a leadButtonClicks listener is
     * given.
     */
    open fun bindData(
        context: Context,
        propertyInfo: PropertyInfo,
        recentlyViewedHelper: RecentlyViewedHelper?,
        currencyUtils: CurrencyRepository,
        areaUtils: AreaRepository,
        searchFilter: PropertySearchQueryModel?,
        imageOptions: RequestOptions,
        listener: ListingAdapter.OnClickListener?,
        multiViewListener: MultiViewListingAdapter.OnClickListener?,
        hideVideo: Boolean,
        baseStringResourceFormatter: BaseStringResourceFormatter?,
        leadButtonClicks: LeadsButtonViewMain.LeadButtonClickEventsListener?,
        isLeadsCampaignShowing: Boolean = false
    ) {
        // Runs before anything else so that the off-plan, click and lead-button steps act on a
        // card whose common fields already match this property.
        cardViews.bind(context, propertyInfo, recentlyViewedHelper, currencyUtils, areaUtils, searchFilter, imageOptions)
        // Both conditions are needed: a matching completion status with any purpose other than
        // for_sale leaves the badge hidden.
        val isOffPlan = propertyInfo.completionStatus == CompletionStatusEnum.OFF_PLAN.value &&
            propertyInfo.purpose == PurposeEnum.for_sale.slug
        tvOffPlan?.visibility = if (isOffPlan) View.VISIBLE else View.GONE
        // The resale badge is hidden on every bind and nothing here shows it again.
        tvOffPlanResale?.visibility = View.GONE
        // The position is read when the tap happens, not at bind time, so a row that moved reports
        // its current position.
        itemView.setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                // The thumbnail is passed as the transition view when the card has one, otherwise
                // the whole card; -1 is passed unchanged to both listeners.
                listener?.onItemClick(adapterPosition, propertyInfo, ivFavourite, cardViews.thumbnail ?: itemView, -1)
                multiViewListener?.onItemClick(
                    adapterPosition, propertyInfo, cardViews.thumbnail ?: itemView,
                    ListingAdapterViewTypeEnum.VIEW_TYPE_FAT_CARD, itemView, -1
                )
            }
        }
        // Reads isFavourite at tap time and sends the opposite value as the requested new state,
        // e.g. false becomes a request to add.
        ivFavourite?.setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                // The ListingAdapter listener gets the property's externalID, while the multi-view
                // listener below gets the whole PropertyInfo.
                listener?.onFavoriteClick(propertyInfo.externalID, !propertyInfo.isFavourite, adapterPosition)
                multiViewListener?.onFavoriteClick(propertyInfo, !propertyInfo.isFavourite, adapterPosition)
            }
        }
        // A missing updatedAt is passed as an empty string so the badge handler always gets a
        // non-null value.
        cardViews.viewedBadge?.setOnClickListener(
            ViewedContactedBadgeClick(listener, propertyInfo, propertyInfo.updatedAt ?: "", this, multiViewListener)
        )
        // Runs on every bind, so a recycled card's lead buttons act for the new property and not
        // for the one shown before.
        leadButtonsView?.apply {
            setPropertyInfo(propertyInfo)
            setStringResourceFormatter(baseStringResourceFormatter)
            setLeadsViewListener(leadButtonClicks)
        }
        // Shown only when a click listener exists and no leads campaign is shown; with either
        // condition unmet the row is GONE.
        llLeadsButtons?.visibility = if (leadButtonClicks != null && !isLeadsCampaignShowing) View.VISIBLE else View.GONE
    }
}

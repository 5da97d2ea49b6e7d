/*
 * Renders a listing card for a property shown as inactive. It reuses the fat card's full binding
 * and then overrides parts of it. bindData delegates to FatCardViewHolder first, then removes tap
 * handling from the card and its lead buttons, recolours badge text and icons to one muted shade,
 * and wires the remove icon to the multi-view favourite callback. The inactive-properties header
 * is shown or hidden separately by the caller, through controlInactivePropertiesTextVisibility.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.talrinia.browselisting.R
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.listing.RecentlyViewedHelper
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.BaseStringResourceFormatter

import com.bumptech.glide.request.RequestOptions

class InactivePropertiesFatCardViewHolder(view: View) : FatCardViewHolder(view) {

    var ivRemoveProperty: ImageView =
        itemView.findViewById(R.id.iv_remove_property)
    var tvTruCheckBadge: TextView = itemView.findViewById(R.id.tvTruCheck)
    var tvCheckedBadge: TextView = itemView.findViewById(R.id.tvChecked)
    var tvHistoryBadge: TextView = itemView.findViewById(R.id.tvHistory)
    var ivCheckedBadge: ImageView = itemView.findViewById(R.id.iv_checked_icon)
    var ivTruCheckBadge: ImageView = itemView.findViewById(R.id.iv_trucheck_icon)
    var ivHistoryBadge: ImageView = itemView.findViewById(R.id.iv_history_icon)
    /**
     * Declared nullable and only touched through safe calls, so if the inflated row lacks this
     * view, toggling the header does nothing.
     */
    var clInactiveProperties: ConstraintLayout? =
        itemView.findViewById(R.id.cl_inactive_properties)

    override fun bindData(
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
        isLeadsCampaignShowing: Boolean
    ) {
        // Runs before the overrides below, so anything the parent binding sets on these views is
        // replaced rather than kept.
        super.bindData(
            context,
            propertyInfo,
            recentlyViewedHelper,
            currencyUtils,
            areaUtils,
            searchFilter,
            imageOptions,
            listener,
            multiViewListener,
            hideVideo,
            baseStringResourceFormatter,
            leadButtonClicks,
            isLeadsCampaignShowing
        )

        // Clears the card-level tap, the lead view's listener and the lead-buttons container
        // click, so taps on these do nothing for this row.
        itemView.setOnClickListener(null)
        leadButtonsView?.setLeadsViewListener(null)
        llLeadsButtons?.setOnClickListener(null)
        // Button colours change only when the property is flagged not active; otherwise the
        // colours left by the parent binding stay.
        if (!propertyInfo.isActiveProperty) {
            leadButtonsView?.updateButtonColors()
        }

        // Every badge label gets the same text_color_33 shade; the off-plan labels are nullable
        // views and are skipped when absent.
        tvTruCheckBadge.setTextColor(itemView.resources.getColor(R.color.text_color_33))
        tvOffPlan?.setTextColor(itemView.resources.getColor(R.color.text_color_33))
        tvCheckedBadge.setTextColor(itemView.resources.getColor(R.color.text_color_33))
        tvHistoryBadge.setTextColor(itemView.resources.getColor(R.color.text_color_33))
        tvOffPlanResale?.setTextColor(itemView.resources.getColor(R.color.text_color_33))

        // Each badge icon is reloaded from its resource and tinted, replacing whatever image the
        // parent binding set.
        setColorForBadgeImages(R.drawable.ic_checked_icon, ivCheckedBadge)
        setColorForBadgeImages(R.drawable.ic_history, ivHistoryBadge)
        setColorForBadgeImages(R.drawable.ic_trucheck_icon, ivTruCheckBadge)

        // adapterPosition is read when the icon is tapped, not at bind time, so it reflects the
        // row's position at that moment.
        ivRemoveProperty.setOnClickListener {
            multiViewListener?.onFavoriteClick(propertyInfo, false, adapterPosition)
        }
    }

    /**
     * Shows the header when showText is true; otherwise GONE removes it from layout so it takes no
     * space.
     */
    fun controlInactivePropertiesTextVisibility(showText: Boolean) {
        if (showText) {
            clInactiveProperties?.visibility = View.VISIBLE
        } else
            clInactiveProperties?.visibility = View.GONE
    }

    /**
     * SRC_ATOP paints the colour over the icon's opaque pixels and keeps its transparent areas; if
     * the resource yields no drawable, null is set and the image view is cleared.
     */
    private fun setColorForBadgeImages(id: Int, imageView: ImageView) {
        val drawable: Drawable? =
            ContextCompat.getDrawable(itemView.context, id)
        val colorCode: Int =
            ContextCompat.getColor(itemView.context, R.color.text_color_33)
        drawable?.setColorFilter(colorCode, PorterDuff.Mode.SRC_ATOP)
        imageView.setImageDrawable(drawable)
    }
}

/*
 * Binds the cards and section headers of a sticky-header grid of the user's ads, extending a
 * shared base adapter with extra badges, stats, auto-renew controls and a main action button. The
 * data is a list of sections, each a key mapped to its AdInfo items, and bindData reads each
 * item's status and myAdLoadingActionEnum to decide which views show. showHideStatsShimmer writes
 * that enum across every item and then redraws, so the loading state lives on the data objects
 * themselves. Taps are forwarded to an optional AdActionListener with the section and position or
 * the AdInfo, and the header of section 0 carries the total ad count.
 */
package com.ixrotor.main.modules.propertymanagement.ui.adapter

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import com.ixrotor.main.enums.ListingSource
import com.ixrotor.main.isAboutToExpire
import com.ixrotor.main.modules.propertymanagement.viewmodel.PropertyManagementViewModel as AdManagementViewModel
import com.ixrotor.main.modules.propertymanagement.ui.adapter.PropertyAdViewHolder as MyAdsViewHolder
import com.ixrotor.main.modules.propertymanagement.viewmodel.MyPropertiesViewModel
import com.ixrotor.main.utils.AppUtils
import com.talrinia.common.enums.MyAdLoadingActionEnum
import com.talrinia.common.helpers.PropertyStatusBaseHelper
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.ui.stickyheadergrid.StickyHeaderGridAdapter
import com.talrinia.common.util.DateUtils
import com.talrinia.common.util.StringUtils
import com.talrinia.locations.R
import com.talrinia.pm.interfaces.MyAdPropertyListItemClick
import com.talrinia.pm.ui.adapters.AdManagementBaseAdapter
import com.talrinia.pm.ui.adapters.MyAdsViewHolderBase
import com.lamudi.gamoraid.R as AppR
import java.util.ArrayList
import java.util.Locale

/**
 * The list is mutated in place by showHideStatsShimmer, so the caller and this adapter share the
 * same AdInfo objects.
 */
class AdManagementAdapter(
        viewModel: MyPropertiesViewModel,
        activity: Activity?,
        val propertyInfoList: ArrayList<Map.Entry<String, List<AdInfo>>>?,
        private val onPropertyListItemClickApp: AdActionListener?
) : AdManagementBaseAdapter(viewModel, activity, propertyInfoList, onPropertyListItemClickApp) {

    /**
     * Callbacks for card actions beyond the base click interface; actions keyed by section and
     * position let the host locate the item in propertyInfoList.
     */
    interface AdActionListener : MyAdPropertyListItemClick {
        fun onAdFeatureActionClick(isFeatured: Boolean, section: Int, position: Int)

        fun onAdMarkSoldRented(section: Int, position: Int)

        fun onAdRepublishListing(section: Int, position: Int)

        fun onLeadDropDownbClick(propertyInfo: AdInfo)

        fun onAutoRenewChanged(propertyInfo: AdInfo)

        fun onMoreActionsButtonClicked(section: Int, position: Int)

        fun showAutoRenewToolTipDialog(view: View)
    }

    /**
     * Sets the loading placeholder on the base adapter's image options before any card binds.
     */
    init {
        imageOptions.placeholder(R.drawable.img_loading_pics)
    }

    /**
     * Returns true for an active status or "Pending", both compared ignoring case; a null listing
     * gives a null status, which equals neither, so the result is false.
     */
    private fun isFeatureAllowedForThisProperty(propertyListing: AdInfo?): Boolean {
        return propertyListing?.status.equals(PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE,
                true) || propertyListing?.status.equals("Pending", true)
    }
    /**
     * Runs after the base binding, and every visibility below is set in both branches where
     * possible because holders are recycled between listings.
     */
    override fun bindData(section: Int, holder: StickyHeaderGridAdapter.ItemViewHolder, item: Int, position: Int) {
        super.bindData(section, holder, item, position)
        val propertyAdViewHolder = holder as MyAdsViewHolder
        // Source badges are only touched when the combo package resource flag is on; with a null
        // postedIn they keep whatever state the holder had.
        val isComboEnabled = propertyAdViewHolder.itemView.resources.getBoolean(AppR.bool.is_combo_package_enabled)
        if (isComboEnabled) {
            propertyAdViewHolder.propertyInfo.postedIn?.let { sources ->
                propertyAdViewHolder.ivOLX?.visibility = if (sources.contains(ListingSource.OLX.value)) View.VISIBLE else View.GONE
                propertyAdViewHolder.ivLam?.visibility = if (sources.contains(ListingSource.LAMUDI.value)) View.VISIBLE else View.GONE
                propertyAdViewHolder.ivMyp?.visibility = if (sources.contains(ListingSource.MYP.value)) View.VISIBLE else View.GONE

            }
        }
        // This check is case-sensitive, unlike the featured check below, so the dots menu hides
        // only on an exact match of the inactive constant.
        val isPropertyInactive = propertyAdViewHolder.propertyInfo.status.equals(PropertyStatusBaseHelper.PROPERTY_STATUS_INACTIVE)
        propertyAdViewHolder.setDotsMenuVisibility(!isPropertyInactive)
        // The tag is hidden first so a recycled holder does not keep a badge from a previously
        // featured listing.
        propertyAdViewHolder.tvStatusFeatured?.visibility = View.GONE
        if (!propertyAdViewHolder.propertyInfo.status.equals(PropertyStatusBaseHelper.PROPERTY_STATUS_INACTIVE, true) && getViewModel().propertyStatusHelper.isPropertyFeatured(propertyAdViewHolder.propertyInfo)) {
            propertyAdViewHolder.tvStatusFeatured?.visibility = View.VISIBLE
            // A "highlighted" feature gets its own tint, label and star icon; any other featured
            // type falls back to the holder's stored default look.
            if (getViewModel().propertyStatusHelper.isPropertyFeatured(propertyAdViewHolder.propertyInfo, "highlighted")) {
                propertyAdViewHolder.tvStatusFeatured?.backgroundTintList = ContextCompat.getColorStateList(context, AppR.color.highlight_tag_color)
                propertyAdViewHolder.tvStatusFeatured?.text = context.resources.getString(AppR.string.my_properties_lbl_highlighted)
                propertyAdViewHolder.tvStatusFeatured?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppR.drawable.ic_highlight_star, 0, 0, 0)
            } else {
                val icons = propertyAdViewHolder.defaultFeaturedIcons
                propertyAdViewHolder.tvStatusFeatured?.backgroundTintList = propertyAdViewHolder.defaultFeaturedTint
                propertyAdViewHolder.tvStatusFeatured?.text = propertyAdViewHolder.defaultFeaturedText
                // If the default icons are null, all four drawables become null and the tag shows
                // no icon.
                propertyAdViewHolder.tvStatusFeatured?.setCompoundDrawablesRelative(icons?.get(0), icons?.get(1), icons?.get(2), icons?.get(3))
            }
        }
        // FEATURED and HIGHLIGHT show the main-button spinner, while STATUS_UPDATE and
        // FEATURED_REMOVE show the other one; NONE or LOADING_LISTING_STATS shows neither.
        propertyAdViewHolder.progressBarActionMain?.visibility = if (propertyAdViewHolder.propertyInfo.myAdLoadingActionEnum == MyAdLoadingActionEnum.FEATURED || propertyAdViewHolder.propertyInfo.myAdLoadingActionEnum == MyAdLoadingActionEnum.HIGHLIGHT) View.VISIBLE else View.GONE
        propertyAdViewHolder.progressBarAction?.visibility = if (propertyAdViewHolder.propertyInfo.myAdLoadingActionEnum == MyAdLoadingActionEnum.STATUS_UPDATE || propertyAdViewHolder.propertyInfo.myAdLoadingActionEnum == MyAdLoadingActionEnum.FEATURED_REMOVE) View.VISIBLE else View.GONE
        val locale = Locale.ROOT
        propertyAdViewHolder.tvAdLeads?.let {
            // Leads and views come from the listing only when it is active (any case); every other
            // status displays "0".
            it.text = if (propertyAdViewHolder.propertyInfo.status.equals(PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE, true)) propertyAdViewHolder.propertyInfo?.getLeadsCount(false) else "0"
        }
        propertyAdViewHolder.tvAdViews?.let {
            it.text = if (propertyAdViewHolder.propertyInfo.status.equals(PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE, true)) propertyAdViewHolder.propertyInfo?.getViewsCount(false) else "0"
        }

        propertyAdViewHolder.viewStats?.visibility = if (propertyAdViewHolder.propertyInfo.status.equals(PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE, true)) View.VISIBLE else View.GONE
        // This shimmer is driven by LOADING_LISTING_STATS, which showHideStatsShimmer sets only on
        // active listings.
        propertyAdViewHolder.layoutStatsShimmer?.visibility = if (propertyAdViewHolder.propertyInfo.myAdLoadingActionEnum == MyAdLoadingActionEnum.LOADING_LISTING_STATS) View.VISIBLE else View.GONE
        propertyAdViewHolder.layoutLeads?.setOnClickListener {
            if (onPropertyListItemClickApp != null) {
                onPropertyListItemClickApp.onLeadDropDownbClick(propertyAdViewHolder.propertyInfo)
            }
        }
        val isAutoRenewEnable = propertyAdViewHolder.itemView.resources.getBoolean(AppR.bool.is_auto_renew_enabled)
        // Exact lowercase "active" is required here, so a differently cased active status takes
        // the else branch and hides auto-renew.
        if (propertyAdViewHolder.propertyInfo.status.equals("active")) {
            // The section also depends on the auto-renew resource flag, but the separator below is
            // hidden regardless of that flag.
            propertyAdViewHolder.lytAutoRenewSection?.visibility = if (isAutoRenewEnable) View.VISIBLE else View.GONE

            propertyAdViewHolder.swAutoRenew?.isChecked = (propertyAdViewHolder.propertyInfo.autoRenewal?.isEnabled
                    ?: false)
            // The expiry is parsed from an ISO-style UTC timestamp with milliseconds and shown as
            // a short month, day and year.
            propertyAdViewHolder.tvExpiry?.text = DateUtils.getFormattedDateStr(propertyAdViewHolder.propertyInfo.lamExpiryDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MMM dd, yyyy")
            // The label reads the switch state just set above, so it says "renews on" when
            // auto-renewal is enabled and "expiry" otherwise.
            propertyAdViewHolder.tvExpiryLabel?.setText(if (propertyAdViewHolder.swAutoRenew?.isChecked == true) AppR.string.str_renews_on else AppR.string.str_expiry)
            // The listener gets only the AdInfo, not the switch's new checked state; the host
            // decides what the toggle means.
            propertyAdViewHolder.swAutoRenew?.setOnClickListener {
                if (onPropertyListItemClickApp != null) {
                    onPropertyListItemClickApp.onAutoRenewChanged(propertyAdViewHolder.propertyInfo)
                }
            }
            propertyAdViewHolder.viewBottomSeparator?.visibility = View.GONE

        } else {
            propertyAdViewHolder.lytAutoRenewSection?.visibility = View.GONE
            propertyAdViewHolder.viewBottomSeparator?.visibility = View.VISIBLE

        }
        // The helper picks the button's text, colours and icon from the listing and the republish
        // flag; null means no main action for this listing.
        val mainCtaConfig = AppUtils.getMainCtaConfig(getViewModel().propertyStatusHelper, propertyAdViewHolder.propertyInfo, context.resources.getBoolean(AppR.bool.is_republish_enabled))
        // The edit action is disabled for pending or active listings that are about to expire
        if (mainCtaConfig?.textResId == AppR.string.lbl_my_ad_edit_listing && propertyAdViewHolder.propertyInfo.isAboutToExpire() && (propertyAdViewHolder.propertyInfo?.status == "Pending".lowercase(locale) || propertyAdViewHolder.propertyInfo?.status == PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE.lowercase(locale)))
            propertyAdViewHolder.mainActionView?.isEnabled = false
        else
            propertyAdViewHolder.mainActionView?.isEnabled = true
        // With no config the views become INVISIBLE rather than GONE, so the card keeps its layout
        // space.
        if (mainCtaConfig != null) {
            propertyAdViewHolder.mainActionView?.visibility = View.VISIBLE
            propertyAdViewHolder.tvMainAction?.visibility = View.VISIBLE
            propertyAdViewHolder.mainActionView?.background = ContextCompat.getDrawable(context, mainCtaConfig.bgResId)
            propertyAdViewHolder.tvMainAction?.setTextColor(context.resources.getColor(mainCtaConfig.textColorRes))
            propertyAdViewHolder.tvMainAction?.setText(context.resources.getString(mainCtaConfig.textResId))
            // A zero or negative drawable id clears the start icon so a recycled holder does not
            // keep the last listing's icon.
            if (mainCtaConfig.drawableStartRes > 0)
                propertyAdViewHolder.tvMainAction?.setCompoundDrawablesRelativeWithIntrinsicBounds(mainCtaConfig.drawableStartRes, 0, 0, 0)
            else
                propertyAdViewHolder.tvMainAction?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            propertyAdViewHolder.mainActionView?.visibility = View.INVISIBLE
            propertyAdViewHolder.tvMainAction?.visibility = View.INVISIBLE
        }
    }

    /**
     * Only the first section's header shows the total; the count is passed with a leading space
     * and the same number is styled bold and enlarged by 1.3.
     */
    override fun bindHeaderData(holder: AdManagementBaseAdapter.MyHeaderViewHolder?, section: Int, count: Int) {
        super.bindHeaderData(holder, section, count)
        if (section == 0) {
            StringUtils.setSpannableString(holder?.tvTotalCount, context.resources.getString(AppR.string.str_total_ad_count, " $count"), "$count", context.resources.getColor(AppR.color.text_color_54), true, null, 1.3f, false, null, null, R.font.empg_bold, R.font.empg_regular)
            holder?.tvTotalCount?.visibility = View.VISIBLE
        } else
            holder?.tvTotalCount?.visibility = View.GONE

    }

    /**
     * For example, with isShown true, a section holding one active and one sold ad marks the
     * active one LOADING_LISTING_STATS and the sold one NONE; with isShown false, every item is
     * reset to NONE, which also clears any other in-progress action.
     */
    fun showHideStatsShimmer(isShown: Boolean) {
        var sectionIndex = 0
        var itemIndex: Int
        if (propertyInfoList != null) {
            while (sectionIndex < propertyInfoList.size) {
                itemIndex = 0
                while (itemIndex < propertyInfoList[sectionIndex].value.size) {
                    val propertyListing = propertyInfoList[sectionIndex].value[itemIndex]
                    if (isShown && PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE.equals(propertyListing.status, true)) {
                        propertyListing.myAdLoadingActionEnum = MyAdLoadingActionEnum.LOADING_LISTING_STATS
                    } else
                        propertyListing.myAdLoadingActionEnum = MyAdLoadingActionEnum.NONE
                    itemIndex++
                }
                sectionIndex++
            }
            // A full refresh is needed because any item in any section may have changed state.
            notifyDataSetChanged()
        }

    }

    /**
     * Builds the app-specific holder that binding later casts to, passing this adapter and the
     * listener.
     */
    override fun getMyAdsViewHolder(listItem: View): MyAdsViewHolder {
        return MyAdsViewHolder(getViewModel(), listItem, onPropertyListItemClickApp, this)
    }

    /**
     * The cast throws if the view model passed to the constructor is not a
     * PropertyManagementViewModel.
     */
    override fun getViewModel(): AdManagementViewModel {
        return viewModel as AdManagementViewModel
    }

    /**
     * The cast assumes every item holder came from the factory above.
     */
    override fun getMyAdsViewHolder(viewHolder: StickyHeaderGridAdapter.ItemViewHolder): MyAdsViewHolderBase {
        return viewHolder as MyAdsViewHolder
    }

    /**
     * Rebinds header 0 only, which is where bindHeaderData draws the total count.
     */
    fun updateAdsCounter() {
        notifySectionHeaderChanged(0)
    }
}

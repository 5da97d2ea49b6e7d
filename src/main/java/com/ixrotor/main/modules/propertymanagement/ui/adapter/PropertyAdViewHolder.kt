/*
 * Binds the views of one ad row in a sectioned list and forwards the row's clicks to an
 * AdManagementAdapter.AdActionListener. The init block looks up every child view once and records
 * the featured badge's tint, text and drawables as they are right after lookup. Click handlers
 * turn adapterPosition into a section and an offset with getSectionPosition and getSectionOffSet,
 * which the listener receives. The more-actions button notifies the listener, then opens a
 * MyAdsActionBottomSheet whose callbacks forward to the same listener and dismiss the sheet.
 */
package com.ixrotor.main.modules.propertymanagement.ui.adapter

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrotor.main.modules.propertymanagement.viewmodel.PropertyManagementViewModel
import com.ixrotor.main.views.bottomsheets.MyAdsActionBottomSheet
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.pm.ui.adapters.AdManagementBaseAdapter
import com.talrinia.pm.ui.adapters.MyAdsViewHolderBase
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lamudi.gamoraid.R
import com.ixrotor.main.views.bottomsheets.MyAdsActionBottomSheet.AdActionListener

class PropertyAdViewHolder(
        viewModel: PropertyManagementViewModel?,
        itemView: View,
        onPropertyListItemClick: AdManagementAdapter.AdActionListener?,
        adManagementAdapter: AdManagementBaseAdapter
) : MyAdsViewHolderBase(viewModel, itemView, onPropertyListItemClick, adManagementAdapter) {

    /**
     * Holds the same listener that goes to the base class, so the click handlers here can call it
     * and getOnPropertyListItemClick can expose it.
     */
    private val onPropertyListItemClick: AdManagementAdapter.AdActionListener?
    val tvMainAction: TextView?
    val mainActionView: View?
    val tvStatusFeatured: TextView?
    val defaultFeaturedTint: ColorStateList?
    val defaultFeaturedText: CharSequence?
    val defaultFeaturedIcons: Array<Drawable>?
    val progressBarAction: ProgressBar?
    val progressBarActionMain: ProgressBar?
    val ivOLX: ImageView?
    val ivLam: ImageView?
    val ivMyp: ImageView?
    var viewStats: LinearLayout? = null
    /**
     * The remaining views are vars assigned in init, and each stays null when the inflated layout
     * has no matching id.
     */
    var constraintLaytout: ConstraintLayout? = null
    var tvAdLeads: TextView? = null
    var tvAdViews: TextView? = null
    var layoutStatsShimmer: View? = null
    var layoutLeads: View? = null

    var ivAutoRenewalToolTip: View? = null
    var swAutoRenew: SwitchMaterial? = null
    var tvExpiry: TextView? = null
    var tvExpiryLabel: TextView? = null
    var lytAutoRenewSection: View? = null
    var viewBottomSeparator: View? = null

    fun getOnPropertyListItemClick() = onPropertyListItemClick

    init {
        // The constructor parameter has the same name as the property, so the explicit this is
        // needed to store it.
        this.onPropertyListItemClick = onPropertyListItemClick
        tvMainAction = itemView?.findViewById(R.id.tv_main_action)
        mainActionView = itemView?.findViewById(R.id.main_action_bg)
        tvStatusFeatured = itemView?.findViewById(R.id.tv_status_featured)
        defaultFeaturedTint = tvStatusFeatured?.backgroundTintList
        defaultFeaturedText = tvStatusFeatured?.text
        // compoundDrawablesRelative gives four slots in start, top, end, bottom order.
        defaultFeaturedIcons = tvStatusFeatured?.compoundDrawablesRelative
        progressBarAction = itemView?.findViewById(R.id.progress_bar_action)
        progressBarActionMain = itemView?.findViewById(R.id.progress_bar_main_action)
        ivOLX = itemView?.findViewById(R.id.icon_olx)
        ivLam = itemView?.findViewById(R.id.icon_lamudi)
        ivMyp = itemView?.findViewById(R.id.icon_myp)

        viewStats = itemView?.findViewById(R.id.view_stats)
        constraintLaytout = itemView?.findViewById(R.id.constraintLaytout)
        tvAdLeads = itemView?.findViewById(R.id.tvStatsLeads)
        tvAdViews = itemView?.findViewById(R.id.tvStatsView)
        layoutStatsShimmer = itemView?.findViewById(R.id.layout_stats_shimmer)
        layoutLeads = itemView?.findViewById(R.id.layout_leads)

        ivAutoRenewalToolTip = itemView?.findViewById(R.id.ivAutoRenewalToolTip)
        swAutoRenew = itemView?.findViewById(R.id.swAutoRenew)
        tvExpiry = itemView?.findViewById(R.id.tvExpiry)
        tvExpiryLabel = itemView?.findViewById(R.id.tvExpiryLabel)
        lytAutoRenewSection = itemView?.findViewById(R.id.lytAutoRenewSection)
        viewBottomSeparator = itemView?.findViewById(R.id.viewBottomSeprator)


        // The main action's label decides whether it edits, republishes or features the ad
        mainActionView?.setOnClickListener {
            // The flat adapterPosition is split into a section index and an offset within that
            // section, and the listener receives both.
            val sectionPosition = getSectionPosition(adapterPosition)
            val sectionOffSet = getSectionOffSet(sectionPosition, adapterPosition)

            // The label is compared with the localized string resources, ignoring case. A missing
            // view, missing text or missing context makes the comparison null, and == true then
            // counts it as no match.
            if (tvMainAction?.text?.toString()?.equals(itemView.context?.resources?.getString(R.string.lbl_my_ad_edit_listing), ignoreCase = true) == true) {
                onPropertyListItemClick?.onPropertyEditClick(
                        sectionPosition,
                        sectionOffSet
                )
            } else if (tvMainAction?.text?.toString()?.equals(itemView.context?.resources?.getString(R.string.lbl_my_ad_republish_listing), ignoreCase = true) == true) {
                onPropertyListItemClick?.onAdRepublishListing(sectionPosition, sectionOffSet)
            } else
                onPropertyListItemClick?.onAdFeatureActionClick(true, sectionPosition, sectionOffSet)
        }

        ivAutoRenewalToolTip?.setOnClickListener {
            // The tapped tooltip icon view is handed to the listener.
            onPropertyListItemClick?.showAutoRenewToolTipDialog(it)
        }

    }

    /**
     * The listener is notified before the sheet is built, so it receives the call even when view
     * or its context is null and no sheet appears.
     */
    override fun onMoreActionButtonClicked(view: View?, section: Int, position: Int) {
        onPropertyListItemClick?.onMoreActionsButtonClicked(section, position)
        val dialog = view?.context?.let { context ->
            MyAdsActionBottomSheet(context, propertyInfo, position, object : AdActionListener {
                override fun onAdEdit(
                        bottomSheet: MyAdsActionBottomSheet,
                        propertyInfo: AdInfo,
                        position: Int
                ) {
                    onPropertyListItemClick?.onPropertyEditClick(
                            section,
                            position
                    )
                    bottomSheet.dismiss()
                }

                override fun onAdDelete(
                        bottomSheet: MyAdsActionBottomSheet,
                        propertyInfo: AdInfo,
                        position: Int
                ) {
                    onPropertyListItemClick?.onPropertyDeleteClick(
                            section,
                            position
                    )
                    bottomSheet.dismiss()
                }

                override fun onAdFeatureStatusChange(
                        bottomSheet: MyAdsActionBottomSheet,
                        featured: Boolean,
                        propertyInfo: AdInfo,
                        position: Int
                ) {
                    // Here the featured flag comes from the sheet, so unlike the main action this
                    // path can pass false.
                    onPropertyListItemClick?.onAdFeatureActionClick(
                            featured,
                            section,
                            position
                    )

                    bottomSheet.dismiss()
                }

                override fun onAdMarkSoldRented(
                        bottomSheet: MyAdsActionBottomSheet,
                        propertyInfo: AdInfo,
                        position: Int
                ) {
                    onPropertyListItemClick?.onAdMarkSoldRented(
                            section,
                            position
                    )

                    bottomSheet.dismiss()
                }
            })
        }
        // Does nothing when no context was available to build the sheet.
        dialog?.show()
    }
}

/*
 * Binds the rows of a sticky-header grid of the user's property ads, on top of
 * AdManagementBaseAdapter. bindData runs the base binding first and then shows either stats or a
 * publish panel, depending on the ad's status. The publish panel reads the view model's
 * quotaReceived and availableQuota flags at bind time. Rows are inflated from the Revision2 layout
 * and wrapped in MyAdsViewHolderRevision2 holders, with long clicks routed back through this
 * adapter. bindData casts each holder to that type, so the holders must come from
 * getMyAdsViewHolder.
 */
package com.talrinia.pm.extended.ui.adapters

import android.app.Activity
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import app.ids.resources.ColorIds
import app.ids.resources.ColorRes
import app.ids.resources.DrawableIds
import app.ids.resources.LayoutIds
import com.talrinia.common.enums.ApiStatusEnum
import com.talrinia.common.enums.MyAdLoadingActionEnum
import com.talrinia.common.helpers.PropertyStatusBaseHelper
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.ui.stickyheadergrid.StickyHeaderGridAdapter
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.StringUtils
import com.talrinia.pm.extended.viewmodels.AdManagementViewmodelRevision2
import com.talrinia.pm.interfaces.MyAdPropertyListItemClick
import com.talrinia.pm.ui.adapters.AdManagementBaseAdapter
import com.talrinia.pm.ui.adapters.MyAdsViewHolderBase
import com.talrinia.pm.viewmodel.AdManagementViewModelBase
import java.util.ArrayList

open class AdManagementAdapterRevision2(
    viewModel: AdManagementViewModelBase,
    activity: Activity?,
    list: ArrayList<MutableMap.MutableEntry<String, MutableList<AdInfo>>>?,
    private val onPropertyListItemClickApp: MyAdPropertyListItemClick?
) : AdManagementBaseAdapter(viewModel, activity, list, onPropertyListItemClickApp) {

    /**
     * Narrows the inherited view model by an unchecked cast, which throws ClassCastException if
     * the adapter was built with any other AdManagementViewModelBase subclass.
     */
    override fun getViewModel(): AdManagementViewmodelRevision2 {
        return viewModel as AdManagementViewmodelRevision2
    }

    /**
     * Picks the ad's own area unit when it resolves and differs from the user's unit; otherwise it
     * uses the user's unit. The value is converted to the repository's default selected unit at 2
     * decimals and gets a thousands delimiter and a unit label. Empty, null or "0" results yield
     * "".
     */
    override fun bindArea(myAdsViewHolder: MyAdsViewHolderBase): String {
        val defaultSelectedAreaUnit =
            areaRepository.getAreaUnitByTitle(myAdsViewHolder.propertyInfo.userAreaUnit)
        var propertyAreaUnit: AreaUnitInfo? = null
        try {
            // areaUnit may hold a numeric id or a title. For example, "3" is looked up with
            // getAreaUnitById(3), while "Marla" makes toInt throw and is looked up by title in the
            // catch block.
            val areaType = myAdsViewHolder.propertyInfo.areaUnit
            if (areaType != null) {
                propertyAreaUnit = areaRepository?.getAreaUnitById(areaType.toInt())
            }
        } catch (e: NumberFormatException) {
            propertyAreaUnit = areaRepository?.getAreaUnitByTitle(myAdsViewHolder.propertyInfo.areaUnit)
        }
        val area: String? = ConversionUtils.getConvertedArea(
            if (propertyAreaUnit != null && propertyAreaUnit.id != defaultSelectedAreaUnit.id) propertyAreaUnit
            else defaultSelectedAreaUnit,
            areaRepository.getDefaultSelectedAreaUnit(),
            myAdsViewHolder.propertyInfo.area,
            2
        )
        area?.let{
            // Only the exact string "0" counts as zero here; any other formatting of zero is
            // returned as is.
            if(it.isNullOrEmpty() || it == "0") return ""

            // The unit suffix is the repository's areaUnit, not the unit chosen above for the
            // conversion.
            return StringUtils.getDelimeterString(it) + " " + areaRepository.areaUnit
        }
        return ""
    }

    override fun bindData(section: Int, headerViewHolder: StickyHeaderGridAdapter.ItemViewHolder?, item: Int, row: Int) {
        // The placeholder is set before super.bindData so it is already in place during the base
        // binding.
        imageOptions?.placeholder(DrawableIds.adImage)
        super.bindData(section, headerViewHolder, item, row)
        // This cast throws if the holder was not created by getMyAdsViewHolder.
        val myPropertyHolder = headerViewHolder as MyAdsViewHolderRevision2

        // There are three exclusive cases. Approved ads show lead and view counts, publishable ads
        // show the quota and publish panel, and any other status hides both panels.
        if (viewModel.propertyStatusHelper.isPropertyApproved(
                myPropertyHolder.propertyInfo.status,myPropertyHolder.propertyInfo.reviewListing
                )
        ) {
            myPropertyHolder.publishView?.visibility = View.GONE
                myPropertyHolder.shimmerPublishView?.visibility = View.GONE
            val propertyInfo = myPropertyHolder.propertyInfo
            myPropertyHolder.tvAdLeads?.setText(propertyInfo?.getLeadsCount(false));
            myPropertyHolder.tvAdViews?.setText(propertyInfo?.getImpressionsCount(false));
            // The stats block is shown only when the remote config flag is true; a missing view
            // model or config counts as false.
            val isStatsEnabled =
                viewModel?.firebaseRemoteConfig()?.getBoolean("stats_on_my_properties") == true
            myPropertyHolder?.viewStats?.visibility =
                if (isStatsEnabled) View.VISIBLE else View.GONE
        } else if (viewModel.propertyStatusHelper.isPropertyPublishable((myPropertyHolder.propertyInfo).status)) {
            // INVISIBLE keeps the panel's space in the layout while quota is still loading, so the
            // row does not change height once the quota arrives.
            myPropertyHolder.publishView?.visibility = View.INVISIBLE
            if (viewModel.quotaReceived) {
                myPropertyHolder.publishView?.visibility = View.VISIBLE
                myPropertyHolder.shimmerPublishView?.visibility = View.GONE
                myPropertyHolder.tvQuotaValue?.text = (StringUtils.formatDoubleToTwoDecimalPlace(
                    viewModel.availableQuota.toDouble())
                        )
                // A quota below 1 shows the no-quota action. For example, 0.5 gives that text,
                // while 1.0 gives the status-based publish label.
                if (viewModel.availableQuota.toFloat() < 1) {
                    myPropertyHolder.tvAction?.text = (context?.getString(ColorIds.noQuotaAction))
                } else {
                    myPropertyHolder.tvAction?.text = (context?.getString(getPublishButtonText(
                        myPropertyHolder.propertyInfo.status)
                    ))
                }

            } else {
                // show a loader in quota..
                myPropertyHolder.shimmerPublishView?.visibility = View.VISIBLE
            }

            myPropertyHolder?.viewStats?.visibility = View.GONE
            // The default hook returns GONE, so subclasses decide whether the menu appears.
            myPropertyHolder?.dotsMenu?.visibility =
                getDotsMenuVisibilityIfPropertyIsActiveOnZameen()
        } else {
            myPropertyHolder?.viewStats?.visibility = View.GONE
            myPropertyHolder.publishView?.visibility = View.GONE
            myPropertyHolder.shimmerPublishView?.visibility = View.GONE
        }

        // The status badge background depends on status, visibility, review listing and review
        // status together.
        myPropertyHolder.statusTv?.setBackground(
            viewModel.propertyStatusHelper.getPropertyStatusBackground(
                context,
                myPropertyHolder.propertyInfo.status,
                myPropertyHolder.propertyInfo.adVisibility,
                myPropertyHolder.propertyInfo.reviewListing,
                myPropertyHolder.propertyInfo.reviewStatus
            )
        )

        // The spinner shows while an API call is started, publishing or uploading, or while a
        // delete is pending; it is hidden in every other state.
        myPropertyHolder.progressUpload?.visibility =
            if (myPropertyHolder.propertyInfo.apiStatus === ApiStatusEnum.STARTED ||
                myPropertyHolder.propertyInfo.getMyAdLoadingActionEnum() === MyAdLoadingActionEnum.DELETE ||
                myPropertyHolder.propertyInfo.apiStatus === ApiStatusEnum.PUBLISHING ||
                myPropertyHolder.propertyInfo.apiStatus === ApiStatusEnum.UPLOADING)
            View.VISIBLE
            else
            View.GONE

        myPropertyHolder.ivDeleteStatus?.visibility = View.GONE
        // The address title is localised using the language read from the preference handler.
        myPropertyHolder.addressTv?.text = myPropertyHolder.propertyInfo
            .getLocation()
            .getTitleWithCity(Configuration.getLanguageEnum(preferenceHandler).value)

        setEditIvVisibility(myPropertyHolder)
    }



    /**
     * The package label is hidden when the text view exists but the ad has no package. When a
     * package exists, the label is shown only if the numeric package is greater than 0.
     */
    override fun bindPropertyPackage(myPropertyHolder: MyAdsViewHolderBase) {
        if (myPropertyHolder.txtPropertyPackage != null) {
                if (myPropertyHolder.propertyInfo.propertyPackage != null) {
                    myPropertyHolder.txtPropertyPackage?.setText(
                        myPropertyHolder.propertyInfo.getPropertyPackage()
                    )
                myPropertyHolder.txtPropertyPackage?.visibility = if ((myPropertyHolder.propertyInfo.`package` > 0)) View.VISIBLE else View.GONE
                } else {
                    myPropertyHolder.txtPropertyPackage?.visibility = View.GONE
            }
        }
    }

    override fun bindRejectionReason(
        myPropertyHolder: MyAdsViewHolderBase?,
        section: Int,
        item: Int
    ) {
        val propertyInfo = myPropertyHolder?.propertyInfo

        // Only published ads get the rejection styling and action buttons; unpublished ads skip
        // the base binding entirely.
        if (myPropertyHolder == null || propertyInfo == null ||
            !propertyInfo.isPropertyPublished(viewModel.propertyStatusHelper)
        ) {
            return
        }

        super.bindRejectionReason(myPropertyHolder, section, item)

        myPropertyHolder.containerStatusView?.setBackgroundColor(viewModel.propertyStatusHelper
            .getPropertyStatusBackgroundColor(
                context,
                propertyInfo.status,
                propertyInfo.reviewListing,
                propertyInfo.rejectionReason,
                propertyInfo.reviewStatus
            )
        )

        // The status icon tint follows the same status inputs as the badge background, and is
        // applied only when the layout has the icon.
        if (myPropertyHolder.imgStatus != null) ImageViewCompat.setImageTintList(
            myPropertyHolder.imgStatus, ColorStateList.valueOf(
            viewModel.propertyStatusHelper
                .getPropertyStatusColor(
                    context,
                    propertyInfo.status,
                    propertyInfo.adVisibility,
                    propertyInfo.reviewListing,
                    propertyInfo.reviewStatus
                )
        ))

        myPropertyHolder.txtRejectionReason?.setTextColor(
            ContextCompat.getColor(context, ColorRes.rejectionReasonText))

        setupActionButtons(myPropertyHolder, propertyInfo, section, item)
    }

    /**
     * attachToRoot is false because the grid attaches the row itself.
     */
    override fun getAdManagementRow(parent: ViewGroup): MyAdsViewHolderBase {
        return  getMyAdsViewHolder(LayoutInflater.from(parent.context)
            .inflate(LayoutIds.itemAdManagementRevision2, parent, false))
    }

    /**
     * setSelection runs after the base binding so that it sees the item just bound.
     */
    override fun onBindItemViewHolder(headerViewHolder: StickyHeaderGridAdapter.ItemViewHolder?, section: Int, position: Int) {
        super.onBindItemViewHolder(headerViewHolder, section, position)
        if(headerViewHolder is MyAdsViewHolderRevision2){
            headerViewHolder.setSelection()
        }
    }

    /**
     * The edit marker follows isPropertyEdited for the ad's status and review listing; it is shown
     * or hidden on every bind so recycled rows do not keep a stale state.
     */
    open fun setEditIvVisibility(myAdHolder: MyAdsViewHolderRevision2) {
        if (getViewModel().propertyStatusHelper.isPropertyEdited(
                myAdHolder.propertyInfo.status, myAdHolder.propertyInfo.reviewListing)) {
            myAdHolder.editIv?.visibility = View.VISIBLE
        } else {
            myAdHolder.editIv?.visibility = View.GONE
        }
    }

    /**
     * Only the edit button is configured here. Its listener is replaced on each bind, so a
     * recycled row reports the current section and item.
     */
    override fun setupActionButtons(
        myPropertyHolder: MyAdsViewHolderBase,
        propertyInfo: AdInfo,
        section: Int,
        item: Int
    ) {
        if (myPropertyHolder.btnEdit != null) {
            myPropertyHolder.btnEdit.text = (context.getString(ColorIds.edit))
            myPropertyHolder.btnEdit.setOnClickListener { view: View? ->
                onPropertyListItemClick.onPropertyEditClick(
                    section,
                    item
                )
            }
        }
    }

    override fun getMyAdsViewHolder(listItem: View): MyAdsViewHolderRevision2 {
        // Long clicks from the holder go through onItemLongClickListener with the section and item
        // the holder reports.
        return MyAdsViewHolderRevision2(viewModel, listItem, onPropertyListItemClickApp,this) { section, item ->
            onItemLongClickListener(section, item)
        }
    }

    open fun getDotsMenuVisibilityIfPropertyIsActiveOnZameen() = View.GONE

    /**
     * This does nothing when no click listener was supplied.
     */
    fun onItemLongClickListener(section: Int, item: Int) {
        onPropertyListItemClickApp?.onPropertyLongClick(section, item)
    }

    /**
     * The comparison ignores case. Deleted and expired both map to publishAgain, downgraded has
     * its own label, and every other status gets publish; for example, "EXPIRED" gives
     * publishAgain.
     */
    private fun getPublishButtonText(status: String) =
        if (status.lowercase()== PropertyStatusBaseHelper.PROPERTY_STATUS_DELETED.lowercase())
         ColorIds.publishAgain
        else if(status.lowercase() == PropertyStatusBaseHelper.PROPERTY_STATUS_DOWNGRADED.lowercase())
            ColorIds.publishDowngraded
        else if(status.lowercase() == PropertyStatusBaseHelper.PROPERTY_STATUS_EXPIRED.lowercase())
            ColorIds.publishAgain
        else
           ColorIds.publish


}

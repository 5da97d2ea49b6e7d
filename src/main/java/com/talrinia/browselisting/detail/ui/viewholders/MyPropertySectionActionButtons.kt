/*
 * Binds the owner's action row on a property detail screen. bind() first shows or hides each
 * action button and the status reason according to the view model's property status, then wires
 * the buttons to a click listener supplied by the host. Visibility is worked out again on every
 * bind, and click handlers are reassigned each time, replacing the earlier ones. Status tests go
 * through the view model's propertyStatusBaseHelper, while the reason text and colours come from
 * getPropertyStatusHelper(). The view model and listener are fixed at construction.
 */
package com.talrinia.browselisting.detail.ui.viewholders

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.common.helpers.PropertyStatusBaseHelper
import com.talrinia.common.model.PropertyInfo

/**
 * Keeps the view model and listener for its whole life. Every view below is looked up once at
 * construction and reused on each bind.
 */
class MyPropertySectionActionButtons( val view: View, val viewModel: DetailActivityViewModelBase, val listener: MyPropertySectionActionButtonClickListener) : PropertyDetailViewHolderBase(view) {

    private val llActions: LinearLayout = view.findViewById(R.id.ll_actions)
    private val llActions3: LinearLayout = view.findViewById(R.id.ll_actions3)
    private val llActivate: LinearLayout = view.findViewById(R.id.ll_activate)
    private val llDelete: LinearLayout = view.findViewById(R.id.ll_actions2)
    private val llDeactivate: LinearLayout = view.findViewById(R.id.ll_deactivate)
    private val llActionShare: LinearLayout = view.findViewById(R.id.ll_actionShare)
    private val llEdit: LinearLayout = view.findViewById(R.id.ll_edit)
    private val tvRejectionReason : TextView = view.findViewById(R.id.txt_status_reason)
    private val ivStatus: AppCompatImageView = view.findViewById(R.id.iv_status)


    val context: Context = view.context


    fun bind() {
        // Passes the view model's current property, so inside this call the parameter and
        // viewModel.propertyInfo refer to the same object.
        setActionButtonsVisibility(viewModel.propertyInfo)
        setListeners()
    }

    private fun setActionButtonsVisibility(propertyInfo: PropertyInfo?) {
        // A null property makes every `== true` test false, so each choice falls to its second
        // branch: llActions, delete and llActions3 are visible, and activate, deactivate and share
        // are hidden.
        llActions.visibility =
            if (viewModel.propertyInfo?.isPropertyApprovedAndSharable(viewModel.propertyStatusBaseHelper) == true) View.GONE else View.VISIBLE
        llActions3.visibility =
            if (propertyInfo?.isPropertyApprovedAndSharable(viewModel.propertyStatusBaseHelper) == true) View.GONE else View.VISIBLE

        llActivate.visibility =
            if (viewModel.propertyInfo?.isPropertyInactive(viewModel.propertyStatusBaseHelper) == true) View.VISIBLE else View.GONE
        // Delete and deactivate use the same approval test with opposite results, so exactly one
        // of the two is shown; share follows deactivate.
        llDelete.visibility =
            if (viewModel.propertyInfo?.isPropertyApproved(viewModel.propertyStatusBaseHelper) == true) View.GONE else View.VISIBLE
        llDeactivate.visibility =
            if (viewModel.propertyInfo?.isPropertyApproved(viewModel.propertyStatusBaseHelper) == true) View.VISIBLE else View.GONE
        llActionShare.visibility =
            if (viewModel.propertyInfo?.isPropertyApproved(viewModel.propertyStatusBaseHelper) == true) View.VISIBLE else View.GONE
        llActions3.visibility =
            if (viewModel.propertyInfo?.isPropertyApprovedAndSharable(viewModel.propertyStatusBaseHelper) == true) View.GONE else View.VISIBLE

            // The status reason is hidden for drafts.
            if (propertyInfo?.status.equals(PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE) || !propertyInfo?.status.equals(
                    PropertyStatusBaseHelper.PROPERTY_STATUS_DRAFT
                ) || propertyInfo?.status.equals(PropertyStatusBaseHelper.PROPERTY_STATUS_EXPIRED)
            ) {
                // This branch runs for any status other than draft, including a null status or a
                // missing property, because Kotlin's nullable equals treats null as unequal to the
                // draft constant. The active and expired tests add no further cases.
                val rejectionReason = viewModel.getPropertyStatusHelper().getRejectionReason(
                    context,
                    propertyInfo?.rejectionReason,
                    propertyInfo?.status,
                    0,
                    propertyInfo?.deletionReason,
                    propertyInfo?.reviewStatus
                )
                // The text and the icon depend on the same reason. The icon's check repeats the
                // helper call with identical arguments, and TextUtils.isEmpty, like this test,
                // treats both null and empty as absent.
                tvRejectionReason.visibility =
                    if (rejectionReason != null && rejectionReason.length > 0) View.VISIBLE else View.GONE
                ivStatus.visibility = if (!TextUtils.isEmpty(
                        viewModel.getPropertyStatusHelper().getRejectionReason(
                            context,
                            propertyInfo?.rejectionReason,
                            propertyInfo?.status,
                            0,
                            propertyInfo?.deletionReason,
                            propertyInfo?.reviewStatus
                        )
                    )
                ) View.VISIBLE else View.GONE
                // The text is set even when the view is hidden; a null reason leaves the TextView
                // blank.
                tvRejectionReason.text = rejectionReason
                // The fourth argument is 1 only when both rejectionReason and deletionReason are
                // non-empty; for example, a rejection of "x" with an empty deletion gives 0. The
                // same colour call is repeated below for the icon tint, so text and icon match.
                tvRejectionReason.setTextColor(
                    viewModel.getPropertyStatusHelper().getPropertyRejectionReasonColor(
                        context,
                        propertyInfo?.status,
                        0,
                        if (!TextUtils.isEmpty(propertyInfo?.rejectionReason) && !TextUtils.isEmpty(
                                propertyInfo?.deletionReason
                            )
                        ) 1 else 0,
                        propertyInfo?.reviewStatus
                    )
                )
                ImageViewCompat.setImageTintList(
                    ivStatus,
                    ColorStateList.valueOf(
                        viewModel.getPropertyStatusHelper().getPropertyRejectionReasonColor(
                            context,
                            propertyInfo?.status,
                            0,
                            if (!TextUtils.isEmpty(propertyInfo?.rejectionReason) && !TextUtils.isEmpty(
                                    propertyInfo?.deletionReason
                                )
                            ) 1 else 0,
                            propertyInfo?.reviewStatus
                        )
                    )
                )
            }else{
                // For drafts both the reason text and the icon are hidden, and any text left from
                // an earlier bind stays unchanged.
                tvRejectionReason.visibility = View.GONE
                ivStatus.visibility = View.GONE
            }

    }

    /**
     * Each button forwards to one listener method, and llActions3 and llActionShare both report a
     * share click.
     */
    private fun setListeners() {
        llEdit.setOnClickListener {
            listener.onEditItemClick()
        }

        llActions3.setOnClickListener {
            listener.onShareItemClick()
        }

        llActivate.setOnClickListener {
            listener.onActivateItemClick()
        }

        llDeactivate.setOnClickListener {
            listener.onDeActivateItemClick()
        }

        llDelete.setOnClickListener {
            listener.onDeleteItemClick()
        }

        llActionShare.setOnClickListener {
            listener.onShareItemClick()
        }
    }

    /**
     * Implemented by the host that owns the actions; this holder only forwards the clicks and
     * changes no state itself.
     */
    interface MyPropertySectionActionButtonClickListener {
        fun onEditItemClick()
        fun onActivateItemClick()
        fun onDeActivateItemClick()
        fun onDeleteItemClick()
        fun onShareItemClick()
    }
}

/*
 * A row in the list of the user's ads that adds three things on top of MyAdsViewHolderBase: a
 * publish button, a long-press selection mode and a bottom sheet of ad actions. A row position is
 * turned into a section index and an in-section offset, either through the adapter or through the
 * base class. Most actions pass that pair to a MyAdPropertyListItemClick listener. setSelection
 * installs the long-press callback, and while the adapter is in selection mode it swaps the
 * overflow menu for a selection icon. The publish click checks the view model's available quota to
 * choose between publishing and buying more.
 */
package com.talrinia.pm.extended.ui.adapters

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import app.ids.resources.DrawableIds
import app.ids.resources.ViewIds

import com.talrinia.common.model.ui.AdInfo
import com.talrinia.pm.interfaces.MyAdPropertyListItemClick
import com.talrinia.pm.interfaces.OnMyAdsClick
import com.talrinia.pm.ui.adapters.AdManagementBaseAdapter
import com.talrinia.pm.ui.adapters.MyAdsViewHolderBase
import com.talrinia.pm.ui.dialog.AdActionsBottomSheet
import com.talrinia.pm.viewmodel.AdManagementViewModelBase
import com.facebook.shimmer.ShimmerFrameLayout

open class MyAdsViewHolderRevision2(
    viewModel: AdManagementViewModelBase?,
    itemView: View,
    val onPropertyListItemClick: MyAdPropertyListItemClick?,
    adManagementAdapter: AdManagementBaseAdapter,
    private val onItemLongClickListener: (sectionIndex: Int, itemIndex: Int) -> Unit
) : MyAdsViewHolderBase(viewModel, itemView, onPropertyListItemClick, adManagementAdapter) {

    /**
     * Each view is looked up once, at construction, and is null when the inflated layout has no
     * view with that id.
     */
    var viewStats: LinearLayout? = itemView.findViewById(ViewIds.view_stats)
    var tvAdLeads: TextView? = itemView.findViewById(ViewIds.tv_ad_leads)
    var tvAdViews: TextView? = itemView.findViewById(ViewIds.tv_ad_views)
    var ivSelected: AppCompatImageView? = itemView.findViewById(ViewIds.iv_selected)

    var publishView: View? = itemView.findViewById(ViewIds.publish_view)
    var shimmerPublishView: ShimmerFrameLayout? = itemView.findViewById(ViewIds.shimmer_publish_view)
    /**
     * These three are searched inside publishView or publishButtonView, so each is null whenever
     * its parent is null.
     */
    var tvQuotaValue: AppCompatTextView? = publishView?.findViewById(ViewIds.tv_quota_value)
    var publishButtonView: LinearLayout? = publishView?.findViewById(ViewIds.publish_button_view)
    var tvAction: AppCompatTextView? = publishButtonView?.findViewById(ViewIds.tv_action)

    init {
        publishButtonView?.setOnClickListener {
            // adapterPosition is read at click time, not at bind time, so the pair matches the
            // row's current place after inserts or removals.
            val sectionPosition = adManagementAdapter.getSectionPosition(adapterPosition)
            val itemPosition = adManagementAdapter.getSectionOffset(
                sectionPosition,
                adapterPosition
            )
            // A negative offset is not treated as an ad row, so the click does nothing.
            if (itemPosition >= 0) {
                // Publishing needs at least one credit left, otherwise offer to buy more
                if ((getViewModel()?.availableQuota ?: 0f) >= 1) {
                    myAdPropertyListItemClick?.onPropertyPublishClick(sectionPosition, itemPosition)
                } else {
                    // With a null view model the quota counts as 0f. A quota of 0.5 or a missing
                    // model therefore both end up here.
                    myAdPropertyListItemClick?.onBuyNowCLick()
                }
            }
        }
    }

    override fun onMoreActionButtonClicked(view: View?, itemPosition: Int, sectionPosition: Int) {
        // The method's own position arguments are not used. The pair is recomputed from this
        // holder and captured by every sheet callback below, so all six actions target the row
        // whose menu was opened.
        val section = getSectionPosition()
        val position = getSectionOffset(section)
        // No sheet is shown when there is no view model.
        getViewModel()?.let { model ->
            AdActionsBottomSheet(
                itemView.context,
                propertyInfo,
                model,
                object : OnMyAdsClick {
                    // Each callback ignores its AdInfo argument and forwards only the captured
                    // section and position.
                    override fun onClick(info: AdInfo) {
                        onPropertyListItemClick?.onPropertyClick(section, position,itemView,thumbIv)
                    }

                    override fun onShare(info: AdInfo) {
                        onPropertyListItemClick?.onPropertyShareClick(
                            section,
                            position
                        )
                    }

                    override fun onEdit(info: AdInfo) {
                        onPropertyListItemClick?.onPropertyEditClick(
                            section,
                            position
                        )
                    }

                    override fun onHide(info: AdInfo) {
                        onPropertyListItemClick?.onPropertyShowHideClick(
                            section,
                            position
                        )
                    }

                    override fun onUpload(info: AdInfo) {
                        onPropertyListItemClick?.onPropertyUploadClick(
                            section,
                            position
                        )
                    }

                    override fun onDelete(info: AdInfo) {
                        onPropertyListItemClick?.onPropertyDeleteClick(
                            section,
                            position
                        )
                    }
                }).show()
        }
    }

    open fun setBtnEdit() {
        // Turns off click and focus for btnEdit while rows are being selected. The method is open,
        // so subclasses can replace this behaviour.
        btnEdit?.isClickable = false
        btnEdit?.isFocusable = false
    }

    override fun setSelection() {
        // The listener is set again on every call. Returning true consumes the long press, so no
        // ordinary click follows it.
        itemView.setOnLongClickListener {
            val sectionPosition = getSectionPosition()
            val itemPosition = getSectionOffset(sectionPosition)
            onItemLongClickListener.invoke(sectionPosition, itemPosition)
            return@setOnLongClickListener true
        }
        // Outside selection mode none of the views below are changed here.
        if (adManagementAdapter.isSelection) {
            if (propertyInfo.isSelected) {
                ivSelected?.setImageDrawable(itemView.context?.let { ContextCompat.getDrawable(it, DrawableIds.ic_selected) }) // Selected
            } else {
                ivSelected?.setImageDrawable(itemView.context?.let { ContextCompat.getDrawable(it,
                    DrawableIds.ic_unselected) }) // Not selected
            }
            dotsMenu?.visibility = View.GONE
            ivSelected?.visibility = View.VISIBLE
            setBtnEdit()
        }
    }
}

/*
 * Shows a property's building list in a nested vertical RecyclerView, with show-more and show-less
 * controls and a check icon. Clicks go to an optional DetailBuildingClickListener, which is the
 * only way to change what is shown. The caller must pass a new or changed BuildingsUIModel,
 * because bind does nothing while the model's isChanged flag is false.
 */
package com.talrinia.browselisting.detail.ui.viewholders

import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.model.PropertyBuildingDetailsData
import com.talrinia.browselisting.detail.ui.adapter.PropertyDetailBuildingAdapter
import com.talrinia.common.util.SafeClickListener

class PropertyDetailBuildingViewHolder(private val view: View, private val listener: DetailBuildingClickListener?) :
    PropertyDetailViewHolderBase(view) {

    private var rvBuildings: RecyclerView? = null
    private var buildingAdapter: PropertyDetailBuildingAdapter? = null

    private var rlShowLess: RelativeLayout? = null
    private var rlShowMore: RelativeLayout? = null
    private var ivDLDCheck: AppCompatImageView? = null

    init {
        rvBuildings = view.findViewById(R.id.rv_buildings)
        rlShowLess = view.findViewById(R.id.rl_show_less)
        rlShowMore = view.findViewById(R.id.rl_show_more)
        ivDLDCheck = view.findViewById(R.id.iv_dld_check)
    }

    fun bind(buildingUiModel: BuildingsUIModel) {
        buildingUiModel.apply {
            // Binding runs once per model instance. Clearing the flag means later rebinds of the
            // same model (for example on scroll) keep the current adapter instead of building it
            // again.
            if (isChanged) {
                isChanged = false

                // A fresh adapter is built from the model's list and expansion state each time, so
                // an expand or collapse only shows once a model with isChanged true is bound.
                buildingAdapter =
                    PropertyDetailBuildingAdapter(buildingUiModel.buildingDetailsList, true).apply {
                        isExpanded = buildingUiModel.isExpanded
                    }
                rvBuildings?.layoutManager =
                    LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
                rvBuildings?.adapter = buildingAdapter

                // Show-less needs both the resource flag and an expanded list. When the flag is
                // false it stays hidden even when expanded.
                rlShowLess?.visibility =
                    if (view.resources.getBoolean(R.bool.is_show_less_features) && isExpanded)
                        View.VISIBLE
                    else
                        View.GONE

                // Show-more appears only when collapsed and there are more than five buildings.
                // For example, six collapsed buildings show it, while five do not.
                rlShowMore?.visibility =
                    if (!isExpanded && buildingDetailsList.size > 5) View.VISIBLE
                    else View.GONE

                // The listener is nullable, so with no listener these clicks do nothing.
                rlShowLess?.setOnClickListener {
                    listener?.onShowLessBuildingsClick()
                }
                rlShowMore?.setOnClickListener {
                    listener?.onShowMoreBuildingsClick()
                }
                ivDLDCheck?.setOnClickListener(SafeClickListener {
                    listener?.onBuildingCheckedIconClick()
                })
            }
        }
    }

    data class BuildingsUIModel(
        var buildingDetailsList: ArrayList<PropertyBuildingDetailsData>,
        var isExpanded: Boolean
    ) {
        /**
         * Declared in the body, so it is left out of equals, hashCode and copy. A copy() always
         * starts with isChanged true and will rebind.
         */
        var isChanged = true
    }

    interface DetailBuildingClickListener {
        fun onShowLessBuildingsClick()

        fun onShowMoreBuildingsClick()

        fun onBuildingCheckedIconClick()
    }

}

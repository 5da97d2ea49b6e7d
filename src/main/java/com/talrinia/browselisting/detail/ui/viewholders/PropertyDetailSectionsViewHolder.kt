/*
 * Shows six tappable tool entries and, on each bind, decides which are visible from the given
 * PropertyInfo. Click listeners are set once in init and only forward to the listener, so bind
 * changes visibility alone. A null PropertyInfo hides every entry that depends on it. Only trends
 * & indices can then stay visible, because it follows a boolean resource, not the listing.
 */
package com.talrinia.browselisting.detail.ui.viewholders

import android.view.View
import com.talrinia.browselisting.R
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.PropertyInfo

/**
 * Entry points to the listing's tools: commute, floor plans, nearby places, map, mortgage
 * calculator and trends & indices. Floor plans and commute show only when the listing has them.
 */
class PropertyDetailSectionsViewHolder(
    view: View,
    private val listener: DetailSectionsClickListener?
) : PropertyDetailViewHolderBase(view) {

    interface DetailSectionsClickListener {
        fun onCommuteSectionClick()
        fun onFloorPlanSectionClick()
        fun onNearbySectionClick()
        fun onMapSectionClick()
        fun onMortgageSectionClick()
        fun onTrendsIndicesSectionClick()
    }

    private val layoutCommute: View? = view.findViewById(R.id.layout_commute_section)
    private val layoutFloorPlan: View? = view.findViewById(R.id.layout_floor_plan_section)
    private val layoutNearby: View? = view.findViewById(R.id.layout_location_nearby_section)
    private val layoutMaps: View? = view.findViewById(R.id.layout_maps_section)
    private val layoutMortgage: View? = view.findViewById(R.id.layout_mortgage_section)
    private val layoutTrendIndices: View? = view.findViewById(R.id.layout_trend_indices_section)

    init {
        layoutCommute?.setOnClickListener { listener?.onCommuteSectionClick() }
        layoutFloorPlan?.setOnClickListener { listener?.onFloorPlanSectionClick() }
        layoutNearby?.setOnClickListener { listener?.onNearbySectionClick() }
        layoutMaps?.setOnClickListener { listener?.onMapSectionClick() }
        layoutMortgage?.setOnClickListener { listener?.onMortgageSectionClick() }
        layoutTrendIndices?.setOnClickListener { listener?.onTrendsIndicesSectionClick() }
    }

    fun bind(propertyInfo: PropertyInfo?) {
        // A null info or a null or empty floor plan list hides this entry.
        layoutFloorPlan?.visibility = if (propertyInfo?.floorPlans.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Either contour above zero is enough: contourA 0 and contourB 3 shows commute, while both
        // at 0 or a null info hides it.
        layoutCommute?.visibility = if (propertyInfo != null && (propertyInfo.contourA > 0 || propertyInfo.contourB > 0)) View.VISIBLE else View.GONE
        // Map and nearby depend on the same geography check, so a listing without geography hides
        // both together.
        layoutMaps?.visibility = if (propertyInfo?.geography != null) View.VISIBLE else View.GONE
        layoutNearby?.visibility = if (propertyInfo?.geography != null) View.VISIBLE else View.GONE
        // The mortgage calculator is for listings on sale with a price.
        layoutMortgage?.visibility =
            if (propertyInfo?.purpose == PurposeEnum.for_sale.slug && (propertyInfo.price ?: 0.0) > 0) View.VISIBLE else View.GONE
        // The resource gives the same value for every listing in a given configuration.
        layoutTrendIndices?.visibility =
            if (itemView.resources.getBoolean(R.bool.is_required_trends_index)) View.VISIBLE else View.GONE
    }
}

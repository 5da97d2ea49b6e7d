/*
 * Binds a list of property amenities into a nested vertical list with show-more and show-less
 * rows. bind builds a new PropertyDetailAmenitiesAdapter from an AmenitiesUiModel, picks which
 * toggle row is visible and fills the show-more label with a count of hidden entries. The model's
 * isChanged flag gates all of this. bind clears it, so later binds of the same model leave the
 * views untouched until something sets it back to true. Toggle clicks only call the
 * DetailAmenitiesClickListener; the holder changes no state itself.
 */
package com.talrinia.browselisting.detail.ui.viewholders

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.enums.AmenityDrawableMapBase
import com.talrinia.browselisting.detail.ui.adapter.PropertyDetailAmenitiesAdapter
import com.talrinia.common.model.Amenities
import com.talrinia.common.util.StringUtils

import java.util.ArrayList

class PropertyDetailAmenitiesViewHolder(
    private val view: View,
    private val amenityDrawableMapBase: AmenityDrawableMapBase,
    private val listener: DetailAmenitiesClickListener?,
    private val collapsedItemCount: Int = defaultAmenitiesSize,
) : PropertyDetailViewHolderBase(view) {

    private var rvAmenities: RecyclerView? = view.findViewById(R.id.rv_amenities)
    private var rlShowLess: RelativeLayout? = view.findViewById(R.id.rl_show_less)
    private var rlShowMore: RelativeLayout? = view.findViewById(R.id.rl_show_more)
    private var tvShowMore: TextView? = view.findViewById(R.id.tv_show_more)

    private var amenitiesAdapter: PropertyDetailAmenitiesAdapter? = null

    companion object {
        /**
         * Used as collapsedItemCount when the caller passes none.
         */
        const val defaultAmenitiesSize = 3
    }

    fun bind(amenitiesUiModel: AmenitiesUiModel) {
        if (amenitiesUiModel.isChanged) { // Rebuild the adapter only when the model has changed
            amenitiesUiModel.isChanged = false

            amenitiesAdapter = PropertyDetailAmenitiesAdapter(
                amenitiesUiModel.amenities,
                amenityDrawableMapBase,
                listener,
                collapsedItemCount
            )

            // When the is_show_less_features resource is false, the list is shown in full whatever
            // the model says.
            amenitiesAdapter?.isExpanded = if (view.resources.getBoolean(R.bool.is_show_less_features)) {
                amenitiesUiModel.isExpanded
            } else {
                true
            }
            rvAmenities?.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
            rvAmenities?.adapter = amenitiesAdapter
            // Show less needs both the resource flag and an expanded model. Show more needs a
            // collapsed model with more than three entries in the outer list.
            rlShowLess?.visibility = if (view.resources.getBoolean(R.bool.is_show_less_features) && amenitiesUiModel.isExpanded) View.VISIBLE else View.GONE
            rlShowMore?.visibility =
                if (!amenitiesUiModel.isExpanded && amenitiesUiModel.amenities.size > 3) View.VISIBLE else View.GONE
            rlShowLess?.setOnClickListener { listener?.onShowLessAmenitiesClick() }
            rlShowMore?.setOnClickListener { listener?.onShowMoreAmenitiesClick() }

            // Counts single amenity entries across all groups. For example, groups of 4 and 2 give
            // 6, so the label shows 3.
            var amenitiesSize = 0
            amenitiesUiModel.amenities.forEach {
                amenitiesSize += it.amenity.size
            }
            // Number of amenities hidden beyond the first three
            tvShowMore?.text = String.format(
                view.context.getString(R.string.str_view_more_amenities),
                StringUtils.formatNumberInLocale(amenitiesSize - 3)
            )
        }
    }

    data class AmenitiesUiModel(
        var amenities: ArrayList<Amenities>,
        var isExpanded: Boolean
    ) {
        /**
         * Declared in the body, so it is left out of equals, hashCode and copy. A copied model
         * starts at true again.
         */
        var isChanged: Boolean = true
    }

    interface DetailAmenitiesClickListener {
        fun onShowMoreAmenitiesClick()
        fun onShowLessAmenitiesClick()
    }

}

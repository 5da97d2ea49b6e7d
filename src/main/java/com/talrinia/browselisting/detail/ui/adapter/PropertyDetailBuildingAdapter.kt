/*
 * Shows building facts as title/value rows, each title taken from a string resource and each value
 * from the data. When expandable is true and isExpanded is false, only the first five rows are
 * listed. Average rent and service charges rows show an info icon, and tapping it sends the
 * matching info text resource and page name to the adapter's listener. Truncation and text gravity
 * are set on every bind, so a recycled row takes on the settings of its new entry.
 */
package com.talrinia.browselisting.detail.ui.adapter

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.model.PropertyBuildingDetailsData
import com.talrinia.common.enums.analytics.PageNamesEnum
import kotlin.math.min

class PropertyDetailBuildingAdapter(
    private var buildingDetailsList: List<PropertyBuildingDetailsData>,
    val expandable: Boolean = false
) : RecyclerView.Adapter<PropertyDetailBuildingAdapter.BuildingItemViewHolder>() {

    /**
     * Read only by getItemCount, and it has an effect only when expandable is true.
     */
    var isExpanded: Boolean = false
    var listener: DetailBuildingAdapterClickListener? = null

    /**
     * Example: with 8 entries, an expandable adapter lists 5 until isExpanded is true and then all
     * 8; a non-expandable adapter always lists 8.
     */
    override fun getItemCount() =
        if (expandable && !isExpanded) min(buildingDetailsList.size, 5)
        else buildingDetailsList.size

    fun updateData(newList: List<PropertyBuildingDetailsData>) {
        buildingDetailsList = newList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BuildingItemViewHolder, position: Int) {
        holder.bind(buildingDetailsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuildingItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.property_detail_building_row, parent, false)
        return BuildingItemViewHolder(view)
    }


    /**
     * Inner, so the click handler reads the adapter's listener at tap time; a listener assigned
     * after binding is still the one called.
     */
    inner class BuildingItemViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private val tvBuildingTitle: AppCompatTextView? = view.findViewById(R.id.buildingTitle)
        private val tvBuildingValue: AppCompatTextView? = view.findViewById(R.id.buildingValue)
        private val infoIcon: AppCompatImageView? = view.findViewById(R.id.infoIcon)
        /**
         * Captured from the freshly inflated layout, so a row that no longer truncates returns to
         * the layout's own line limit and ellipsize.
         */
        private val defaultValueMaxLines: Int = tvBuildingValue?.maxLines ?: Int.MAX_VALUE
        private val defaultValueEllipsize: TextUtils.TruncateAt? = tvBuildingValue?.ellipsize

        /**
         * Keys are the title resources that get an info icon; values are the text resources sent
         * when the icon is tapped.
         */
        private val fieldsContainingInfoIcon = mapOf(
            R.string.AVERAGE_RENT to R.string.AVERAGE_RENT_AVAILABLE,
            R.string.service_charges_title to R.string.service_charges_info
        )

        /**
         * Any field other than average rent maps to the service charges page name. It is called
         * only from the icon click, and the icon is visible only for the two mapped fields.
         */
        private fun getInfoTypeString(@StringRes fieldNameRes: Int): String {
            return if (fieldNameRes == R.string.AVERAGE_RENT) PageNamesEnum.AVERAGE_RENT.value else PageNamesEnum.SERVICE_CHARGES.value
        }

        fun bind(buildingDetailsData: PropertyBuildingDetailsData) {
            tvBuildingTitle?.text = view.resources.getString(buildingDetailsData.fieldNameRes)
            tvBuildingValue?.text = buildingDetailsData.value

            // Truncating rows use the entry's own maxLines and end with an ellipsis.
            if (buildingDetailsData.shouldTruncate) {
                tvBuildingValue?.maxLines = buildingDetailsData.maxLines
                tvBuildingValue?.ellipsize = TextUtils.TruncateAt.END
            } else {
                tvBuildingValue?.maxLines = defaultValueMaxLines
                tvBuildingValue?.ellipsize = defaultValueEllipsize
            }

            infoIcon?.isVisible =
                fieldsContainingInfoIcon.keys.contains(buildingDetailsData.fieldNameRes)
            // set gravity for rtl
            tvBuildingValue?.gravity =
                if (buildingDetailsData.gravity == Gravity.END && view.resources.getBoolean(R.bool.is_right_to_left)) {
                    // END is used only when the entry asks for END and the is_right_to_left
                    // resource is true; every other case falls back to START.
                    Gravity.END
                } else {
                    Gravity.START
                }
            // info icon click listener
            infoIcon?.setOnClickListener {
                // A field missing from the map would report -1 as the text resource.
                listener?.onInfoIconClick(
                    fieldsContainingInfoIcon[buildingDetailsData.fieldNameRes] ?: -1,
                    getInfoTypeString(buildingDetailsData.fieldNameRes)
                )
            }

        }
    }

    interface DetailBuildingAdapterClickListener {
        fun onInfoIconClick(@StringRes textRes: Int, infoType: String)
    }
}

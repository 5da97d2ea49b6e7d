/*
 * Binds one amenity group into a list row: a trimmed title, an optional group icon and a nested
 * list of amenities. The public isExpanded flag drives every branch. When true, it shows the title
 * and icon, uses one column and lists all amenities. When false, it hides them, uses two columns
 * and stops at eight items. Each bind builds a new layout manager and adapter over the given list,
 * and the nested item holders read isExpanded again as they bind, so set it before calling bind.
 */
package com.talrinia.browselisting.detailrevision2.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.enums.AmenityDrawableMapBase
import com.talrinia.browselisting.detailrevision2.viewholders.PropertyDetailFeaturesAmenitiesViewHolderRevision2.ViewMoreListener
import com.talrinia.common.model.Amenity
import com.talrinia.common.util.StringUtils

/**
 * The listener is handed on to the "more" holders that the nested adapter creates.
 */
class AmenitiesViewHolderRevision2(private val view: View, private val listener: ViewMoreListener?) : RecyclerView.ViewHolder(view){

    private val tvAmenitiesGroupTitle: AppCompatTextView? = view.findViewById(R.id.tv_amenities_group_title)
    private val rvAmenities: RecyclerView? = view.findViewById(R.id.rv_amenities)

    companion object {
        private const val MORE_ITEM = 1
        private const val AMENITY_ITEM = 0
    }

    /**
     * The nested adapter's item count and each item bind read this value live, so call bind again
     * after changing it to keep the layout, title and count in step.
     */
    var isExpanded = true
    private val ivFeatureIcon: ImageView = view.findViewById(R.id.ivFeatureIcon)
    fun bind(groupTitle: String?, groupId: Int, amenities: List<Amenity>) {
        tvAmenitiesGroupTitle?.text = groupTitle?.trim()

        if(isExpanded) {
            // A groupId of 0 skips the icon lookup. A lookup result of null or 0 also sets
            // nothing, so the view keeps whatever drawable it already holds.
            if (groupId != 0) {
                val amenityDrawableFromMap = AmenityDrawableMapBase().getDrawableByExternalId(groupId)
                if(amenityDrawableFromMap != null && amenityDrawableFromMap != 0)
                    ivFeatureIcon.setImageDrawable(view.resources.getDrawable(AmenityDrawableMapBase().getDrawableByExternalId(groupId)))
            }
            ivFeatureIcon.visibility = View.VISIBLE
            tvAmenitiesGroupTitle?.visibility = View.VISIBLE
        }else{
            tvAmenitiesGroupTitle?.visibility = View.GONE
            ivFeatureIcon.visibility = View.GONE
        }

        // Expanded rows get one column and collapsed rows get two, with vertical scrolling in both
        // cases.
        if (isExpanded) {
            rvAmenities?.layoutManager = GridLayoutManager(view.context, 1, RecyclerView.VERTICAL, false)
        } else {
            rvAmenities?.layoutManager = GridLayoutManager(view.context, 2, RecyclerView.VERTICAL, false)
        }

        // A new adapter is built on each bind and captures this call's amenities list, so nothing
        // is carried over from the previous bind.
        rvAmenities?.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int {
                return if (isExpanded) {
                    amenities.size
                } else {
                    // For example, 12 amenities show 12 rows when expanded and 8 when collapsed. A
                    // list of 5 shows 5 either way.
                    Math.min(amenities.size, 8)
                }
            }

            override fun getItemViewType(position: Int): Int {
                return AMENITY_ITEM
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return if (viewType == AMENITY_ITEM) {
                    AmenityItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.amenity_item_view_holder_revision_2, parent, false))
                } else {
                    AmenityMoreViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.amenity_more_view_holder, parent, false), listener)
                }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                if (holder is AmenityItemViewHolder) {
                    // The position is always a valid index, because the item count never exceeds
                    // amenities.size.
                    holder.bind(amenities[position])
                } else if (holder is AmenityMoreViewHolder) {
                    // This passes the number of amenities past the eight-item cap; for example, 12
                    // amenities give 4.
                    holder.bind(amenities.size - 8)
                }
            }
        }
    }

    inner class AmenityItemViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        private val tvAmenityTitle: TextView? = view.findViewById(R.id.tv_amenities_group_title)
        fun bind(amenity: Amenity) {
            if(isExpanded)
                // Only expanded rows are switched to wrap-content width. Collapsed rows keep the
                // width set in the layout.
                tvAmenityTitle?.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT


            // Two resource flags choose the text: either the amenity's slug, possibly limited to
            // numeric values, or its plain text.
            tvAmenityTitle?.text = if(view.context.resources.getBoolean(R.bool.is_show_amenity_value))
                amenity.getTextSlug(view.context.resources.getBoolean(R.bool.is_show_only_numeric_amenity_value)) else amenity.text
        }
    }

    inner class AmenityMoreViewHolder(private val view: View, private val listener: ViewMoreListener?) : RecyclerView.ViewHolder(view) {
        private val clMore: ConstraintLayout? = view.findViewById(R.id.cl_more)
        private val tvAmenity: TextView? = view.findViewById(R.id.tv_amenity)

        fun bind(moreItemsSize: Int) {
            // The label reads "+ " and the count, formatted for the locale, then the more-amenity
            // string; for example, 4 gives "+ 4 " followed by that string.
            tvAmenity?.text = String.format("+ %s %s", StringUtils.formatNumberInLocale(moreItemsSize), view.context.resources.getString(
                R.string.STR_MORE_AMENITY)
            )

            // The click is passed to the listener, and nothing happens when the listener is null.
            clMore?.setOnClickListener { listener?.onViewMoreClicked() }
        }
    }
}

/*
 * Renders one titled group of amenities as a three-column grid, which can collapse to a few items
 * plus a "+N more" tile. bind builds a new layout manager and an anonymous adapter on every call,
 * and that adapter reads isExpanded and collapsedItemCount when the RecyclerView queries it. The
 * adapter creates either AmenityItemViewHolder, which resolves an icon through amenityDrawableMap
 * and a label from boolean resources, or AmenityMoreViewHolder, which forwards clicks to the
 * listener. Set isExpanded before calling bind, because the title's visibility is applied only
 * there.
 */
package com.talrinia.browselisting.detail.ui.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.enums.AmenityDrawableMapBase
import com.talrinia.common.model.Amenity
import com.talrinia.common.util.StringUtils
import kotlin.math.min

class AmenitiesViewHolder(
    private val view: View,
    private val amenityDrawableMap: AmenityDrawableMapBase,
    private val listener: PropertyDetailAmenitiesViewHolder.DetailAmenitiesClickListener?,
    private val collapsedItemCount: Int = 3
) : RecyclerView.ViewHolder(view) {

    private val tvAmenitiesGroupTitle: TextView? = view.findViewById(R.id.tv_amenities_group_title)
    private val rvAmenities: RecyclerView? = view.findViewById(R.id.rv_amenities)

    /**
     * Starts expanded; collapsing also hides the group title.
     */
    var isExpanded = true

    fun bind(title: String?, amenities: List<Amenity>) {
        tvAmenitiesGroupTitle?.text = title

        if (isExpanded) {
            tvAmenitiesGroupTitle?.visibility = View.VISIBLE
        } else {
            tvAmenitiesGroupTitle?.visibility = View.GONE
        }

        rvAmenities?.layoutManager = GridLayoutManager(view.context, 3, RecyclerView.VERTICAL, false)
        rvAmenities?.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int {
                // Collapsed example with collapsedItemCount 3: 10 amenities give min(10, 4) = 4
                // slots, which are three amenities and the tile; 2 amenities give 2 slots and no
                // tile.
                return if (isExpanded) amenities.size
                else min(amenities.size, collapsedItemCount + 1)
            }

            override fun getItemViewType(position: Int): Int {
                // The tile can appear only when the list is longer than collapsedItemCount,
                // because otherwise getItemCount never reaches that position.
                return if (!isExpanded && position == collapsedItemCount) MORE_ITEM
                else AMENITY_ITEM
            }

            override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): RecyclerView.ViewHolder {
                return if (type == AMENITY_ITEM) {
                    val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.amenity_item_view_holder, viewGroup, false)
                    AmenityItemViewHolder(view)
                } else {
                    val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.amenity_more_view_holder, viewGroup, false)
                    AmenityMoreViewHolder(view, listener)
                }
            }

            override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
                if (viewHolder is AmenityItemViewHolder) {
                    viewHolder.bind(amenities[position])
                } else if (viewHolder is AmenityMoreViewHolder) {
                    // Hidden count, for example 10 - 3 = 7. With exactly 4 amenities the tile
                    // takes the fourth slot and reads "+1".
                    viewHolder.bind(amenities.size - collapsedItemCount)
                }
            }
        }
    }

    inner class AmenityItemViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private val ivAmenityIcon: ImageView? = view.findViewById(R.id.iv_amenity_icon)
        private val tvAmenityTitle: TextView? = view.findViewById(R.id.tv_amenity)

        fun bind(item: Amenity) {
            // Icon lookup tries the external id first; a result of 0 counts as missing, the same
            // as null.
            var resDrawable = amenityDrawableMap.getDrawableByExternalId(item.externalID)

            if (resDrawable != null && resDrawable != 0) {
                ivAmenityIcon?.setImageDrawable(ContextCompat.getDrawable(view.context, resDrawable!!))
            } else {
                // The slug lookup is reached only when the external-id lookup returns null or 0.
                resDrawable = amenityDrawableMap.getDrawableByExternalSlug(item.slug)

                if (resDrawable != null && resDrawable != 0) {
                    ivAmenityIcon?.setImageDrawable(ContextCompat.getDrawable(view.context, resDrawable!!))
                }
            }

            // Two boolean resources choose the label: when is_show_amenity_value is set,
            // getTextSlug receives the numeric-only flag; otherwise the plain text is shown.
            tvAmenityTitle?.text =
                if (view.context.resources.getBoolean(R.bool.is_show_amenity_value)) {
                    item.getTextSlug(
                        view.context.resources.getBoolean(
                            R.bool.is_show_only_numeric_amenity_value
                        ), true
                    )
                } else {
                    item.text
                }

        }
    }

    inner class AmenityMoreViewHolder(
        private val view: View,
        private val listener: PropertyDetailAmenitiesViewHolder.DetailAmenitiesClickListener?
    ) :
        RecyclerView.ViewHolder(view) {
        private val clMore: ConstraintLayout? = view.findViewById(R.id.cl_more)
        private val tvAmenity: TextView? = view.findViewById(R.id.tv_amenity)

        fun bind(otherItemCount: Int) {
            // The tile's text takes colorPrimary so it stands apart from ordinary amenity labels.
            tvAmenity?.setTextColor(ContextCompat.getColor(view.context, R.color.colorPrimary))
            // Builds "+ <count> <more label>", with the count formatted for the current locale.
            tvAmenity?.text = String.format(
                "+ %s %s",
                StringUtils.formatNumberInLocale(otherItemCount),
                view.context.resources.getString(R.string.STR_MORE_AMENITY)
            )

            clMore?.setOnClickListener {
                // With no listener the tile is still clickable but nothing happens.
                listener?.onShowMoreAmenitiesClick()
            }
        }
    }

    companion object {
        /**
         * View types returned by getItemViewType; onCreateViewHolder inflates the more layout for
         * any value other than AMENITY_ITEM.
         */
        private const val AMENITY_ITEM = 0
        private const val MORE_ITEM = 1
    }
}

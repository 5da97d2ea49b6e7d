/*
 * Lists a property's amenities, either as one combined row or as one titled row per amenity group,
 * depending on isExpanded. Both modes keep only the amenities for which amenityDrawableMapBase
 * returns a non-zero drawable, looked up by external id or by slug. onBindViewHolder passes the
 * current mode to each AmenitiesViewHolder before binding it.
 */
package com.talrinia.browselisting.detail.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.enums.AmenityDrawableMapBase
import com.talrinia.browselisting.detail.ui.viewholders.AmenitiesViewHolder
import com.talrinia.browselisting.detail.ui.viewholders.PropertyDetailAmenitiesViewHolder
import com.talrinia.common.model.Amenities
import com.talrinia.common.model.Amenity

class PropertyDetailAmenitiesAdapter(
    private val amenities: ArrayList<Amenities>,
    private val amenityDrawableMapBase: AmenityDrawableMapBase,
    private val listener: PropertyDetailAmenitiesViewHolder.DetailAmenitiesClickListener?,
    private val collapsedItemCount: Int = 3,
) :
    RecyclerView.Adapter<AmenitiesViewHolder>() {

    /**
     * Read by every getItemCount and onBindViewHolder call; changing it does not notify the list
     * from inside this adapter.
     */
    var isExpanded = false

    override fun getItemCount(): Int {
        return if (!isExpanded) {
            1
        } else {
            this.amenities.size
        }
    }

    override fun onBindViewHolder(holder: AmenitiesViewHolder, position: Int) {
        // Set before bind so the holder sees the current mode while binding.
        holder.isExpanded = isExpanded
        if (isExpanded) {
            val title = amenities[position].text
            // A drawable id of 0 counts as no icon, so an amenity is kept if either lookup finds
            // one.
            val list = amenities[position].amenity.filter { amenity ->
                amenityDrawableMapBase.getDrawableByExternalId(amenity.externalID) != 0 ||
                        amenityDrawableMapBase.getDrawableByExternalSlug(amenity.slug) != 0
            }
            holder.bind(title, list as ArrayList<Amenity>)
        } else {
            // Example: groups holding 4 and 2 amenities, one of which has no drawable, collapse
            // into a single untitled row of 5.
            val totalList = ArrayList<Amenity>()

            amenities.forEach { dto ->
                val filteredAmenities = dto.amenity.filter { amenity ->
                    amenityDrawableMapBase.getDrawableByExternalId(amenity.externalID) != 0 ||
                            amenityDrawableMapBase.getDrawableByExternalSlug(amenity.slug) != 0
                }
                totalList.addAll(filteredAmenities as ArrayList<Amenity>)
            }

            holder.bind("", totalList)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmenitiesViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.amenities_view_holder, parent, false)
        // collapsedItemCount is passed unchanged to every holder.
        return AmenitiesViewHolder(view, amenityDrawableMapBase, listener, collapsedItemCount)
    }

}

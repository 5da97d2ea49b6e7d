/*
 * Backs the amenities list with one of two layouts chosen by isExpanded. When expanded, each
 * Amenities group gets its own row, with its text, numeric group id and amenity list. When
 * collapsed, there is a single row that flattens all groups' amenities into one list, after
 * dropping those with no drawable. Every row uses the amenities_view_holder_revision_2 layout and
 * shares the same ViewMoreListener.
 */
package com.talrinia.browselisting.detailrevision2.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.enums.AmenityDrawableMapBase
import com.talrinia.common.model.Amenities
import com.talrinia.common.model.Amenity

class PropertyDetailAmenitiesAdapterRevision2(
    private val isExpanded: Boolean,
    private val amenities: ArrayList<Amenities>,
    private val listener: PropertyDetailFeaturesAmenitiesViewHolderRevision2.ViewMoreListener?
) : RecyclerView.Adapter<AmenitiesViewHolderRevision2>() {

    override fun getItemCount(): Int {
        // Collapsed mode always reports one row, even when amenities is empty; that row then gets
        // an empty list.
        return if (isExpanded) amenities.size else 1
    }

    override fun onBindViewHolder(holder: AmenitiesViewHolderRevision2, position: Int) {
        holder.isExpanded = isExpanded
        if (isExpanded) {
            holder.bind(
                amenities[position].text,
                amenities[position].externalGroupID?.toIntOrNull() ?: 0,
                amenities[position].amenity
            )
        } else {
            val amenitiesHelper = ArrayList<Amenity>()
            amenities.forEach {
                val amenitiesByText: MutableList<Amenity> = ArrayList()
                it.amenity.forEach { amenity ->
                    val amenityDrawableRes: Int? =
                        AmenityDrawableMapBase().getDrawableByExternalId(
                            amenity.externalID
                        )

                    // Drop amenities that have no drawable by id nor by slug
                    val shouldBeRemoved =
                        if (amenityDrawableRes != null && amenityDrawableRes == 0) {

                            AmenityDrawableMapBase().getDrawableByExternalSlug(amenity.slug) == 0
                        } else {
                            false
                        }
                    if (!shouldBeRemoved) {

                        amenitiesByText.add(amenity)
                    }
                }
                amenitiesHelper.addAll(amenitiesByText)
            }
            // The merged row has no group title and uses group id 0.
            holder.bind("", 0, amenitiesHelper)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            AmenitiesViewHolderRevision2 {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.amenities_view_holder_revision_2, parent, false)

        return AmenitiesViewHolderRevision2(view, listener)
    }
}

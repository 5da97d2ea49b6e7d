/*
 * Maps an amenity to its icon resource through two fixed tables, one keyed by external id and one
 * by slug. Callers choose which lookup to call, and subclasses replace either table by overriding
 * its property.
 */
package com.talrinia.browselisting.detail.enums

import androidx.annotation.DrawableRes
import com.talrinia.browselisting.R

/**
 * Icons of the amenities: looked up by the amenity's (or its group's) external id first, then by
 * its slug; 0 when there is no icon. Flavours extend it with their own ids.
 */
open class AmenityDrawableMapBase {

    /**
     * Ids "8" and "9" share the room icon, as several slugs below share icons. Keys are strings,
     * so numeric ids are matched after toString.
     */
    protected open val drawablesByExternalId: Map<String, Int> = mapOf(
        "1" to R.drawable.ic_amenity_balcony,
        "2" to R.drawable.ic_amenity_air_conditioning,
        "3" to R.drawable.ic_amenity_wardrobe,
        "4" to R.drawable.ic_amenity_pool,
        "5" to R.drawable.ic_amenity_gym,
        "6" to R.drawable.ic_amenity_parking,
        "7" to R.drawable.ic_amenity_security,
        "8" to R.drawable.ic_amenity_room,
        "9" to R.drawable.ic_amenity_room,
        "10" to R.drawable.ic_amenity_view,
    )

    protected open val drawablesBySlug: Map<String, Int> = mapOf(
        "balcony" to R.drawable.ic_amenity_balcony,
        "central-ac" to R.drawable.ic_amenity_air_conditioning,
        "built-in-wardrobes" to R.drawable.ic_amenity_wardrobe,
        "shared-pool" to R.drawable.ic_amenity_pool,
        "private-pool" to R.drawable.ic_amenity_pool,
        "shared-gym" to R.drawable.ic_amenity_gym,
        "private-gym" to R.drawable.ic_amenity_gym,
        "covered-parking" to R.drawable.ic_amenity_parking,
        "parking" to R.drawable.ic_amenity_parking,
        "security" to R.drawable.ic_amenity_security,
        "maids-room" to R.drawable.ic_amenity_room,
        "study" to R.drawable.ic_amenity_room,
        "view-of-water" to R.drawable.ic_amenity_view,
        "view-of-landmark" to R.drawable.ic_amenity_view,
    )

    /**
     * Any non-null id is turned into text first, so 4 and "4" both give the pool icon. A null or
     * unknown id gives 0.
     */
    @DrawableRes
    open fun getDrawableByExternalId(externalId: Any?): Int =
        externalId?.toString()?.let { drawablesByExternalId[it] } ?: 0

    /**
     * The slug is lowercased before lookup, so "Balcony" finds the balcony icon. An unknown slug,
     * a null slug or a differently hyphenated slug gives 0.
     */
    @DrawableRes
    open fun getDrawableByExternalSlug(slug: String?): Int =
        slug?.lowercase()?.let { drawablesBySlug[it] } ?: 0
}

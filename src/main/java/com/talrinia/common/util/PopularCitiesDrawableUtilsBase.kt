/*
 * Maps a location id to a city drawable and to its selected-state drawable by scanning a table of
 * entries. The table holds only NO_IMAGE, with id "1" and the no-image drawable for both states.
 * Both lookups return -1 when no entry matches or the scan throws.
 */
package com.talrinia.common.util

import android.content.Context

import app.resources.ids.DrawableIds

open class PopularCitiesDrawableUtilsBase(
    var context: Context?
) {

    protected enum class PopularCitiesDrawableEnum(var value: PopularCitiesDrawableEnumModel?) {
        NO_IMAGE(PopularCitiesDrawableEnumModel("1",DrawableIds.noImage, DrawableIds.noImage))


    }

    // Data model holding the drawables of a city
    class PopularCitiesDrawableEnumModel(
        var locationID: String,
        var resourceId: Int,
        var checkedResourceId: Int,
    )

    /**
     * Method to retrieve the correct image drawable id
     */
    open fun getDrawableResource(lLocationId: String?): Int? {
        try {
            for (pcde in PopularCitiesDrawableEnum.values()) {
                // The match is exact and case-sensitive; a null id matches no entry, since every
                // entry has a non-null id.
                if (pcde.value?.locationID.equals(lLocationId)
                ) {
                    return pcde.value?.resourceId
                }
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
        /**
         * For example, "1" gives DrawableIds.noImage, while "2" or null falls through to -1.
         */
        return -1
    }

    /**
     * Method to retrieve the correct image drawable id
     */
    open fun getCheckedDrawableResource(lLocationId: String?): Int? {
        try {
            for (pcde in PopularCitiesDrawableEnum.values()) {
                if (pcde.value?.locationID.equals(lLocationId)
                    ) {
                    return pcde.value?.checkedResourceId
                }
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
        return -1
    }
}

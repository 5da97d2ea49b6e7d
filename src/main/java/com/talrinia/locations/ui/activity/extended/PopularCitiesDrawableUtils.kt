/*
 * Maps a location ID string to the normal and selected drawable resource IDs for a fixed set of
 * popular cities, which the base utility class exposes through its two overridden lookups. Both
 * lookups scan the enum in declaration order and return the first exact string match. For example,
 * "41" gives the Rawalpindi icon, or its selected variant. An unknown ID, or an exception that
 * gets logged, yields -1 rather than null.
 */
package com.talrinia.locations.ui.activity.extended

import android.content.Context
import com.talrinia.common.util.Logger
import com.talrinia.common.util.PopularCitiesDrawableUtilsBase
import com.talrinia.locations.R

class PopularCitiesDrawableUtils(context: Context?) : PopularCitiesDrawableUtilsBase(context) {

    /**
     * Returns the unselected icon for the matching entry, or -1 when no entry matches.
     */
    override fun getDrawableResource(locationId: String?): Int? {
        try {
            for (popularCitiesDrawableEnum in PopularCitiesDrawableUtils.PopularCitiesDrawableEnum.values()) {
                if (popularCitiesDrawableEnum.value?.locationID.equals(locationId)) {
                    return popularCitiesDrawableEnum.value?.resourceId
                }
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
        return -1
    }

    /**
     * Same scan as getDrawableResource, but it returns the selected-state icon.
     */
    override fun getCheckedDrawableResource(locationId: String?): Int? {
        try {
            for (popularCitiesDrawableEnum in PopularCitiesDrawableUtils.PopularCitiesDrawableEnum.values()) {
                if (popularCitiesDrawableEnum.value?.locationID.equals(locationId)) {
                    return popularCitiesDrawableEnum.value?.checkedResourceId
                }
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
        return -1
    }

    /**
     * One table row: the location ID to match and its two drawable resources.
     */
    class PopularCitiesDrawableEnumModel(
        var locationID: String,
        var resourceId: Int,
        var checkedResourceId: Int
    )

    /**
     * Order only matters if two entries share an ID, because the first match wins. IDs are
     * compared as exact strings, so "01" would not match "1".
     */
    protected enum class PopularCitiesDrawableEnum(var value: PopularCitiesDrawableEnumModel?) {
        LAHORE(
            PopularCitiesDrawableUtils.PopularCitiesDrawableEnumModel(
                "1",
                R.drawable.ic_lahore,
                R.drawable.ic_lahore_selected
            )
        ),
        KARACHI(
            PopularCitiesDrawableUtils.PopularCitiesDrawableEnumModel(
                "2",
                R.drawable.ic_karachi,
                R.drawable.ic_karachi_selected
            )
        ),
        ISLAMABAD(
            PopularCitiesDrawableUtils.PopularCitiesDrawableEnumModel(
                "3",
                R.drawable.ic_islamabad,
                R.drawable.ic_islamabad_selected
            )
        ),
        RAWALPINDI(
            PopularCitiesDrawableUtils.PopularCitiesDrawableEnumModel(
                "41",
                R.drawable.ic_rawalpindi,
                R.drawable.ic_rawalpindi_selected
            )
        ),
        PESHAWAR(
            PopularCitiesDrawableUtils.PopularCitiesDrawableEnumModel(
                "17",
                R.drawable.ic_peshawar,
                R.drawable.ic_peshawar_selected
            )
        ),
        MULTAN(
            PopularCitiesDrawableUtils.PopularCitiesDrawableEnumModel(
                "15",
                R.drawable.ic_multan,
                R.drawable.ic_multan_selected
            )
        ),
        FAISALABAD(
            PopularCitiesDrawableUtils.PopularCitiesDrawableEnumModel(
                "16",
                R.drawable.ic_faislabad,
                R.drawable.ic_faislabad_selected
            )
        );
    }
}

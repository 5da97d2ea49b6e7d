package com.talrinia.browselisting.enums

import android.content.Context
import com.talrinia.browselisting.R

/**
 * The advanced search filters (listings with videos, virtual tours or floor plans): the key of the
 * query, the title's string resource, the key logged on a change and the icons (-1: none).
 */
enum class AdvancedFilterEnum(
    val key: String,
    val value: Int,
    val eventKey: String,
    val resId: Int = -1,
    val checkedResId: Int = -1
) {
    VIDEOS("videos", R.string.search_advanced_filter_videos, "video"),
    VIRTUAL_TOURS("virtual_tours", R.string.search_advanced_filter_virtual_tours, "virtual_tour"),
    FLOOR_PLANS("floor_plans", R.string.search_advanced_filter_floor_plans, "floor_plan");

    /** The row id; SelectionAdapter.setData matches selections on the field named "id". */
    val id: Int = ordinal

    fun getStringName(context: Context?): String = context?.getString(value) ?: ""

    companion object {
        /**
         * The filters of the given keys, in declaration order; unknown keys are left out.
         */
        fun convertStringListToEnum(keys: List<String>): List<AdvancedFilterEnum> =
            values().filter { it.key in keys }
    }
}

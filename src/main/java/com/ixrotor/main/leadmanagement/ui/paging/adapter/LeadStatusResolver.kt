/*
 * Turns a lead's status string into a LeadStatus entry that carries its label, background drawable
 * and colour resources for display. The lookup compares the string with each entry's statusMapping
 * and falls back to the new status when nothing matches.
 */
package com.ixrotor.main.leadmanagement.ui.paging.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.lamudi.gamoraid.R

class LeadStatusResolver {
    /**
     * Compares case-sensitively in declaration order. For example, "dead" yields LEAD_STATUS_LOST,
     * while an unmatched value such as "Hot" yields LEAD_STATUS_NEW.
     */
    fun getLeadStatusEnum(statusMapping:String):LeadStatus{
        LeadStatus.values().forEach {
            if(it.statusMapping == statusMapping)
                return it
        }

        return LeadStatus.LEAD_STATUS_NEW

    }
    /**
     * Every entry uses the same status_bg drawable and differs only by label, colours and mapping
     * string.
     */
    enum class LeadStatus(
            @DrawableRes val drawableRes:Int,
            @StringRes val stringRes:Int,
            val bgColorRes: Int,
            val textColorRes: Int,
            val statusMapping:String
    ){
        LEAD_STATUS_NEW(
                R.drawable.status_bg,
                R.string.str_lead_status_new,
                R.color.color_status_new,
                R.color.text_color_status_new,
                "new"
        ),
        LEAD_STATUS_CONVERTED(
                R.drawable.status_bg,
                R.string.str_lead_status_converted,
                R.color.color_status_converted,
                R.color.text_color_status_converted,
                "converted"
        ),
        LEAD_STATUS_COLD(
                R.drawable.status_bg,
                R.string.str_lead_status_cold,
                R.color.color_status_cold,
                R.color.text_color_status_cold,
                "cold"
        ),
        LEAD_STATUS_HOT(
                R.drawable.status_bg,
                R.string.str_lead_status_hot,
                R.color.color_status_hot,
                R.color.text_color_status_hot,
                "hot"
        ),
        LEAD_STATUS_LOST(
                R.drawable.status_bg,
                R.string.str_lead_status_lost,
                R.color.color_status_lost,
                R.color.text_color_status_lost,
                "dead"
        )
    }
}

/*
 * Maps each lead source code string to the string resource shown for it; MYP and OLX use the same
 * label.
 */
package com.ixrotor.main.leadmanagement.ui.paging.adapter

import androidx.annotation.StringRes

import com.lamudi.gamoraid.R

enum class LeadSource(val value: String, @StringRes val resID: Int) {
    OLX("olx", R.string.str_lead_source_olx),
    LAMUDI("lam", R.string.str_lead_source_lamudi),
    MYP("myp", R.string.str_lead_source_olx),
    CONSUMER_APPS("consumer_app", R.string.str_lead_source_consumers_app),
    WEBSITE("website", R.string.str_lead_source_website)
}

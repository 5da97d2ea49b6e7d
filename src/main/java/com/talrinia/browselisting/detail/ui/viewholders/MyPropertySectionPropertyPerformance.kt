/*
 * Shows a property's performance figures and forwards taps on the leads block to a host listener.
 * bind() fills in the stats from the view model, then sets the click handler. A resource flag
 * chooses between two flows: one shows only leads, and only for approved properties; the other
 * shows impressions, leads and clicks.
 */
package com.talrinia.browselisting.detail.ui.viewholders

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase

class MyPropertySectionPropertyPerformance(val view: View, val listener: OnLeadStatsClickListener) : PropertyDetailViewHolderBase(view) {

    val layoutAddPerformance: LinearLayout = view.findViewById(R.id.layout_add_performance)
    val llLeadsStats: LinearLayout = view.findViewById(R.id.ll_leads_stats)
    val tvStatsLeads: TextView = view.findViewById(R.id.tvStatsLeads)
    val tvStatsImpressions: TextView = view.findViewById(R.id.tvStatsImpressions)
    val tvStatsClicks: TextView = view.findViewById(R.id.tv_clicks_stats)

    val context: Context = view.context

    fun bind(viewModel: DetailActivityViewModelBase) {
        setPropertyStats(viewModel)
        llLeadsStats.setOnClickListener { listener.showPropertyStats() }
    }

    fun setPropertyStats(viewModel: DetailActivityViewModelBase) {
        // When no stats are loaded, the container stays visible and the texts keep whatever they
        // held before.
        if (viewModel.propertyStats != null) {
            layoutAddPerformance.visibility = View.VISIBLE
            val isApi8 =  context.resources.getBoolean(R.bool.is_api8_property_management_flow_enabled)
            if(isApi8){
                // In this flow propertyInfo must be non-null, because !! throws on a null result.
                // An approved property keeps the container visible; any other status hides it.
                if (viewModel.propertyInfo?.isPropertyApproved(viewModel.propertyStatusBaseHelper)!!) {
                } else {
                    layoutAddPerformance.visibility = View.GONE
                }
                // Only the leads count is filled in here, with false passed to the formatter,
                // while impressions and clicks keep their earlier text.
                tvStatsLeads.text = viewModel?.propertyStats?.getTotalLeadsCountStr(false).toString()
            } else {
                // The other flow fills in all three counts, passing true to each formatter.
                tvStatsImpressions.text = viewModel.propertyStats?.getImpressions(true).toString()
                tvStatsLeads.text = viewModel.propertyStats?.getTotalLeadsCountStr(true).toString()
                tvStatsClicks.text = viewModel.propertyStats?.getPropertyViewsCount(true).toString()
            }

        } else {
            layoutAddPerformance.visibility = View.VISIBLE
        }
    }

    interface OnLeadStatsClickListener{
        fun showPropertyStats()
    }
}

package com.talrinia.browselisting.detail.ui.viewholders

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.model.BarDetailsData

/**
 * Two bars side by side: the area's average annual rent against this listing's price, each bar's
 * length in proportion to the larger of the two.
 */
class PropertyDetailBarChartViewHolder(
    view: View,
    private val listener: BarChartClickListener?
) : PropertyDetailViewHolderBase(view) {

    data class BarChartUiModel(var barDetailsData: BarDetailsData) {
        var isChanged: Boolean = true
    }

    interface BarChartClickListener {
        /** title is the chart's title, passed on for analytics. */
        fun onBarChartClicked(title: String)
    }

    private val tvTitle: TextView? = view.findViewById(R.id.tv_bar_chart_title)
    private val barAverage: View? = view.findViewById(R.id.v_bar_average)
    private val barListing: View? = view.findViewById(R.id.v_bar_listing)
    private val tvAverageValue: TextView? = view.findViewById(R.id.tv_bar_average_value)
    private val tvListingValue: TextView? = view.findViewById(R.id.tv_bar_listing_value)

    fun bind(model: BarChartUiModel) {
        if (!model.isChanged) return
        model.isChanged = false
        val title = itemView.context.getString(R.string.lbl_average_rent_comparison)
        tvTitle?.text = title

        val average = model.barDetailsData.avgAnnualRent?.toDoubleOrNull() ?: 0.0
        val listing = model.barDetailsData.listingPrice?.toDoubleOrNull() ?: 0.0
        tvAverageValue?.text = model.barDetailsData.avgAnnualRent
        tvListingValue?.text = model.barDetailsData.listingPrice
        val max = maxOf(average, listing)
        setBarWeight(barAverage, if (max > 0) (average / max).toFloat() else 0f)
        setBarWeight(barListing, if (max > 0) (listing / max).toFloat() else 0f)
        itemView.setOnClickListener { listener?.onBarChartClicked(title) }
    }

    /** The bar sits in a horizontal row of weight sum 1, so its weight is its share of the row. */
    private fun setBarWeight(bar: View?, weight: Float) {
        val params = bar?.layoutParams as? LinearLayout.LayoutParams ?: return
        params.weight = weight
        bar.layoutParams = params
    }
}

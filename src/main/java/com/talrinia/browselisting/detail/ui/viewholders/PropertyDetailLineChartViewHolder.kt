/*
 * Draws a list of monthly averages as a single line, with the first and last entries' month
 * strings under its ends. An empty list collapses the section. A tap on the chart or anywhere on
 * the row reports the localized title to the listener. The chart styling and data are rebuilt from
 * scratch on each bind, and bind runs only while the model's isChanged is true.
 */
package com.talrinia.browselisting.detail.ui.viewholders

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.model.LineChartData

/**
 * Monthly average price of the listing's area as a line, one point per month, oldest first; the
 * first and last month label the axis ends.
 */
class PropertyDetailLineChartViewHolder(
    view: View,
    private val listener: LineChartClickListener?
) : PropertyDetailViewHolderBase(view) {

    data class LineChartUiModel(var lineChartData: List<LineChartData>) {
        var isChanged: Boolean = true
    }

    interface LineChartClickListener {
        /** title is the chart's title, passed on for analytics. */
        fun onLineChartClicked(title: String)
    }

    private val tvTitle: TextView? = view.findViewById(R.id.tv_line_chart_title)
    private val lineChart: LineChart? = view.findViewById(R.id.line_chart)
    private val tvStartMonth: TextView? = view.findViewById(R.id.tv_line_chart_start)
    private val tvEndMonth: TextView? = view.findViewById(R.id.tv_line_chart_end)

    fun bind(model: LineChartUiModel) {
        if (!model.isChanged) return
        model.isChanged = false
        val title = itemView.context.getString(R.string.lbl_monthly_price_trends)
        tvTitle?.text = title

        // x is the list index, not a date, so the list's order is the drawing order: for months
        // [Jan, Feb, Mar] the points sit at x = 0, 1, 2, and the y values are the average prices
        // as floats.
        val entries = model.lineChartData.mapIndexed { index, data -> Entry(index.toFloat(), data.avgPrice.toFloat()) }
        val dataSet = LineDataSet(entries, title)
        dataSet.color = ContextCompat.getColor(itemView.context, R.color.colorPrimary)
        dataSet.lineWidth = 2f
        dataSet.setDrawCircles(true)
        lineChart?.apply {
            description.isEnabled = false
            legend.isEnabled = false
            setTouchEnabled(true)
            setScaleEnabled(false)
            data = LineData(dataSet)
            // Makes the chart recompute its value ranges for the new data set; the labels below
            // come from the same list, so they stay in step with it.
            notifyDataSetChanged()
            setOnClickListener { listener?.onLineChartClicked(title) }
        }
        tvStartMonth?.text = model.lineChartData.firstOrNull()?.month
        tvEndMonth?.text = model.lineChartData.lastOrNull()?.month
        itemView.setOnClickListener { listener?.onLineChartClicked(title) }
        setSectionVisible(model.lineChartData.isNotEmpty())
    }
}

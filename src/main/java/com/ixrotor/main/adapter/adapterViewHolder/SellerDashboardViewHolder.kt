/*
 * Binds one RecyclerView row of seller statistics: two MPAndroidChart line charts for leads and
 * views, total counts, percent-change labels with arrow icons, and counts of active and
 * highlighted listings. On construction the row shows a shimmer placeholder, wires the date-range
 * spinner and selects position 1, whose selection callback asks the HomeSectionListener to load
 * data. The host then calls bindData with the response, which hides the placeholder and loader and
 * fills the charts and labels. Choosing the custom range delegates to the listener's date picker,
 * which answers through onDateSelected, stores the dates and requests another load. The selected
 * DateRangeOption, the purpose filter and the custom start and end dates are the state shared by
 * these paths and sent with every load request.
 */
package com.ixrotor.main.adapter.adapterViewHolder

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.DashPathEffect
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import listeners.HomeSectionListener
import com.ixrotor.main.databinding.RowHomeScreenSellerDashboardBinding
import com.talrinia.common.helpers.PropertyStatusBaseHelper
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.components.YAxis
import com.talrinia.common.util.ColorUtils
import com.talrinia.common.util.DateUtils
import com.talrinia.common.util.FontUtils
import com.talrinia.common.util.Utils
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lamudi.gamoraid.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import stats.model.ChartPoint
import stats.model.PropertyStats2

/**
 * Also acts as the DateRangeListener handed to the date picker, so picker results come back into
 * this holder's spinner state.
 */
@SuppressLint("ClickableViewAccessibility")
class SellerDashboardViewHolder(itemView: View, val listener: HomeSectionListener?) :
    RecyclerView.ViewHolder(itemView), DateRangeListener {
    /**
     * Spinner labels from R.array.days_list, indexed by the same positions 0 to 4 that
     * onItemSelected switches on; the label at the chosen position is copied into spinnerAnchor.
     */
    lateinit var mDateRangeList: Array<String>
    /**
     * Found only after the shimmer stub is inflated; it is shown together with the shimmer and
     * hidden with it.
     */
    private var parentView: View? = null
    private var shimmerLayout: ShimmerFrameLayout? = null
    /**
     * Nullable, and every access uses a safe call, so with a null binding all view updates
     * silently do nothing.
     */
    var binding: RowHomeScreenSellerDashboardBinding? = DataBindingUtil.bind<RowHomeScreenSellerDashboardBinding>(itemView)
    /**
     * Starts as SEVEN_DAYS; initData selects spinner position 1, which sets the same value again
     * and triggers the first load.
     */
    var mDateSelectorEnum: DateRangeOption = DateRangeOption.SEVEN_DAYS
    var mPurposeSelectorEnum : ListingPurposeFilter = ListingPurposeFilter.ALL
    /**
     * Spinner position of the custom-range entry: its drop-down row gets a calendar icon, choosing
     * it opens the picker, and choosing any other position clears the custom dates.
     */
    var mPositionCustomDate: Int = 4
    /**
     * Holds the response from the latest bindData call.
     */
    var mStatsResponse: PropertyStats2? = null

    /**
     * Custom range as UTC "yyyy-MM-dd" strings, set only by onDateSelected and cleared on reset or
     * when a non-custom position is chosen; both are sent with every load request, null meaning no
     * custom range.
     */
    var mStartDate: String? = null
    var mEndDate: String? = null


    /**
     * The shimmer is shown first so the row has a placeholder before any data; the spinner adapter
     * and listener must exist before initData changes the selection, or that selection would
     * trigger no load.
     */
    init {
        showHideShimmer(true)
        setupDateRangeSpinner()
        initData()
    }

    /**
     * Builds the change label for the current range from a range-specific format string with three
     * arguments. For 0 it passes the no-change string, an empty percent sign and an empty suffix;
     * for 12 it passes "12", "%" and str_dec_opt; for -5 the sign stays in "-5" because toString
     * keeps it. The custom range uses str_date_case_1.
     */
    private fun getPrefix(percentage: Int): String {
        val percentageDiff = if (percentage != 0) {
            itemView.context.resources.getString(R.string.str_dec_opt)
        } else {
            ""
        }
        when (mDateSelectorEnum) {
            DateRangeOption.SEVEN_DAYS -> {
                return itemView.context.resources.getString(
                    R.string.str_date_case_7_days,
                    if (percentage == 0) {
                        itemView.context.resources.getString(R.string.str_date_no_change)
                    } else {
                        percentage.toString()
                    },
                    if (percentage == 0) {
                        ""
                    } else
                        "%",
                    percentageDiff,
                )
            }
            DateRangeOption.FOURTEEN_DAYS -> {
                return itemView.context.resources.getString(
                    R.string.str_date_case_14_days,
                    if (percentage == 0) {
                        itemView.context.resources.getString(R.string.str_date_no_change)
                    } else {
                        percentage.toString()
                    },
                    if (percentage == 0) {
                        ""
                    } else
                        "%",
                    percentageDiff,
                )
            }
            DateRangeOption.THIRTY_DAYS -> {
                return itemView.context.resources.getString(
                    R.string.str_date_case_30_days,
                    if (percentage == 0) {
                        itemView.context.resources.getString(R.string.str_date_no_change)
                    } else {
                        percentage.toString()
                    },
                    if (percentage == 0) {
                        ""
                    } else
                        "%",
                    percentageDiff,
                )
            }
            DateRangeOption.CUSTOM_DATE_RANGE -> {
                return itemView.context.resources.getString(
                    R.string.str_date_case_1,
                    if (percentage == 0) {
                        itemView.context.resources.getString(R.string.str_date_no_change)
                    } else {
                        percentage.toString()
                    },
                    if (percentage == 0) {
                        ""
                    } else
                        "%",
                    percentageDiff,
                )
            }

            else -> {
                // Any DateRangeOption not matched above yields an empty label.
                return ""
            }
        }
    }

    /**
     * Turns the chart into a bare sparkline: no description, legend, axes, grid or touch, and zero
     * offsets so the filled curve reaches every edge of the view. bindData calls it before each
     * populate call, so the settings are applied again on every bind.
     */
    private fun initLineChart(lineChart: LineChart) {
        lineChart.description.isEnabled = false

        // enable touch gestures
        lineChart.setTouchEnabled(false)

        // enable scaling and dragging
        lineChart.dragDecelerationFrictionCoef = 0.05f
        // Values are not clipped to the content area, so with zero offsets the curve and fill can
        // draw right up to the edges.
        lineChart.setClipValuesToContent(false)

        // Dragging has no effect here because touch was turned off above.
        lineChart.setDragEnabled(true)
        lineChart.setScaleEnabled(false)
        lineChart.setDrawGridBackground(false)
        lineChart.isHighlightPerDragEnabled = false

        // if disabled, scaling can be done on x- and y-axis separately
        lineChart.setPinchZoom(false)

        lineChart.setBackgroundColor(Color.TRANSPARENT)
        val l = lineChart.legend
        l?.form = Legend.LegendForm.EMPTY
        l?.textSize = 0f
        l?.textColor = Color.TRANSPARENT
        l?.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l?.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l?.orientation = Legend.LegendOrientation.HORIZONTAL
        l?.setDrawInside(false)
        l?.isEnabled = false

        val xAxis = lineChart.xAxis

        xAxis?.isEnabled = false
        xAxis?.setDrawAxisLine(false)
        xAxis?.setDrawLabels(false)

        val leftAxis = lineChart.axisLeft
        leftAxis?.isEnabled = false
        leftAxis?.setDrawAxisLine(false)
        leftAxis?.setDrawLabels(false)

        val rightAxis = lineChart.axisRight
        rightAxis?.isEnabled = false

        // Extra offsets and viewport offsets are both zero, so the plot area matches the view's
        // bounds.
        lineChart.setExtraOffsets(0f, 0f, 0f, 0f)
        lineChart.setDrawBorders(false)
        lineChart.setViewPortOffsets(0f, 0f, 0f, 0f)
        // Both Y axes start at 0, so counts are measured from a zero baseline, including the flat
        // all-zero series.
        leftAxis?.setAxisMinValue(0f)
        lineChart.axisRight?.setAxisMinValue(0f)

        leftAxis?.setStartAtZero(true)
        lineChart.axisRight?.setStartAtZero(true)

    }


    /**
     * Requests a load with the current range, purpose filter and custom dates.
     */
    private fun initListeners() {
        listener?.onLoadSellerDashboardContent(mDateSelectorEnum,mPurposeSelectorEnum, mStartDate, mEndDate)
    }

    /**
     * Always updates the anchor label; only when isFrom is true does it swap content for progress
     * bars, request a load with the current state and report the tap with the enum's value.
     * Position 0 passes false, so picking it changes the label without loading.
     */
    private fun onDateRangeSelected(value: String, isFrom: Boolean) {
        binding?.spinnerAnchor?.text = value
        if (isFrom) {
            showLoader()
            listener?.onLoadSellerDashboardContent(mDateSelectorEnum, mPurposeSelectorEnum,mStartDate, mEndDate)
            listener?.onSellerDashboarDateTapEvent(mDateSelectorEnum.value)
        }
    }

    /**
     * Maps each point to an Entry whose x is the epoch milliseconds of its "yyyy-MM-dd" date as a
     * Float and whose y is statsCount. Near 2^40 ms a Float steps by 131072 ms, far below one
     * day's 86400000 ms, so daily points stay distinct. Any exception leaves the chart as it was
     * and is only printed.
     */
    private fun populateChartData(lineChart: LineChart, currentChartPoints: ArrayList<ChartPoint>?) {
        try {
            var chartPoints = currentChartPoints
            val entryValuesList: ArrayList<Entry> = ArrayList<Entry>()

            // A null list is treated as empty, so the placeholder branch below handles it.
            val cChartPoints: ArrayList<ChartPoint> = chartPoints ?: ArrayList()

            cChartPoints.forEach { chartPoint ->
                val yValue = chartPoint.statsCount
                entryValuesList.add(
                    Entry(
                        (DateUtils.convertStringTODate(chartPoint.date, "yyyy-MM-dd")).time.toFloat(), yValue.toFloat()
                    )
                )
            }



            // The Crashlytics call only records a log line. With no entries, ten zero-count points
            // are generated: today and the nine days before. If the caller passed an empty list,
            // that same list is cleared and filled, so the response object changes too; a null
            // input gets a new local list instead.
            try {
                FirebaseCrashlytics.getInstance().log("Logging non fatal when chart data found  populateChartData entryValuesList $entryValuesList size: ${entryValuesList.size}" +
                        " currentChartPoints $currentChartPoints currentChartPoints size ${currentChartPoints?.size}")
                if (entryValuesList.size == 0) {
                    if (chartPoints == null) {
                        chartPoints = ArrayList()
                    }
                    chartPoints.clear()
                    val date = Date()
                    date.time = System.currentTimeMillis()
                    val cal = Calendar.getInstance()
                    cal.time = date
                    for (i in 0 until 10) {
                        val oneDayChartPoint = ChartPoint()
                        oneDayChartPoint.statsCount = 0
                        // Formatting to "yyyy-MM-dd" and parsing back below drops the time of day,
                        // so each placeholder's x is a date boundary rather than the current clock
                        // time.
                        var selectedPropertydate = DateUtils.dateToDateStr(cal.time, "yyyy-MM-dd")
                        oneDayChartPoint.date = selectedPropertydate
                        chartPoints.add(oneDayChartPoint)
                        // Steps back 24 * 60 * 60 * 1000 = 86400000 ms each pass: i = 0 is today
                        // and i = 9 is nine days ago.
                        cal.timeInMillis = cal.timeInMillis  - (24 * 60 * 60 * 1000)
                    }

                    chartPoints.forEach {
                            chartPoint ->
                        entryValuesList.add(
                            Entry(
                                (DateUtils.convertStringTODate(chartPoint.date, "yyyy-MM-dd")).time.toFloat(), 0f.toFloat()
                            )
                        )
                    }
                }
            } catch (ex : Exception) {

            }


            // Entries are sorted by x ascending because placeholders are added newest first and
            // the server order is not checked here; MPAndroidChart expects line entries in
            // ascending x order.
            entryValuesList.sortWith(Comparator<Entry> { o1, o2 -> o1.x.compareTo(o2.x) })
            val set1: LineDataSet

            // A recycled row already has a data set from an earlier bind (initLineChart does not
            // clear it), so its values are replaced and its styling kept; otherwise a new styled
            // set is built.
            if (lineChart.data != null && lineChart.data.dataSetCount > 0) {
                set1 = lineChart.data.getDataSetByIndex(0) as LineDataSet
                set1.values = entryValuesList
                set1.mode = LineDataSet.Mode.CUBIC_BEZIER
                lineChart.data?.notifyDataChanged()
                // Resetting the X axis bounds makes the chart recompute its range from the new
                // entries instead of keeping the previous range.
                lineChart.xAxis?.resetAxisMinimum()
                lineChart.xAxis?.resetAxisMaximum()
                setGranularity(entryValuesList, lineChart)
                lineChart.notifyDataSetChanged()
                lineChart.animateXY(200, 200)

            } else {
                // The label is never shown because the legend is disabled in initLineChart.
                set1 = LineDataSet(entryValuesList, "DataSet 1")
                set1.valueTypeface = FontUtils.getLatoFont(itemView.context)
                set1.axisDependency = YAxis.AxisDependency.LEFT
                set1.color = ColorUtils.getColorValue(itemView.context, R.color.colorblue)
                set1.lineWidth = 1f
                set1.setDrawCircles(false)
                set1.highLightColor =
                    ColorUtils.getColorValue(itemView.context, R.color.price_index_graph_color_3)
                set1.mode = LineDataSet.Mode.CUBIC_BEZIER
                // Cubic intensity 0.12 here, while the no-data chart uses 0.2.
                set1.cubicIntensity = 0.12f
                set1.setDrawFilled(true)
                set1.fillDrawable =
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.gradient_blue
                    )
                set1.circleRadius = 2f
                set1.setColor(ContextCompat.getColor(itemView.context, R.color.colorblue))
                set1.fillAlpha = 150
                set1.formLineWidth = 1f
                set1.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
                set1.formSize = 15f
                set1.setDrawHighlightIndicators(false)
                val data = LineData(set1)
                // Transparent, zero-size value text hides the number MPAndroidChart would
                // otherwise draw at each point.
                data.setValueTextColor(Color.TRANSPARENT)
                data.setValueTextSize(0f)
                // Clearing first drops any previous data and highlight state before the new
                // LineData is attached.
                lineChart.clear()
                lineChart.setData(data)
                lineChart.xAxis?.resetAxisMinimum()
                lineChart.xAxis?.resetAxisMaximum()
                setGranularity(entryValuesList, lineChart)
                lineChart.notifyDataSetChanged()
                lineChart.animateXY(200, 200)
            }

        } catch (ex : Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Draws a flat zero line from the views series only, for both charts; x is index * 100, so
     * three points give x = 0, 100 and 200. bindData calls this for the leads chart first: if that
     * call had to create placeholders, the views call finds ten points and takes the index-spaced
     * path. Any exception is printed and the chart is left as it was.
     */
    private fun populateChartNoData(
        response: PropertyStats2?,
        lineChart: LineChart,
    ) {
        try {
            val entryValuesList: ArrayList<Entry> = ArrayList<Entry>()

            // points are spread evenly on the x axis with a flat zero line
            response?.viewsDataPoints?.currentChartPoints?.forEachIndexed { index, chartPoint ->
                DateUtils.convertStringTODate(
                    chartPoint.date,
                    "yyyy-MM-dd",
                )
                entryValuesList.add(
                    Entry(
                        (index * 100).toFloat(),
                        0f,
                    ),
                )

            }

            // The log call has its own empty catch, so a logging failure does not stop the chart
            // update.
            try {
                FirebaseCrashlytics.getInstance().log(
                    "Logging non fatal no chart data found populateChartNoData entryValuesList $entryValuesList ${entryValuesList.size}${response?.viewsDataPoints?.currentChartPoints} ${response?.viewsDataPoints?.currentChartPoints?.size}",
                )
            } catch (e: Exception) {

            }
            // With no points, the response's current list is replaced by ten dated zero points
            // (today back to nine days ago) and their dates become x values. If viewsDataPoints is
            // null, every safe call is skipped and the chart gets an empty set.
            if (entryValuesList.size == 0) {
                response?.viewsDataPoints?.currentChartPoints = ArrayList()

                val date = Date()
                date.time = System.currentTimeMillis()
                val cal = Calendar.getInstance()
                cal.time = date
                for (i in 0 until 10) {
                    val oneDayChartPoint = ChartPoint()
                    oneDayChartPoint.statsCount = 0
                    val selectedPropertydate =
                        DateUtils.dateToDateStr(cal.time, "yyyy-MM-dd")
                    oneDayChartPoint.date = selectedPropertydate
                    response?.viewsDataPoints?.currentChartPoints?.add(oneDayChartPoint)
                    cal.timeInMillis = cal.timeInMillis - (24 * 60 * 60 * 1000)

                }

                response?.viewsDataPoints?.currentChartPoints?.forEach { chartPoint ->
                    entryValuesList.add(
                        Entry(
                            (DateUtils.convertStringTODate(
                                chartPoint.date,
                                "yyyy-MM-dd",
                            )).time.toFloat(),
                            0f.toFloat(),
                        ),
                    )
                }
            }
            // Sorted by x for MPAndroidChart; date-based placeholders are generated newest first.
            entryValuesList.sortWith(
                Comparator<Entry> { o1, o2 -> o1.x.compareTo(o2.x) })
            val set1: LineDataSet

            // Same reuse rule as populateChartData, except setGranularity is not applied on this
            // path.
            if (lineChart.data != null && lineChart.data.dataSetCount > 0) {
                set1 = lineChart.data.getDataSetByIndex(0) as LineDataSet
                set1.values = entryValuesList
                set1.mode = LineDataSet.Mode.CUBIC_BEZIER
                lineChart.data?.notifyDataChanged()
                lineChart.xAxis?.resetAxisMinimum()
                lineChart.xAxis?.resetAxisMaximum()
                lineChart.notifyDataSetChanged()
                lineChart.animateXY(200, 200)
            } else {
                set1 = LineDataSet(entryValuesList, "DataSet 1")
                set1.valueTypeface = FontUtils.getLatoFont(itemView.context)
                set1.axisDependency = YAxis.AxisDependency.LEFT
                set1.color = ColorUtils.getColorValue(itemView.context, R.color.colorblue)
                set1.lineWidth = 1f
                set1.setDrawCircles(false)
                set1.highLightColor =
                    ColorUtils.getColorValue(itemView.context, R.color.price_index_graph_color_3)
                set1.mode = LineDataSet.Mode.CUBIC_BEZIER//enable smooth curve
                set1.cubicIntensity = 0.2f
                set1.setDrawFilled(true)
                set1.fillDrawable =
                    ContextCompat.getDrawable(itemView.context, R.drawable.gradient_blue)
                set1.circleRadius = 2f
                set1.setColor(ContextCompat.getColor(itemView.context, R.color.colorblue))
                set1.fillAlpha = 150
                set1.formLineWidth = 1f
                set1.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
                set1.formSize = 15f
                set1.setDrawHighlightIndicators(false)

                val data = LineData(set1)
                data.setValueTextColor(Color.TRANSPARENT)
                data.setValueTextSize(0f)
                lineChart.clear()
                lineChart.setData(data)
                lineChart.xAxis?.resetAxisMinimum()
                lineChart.xAxis?.resetAxisMaximum()
                lineChart.notifyDataSetChanged()
                lineChart.animateXY(200, 200)
            }

        } catch (ex : Exception) {
            ex.printStackTrace()
        }

    }


    /**
     * The entry list is not used. X granularity 1, and left-axis granularity 1 with minimum 0,
     * keep the axis steps at whole units with a zero floor.
     */
    private fun setGranularity(entryValuesList: ArrayList<Entry>, lineChart: LineChart) {
        lineChart.xAxis.granularity = 1f
        lineChart.axisLeft.isGranularityEnabled = true
        lineChart.axisLeft.granularity = 1f
        lineChart.axisLeft.axisMinimum = 0f
    }

    /**
     * oldPosition is a local captured by both listeners below; it starts at -1 and records the
     * last chosen position so an anchor tap can reopen the picker for the custom range.
     */
    private fun setupDateRangeSpinner() {
        itemView.context?.resources?.getStringArray(R.array.days_list)?.let {
            mDateRangeList = it
        }
        var oldPosition = -1
        val dateFilterSpinnerAdapter =
            object : ArrayAdapter<String>(itemView.context, R.layout.row_spinner_item, mDateRangeList) {
                override fun getDropDownView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup,
                ): View {
                    // Passing null instead of convertView inflates a fresh row every time, so the
                    // calendar icon set on the custom row cannot appear on a recycled row for
                    // another position.
                    val view = super.getDropDownView(position, null, parent)
                    // The cast requires row_spinner_item's root view to be a CheckedTextView.
                    if (position == mPositionCustomDate) {
                        (view as CheckedTextView).setCompoundDrawablesRelativeWithIntrinsicBounds(
                            itemView.context.getDrawable(
                                R.drawable.selector_calendar,
                            ),
                            null,
                            null,
                            null,
                        )
                    }
                    return view
                }
            }

        // Setting the adapter before the listener keeps the initial selection from reaching the
        // listener before it exists.
        binding?.spDays?.adapter = dateFilterSpinnerAdapter

        binding?.spDays?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            @SuppressLint("SetTextI18n")
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long,
            ) {
                // Any non-custom choice clears the custom dates so later loads do not carry a
                // stale range.
                if (position != mPositionCustomDate) {
                    mStartDate = null
                    mEndDate = null
                }
                when (position) {
                    // Position 0 only updates the label; it is also the position onResetDateRange
                    // selects.
                    0 -> {
                        mDateSelectorEnum = DateRangeOption.SEVEN_DAYS
                        onDateRangeSelected(mDateRangeList[position], false)
                    }
                    // Position 1 is also seven days but triggers a load; initData selects it for
                    // the first load.
                    1 -> {
                        mDateSelectorEnum = DateRangeOption.SEVEN_DAYS
                        onDateRangeSelected(mDateRangeList[position], true)
                    }

                    2 -> {
                        mDateSelectorEnum = DateRangeOption.FOURTEEN_DAYS
                        onDateRangeSelected(mDateRangeList[position], true)
                    }
                    3 -> {
                        mDateSelectorEnum = DateRangeOption.THIRTY_DAYS
                        onDateRangeSelected(mDateRangeList[position], true)
                    }
                    // The enum switches to the custom range at once, but no load happens until
                    // onDateSelected receives a new pair of dates.
                    4 -> {
                        mDateSelectorEnum = DateRangeOption.CUSTOM_DATE_RANGE
                        showDatePicker()
                    }
                }
                // Recorded for every position, including the custom one, so the anchor's click
                // handler sees the current choice.
                oldPosition = position
                // The selected view is null while the spinner has not laid out its items yet.
                view?.setBackgroundColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.bg_light_blue,
                    ),
                )
                (view as? CheckedTextView)?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null,
                )
            }

            // Nothing is done when the selection becomes empty.
            override fun onNothingSelected(parent: AdapterView<*>) {
            }

        }

        // Spinner does not call onItemSelected when the already selected item is chosen again, so
        // with the custom range selected a tap opens the picker directly; otherwise it opens the
        // spinner's drop-down.
        binding?.spinnerAnchor?.setOnClickListener {
            if (oldPosition == mPositionCustomDate) {
                showDatePicker()
            } else
                binding?.spDays?.performClick()
        }
    }

    /**
     * A ViewStub removes itself once inflated, so later lookups of view_stub_shimmer return null
     * and this block runs only once.
     */
    private fun setupShimmerLayout() {
        binding?.root?.findViewById<ViewStub>(R.id.view_stub_shimmer)?.let { vs ->
            vs.inflate()
            shimmerLayout = binding?.root?.findViewById(R.id.shimmer)
            parentView = binding?.root?.findViewById(com.talrinia.locations.R.id.parentView)
        }
    }

    /**
     * The stub is inflated only on the first request to show; a request to hide before that finds
     * no shimmer and changes nothing, including the content group.
     */
    private fun showHideShimmer(show: Boolean) {
        if (show && shimmerLayout == null) setupShimmerLayout()
        shimmerLayout?.let { shimmer ->
            if (show) {
                shimmer.visibility = View.VISIBLE
                binding?.group?.visibility = View.GONE
                parentView?.visibility = View.VISIBLE
                shimmer.startShimmer()
            } else {
                shimmer.stopShimmer()
                shimmer.visibility = View.GONE
                binding?.group?.visibility = View.VISIBLE
                parentView?.visibility = View.GONE
            }
        }
    }

    /**
     * Swaps both charts, counts, percent labels and arrow icons for the two progress bars while a
     * load is pending; hideLoader is its exact reverse.
     */
    private fun showLoader() {
        binding?.progressChartViews?.visibility = View.VISIBLE
        binding?.progressChartLeads?.visibility = View.VISIBLE

        binding?.tv4?.visibility = View.GONE
        binding?.tvTotal?.visibility = View.GONE
        binding?.tvLeadsCount?.visibility = View.GONE
        binding?.tvPercentChangeViews?.visibility = View.GONE
        binding?.ivChangeLeads?.visibility = View.GONE
        binding?.ivChangeViews?.visibility = View.GONE
        binding?.tvPercentChangeLeads?.visibility = View.GONE
        binding?.tvViewsCount?.visibility = View.GONE
        binding?.lineChartViews?.visibility = View.GONE
        binding?.lineChartLeads?.visibility = View.GONE

    }

    /**
     * Makes both arrow icons visible again; bindData hides them afterwards when the change is
     * zero.
     */
    private fun hideLoader() {
        binding?.progressChartViews?.visibility = View.GONE
        binding?.progressChartLeads?.visibility = View.GONE

        binding?.tv4?.visibility = View.VISIBLE
        binding?.tvTotal?.visibility = View.VISIBLE
        binding?.tvLeadsCount?.visibility = View.VISIBLE
        binding?.tvPercentChangeViews?.visibility = View.VISIBLE
        binding?.ivChangeLeads?.visibility = View.VISIBLE
        binding?.ivChangeViews?.visibility = View.VISIBLE
        binding?.tvPercentChangeLeads?.visibility = View.VISIBLE
        binding?.tvViewsCount?.visibility = View.VISIBLE
        binding?.lineChartViews?.visibility = View.VISIBLE
        binding?.lineChartLeads?.visibility = View.VISIBLE

    }

    /**
     * With showNoDataLayout, both charts get a flat zero line, all counts read "0", change labels
     * are cleared and arrows hidden, then it returns without setting click listeners. Otherwise a
     * null response changes nothing, so the shimmer or loader stays visible.
     */
    fun bindData(
        response: PropertyStats2?,
        showNoDataLayout: Boolean,
    ) {
        mStatsResponse = response
        if (showNoDataLayout) {
            binding?.lineChartLeads?.let {
                initLineChart(it)
                populateChartNoData(response, it)
            }
            binding?.lineChartViews?.let {
                initLineChart(it)
                populateChartNoData(response, it)
            }
            showHideShimmer(false)
            hideLoader()

            binding?.tvViewsCount?.text = "0"

            binding?.tvLeadsCount?.text = "0"

            binding?.tvCountActive?.text = "0"

            binding?.tvCountHighlighted?.text = "0"
            binding?.tvPercentChangeLeads?.text = ""
            binding?.tvPercentChangeViews?.text = ""
            binding?.ivChangeViews?.visibility = View.GONE
            binding?.ivChangeLeads?.visibility = View.GONE
            return
        }

        response?.let { sellerAdsStatsResponse ->

            showHideShimmer(false)
            hideLoader()

            // The active, views and leads tiles all open the listing list filtered to the active
            // status; the highlighted tile passes "highlighted".
            binding?.rlActiveCount?.setOnClickListener {
                listener?.onShowMyAdsSellerDashboard(PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE)
            }
            binding?.rlHighlightedCount?.setOnClickListener {
                listener?.onShowMyAdsSellerDashboard("highlighted")
            }

            binding?.rlViews?.setOnClickListener {
                listener?.onShowMyAdsSellerDashboard(PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE)
            }
            binding?.rlLeads?.setOnClickListener {
                listener?.onShowMyAdsSellerDashboard(PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE)
            }

            binding?.lineChartLeads?.let {
                initLineChart(it)
                populateChartData(it, sellerAdsStatsResponse.leadsDataPoints?.currentChartPoints)
            }

            binding?.lineChartViews?.let {
                initLineChart(it)
                populateChartData(it, sellerAdsStatsResponse.viewsDataPoints?.currentChartPoints)
            }

            binding?.tvViewsCount?.text = sellerAdsStatsResponse.getPropertyViewsCount(true)

            binding?.tvLeadsCount?.text = sellerAdsStatsResponse.getTotalLeadsCountStr(true)

            // The leads change is computed from chart sums and truncated by toInt, then replaced
            // by the server's percentageDiff when present. With 30 current and 20 past leads: (30
            // - 20) / 30 * 100 = 33.33, shown as 33.
            var percentageValue = calculatePercentageDifferenceStats(sellerAdsStatsResponse).toInt()


            sellerAdsStatsResponse.leadsDataPoints?.percentageDiff?.toInt()?.let { percentage ->
                percentageValue = percentage
            }
            if (percentageValue == 0) {
                binding?.ivChangeLeads?.visibility = View.GONE
            } else {
                binding?.ivChangeLeads?.visibility = View.VISIBLE
            }
            binding?.tvPercentChangeLeads?.text =
                getPrefix(percentageValue).toString()

            val increaseDir = R.drawable.ic_percentage_increase
            val decreaseDir = R.drawable.ic_percentage_decrease

            // Negative values get the decrease icon; zero gets the increase icon, but it is
            // already hidden.
            binding?.ivChangeLeads?.setImageResource(
                if (percentageValue < 0) {
                    decreaseDir
                } else {
                    increaseDir
                },
            )

            // Views change is updated only when the server sends percentageDiff; otherwise the
            // views label and icon keep their earlier text and image, now visible after
            // hideLoader.
            sellerAdsStatsResponse.viewsDataPoints?.percentageDiff?.toInt()?.let {
                percentageValue = it

                if (percentageValue == 0) {
                    binding?.ivChangeViews?.visibility = View.GONE
                } else {
                    binding?.ivChangeViews?.visibility = View.VISIBLE
                }
                binding?.tvPercentChangeViews?.text =
                    getPrefix(percentageValue)

                binding?.ivChangeViews?.setImageResource(
                    if (percentageValue < 0) {
                        decreaseDir
                    } else {
                        increaseDir
                    },
                )
            }

            // Uses postedCount of the listing details, or "0" when package or listing details are
            // missing.
            sellerAdsStatsResponse.packageDetails?.listingDetails?.let {
                binding?.tvCountActive?.text = it.postedCount.toString()
            } ?: run {
                binding?.tvCountActive?.text = "0"
            }

            sellerAdsStatsResponse.packageDetails?.highlightDetails?.let {
                binding?.tvCountHighlighted?.text = it.postedCount.toString()
            } ?: run {
                binding?.tvCountHighlighted?.text = "0"
            }
        }
    }

    /**
     * Sums statsCount over current and past leads points; null lists add nothing. Both zero gives
     * 0. Equal nonzero sums take the increase path and give 0. With 5 current and 0 past: (5 - 0)
     * / 5 * 100 = 100.
     */
    private fun calculatePercentageDifferenceStats(response: PropertyStats2?): Float {
        var todaySum = 0.0f
        response?.leadsDataPoints?.currentChartPoints?.forEach {
            todaySum += it.statsCount
        }
        var yesterDaySum = 0.0f
        response?.leadsDataPoints?.pastChartPoints?.forEach {
            yesterDaySum += it.statsCount
        }

        // Returning early when both sums are zero avoids dividing by zero; in every later branch
        // the divisor is nonzero.
        if (todaySum == 0f && yesterDaySum == 0f) return 0.0f
        val percentDiff =
            if (todaySum > yesterDaySum)
                getPercentageIncreaseValue(todaySum, yesterDaySum)
            else if (yesterDaySum > todaySum)
                getPercentageDecreaseValue(todaySum, yesterDaySum)
            else getPercentageIncreaseValue(todaySum, yesterDaySum)
        return percentDiff.toFloat()
    }

    /**
     * Returns (second - first) / first * 100, passed through Utils.getDoubleWithDecimalPlace with
     * two places. With second 20 and first 30 that is -33.33; a zero first gives 0.0.
     */
    private fun getPercentageDecreaseValue(second: Float, first: Float): Double {
        return if (first != 0f) {
            Utils.getDoubleWithDecimalPlace((((second - first) / first).toDouble() * 100), 2)
                .toDouble()
        } else
            0.0
    }


    /**
     * Divides by second, the current sum, not the past one: second 30, first 20 gives (30 - 20) /
     * 30 * 100 = 33.33. A zero second gives 0.0.
     */
    private fun getPercentageIncreaseValue(second: Float, first: Float): Double {
        return if (second != 0f) {
            val diff = Utils.getDoubleWithDecimalPlace(
                (((second - first) / second).toDouble() * 100),
                2
            )
            diff.toDouble()
        } else {
            0.0
        }
    }

    /**
     * Ignored unless both timestamps are above zero. Both are read in UTC: once as "dd MMM, yy"
     * for the anchor label and once as "yyyy-MM-dd" for the load request. With no Locale passed,
     * the month abbreviation follows the device's default locale.
     */
    override fun onDateSelected(startDate: Long, endDate: Long) {
        startDate.takeIf { it > 0 }?.let{ firstDate ->
            endDate.takeIf { it > 0 }?.let { secondDate ->
                val calStartDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                calStartDate.timeInMillis = firstDate
                val dateFormat = SimpleDateFormat("dd MMM, yy")
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val startDateStr = dateFormat.format(calStartDate.time)
                val calEndDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                calEndDate.timeInMillis = secondDate
                val endDateStr = dateFormat.format(calEndDate.time)

                val sdf = SimpleDateFormat("yyyy-MM-dd")
                sdf.timeZone = TimeZone.getTimeZone("UTC")

                // Picking the range already stored returns here, so the same dates do not trigger
                // a second load.
                if (mStartDate == sdf.format(calStartDate.time)
                    && mEndDate == sdf.format(calEndDate.time)) return

                mStartDate = sdf.format(calStartDate.time)
                mEndDate = sdf.format(calEndDate.time)

                onDateRangeSelected("$startDateStr - $endDateStr", true)
            }
        }
    }

    /**
     * The dates are cleared here directly; selecting position 0 only relabels, and its callback
     * clears them again only if the position actually changed.
     */
    override fun onResetDateRange() {
        binding?.spDays?.setSelection(0)
        mStartDate = null
        mEndDate = null
    }


    /**
     * Selecting position 1 triggers onItemSelected, which sets SEVEN_DAYS and requests the first
     * load.
     */
    private fun initData() {
        binding?.spDays?.setSelection(1)
    }

    /**
     * Passes this holder as the DateRangeListener along with the current custom dates, which may
     * be null.
     */
    private fun showDatePicker() {
        listener?.onOpenDateRangePicker(this, mStartDate, mEndDate)
    }

}

/*
 * Lays out a price filter made of a range slider, two formatted min/max text fields, a floating
 * tooltip and a row of histogram bars, and keeps them in step. The host wires it up through
 * callbacks: getFilterPriceModelCallback supplies the bounds and steps,
 * getPropertySearchQueryModelCallback supplies the stored selection, and
 * onSliderV1ChangeListenerCallBack receives each new min/max. Typing runs a text watcher into
 * updatePriceMinMaxText, which clamps, reformats and reports the values. Dragging runs
 * handleSliderV1Change, which rounds, writes the fields and places the tooltip. Both paths end in
 * updatePriceSelectionV1, which redraws the slider and bars from the stored selection. Text
 * watchers are detached around programmatic writes so the two paths don't re-enter each other, and
 * initPriceSelectionV1 has to run before either path is active.
 */
package com.talrinia.browselisting.listing.ui

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.talrinia.browselisting.R
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.filter.FilterPriceModel
import com.google.android.material.slider.RangeSlider
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.round
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class PriceSelectionViewRev1 : RelativeLayout {
    private lateinit var priceBarsLinearLayout: LinearLayout
    lateinit var priceToolTip: TextView
    lateinit var priceRangeSlider: RangeSlider
    private lateinit var priceEtMin: EditText
    private lateinit var priceEtMax: EditText
    /**
     * Receives the new min and max; the flag is true when the change came from the text fields and
     * false when it came from the slider.
     */
    var onSliderV1ChangeListenerCallBack: ((Long, Long, Boolean) -> Unit)? = null
    var onSliderV1TouchListenerCallBack: (() -> Unit)? = null
    /**
     * Read only after a change has been reported, so the slider is redrawn from whatever selection
     * this model holds at that moment.
     */
    var getPropertySearchQueryModelCallback: (() -> PropertySearchQueryModel?)? = null
    /**
     * Supplies max, adjustedMax, jump and stepSize; when it returns null, typed values are neither
     * clamped nor reported and the slider isn't redrawn.
     */
    var getFilterPriceModelCallback: (() -> FilterPriceModel?)? = null
    var currencyUnit: String = ""

    /**
     * US symbols fix the grouping separator to ',', which the comma counting in
     * updatePriceMinMaxText relies on; 1234567 formats as 1,234,567.
     */
    private val priceFormatter =
        DecimalFormat("#,###", DecimalFormatSymbols(Locale.US))

    private val minPriceTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            // Drops every non-digit, so 12,500 parses as 12500; empty text, or digits that
            // overflow Long, give 0. start + count is the caret position just after the inserted
            // text.
            val minVal =
                charSequence?.let { "\\D".toRegex().replace(it, "").toLongOrNull() } ?: 0L

            updatePriceMinMaxText(
                minValue = minVal,
                isMinEdit = true,
                cursorPosition = start + count
            )
        }

        override fun afterTextChanged(editable: Editable?) {}

    }

    private val maxPriceTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            // Only the max is passed, so the min comes from the min field's current text through
            // the default argument.
            val maxVal =
                charSequence?.let { "\\D".toRegex().replace(it, "").toLongOrNull() } ?: 0L

            updatePriceMinMaxText(
                maxValue = maxVal,
                isMinEdit = false,
                cursorPosition = start + count
            )
        }

        override fun afterTextChanged(editable: Editable?) {}

    }

    private val onSliderV1TouchListener = object : RangeSlider.OnSliderTouchListener {
        override fun onStartTrackingTouch(slider: RangeSlider) {
        }

        // The tooltip is only shown while dragging; releasing the thumb hides it and lets the host
        // react to the finished gesture.
        override fun onStopTrackingTouch(slider: RangeSlider) {
            priceToolTip.visibility = View.INVISIBLE
            onSliderV1TouchListenerCallBack?.invoke()
        }
    }

    /**
     * RangeSlider also calls this when values are set in code, which handleSliderV1Change filters
     * out through fromUser.
     */
    private val onSliderV1ChangeListener = RangeSlider.OnChangeListener { slider, value, fromUser ->
        handleSliderV1Change(slider, value, fromUser)
    }

    constructor(context: Context) : super(context) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initUI()
    }

    /**
     * Called from both constructors so the lateinit views are bound before any public method runs.
     */
    private fun initUI() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(
            R.layout.filter_price_layout,
            this,
            true
        )

        priceRangeSlider = findViewById(R.id.price_range_selector)
        priceEtMin = findViewById(R.id.price_et_min)
        priceEtMax = findViewById(R.id.price_et_max)
        priceToolTip = findViewById(R.id.price_tooltip)
        priceBarsLinearLayout = findViewById(R.id.ll_price_bars)
    }

    /** Rounds the value up to a step that depends on its magnitude. */
    private fun roundToCeil(value: Float): Long {
        // From 10,000,000 the step is 10,000, from 100,000,000 it is 1,000,000, and from
        // 1,000,000,000,000 it is 10,000,000; below 10,000,000 it is 1,000. For example 1,234,567
        // gives ceil(1234.567) = 1235, so 1,235,000, while 250 rises to 1,000 and 0 stays 0. The
        // arithmetic runs in Float before the conversion to Long.
        val roundedValue = when {
            value >= 1_000_000_000_000f -> ceil(value / 10_000_000.0f) * 10_000_000.0f
            value >= 1_000_000_000f -> ceil(value / 1_000_000.0f) * 1_000_000.0f
            value >= 100_000_000f -> ceil(value / 1_000_000.0f) * 1_000_000.0f
            value >= 10_000_000f -> ceil(value / 10_000.0f) * 10_000.0f
            value >= 1_000_000 -> ceil(value / 1_000.0f) * 1_000.0f
            value >= 100_000 -> ceil(value / 1_000.0f) * 1_000.0f
            value >= 10_000 -> ceil(value / 1_000.0f) * 1_000.0f
            value >= 1_000 -> ceil(value / 1_000.0f) * 1_000.0f
            else -> ceil(value / 1_000.0f) * 1_000.0f
        }

        return roundedValue.toLong()
    }

    /** Rounds the value to the nearest step that depends on its magnitude. */
    private fun roundToClosest(value: Float): Long {
        // From 100,000,000 the step is 1,000,000, from 10,000,000 it is 10,000, and below that
        // 1,000. For example 12,345,678 gives 1234.5678, rounded to 1235, so 12,350,000.
        // roundToLong sends halves up, so 2,500 becomes 3,000. Below 1,000 the result is 0 or
        // 1,000, and an exact 500 goes to 0 because round takes ties to the even integer.
        val roundedValue = when {
            value >= 1_000_000_000f -> (value / 1_000_000.0f).roundToLong() * 1_000_000
            value >= 100_000_000f -> (value / 1_000_000.0f).roundToLong() * 1_000_000
            value >= 10_000_000f -> (value / 10_000.0f).roundToLong() * 10_000
            value >= 1_000_000 -> (value / 1_000.0f).roundToLong() * 1_000
            value >= 100_000 -> (value / 1_000.0f).roundToLong() * 1_000
            value >= 10_000 -> (value / 1_000.0f).roundToLong() * 1_000
            value >= 1_000 -> (value / 1_000.0f).roundToLong() * 1_000
            else -> round(value / 1_000.0f).roundToLong() * 1_000
        }

        return roundedValue.toLong()
    }

    @SuppressLint("SetTextI18n")
    private fun updatePriceMinMaxText(
        minValue: Long = priceEtMin.text?.let { "\\D".toRegex().replace(it, "").toLongOrNull() } ?: 0L,
        maxValue: Long = priceEtMax.text?.let { "\\D".toRegex().replace(it, "").toLongOrNull() } ?: 0L,
        isMinEdit: Boolean,
        cursorPosition: Int
    ) {
        // Starts as the caret of the edited field and is shifted by one when reformatting adds or
        // removes a comma.
        var selectionIndex = cursorPosition
        val propQueryModel = getFilterPriceModelCallback?.invoke()

        // Clamps the typed values against the model maximum. For either edit an empty max field
        // takes the model max. For a min edit, a min above the current max pulls the max up to it. For
        // example, max 5,000, model max 10,000 and typed min 7,000 give (7,000, 7,000). For a max
        // edit, a max below the min pulls the min down to it.
        val priceMinMax = if (propQueryModel != null) {
            when {
                isMinEdit -> {
                    // toLong drops any fractional part of the model max.
                    val max = propQueryModel.max.toLong()
                    when {
                        maxValue == 0L -> {
                            Pair(minValue, max)
                        }
                        // The range excludes maxValue itself, so a min equal to the max keeps
                        // both. A min past the model max reaches the next branch, unless the max
                        // field is empty, in which case the first branch keeps it as typed.
                        minValue in (maxValue + 1)..max -> {
                            Pair(minValue, minValue)
                        }
                        minValue > max -> {
                            Pair(max, max)
                        }
                        else -> {
                            Pair(minValue, maxValue)
                        }
                    }
                }
                else -> {
                    val max = propQueryModel.max.toLong()
                    when {
                        maxValue == 0L -> {
                            Pair(minValue, max)
                        }
                        // Example with min 3,000 and model max 10,000: a typed 6,000 is kept,
                        // 20,000 gives (3,000, 10,000), 2,000 gives (2,000, 2,000), and 3,000
                        // equals the min and reaches the else branch unchanged.
                        maxValue in (minValue + 1)..max -> {
                            Pair(minValue, maxValue)
                        }
                        maxValue < minValue-> {
                            Pair(maxValue, maxValue)
                        }
                        maxValue > max -> {
                            Pair(minValue, max)
                        }
                        else -> {
                            Pair(minValue, maxValue)
                        }
                    }
                }
            }
        } else null
        // Detached so the setText calls below don't re-enter this method through onTextChanged; it
        // is attached again once the text and caret are set.
        priceEtMin.removeTextChangedListener(minPriceTextWatcher)

        // Counting commas before and after reformatting tells how far the caret must move. Typing
        // 4 into 123 leaves 1234 with the caret at 4, the formatter gives 1,234 with one more
        // comma, and the caret goes to 5.
        var oldLenMin = 0
        for (i in 0 until priceEtMin.text.length) {
            val ch = priceEtMin.text[i]
            if (ch == ',') oldLenMin++
        }

        priceMinMax?.first?.let { priceFormatter.format(it) }?.run {
            // For a zero min, text longer than one character, such as 00, becomes 0. An empty
            // field or a lone 0 is rewritten with its own text, so clearing the field doesn't make
            // a 0 appear.
            if (this != "0") {
                priceEtMin.setText(this)
            } else {
                if (priceEtMin.length() > 1) {
                    priceEtMin.setText(this)
                } else {
                    priceEtMin.setText(priceEtMin.text)
                }
            }
        }

        var newLenMin = 0
        for (i in 0 until priceEtMin.text.length) {
            val ch = priceEtMin.text[i]
            if (ch == ',') newLenMin++
        }

        // Caret 0 stays at the start; otherwise the caret moves by exactly one whatever the change
        // in comma count.
        selectionIndex = if (selectionIndex == 0) {
            0
        } else if (newLenMin > oldLenMin) {
            selectionIndex + 1
        } else if (newLenMin < oldLenMin) {
            selectionIndex - 1
        } else {
            selectionIndex
        }

        // Only the field being typed in gets its caret moved; min() keeps the caret within the new
        // text length.
        if (isMinEdit) {
            priceEtMin.setSelection(
                min(selectionIndex, priceEtMin.length())
            )
        }

        priceEtMin.addTextChangedListener(minPriceTextWatcher)

        priceEtMax.removeTextChangedListener(maxPriceTextWatcher)

        var oldLenMax = 0
        for (i in 0 until priceEtMax.text.length) {
            val ch = priceEtMax.text[i]
            if (ch == ',') oldLenMax++
        }

        // The max field is always rewritten, so an empty max field is filled with the model max
        // that the clamp chose.
        priceMinMax?.second?.let { priceFormatter.format(it) }?.run {
            priceEtMax.setText(this)
        }

        var newLenMax = 0
        for (i in 0 until priceEtMax.text.length) {
            val ch = priceEtMax.text[i]
            if (ch == ',') newLenMax++
        }

        // Uses cursorPosition, not the min-adjusted index, so the max caret's shift depends only
        // on the max field's own commas.
        selectionIndex = if (cursorPosition == 0) {
            0
        } else if (newLenMax > oldLenMax) {
            cursorPosition + 1
        } else if (newLenMax < oldLenMax) {
            cursorPosition - 1
        } else {
            cursorPosition
        }

        if (!isMinEdit) {
            priceEtMax.setSelection(
                min(selectionIndex, priceEtMax.length())
            )
        }

        priceEtMax.addTextChangedListener(maxPriceTextWatcher)

        // Reported with true to mark a text-field origin; nothing is reported when there is no
        // price model.
        priceMinMax?.let {
            onSliderV1ChangeListenerCallBack?.invoke(
                it.first.toLong(),
                it.second.toLong(),
                true
            )
        }
        // The selection is read back after the host has been notified, so the redraw reflects
        // whatever the callbacks stored; a missing priceMax defaults to the full adjustedMax.
        onSliderV1TouchListenerCallBack?.invoke()
        val propSearchQueryModel = getPropertySearchQueryModelCallback?.invoke()
        propQueryModel?.let {
            updatePriceSelectionV1(
                0f, it.adjustedMax, propSearchQueryModel?.priceMin?.toFloat() ?: 0f,
                propSearchQueryModel?.priceMax?.toFloat() ?: it.adjustedMax,
                it
            )
        }

    }

    /**
     * Rounds both thumbs, reports them, mirrors them into the text fields and tooltip, then
     * redraws from the stored selection.
     */
    fun handleSliderV1Change(
        slider: RangeSlider,
        value: Float,
        fromUser: Boolean
    ) {
        // Programmatic changes are ignored, including the values set by updatePriceSelectionV1,
        // which keeps the redraw from feeding back into this method.
        if (!fromUser) return
        val propQueryModel = getFilterPriceModelCallback?.invoke()

        propQueryModel?.let {
            val min = it.jump.toFloat()

            // A thumb beyond jump snaps to the model max rounded up rather than to its own
            // position. With jump 50,000,000 and max 73,456,789, a thumb at 60,000,000 reports
            // 73,460,000, and a thumb at 12,345,678 reports 12,350,000.
            val valueFromRounded = if (slider.values[0] > min) {
                roundToCeil(it.max)
            } else {
                roundToClosest(slider.values[0])
            }

            val valueToRounded = if (slider.values[1] > min) {
                roundToCeil(it.max)
            } else {
                roundToClosest(slider.values[1])
            }

            // value is the thumb that just moved; its rounded price drives the tooltip.
            val middleRounded = if (value > min) {
                roundToCeil(it.max)
            } else {
                roundToClosest(value)
            }

            onSliderV1ChangeListenerCallBack?.invoke(
                valueFromRounded,
                valueToRounded,
                false
            )


            // Watchers are detached during setText so the slider values aren't clamped and
            // reported again as a text edit; the caret goes to the end.
            priceEtMin.apply {
                removeTextChangedListener(minPriceTextWatcher)
                setText(priceFormatter.format(valueFromRounded))
                setSelection(length())
                addTextChangedListener(minPriceTextWatcher)
            }
            priceEtMax.apply {
                removeTextChangedListener(maxPriceTextWatcher)
                setText(priceFormatter.format(valueToRounded))
                setSelection(length())
                addTextChangedListener(maxPriceTextWatcher)
            }

            updatePriceTooltipV1(
                middleRounded.toFloat(),
                propQueryModel,
                currencyUnit
            )

            val propSearchQueryModel = getPropertySearchQueryModelCallback?.invoke()

            updatePriceSelectionV1(
                0f, propQueryModel.adjustedMax,
                propSearchQueryModel?.priceMin?.toFloat() ?: 0f,
                propSearchQueryModel?.priceMax?.toFloat() ?: propQueryModel.adjustedMax,
                propQueryModel
            )
        }
    }

    private fun updatePriceTooltipV1(
        halfValue: Float,
        propQueryModel: FilterPriceModel?,
        currencyString: String
    ) {
        if (propQueryModel != null) {
            // The tooltip maps the price linearly onto the full screen width, then is kept inside
            // the slider's bounds, inset by 6sdp on each side.
            val screenWidth = resources.displayMetrics.widthPixels

            val sdm6 = (resources.getDimension(R.dimen._6sdp)).toInt()
            val rangeSliderLeft = sdm6 + priceRangeSlider.left
            val rangeSliderRight = priceRangeSlider.right - sdm6
            val farthestEnd = propQueryModel.adjustedMax

            priceToolTip.text = priceToolTip.context.getString(
                R.string.filter_price_view_format,
                currencyString,
                priceFormatter.format(roundToClosest(halfValue))
            )

            // determine the tooltip X correctly
            val tooltipX = if (priceToolTip.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                // adjustedMax / screenWidth is the price per pixel. With adjustedMax 10,800,000
                // and a 1080 px screen that is 10,000, so 5,000,000 maps to 500 px, minus half the
                // tooltip width to centre it. RTL measures the same distance from the right edge.
                screenWidth - halfValue / (farthestEnd / screenWidth) -
                    priceToolTip.width / 2
            } else {
                halfValue / (farthestEnd / screenWidth) -
                    priceToolTip.width / 2
            }

            // checking boundaries of the range slider
            val x = when {
                tooltipX <= rangeSliderLeft -> {
                    rangeSliderLeft.toFloat()
                }
                // The tooltip width is subtracted because x is the tooltip's left edge.
                tooltipX >= rangeSliderRight - priceToolTip.width -> {
                    (rangeSliderRight - priceToolTip.width).toFloat()
                }
                else -> {
                    tooltipX
                }
            }
            priceToolTip.x = x
            priceToolTip.visibility = VISIBLE
        }
    }

    /**
     * When the count is positive, enables at most one bar near the upper thumb, and only if none
     * of the three around it is already enabled. Otherwise it disables those three.
     */
    fun highlightPriceBarAgainstPositivePropertyCount(
        positivePropertyCount: Int,
        propertyTotalCount: Int
    ) {
        // get the upper slider value
        val sliderTo: Float = priceRangeSlider.values[1]

        // find approximately where the upper slider value lies in the bars
        val equivalentPriceBar: Float = sliderTo / propertyTotalCount
        // Example: an upper thumb at 4,800,000 and a propertyTotalCount of 200,000 give 24, so
        // bars 23, 24 and 25 are checked. getChildAt returns null for an index outside the
        // children, which the null checks absorb. roundToInt throws on NaN, which a zero thumb
        // over a zero total produces.
        val barIndex = equivalentPriceBar
            .roundToInt()

        // any element that is out of bound will BE NULL
        val firstChild =
            priceBarsLinearLayout.getChildAt(barIndex - 1) // maybe beyond the bounds or less than zero
        val secondChild = priceBarsLinearLayout.getChildAt(barIndex) // should be enabled
        val thirdChild =
            priceBarsLinearLayout.getChildAt(barIndex + 1) // maybe beyond the bounds or less than zero

        if (positivePropertyCount > 0) {

            // if already highlighted than leave it in that manner
            if (firstChild != null && firstChild.isEnabled ||
                secondChild != null && secondChild.isEnabled ||
                thirdChild != null && thirdChild.isEnabled
            ) {
                return
            }

            // try the middle one first, then the previous and the next
            if (secondChild != null && secondChild.height > 0) {
                secondChild.isEnabled = true
            } else if (firstChild != null && firstChild.height > 0) {
                firstChild.isEnabled = true
            } else if (thirdChild != null && thirdChild.height > 0) {
                thirdChild.isEnabled = true
            }
        } else {

            // just put everything as false
            if (secondChild != null && secondChild.height > 0 && secondChild.isEnabled) {
                secondChild.isEnabled = false
            }
            // The neighbours are disabled whatever their current state; bars with zero height are
            // left untouched.
            if (firstChild != null && firstChild.height > 0) {
                firstChild.isEnabled = false
            }
            if (thirdChild != null && thirdChild.height > 0) {
                thirdChild.isEnabled = false
            }
        }
    }

    /**
     * Stores the currency shown in the tooltip, registers the slider listeners and fills each
     * field only for a positive stored price.
     */
    fun initPriceSelectionV1(
        model: PropertySearchQueryModel?,
        currencyUnit: String
    ) {
        this.currencyUnit = currencyUnit
        priceRangeSlider.addOnChangeListener(onSliderV1ChangeListener)
        priceRangeSlider.addOnSliderTouchListener(onSliderV1TouchListener)
        val priceMin = model?.priceMin ?: 0L
        if (priceMin > 0L) {
            model?.priceMin?.let {
                priceEtMin.setText(priceFormatter.format(it))
            }
        }
        // Attached after the initial setText so that filling the field doesn't run
        // updatePriceMinMaxText.
        priceEtMin.addTextChangedListener(minPriceTextWatcher)
        val priceMax = model?.priceMax ?: 0L
        if (priceMax > 0L) {
            model?.priceMax?.let {
                priceEtMax.setText(priceFormatter.format(it))
            }
        }
        priceEtMax.addTextChangedListener(maxPriceTextWatcher)
    }

    /**
     * Clears both fields with the watchers detached, so no clamping or callback runs.
     */
    fun resetPriceEditTextV1() {
        priceEtMin.apply {
            removeTextChangedListener(minPriceTextWatcher)
            setText(null)
            addTextChangedListener(minPriceTextWatcher)
        }
        priceEtMax.apply {
            removeTextChangedListener(maxPriceTextWatcher)
            setText(null)
            addTextChangedListener(maxPriceTextWatcher)
        }
    }

    /**
     * Watchers stay attached here, so each setText runs updatePriceMinMaxText with its clamping
     * and callbacks, min first and then max.
     */
    fun setPriceEditTextValues(priceMin: String, priceMax: String) {
        priceEtMin.setText(priceMin)
        priceEtMax.setText(priceMax)
    }

    @SuppressLint("AnimatorKeep")
    fun updatePriceBars(values: List<Double>) {
        // Each value is a bar height as a fraction of 90sdp, and index i drives child i; bars
        // beyond the list keep their height, and missing children are skipped.
        for (i in values.indices) {
            val n: Double = values[i]

            priceBarsLinearLayout.getChildAt(i)?.let { child ->
                // calculate start and height
                val start = child.height
                val end = when (n) {
                    0.0 -> {
                        0
                    }
                    else -> {
                        // Non-zero bars get 0.05 added so small counts stay visible, unless the
                        // sum would reach 1.0. So 0.01 gives 0.06 × 90sdp, 0.97 stays 0.97 ×
                        // 90sdp, and 0.0 collapses to zero.
                        if (0.05 + n < 1.0) {
                            ((0.05 + n) * priceBarsLinearLayout.resources.getDimension(R.dimen._90sdp))
                                .toInt()
                        } else {
                            (n * priceBarsLinearLayout.resources.getDimension(R.dimen._90sdp))
                                .toInt()
                        }
                    }
                }

                // animate with value animator
                val valueAnimator = ValueAnimator.ofInt(start, end)
                // Animates over 400 ms from the bar's measured height. Each frame writes the
                // height back through LinearLayout.LayoutParams, so every bar must be a direct
                // child of the LinearLayout.
                valueAnimator.duration = 400L
                valueAnimator.addUpdateListener { al ->
                    val layoutParams = child.layoutParams as LinearLayout.LayoutParams
                    layoutParams.height = al.animatedValue as Int
                    child.layoutParams = layoutParams
                }
                valueAnimator.start()
            }
        }
    }

    /**
     * Sets the slider range and thumbs and the enabled state of the first 50 bars; callers pass 0
     * to adjustedMax and the stored selection.
     */
    fun updatePriceSelectionV1(
        valueFrom: Float = 0f,
        valueTo: Float,
        selectedMin: Float,
        selectedMax: Float,
        model: FilterPriceModel?
    ) {
        // Slider values are kept within valueFrom..valueTo

        // important (this is to disable it)
        if (valueTo == 0f) {
            // A zero range disables the control; 0 to 0.1 is used because RangeSlider needs
            // valueFrom below valueTo.
            priceBarsLinearLayout.visibility = GONE
            priceRangeSlider.isEnabled = false
            priceRangeSlider.valueFrom = 0f
            priceRangeSlider.valueTo = 0.1f
            priceRangeSlider.values =
                listOf(0f, 0.1f)
        } else {
            // Examples with a range of 0 to 10,000,000: (0, 0) clears the fields and selects
            // everything, (3,000,000, 0) gives (3,000,000, 10,000,000), and (2,000,000, 5,000,000)
            // is kept. (12,000,000, 15,000,000) gives (10,000,000, 10,000,000), and (2,000,000,
            // 15,000,000) gives (2,000,000, 10,000,000). A min above the max, such as (6,000,000,
            // 4,000,000), falls to the full range.
            val updateValues: Pair<Float, Float> = when {
                // if values are zero
                selectedMin == 0f && selectedMax == 0f -> {
                    // reset the price text fields
                    resetPriceEditTextV1()

                    Pair(valueFrom, valueTo)
                }

                // if only the selected minimum is greater than 0
                selectedMin > 0f && selectedMax == 0f -> {
                    Pair(selectedMin, valueTo)
                }

                // both selected values lie within the range
                (valueFrom <= selectedMin && selectedMin <= selectedMax) &&
                    (selectedMin <= selectedMax && selectedMax <= valueTo) -> {
                    Pair(selectedMin, selectedMax)
                }

                // if the selected minimum is at or above valueTo
                selectedMin >= valueTo -> {
                    Pair(valueTo, valueTo)
                }

                // if the selected maximum is at or below valueFrom
                selectedMax <= valueFrom -> {
                    Pair(valueFrom, valueFrom)
                }

                // if the selected maximum is at or above valueTo
                selectedMax >= valueTo &&
                    selectedMin < selectedMax -> {
                    Pair(selectedMin, valueTo)
                }

                // just for the sake of completion
                else -> {
                    Pair(valueFrom, valueTo)
                }
            }

            // show the bars and enable the slider
            priceBarsLinearLayout.visibility = VISIBLE
            priceRangeSlider.isEnabled = true
            // The range is set before the values so the new thumbs are checked against it; setting
            // values fires the change listener with fromUser false.
            priceRangeSlider.valueFrom = valueFrom
            priceRangeSlider.valueTo = valueTo
            priceRangeSlider.values =
                listOf(
                    updateValues.first.coerceIn(valueFrom, valueTo),
                    updateValues.second.coerceAtMost(valueTo)
                )

            // if the price model is not null
            model?.let {
                // calculate the range values
                val rangeFromVal = (it.stepSize.toFloat())
                // Each bar is stepSize wide. With stepSize 200,000, valueTo 10,000,000 and a
                // selection of 2,000,000 to 6,000,000, from = 10 and to = |50 − 20| = 30, so bars
                // 10 to 29 are enabled and the rest disabled.
                val xValue = updateValues.first
                val mappedIndexFrom =
                    (xValue / rangeFromVal).roundToInt()
                val mappedIndexTo =
                    (abs(50 - ((valueTo - updateValues.second) / rangeFromVal))).roundToInt()

                // enable disable appropriately
                for (i in 0 until 50) {
                    val view = priceBarsLinearLayout.getChildAt(i)
                    view?.isEnabled = mappedIndexFrom <= i && i < mappedIndexTo
                }
            }
        }
    }

}

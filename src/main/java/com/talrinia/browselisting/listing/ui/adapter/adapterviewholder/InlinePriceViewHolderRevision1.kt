/*
 * Links a price range slider with two formatted text fields for an inline price filter in a list.
 * Dragging a thumb shows a tooltip and writes the rounded, comma-grouped value into the matching
 * field. Typing into a field reformats it and moves the matching thumb, but only while that field
 * has focus. Thumb positions are kept in min and max, so bindData can restore them after it sets
 * the slider range from the listing's maximum price. When filters are applied, thumb values are
 * converted to the default currency and written into the shared search query model, and a visible
 * max error blocks the update.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.InlineFiltersCallback
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.Extensions
import com.talrinia.common.util.StringUtils
import com.google.android.material.slider.RangeSlider

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale




class InlinePriceViewHolderRevision1(
        view: View,
        private val currencyRepository: CurrencyRepository,
        private val propertySearchQueryModel: PropertySearchQueryModel,
        inlineFiltersCallback: InlineFiltersCallback
) : InlineFilterViewHolderBase(view, inlineFiltersCallback, propertySearchQueryModel) {
    private val priceRangeSlider: RangeSlider

    private val priceMinEt: EditText
    private val priceMaxEt: EditText
    private val priceMaxError: TextView
    private val priceToolTip: TextView
    /**
     * Groups thousands with commas in US symbols, for example 1250000 becomes "1,250,000". It also
     * sizes the input fields through getMaxTextLength.
     */
    private val priceFormatter = DecimalFormat("#,###", DecimalFormatSymbols(Locale.US))
    /**
     * Last thumb positions written by onRangeSliderChanged, clamped into the slider range. They
     * stay null until the first slider change. bindData falls back to the range ends while they
     * are null and caps them at the new valueTo.
     */
    var min: Float? = null
    var max: Float? = null

    init {
        val rangeSlider = itemView.findViewById<RangeSlider>(R.id.price_range_selector)
        priceRangeSlider = rangeSlider
        val minEt = itemView.findViewById<EditText>(R.id.min_et)
        priceMinEt = minEt
        val maxEt = itemView.findViewById<EditText>(R.id.max_et)
        priceMaxEt = maxEt
        val tvError = itemView.findViewById<TextView>(R.id.tv_max_error)
        priceMaxError = tvError
        val toolTip = itemView.findViewById<TextView>(R.id.price_tooltip)
        priceToolTip = toolTip
        // The holder's slider is passed as well as the slider that fired, so the companion method
        // reads valueFrom and valueTo from the first and thumb values from the second.
        priceRangeSlider.addOnChangeListener { slider, value, fromUser ->
            onRangeSliderChanged(this, priceRangeSlider, slider, value, fromUser)
        }

        // Clearing focus at drag start stops both text watchers from pushing the text that the
        // drag writes back into the slider, because the watchers only move a thumb while their
        // field has focus.
        priceRangeSlider.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
                priceToolTip.visibility = View.VISIBLE
                priceMinEt.clearFocus()
                priceMaxEt.clearFocus()
            }

            override fun onStopTrackingTouch(slider: RangeSlider) {
                priceToolTip.visibility = View.GONE
            }
        })

        priceMinEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Empty or unparseable text reads as 0f. A max of 0 counts as no upper bound
                // typed, so no error is checked.
                var minVal = (
                        StringUtils.getUnDelimeterString(
                                editable.toString()
                        )
                ).toFloatOrNull() ?: 0f
                var maxVal = (
                        StringUtils.getUnDelimeterString(
                                priceMaxEt.text.toString()
                        )
                ).toFloatOrNull() ?: 0f
                // The watcher is detached while the text is reformatted, so setText does not call
                // it again. The cursor is then put at the end of the new text.
                priceMinEt.removeTextChangedListener(this)
                val fieldValue = editable?.toString() ?: ""
                val minValue = StringUtils.getDelimeterString(fieldValue)
                priceMinEt.setText(minValue)
                priceMinEt.setSelection(minValue.length)
                priceMinEt.addTextChangedListener(this)
                // For example, min "5,000" with max "3,000" shows the max error and sets the lower
                // thumb to 3000. With max empty, any min hides the error.
                if (maxVal != 0f) {
                    if (minVal > maxVal) {
                        showMaxError()
                        minVal = maxVal
                    } else {
                        hideMaxError()
                    }
                } else {
                    hideMaxError()
                }
                // The lower thumb is capped at the upper thumb's current value, so setValues never
                // gets a lower value above the upper one. setValues fires the change listener with
                // fromUser false, which stores min and max and refreshes the button without
                // rewriting the fields.
                if (priceMinEt.hasFocus()) priceRangeSlider.setValues(
                        minVal.coerceAtMost(priceRangeSlider.values[1]), priceRangeSlider.values[1])
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}


        })

        // Both a click and gaining focus report this row's adapter position to the callback.
        priceMinEt.setOnClickListener {
            inlineFiltersCallback.onInlineInputFieldClicked(adapterPosition)
        }

        priceMinEt.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                inlineFiltersCallback.onInlineInputFieldClicked(adapterPosition)
            }
        }

        priceMaxEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                var minVal = (
                        StringUtils.getUnDelimeterString(
                                priceMinEt.text.toString()
                        )
                ).toFloatOrNull() ?: 0f
                var maxVal = (
                        StringUtils.getUnDelimeterString(
                                editable.toString()
                        )
                ).toFloatOrNull() ?: 0f
                priceMaxEt.removeTextChangedListener(this)
                val fieldValue = editable?.toString() ?: ""
                val maxValue = StringUtils.getDelimeterString(fieldValue)
                priceMaxEt.setText(maxValue)
                priceMaxEt.setSelection(maxValue.length)
                priceMaxEt.addTextChangedListener(this)
                // minVal ends up holding the value for the upper thumb
                if (maxVal != 0f && maxVal < priceRangeSlider.valueTo) {
                    if (minVal > maxVal) showMaxError() else {
                        hideMaxError()
                        minVal = maxVal
                    }
                } else {
                    hideMaxError()
                    minVal = priceRangeSlider.valueTo
                }
                // coerceAtMost keeps the upper thumb inside the slider range. As in the min
                // watcher, the thumb moves only while this field is focused.
                if (priceMaxEt.hasFocus()) priceRangeSlider.setValues(
                        priceRangeSlider.values[0], minVal.coerceAtMost(priceRangeSlider.valueTo))
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        })

        priceMaxEt.setOnClickListener {
            inlineFiltersCallback.onInlineInputFieldClicked(adapterPosition)
        }

        priceMaxEt.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                inlineFiltersCallback.onInlineInputFieldClicked(adapterPosition)
            }
        }
    }

    /**
     * The button is shown when either field has text or either thumb has left its end of the
     * range.
     */
    private fun handleButtonVisibility() {
        handleButtonVisibility(priceMinEt.text.length > 0 || priceMaxEt.text.length > 0 || priceRangeSlider.values[0] != priceRangeSlider.valueFrom || priceRangeSlider.values[1] != priceRangeSlider.valueTo)
    }

    /**
     * Acts only when the visibility actually changes. Clearing the error also removes the field's
     * error marker.
     */
    private fun hideMaxError() {
        if (priceMaxError.visibility == View.VISIBLE) {
            priceMaxEt.error = null
            priceMaxError.visibility = View.GONE
        }
    }

    /**
     * Setting error to a single space marks the field with its error state. The readable message
     * comes from the separate priceMaxError view.
     */
    private fun showMaxError() {
        if (priceMaxError.visibility != View.VISIBLE) {
            priceMaxEt.error = " "
            priceMaxError.visibility = View.VISIBLE
        }
    }

    /**
     * The tooltip slides along the track using value divided by valueTo. For example, 250000 out
     * of 1000000 gives a bias of 0.25. The displayed price is rounded before formatting.
     */
    private fun updatePriceTooltip(value: Float) {
        val maxValue = priceRangeSlider.valueTo
        val toolTipText = itemView.resources.getString(
                com.talrinia.browselisting.R.string.filter_price_view_format,
                currencyRepository.getCurrencyUnit(),
                priceFormatter.format(ConversionUtils.roundToClosest(value).toLong())
        )
        priceToolTip.text = toolTipText
        val layoutParams = priceToolTip.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.horizontalBias = value / maxValue
        priceToolTip.layoutParams = layoutParams
    }

    /**
     * The maximum is converted into the selected currency. A conversion result of 0 falls back to
     * the unconverted data.
     */
    fun bindData(data: Double) {
        var maxProp: Float? = ConversionUtils.convertPrice(
                currencyRepository.selectedCurrencyUnit,
                data
        ).toFloat()

        maxProp = if (maxProp == 0f) null else maxProp
        maxProp = maxProp ?: data.toFloat()


        // Both fields are limited to the formatted length of the maximum. For example, 1,500,000
        // allows 9 characters, commas included.
        val maxPropTextLength = getMaxTextLength(maxProp.toDouble())
        Extensions.setMaxLength(priceMinEt, maxPropTextLength)
        Extensions.setMaxLength(priceMaxEt, maxPropTextLength)

        priceRangeSlider.valueFrom = 0f
        priceRangeSlider.valueTo = maxProp
        // Assigning values fires the change listener with fromUser false, which stores the clamped
        // positions back into min and max.
        priceRangeSlider.values = listOf(
                (min ?: priceRangeSlider.valueFrom).coerceAtMost(priceRangeSlider.valueTo),
                (max ?: priceRangeSlider.valueTo).coerceAtMost(priceRangeSlider.valueTo))
        logImpressionEvent()
    }

    /**
     * Filters can be applied only while the max error is hidden.
     */
    override fun canUpdateFilters(): Boolean {
        return priceMaxError.visibility != View.VISIBLE
    }

    /**
     * Both thumb values are converted to the default currency and joined with ";". Unlike
     * updatePropertySearchQueryModel, thumbs at the range ends are sent as their real values.
     */
    override val filterValueStr: String
        get() = "" + ConversionUtils.convertPrice(
                currencyRepository.defaultCurrencyUnit,
                (priceRangeSlider.values[0].toString()).toDoubleOrNull() ?: 0.0
        ) + ";" + ConversionUtils.convertPrice(
                currencyRepository.defaultCurrencyUnit,
                (priceRangeSlider.values[1].toString()).toDoubleOrNull() ?: 0.0
        )

    override fun updatePropertySearchQueryModel() {
        // A thumb resting at its range end is written as 0. Other positions are converted to the
        // default currency and truncated to whole units by toLong.
        val priceMin = if (priceRangeSlider.values[0] == priceRangeSlider.getValueFrom()) 0.toDouble() else ConversionUtils.convertPrice(
                currencyRepository.defaultCurrencyUnit,
                (priceRangeSlider.values[0].toString()).toDoubleOrNull() ?: 0.0
        )
        val priceMax = if (priceRangeSlider.values[1] == priceRangeSlider.getValueTo()) 0.toDouble() else ConversionUtils.convertPrice(
                currencyRepository.defaultCurrencyUnit,
                (priceRangeSlider.values[1].toString()).toDoubleOrNull() ?: 0.0
        )
        propertySearchQueryModel.priceMin = priceMin.toLong()
        propertySearchQueryModel.priceMax = priceMax.toLong()
    }

    override val filterName: String = "price"

    /**
     * The length counts grouping commas, so the field limits leave room for the delimiters that
     * the watchers insert.
     */
    private fun getMaxTextLength(propMax: Double): Int {
        return priceFormatter.format(propMax).length
    }

    companion object {

        // Stores the clamped thumb values and mirrors a user-moved thumb into its text field.
        private fun onRangeSliderChanged(holder: InlinePriceViewHolderRevision1, slider: RangeSlider, slider2: RangeSlider, value: Float, fromUser: Boolean) {
            // Thumb values are read from the slider that fired, while the range bounds come from
            // the holder's slider.
            val values = slider2.values
            holder.min = values[0].coerceAtLeast(holder.priceRangeSlider.valueFrom)
            holder.max = values[1].coerceAtMost(holder.priceRangeSlider.valueTo)
            // The moved thumb is found by comparing the reported value with each thumb. If both
            // thumbs equal it, the min branch is taken.
            val minChanged = values[0] == value
            val maxChanged = values[1] == value
            // Only user drags rewrite the fields. Programmatic setValues calls from the watchers
            // or bindData skip this, so typed text is not replaced.
            if (fromUser) {
                holder.updatePriceTooltip(value)
                if (minChanged) {
                    val minVal = ConversionUtils.roundToClosest(values[0])
                    // A thumb at valueFrom, or one that rounds to it, leaves the field empty
                    // instead of showing the bound.
                    if (values[0] == slider.valueFrom || minVal.toFloat() == slider.valueFrom) {
                        holder.priceMinEt.setText("")
                    } else {
                        holder.priceMinEt.setText(
                                StringUtils.getDelimeterString(
                                        minVal.toString()
                                )
                        )
                    }
                } else if (maxChanged) {
                    val maxVal = ConversionUtils.roundToClosest(values[1])
                    // Likewise, the upper field is emptied when its thumb sits at valueTo or
                    // rounds to it.
                    if (values[1] == slider.valueTo || maxVal.toFloat() == slider.valueTo) {
                        holder.priceMaxEt.setText("")
                    } else {
                        holder.priceMaxEt.setText(
                                StringUtils.getDelimeterString(
                                        maxVal.toString()
                                )
                        )
                    }
                }
            }
            // Runs on every change, including programmatic ones, so button visibility follows both
            // typing and binding.
            holder.handleButtonVisibility()
        }
    }
}

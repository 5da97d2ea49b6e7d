package com.talrinia.browselisting.listing.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.adapter.SelectionAdapter
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.util.StringUtils
import com.google.android.material.slider.RangeSlider
import java.text.DecimalFormat
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.round
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class FilterFragment<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(), ScrollToViewListener,
    OnLoadPopularAreaItemData, PriceUnitSelectionView.OnPriceUnitInteractionListener,
    AreaUnitSelectionView.OnAreaUnitInteractionListener {

    private var priceMinTv: TextView? = null
    private var priceMaxTv: TextView? = null
    private lateinit var priceEtMin: EditText
    private lateinit var priceEtMax: EditText
    private val priceFormatter: DecimalFormat = DecimalFormat().apply { this.maximumFractionDigits = 0 }
    private val minPriceTextWatcher = object : TextWatcher {
        private var cursorPosition = 0
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            cursorPosition = priceEtMin.getSelectionEnd()
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            val min =
                if (priceEtMin.text.isNullOrEmpty()) 0L else priceEtMin.text.toString().replace(
                    "\\D".toRegex(), ""
                ).toLong()
            val max =
                if (priceEtMax.text.isNullOrEmpty()) 0L else priceEtMax.text.toString().replace(
                    "\\D".toRegex(), ""
                ).toLong()
            updatePriceMinMaxText(min, max, true, cursorPosition)
        }
    }
    private val maxPriceTextWatcher = object : TextWatcher {
        private var cursorPosition = 0
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            cursorPosition = priceEtMax.getSelectionEnd()
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            val minPrice =
                if (priceEtMin.text.isNullOrEmpty()) 0L else priceEtMin.text.toString().replace(
                    "\\D".toRegex(), ""
                ).toLong()
            val maxPrice =
                if (priceEtMax.text.isNullOrEmpty()) 0L else priceEtMax.text.toString().replace(
                    "\\D".toRegex(), ""
                ).toLong()
            updatePriceMinMaxText(minPrice, maxPrice, false, cursorPosition)
        }
    }

    //PriceV1 Version
    protected lateinit var priceUnitSelectionViewV1: RangeSlider
    private lateinit var priceBarsLinearLayout: LinearLayout

    /**
     * @param min for minimum range value on screen
     * @param max for highest range value on screen
     */
    private fun updatePriceMinMaxText(
        min: Long = priceEtMin.text?.replace("\\D".toRegex(), "")?.toLongOrNull() ?: 0L,
        max: Long = priceEtMax.text?.replace("\\D".toRegex(), "")?.toLongOrNull() ?: 0L,
        isMinRangeFocused: Boolean,
        initialCaretPos: Int
    ) {
        val priceMaxLimit = viewModel.filterPriceState.value.max.toLong()
        // Clamp the typed pair against priceMaxLimit, keeping the focused field's value where
        // possible. With limit 1000 and min focused: (300, 0) gives (300, 1000), (700, 500) gives
        // (700, 700), and (1200, 500) gives (1000, 1000).
        val (plotted_min: Long, plotted_max: Long) = when {
            isMinRangeFocused -> when {
                // A max of 0 means no maximum was typed, so the plotted max falls back to the
                // limit.
                max == 0L -> {
                    Pair(
                        min,
                        priceMaxLimit
                    )
                }
                ((max + 1) <= min) && (min <= priceMaxLimit) -> {
                    Pair(min, min)
                }
                min > priceMaxLimit -> {
                    Pair(
                        priceMaxLimit,
                        priceMaxLimit
                    )
                }
                else -> {
                    Pair(min, max)
                }
            }
            else -> when {
                ((min + 1) <= max) && (max <= priceMaxLimit) -> {
                    Pair(min, max)
                }
                // With the max field focused, a max below min pulls min down to it: (700, 500)
                // gives (500, 500).
                max < min -> {
                    Pair(max, max)
                }
                max > priceMaxLimit -> {
                    Pair(
                        min,
                        priceMaxLimit
                    )
                }
                else -> {
                    Pair(min, max)
                }
            }
        }

        /*after analyzing, update in viewModel as well*/
        priceEtMin.removeTextChangedListener(minPriceTextWatcher)
        val minCommaOccCount = priceEtMin.text.toString().count { (it == ',') }
        val minPriceValue = priceFormatter.format(plotted_min)
        // When the plotted min is 0, an empty or one-character field keeps its own text, so
        // clearing the field does not force a "0" into it. Longer input such as "00" collapses to
        // "0".
        if (minPriceValue != "0")
            priceEtMin.setText(minPriceValue)
        else {
            if (priceEtMin.length() > 1)
                priceEtMin.setText(minPriceValue)
            else
                priceEtMin.setText(priceEtMin.text)
        }
        val minCommaOccCountNew = priceEtMin.text.toString().count { (it == ',') }
        var minCaretPos: Int
        // Formatting may add or remove a grouping comma, so the caret moves by one to follow it. A
        // caret of 0, which the slider path passes, stays at the start.
        minCaretPos = if (initialCaretPos == 0)
            0
        else if (minCommaOccCountNew > minCommaOccCount)
            initialCaretPos + 1
        else if (minCommaOccCountNew < minCommaOccCount)
            initialCaretPos - 1
        else initialCaretPos
        // The caret is only moved in the focused field, and min() keeps it within the new text
        // length.
        if (isMinRangeFocused) priceEtMin.setSelection(min(minCaretPos, priceEtMin.length()))
        priceEtMin.addTextChangedListener(minPriceTextWatcher)

        priceEtMax.removeTextChangedListener(maxPriceTextWatcher)
        val maxCommaOccCount = priceEtMax.text.toString().count { (it == ',') }
        priceEtMax.setText(priceFormatter.format(plotted_max))
        val maxCommaOccCountNew = priceEtMax.text.toString().count { (it == ',') }
        var maxCaretPos: Int
        maxCaretPos = if (initialCaretPos == 0)
            0
        else if (maxCommaOccCountNew > maxCommaOccCount)
            initialCaretPos + 1
        else if (maxCommaOccCountNew < maxCommaOccCount)
            initialCaretPos - 1
        else initialCaretPos
        if (!isMinRangeFocused) priceEtMax.setSelection(min(maxCaretPos, priceEtMax.length()))
        priceEtMax.addTextChangedListener(maxPriceTextWatcher)

        //to update post query.
        viewModel.propertySearchQueryModel.value?.priceMin = plotted_min
        viewModel.propertySearchQueryModel.value?.priceMax = plotted_max

        var pair = Pair(plotted_min, plotted_max)

        viewModel.viewModelScope.launch(Dispatchers.IO) {
            onPriceSeekbarValueChanged(pair.first.toString(), pair.second.toString(), true)
        }

        viewModel.updatePostPropertySearchQueryModelJob()

        updatePriceSelectionV1()
    }

    private fun updatePriceSelectionV1(
        defaultMin: Float = 0.0f,
        defaultMax: Float = viewModel.filterPriceState.value.adjustedMax,
        customMin: Float = viewModel.propertySearchQueryModel.value?.priceMin?.toFloat() ?: defaultMin,
        customMax: Float = viewModel.propertySearchQueryModel.value?.priceMax?.toFloat() ?: defaultMax
    ) : Unit {
        //customMin, customMax : price applied (filters)
        //defaultMin, defaultMax : slider min, max values
        var safeCustomMin = customMin
        var safeCustomMax = customMax
        // A max of 0 means there is no price range. RangeSlider needs valueFrom below valueTo and
        // values inside them, so a 0..0.1 range is set and the slider is disabled.
        if(defaultMax == 0f) {
            priceBarsLinearLayout.visibility = View.GONE
            priceUnitSelectionViewV1.isEnabled = false
            priceUnitSelectionViewV1.valueFrom = 0.0f
            priceUnitSelectionViewV1.valueTo = 0.1f
            priceUnitSelectionViewV1.values = listOf(0f, 0.1f)
        }else{
            // Both values 0 means no price filter. The fields are emptied and the thumbs span the
            // full range.
            if (customMin == 0f && customMax == 0f) {
                resetPriceEditTextV1()
                safeCustomMin = defaultMin
                safeCustomMax = defaultMax
            } else if (customMin > 0f && customMax == 0f) {//as customMax shows greater than max range
                safeCustomMin = customMin
                safeCustomMax = defaultMax
            } else if (!(defaultMin <= customMin  && customMin <= customMax && customMax <= defaultMax)) {
                when {
                    customMin >= defaultMax -> {
                        safeCustomMin = defaultMax
                        safeCustomMax = defaultMax

                    } customMax <= defaultMin -> {
                    safeCustomMin = defaultMin
                    safeCustomMax = defaultMin
                }
                    customMax >= defaultMax && customMin < customMax -> {
                        safeCustomMin = customMin
                        safeCustomMax = defaultMax
                    } else -> {
                    safeCustomMin = defaultMin
                    safeCustomMax = defaultMax
                }

                }
            }

            priceBarsLinearLayout.visibility = View.VISIBLE
            priceUnitSelectionViewV1.isEnabled = true
            priceUnitSelectionViewV1.valueFrom = defaultMin
            priceUnitSelectionViewV1.valueTo = defaultMax
            priceUnitSelectionViewV1.values = listOf(safeCustomMin, safeCustomMax)

            val stepSize = viewModel.filterPriceState.value.stepSize.toFloat()

            //calculate which count of price bars will come under slider range
            val startingIndex = (safeCustomMin/stepSize).roundToInt()
            val endingIndex = abs(50 - (defaultMax - safeCustomMax)/stepSize).roundToInt()


            //iterate the bars and set them enabled/disabled accordingly
            for(index in 0 until 50) {
                // getChildAt returns null past the last child, so a layout with fewer than 50 bars
                // is tolerated.
                val barView = priceBarsLinearLayout.getChildAt(index)
                barView?.let {
                    view -> view.isEnabled = !(index < startingIndex || index >= endingIndex)
                }
            }
        }
    }

    /**
     * Both values must be non-null. The slider path passes caret 0 and treats min as focused.
     */
    override fun onPriceRangeChangedV1(minValue: Float?, maxValue: Float?) {
        val priceStepSize = viewModel.getPriceStepSizeV1()
        updatePriceTooltipV1(minValue!!)
        updatePriceMinMaxText(minValue.toLong(), maxValue!!.toLong(), true, 0)
    }

    private fun resetPriceEditTextV1() : Unit {
        priceEtMin.removeTextChangedListener(minPriceTextWatcher)
        // Watchers are detached so clearing the fields does not feed 0/0 back into
        // updatePriceMinMaxText.
        priceEtMin.text = Editable.Factory().newEditable("")
        priceEtMin.addTextChangedListener(minPriceTextWatcher)
        priceEtMax.removeTextChangedListener(maxPriceTextWatcher)
        priceEtMax.text = Editable.Factory().newEditable("")
        priceEtMax.addTextChangedListener(maxPriceTextWatcher)
    }

    /**
     * Rounds to the nearest multiple of the price step. With step 500, 1240 gives round(2.48) *
     * 500 = 1000.
     */
    private fun roundToClosest(num: Float): Long {
        return (round(num/viewModel.getPriceStepSizeV1())*viewModel.getPriceStepSizeV1()).toLong()
    }

    private fun updatePriceTooltipV1(minValue: Float) {
        val adjustedMax: Float = viewModel.filterPriceState.value.adjustedMax
        val thumbWidth: Int =
            resources.getDimension(com.talrinia.browselisting.R.dimen._6sdp).toInt()

        val priceRangeRemainingPixels: Int =
            resources.displayMetrics.widthPixels
        val touchBounds_L: Int = priceUnitSelectionViewV1.left + thumbWidth
        val touchBounds_R: Int = priceUnitSelectionViewV1.right - thumbWidth

        val priceToolTip = priceToolTip
        priceToolTip.text = getString(
            com.talrinia.browselisting.R.string.filter_price_view_format,
            viewModel.currencyRepository.currencyUnit,
            priceFormatter.format(roundToClosest(minValue))
        )
        // The tooltip is centred over the min thumb's share of the screen width. With width 1000,
        // adjustedMax 2000, min 500 and a tooltip 100 wide: 250 - 50 = 200. In RTL the position is
        // mirrored from the right edge.
        val finalX: Float
        if (priceToolTip.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            val screenWidth: Float = priceRangeRemainingPixels.toFloat()
            finalX = screenWidth - (minValue) / (adjustedMax
                    / (screenWidth)) - (priceToolTip.width / 2)
        } else
            finalX =
                (minValue / (adjustedMax / priceRangeRemainingPixels)) - (priceToolTip.width / 2)
        // The result is kept between the slider edges, inset by the thumb width, so the tooltip
        // stays over the track.
        priceToolTip.x =
            if (finalX <= touchBounds_L)
                touchBounds_L.toFloat()
            else
                if (finalX >= touchBounds_R - priceToolTip.width)
                    (touchBounds_R - priceToolTip.width).toFloat()
                else
                    finalX
        priceToolTip.visibility = View.VISIBLE
    }

    private fun updatePriceValue() {
        val propertySearchQueryModel =
            viewModel.getPropertySearchQueryModel()
        priceMinTv?.let {
            // A priceMin of exactly 0 shows the min placeholder. Any other value is shown with
            // delimiters.
            it.text = if (
                propertySearchQueryModel != null &&
                propertySearchQueryModel.priceMin != null &&
                propertySearchQueryModel.priceMin == 0L
            ) {
                getString(com.talrinia.browselisting.R.string.STR_MIN_PRICE)
            } else {
                StringUtils.getDelimeterString(propertySearchQueryModel?.priceMin.toString())
            }
        }
        priceMaxTv?.let {
            // Only a priceMax of exactly 0 shows the max placeholder.
            it.text = if (
                propertySearchQueryModel == null ||
                propertySearchQueryModel.priceMax == null ||
                propertySearchQueryModel.priceMax != 0L
            ) {
                StringUtils.getDelimeterString(propertySearchQueryModel?.priceMax.toString())
            } else {
                getString(com.talrinia.browselisting.R.string.STR_MAX_PRICE)
            }
        }
    }

    private var propertyTypeAdapter: SelectionAdapter<PropertyTypeInfo>? = null

    private fun updatePropTypeAdapter(list: List<PropertyTypeInfo>) {
        setPropertyTypeToNull()
        val propertySearchQueryModel =
            viewModel.getPropertySearchQueryModel()
        // With no type chosen, the resource flag decides the default: 0 when the "select all" flag
        // is true, otherwise -1.
        val selectedId = propertySearchQueryModel?.propertyType?.typeId ?:
        if (context?.resources?.getBoolean(com.talrinia.browselisting.R.bool.filter_property_type_select_all) == true)
            0
        else
            -1
        propertyTypeAdapter?.setData(selectedId, list, PropertyTypeInfo::typeId.name)
        propertyTypeAdapter?.notifyDataSetChanged()
    }
}

/*
 * Edits the area range of the search from inside the results list and writes it to the shared
 * PropertySearchQueryModel. bindData fills both fields from the model, and a TextWatcher checks
 * the pair on every edit, showing the error and switching the button through the base class. The
 * base class then uses canUpdateFilters, updatePropertySearchQueryModel, filterName and
 * filterValueStr to apply and report the change.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.InlineFiltersCallback
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.StringUtils

/**
 * Area row between the results: a minimum and a maximum area (in the search's area unit) written
 * to the shared query model; the button appears once a value changes.
 */
class InlineAreaViewHolderRevision1(
    view: View,
    private val areaRepository: AreaRepository,
    private val propertySearchQueryModel: PropertySearchQueryModel,
    inlineFiltersCallback: InlineFiltersCallback
) : InlineFilterViewHolderBase(view, inlineFiltersCallback, propertySearchQueryModel) {

    /**
     * Minimum and maximum inputs; both share the single watcher created in init.
     */
    private val areaMinEt: EditText? = itemView.findViewById(R.id.min_et)
    private val areaMaxEt: EditText? = itemView.findViewById(R.id.max_et)
    private val areaUnitTv: TextView? = itemView.findViewById(R.id.area_unit_tv)
    /**
     * Error line shown while the maximum is below the minimum.
     */
    private val maxError: TextView? = itemView.findViewById(R.id.tv_max_error)

    /**
     * Key that the base class uses for this filter.
     */
    override val filterName: String
        get() = "area"

    /**
     * Built from the model, not from the fields, so it reads "500.0-0.0" after a minimum of 500
     * with no maximum has been applied.
     */
    override val filterValueStr: String
        get() = "${propertySearchQueryModel.areaMin}-${propertySearchQueryModel.areaMax}"

    init {
        // One watcher serves both fields because the check always compares the two values
        // together.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Validity is checked again after each keystroke in either field, e.g. min 2000
                // and max 1500 shows the error, and clearing max hides it.
                val valid = canUpdateFilters()
                maxError?.visibility = if (valid) View.GONE else View.VISIBLE
                handleButtonVisibility(valid)
            }
        }
        // Listeners are added once, in init, so bindData's setText calls also trigger the watcher.
        areaMinEt?.addTextChangedListener(watcher)
        areaMaxEt?.addTextChangedListener(watcher)
    }

    /**
     * Text with delimiters removed, parsed as a double; an empty field or unparseable text counts
     * as 0.0.
     */
    private fun value(editText: EditText?): Double =
        StringUtils.getUnDelimeterString(editText?.text?.toString() ?: "").toDoubleOrNull() ?: 0.0

    /** A maximum of 0 means no upper bound; otherwise it may not be below the minimum. */
    override fun canUpdateFilters(): Boolean {
        // Example: min 300 with max 0 is valid (no upper bound), min 300 with max 200 is not, and
        // min 300 with max 300 is valid.
        val max = value(areaMaxEt)
        return max == 0.0 || value(areaMinEt) <= max
    }

    /**
     * Stores 0.0 for an empty field, which canUpdateFilters treats as no maximum.
     */
    override fun updatePropertySearchQueryModel() {
        propertySearchQueryModel.areaMin = value(areaMinEt)
        propertySearchQueryModel.areaMax = value(areaMaxEt)
    }

    /** Shows the current bounds, with the highest area of the results as the maximum's hint. */
    fun bindData(areaMax: Double) {
        // The search's own area unit comes first, then the repository's default; with neither, the
        // unit label is empty.
        val unit = propertySearchQueryModel.areaInfo ?: areaRepository.defaultSelectedAreaUnit
        areaUnitTv?.text = unit?.getShortTitle(Configuration.getLanguageEnum(areaRepository.preferenceHandler)) ?: ""
        // Only positive bounds are shown, cut to whole numbers with delimiters, so 1500.75 appears
        // as 1500 in delimited form and 0 leaves the field empty.
        areaMinEt?.setText(if (propertySearchQueryModel.areaMin > 0) StringUtils.getDelimeterString(propertySearchQueryModel.areaMin.toLong().toString()) else "")
        areaMaxEt?.setText(if (propertySearchQueryModel.areaMax > 0) StringUtils.getDelimeterString(propertySearchQueryModel.areaMax.toLong().toString()) else "")
        // The highest area of the results is only a hint and is never written to the model.
        areaMaxEt?.hint = if (areaMax > 0) StringUtils.getDelimeterString(areaMax.toLong().toString()) else ""
        // Comes after the setText calls above, which have already run the watcher, so the button
        // starts hidden on every bind.
        handleButtonVisibility(false)
        logImpressionEvent()
    }
}

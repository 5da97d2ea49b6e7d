/*
 * Builds two single-choice lists in onCreate from the model's minimum and maximum values, each
 * with a label entry at the top. It checks the entries that match the values passed in. A tap in
 * either list stores that entry's display text and sets selectedPosition to 1. The Done text only
 * dismisses the dialog, so the caller reads the properties afterwards.
 */
package com.talrinia.browselisting.listing.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.model.RangesModel
import com.talrinia.common.util.StringUtils

/**
 * Picks a minimum and a maximum from the preset choices of a price or area filter. The first
 * entry of each list is the "no bound" label. selectedPosition is 0 until something is picked;
 * the picked values are read from selectedValueMin and selectedValueMax once dismissed.
 */
class RangesDialog(
    context: Context,
    themeResId: Int,
    private val rangesModel: RangesModel?,
    private val fromValue: String?,
    private val toValue: String?
) : Dialog(context, themeResId) {

    var selectedPosition: Int = 0
        private set
    var selectedValueMin: String = ""
        private set
    var selectedValueMax: String = ""
        private set

    /**
     * Any type other than the area type, including a null model, uses the price labels.
     */
    private val isArea = rangesModel?.type == RangesModel.TYPE_AREA
    private val minLabel = context.getString(if (isArea) R.string.STR_MIN_AREA else R.string.STR_MIN_PRICE)
    private val maxLabel = context.getString(if (isArea) R.string.STR_MAX_AREA else R.string.STR_MAX_PRICE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_ranges)
        // A null or blank bound falls back to the label, which is the text of the top entry, so
        // that entry gets checked.
        selectedValueMin = fromValue?.takeIf { it.isNotBlank() } ?: minLabel
        selectedValueMax = toValue?.takeIf { it.isNotBlank() } ?: maxLabel
        // Zero is dropped from the minimum choices only. The values are shown with delimiters, so
        // a selection holds the formatted text, not the raw value.
        val minChoices = listOf(minLabel) + (rangesModel?.min ?: emptyList()).filter { it != "0" }.map { StringUtils.getDelimeterString(it) }
        val maxChoices = listOf(maxLabel) + (rangesModel?.max ?: emptyList()).map { StringUtils.getDelimeterString(it) }
        val minList = findViewById<ListView>(R.id.lv_range_min)
        val maxList = findViewById<ListView>(R.id.lv_range_max)
        minList?.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, minChoices)
        maxList?.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, maxChoices)
        // indexOf gives -1 for a value that is not in the list. That is raised to 0, so the label
        // entry is checked instead.
        minList?.setItemChecked(minChoices.indexOf(selectedValueMin).coerceAtLeast(0), true)
        maxList?.setItemChecked(maxChoices.indexOf(selectedValueMax).coerceAtLeast(0), true)
        minList?.setOnItemClickListener { _, _, position, _ ->
            selectedValueMin = minChoices[position]
            // Picking the label entry also counts as a selection.
            selectedPosition = 1
        }
        maxList?.setOnItemClickListener { _, _, position, _ ->
            selectedValueMax = maxChoices[position]
            selectedPosition = 1
        }
        findViewById<TextView>(R.id.tv_range_done)?.setOnClickListener { dismiss() }
    }
}

/*
 * Shows a price range picker inside the results, with two spinners filled from the range that
 * InlinePriceFiltersModel builds with the given RangeGeneratorBase. The spinners start on the
 * model's current bounds. Update appears only after a selection moves away from those bounds, and
 * pressing it writes the pair to the model and asks the listener to refresh the listing. An
 * impression event is sent on the first bind, and only again after resetEventStatus is called.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.content.Context
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.model.InlinePriceFiltersModel
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.browselisting.utils.ranges.RangeGeneratorBase
import com.talrinia.common.util.Logger
import com.talrinia.common.util.StringUtils

/**
 * Price row between the results (fat card list): the preset minimum and maximum prices of the
 * search's currency and purpose; Update writes them to the query and refreshes the results.
 */
open class InlinePriceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val minSpinner: Spinner? = itemView.findViewById(R.id.min_price_spinner)
    private val maxSpinner: Spinner? = itemView.findViewById(R.id.max_price_spinner)
    private val currencyTv: TextView? = itemView.findViewById(R.id.currency_tv)
    private val btnUpdate: TextView? = itemView.findViewById(R.id.btn_update)
    /**
     * Set after the first impression event, so binding again does not report the row twice.
     */
    private var isEventConsumed = false

    fun bindData(
        context: Context,
        model: InlinePriceFiltersModel,
        language: String,
        isRightToLeft: Boolean,
        onClickListener: ListingAdapter.OnClickListener?,
        rangeGenerator: RangeGeneratorBase?
    ) {
        // The currency label comes from the model in the given language.
        currencyTv?.text = model.getSelectedCurrency(language)
        // Without a generator both spinners are empty, and Update can only apply 0 to 0.
        val range = rangeGenerator?.let { model.getPriceRange(context, it) }
        val minValues = range?.min ?: emptyList()
        val maxValues = range?.max ?: emptyList()
        minSpinner?.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, minValues.map { StringUtils.getDelimeterString(it) })
        maxSpinner?.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, maxValues.map { StringUtils.getDelimeterString(it) })
        // Finds the model's bound by its string form; a value missing from the list gives -1,
        // which becomes 0, the first entry. Example: priceMin 50000 with ["0","50000"] selects
        // index 1.
        val boundMin = minValues.indexOf(model.priceMin.toString()).coerceAtLeast(0)
        val boundMax = maxValues.indexOf(model.priceMax.toString()).coerceAtLeast(0)
        minSpinner?.setSelection(boundMin)
        maxSpinner?.setSelection(boundMax)
        // Hides Update before the listeners are attached, so a recycled row does not keep a button
        // left from an earlier bind.
        hideUpdateButton()
        // A single listener serves both spinners because either one moving away from its bound
        // should show Update.
        val showUpdate = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Compares with the bound indices captured at bind time, so selections that start
                // on the bound do not show the button.
                if ((minSpinner?.selectedItemPosition ?: boundMin) != boundMin ||
                    (maxSpinner?.selectedItemPosition ?: boundMax) != boundMax
                ) {
                    btnUpdate?.visibility = View.VISIBLE
                }
            }

            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {}
        }
        minSpinner?.onItemSelectedListener = showUpdate
        maxSpinner?.onItemSelectedListener = showUpdate
        // Reads the spinner positions at tap time and maps them back to the raw strings, not the
        // delimited labels.
        btnUpdate?.setOnClickListener {
            // A missing selection or a non-numeric entry gives 0, which the check below treats as
            // no maximum. Example: min 100000 and max 50000 is rejected, while max 0 is accepted.
            val min = minValues.getOrNull(minSpinner?.selectedItemPosition ?: -1)?.toLongOrNull() ?: 0L
            val max = maxValues.getOrNull(maxSpinner?.selectedItemPosition ?: -1)?.toLongOrNull() ?: 0L
            // A maximum below the minimum is not applied.
            if (max != 0L && min > max) return@setOnClickListener
            // The model is changed only after the range check passes, then the button is hidden
            // and the refresh is sent as "min-max".
            model.setPriceMin(min)
            model.setPriceMax(max)
            hideUpdateButton()
            // Sends the filter name and the applied range, for example "price" and "100000-0".
            onClickListener?.onRefreshListing("price", "$min-$max")
        }
        // Only the first bind after construction or resetEventStatus sends the impression event.
        if (!isEventConsumed) {
            Logger.d("Event", "price")
            onClickListener?.onEventTriggered("price", " ")
            isEventConsumed = true
        }
    }

    fun hideUpdateButton() {
        btnUpdate?.visibility = View.GONE
    }

    /** Lets the next bind report the row's impression again. */
    fun resetEventStatus() {
        isEventConsumed = false
    }
}

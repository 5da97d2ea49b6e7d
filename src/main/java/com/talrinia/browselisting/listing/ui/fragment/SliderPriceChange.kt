/*
 * Forwards rounded slider bounds to the fragment's price handler as decimal strings.
 */
package com.talrinia.browselisting.listing.ui.fragment

internal fun FilterFragment<*>.applySliderPrices(roundedMin: Long, roundedMax: Long) {
    onPriceSeekbarValueChanged(roundedMin.toString(), roundedMax.toString(), false)
}

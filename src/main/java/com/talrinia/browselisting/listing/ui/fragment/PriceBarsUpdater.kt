/*
 * Function object that passes each price list to the fragment's price-bar update.
 */
package com.talrinia.browselisting.listing.ui.fragment

internal class PriceBarsUpdater(
    private val filterFragment: FilterFragment<*>,
) : (List<Double>) -> Unit {
    override fun invoke(prices: List<Double>) {
        filterFragment.updatePriceBars(prices)
    }
}

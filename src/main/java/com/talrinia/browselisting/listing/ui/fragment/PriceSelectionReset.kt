/*
 * Resets the price selection by calling updatePriceSelectionV1 on the fragment.
 */
package com.talrinia.browselisting.listing.ui.fragment

internal fun FilterFragment<*>.resetPriceSelection() {
    updatePriceSelectionV1()
}

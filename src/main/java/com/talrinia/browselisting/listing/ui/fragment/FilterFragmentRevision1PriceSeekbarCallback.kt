package com.talrinia.browselisting.listing.ui.fragment

/**
 * Forwards the rounded price range picked on the price view to the fragment.
 */
internal fun FilterFragmentRevision1<*>.notifyPriceSeekbarValueChanged(
    roundedMin: Long,
    roundedMax: Long,
    isManualInput: Boolean
) {
    // The fragment takes both bounds as strings, so they are converted here.
    onPriceSeekbarValueChanged(roundedMin.toString(), roundedMax.toString(), isManualInput)
}

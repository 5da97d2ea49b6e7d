/*
 * Suspends while collecting price state, resetting the price selection on every emission.
 */
package com.talrinia.browselisting.listing.ui.fragment

import kotlinx.coroutines.flow.collect

internal suspend fun FilterFragment<*>.collectPriceSelection() {
    viewModel.filterPriceState.collect {
        resetPriceSelection()
    }
}

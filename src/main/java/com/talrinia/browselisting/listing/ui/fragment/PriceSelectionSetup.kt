/*
 * Launches the price-state collector in the given scope without suspending the caller.
 */
package com.talrinia.browselisting.listing.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun FilterFragment<*>.launchPriceSelectionCollector(scope: CoroutineScope) {
    scope.launch {
        collectPriceSelection()
    }
}

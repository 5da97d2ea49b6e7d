/*
 * Collects the quarterly-detail flow with a QuarterlyPriceTrendCollector bound to the given scope
 * and this fragment.
 */
package com.talrinia.browselisting.detail.ui.fragment

import kotlinx.coroutines.CoroutineScope

suspend fun PropertyDetailFragment<*>.observeQuarterlyDetailState(scope: CoroutineScope) {
    dldViewModel.quarterlyDetailState.collect(QuarterlyPriceTrendCollector(scope, this))
}

/*
 * Suspends while collecting monthlySearchState, routing each state through a
 * MonthlyPriceTrendCollector for this fragment.
 */
package com.talrinia.browselisting.detail.ui.fragment

import kotlinx.coroutines.CoroutineScope

internal suspend fun PropertyDetailFragment<*>.observeMonthlySearchState(scope: CoroutineScope) {
    dldViewModel.monthlySearchState.collect(
        MonthlyPriceTrendCollector(
        scope,
        this
    )
    )
}

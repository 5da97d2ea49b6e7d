package com.talrinia.browselisting.listing.ui.fragment

import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.filter.FilterPriceModel

/**
 * Without stored bounds, the minimum falls back to 0 and the maximum to the model's adjustedMax.
 */
internal fun FilterFragmentRevision1<*>.applyPriceFilterModel(model: FilterPriceModel) {
    priceSelectionViewRev1?.updatePriceSelectionV1(
        adjustedMax = model.adjustedMax,
        priceMin = viewModel.propertySearchQueryModel.value?.priceMin?.toFloat() ?: 0f,
        priceMax = viewModel.propertySearchQueryModel.value?.priceMax?.toFloat() ?: model.adjustedMax,
        priceUIModel = viewModel.filterPriceState.value
    )

    // Without a successful, non-null property count, the function returns after the update and the
    // bar is not highlighted.
    val propertyCount =
        (viewModel.numberOfPropertiesLiveData.value as? ApiSuccess<Int?>)?.data ?: return
    priceSelectionViewRev1?.highlightPriceBarAgainstPositivePropertyCount(
        propertyCount,
        model.stepSize
    )
}

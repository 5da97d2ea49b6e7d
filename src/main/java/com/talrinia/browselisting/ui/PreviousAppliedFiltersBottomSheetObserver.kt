package com.talrinia.browselisting.ui

import com.talrinia.browselisting.model.FilterResponseModel
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes aggregations from successful results to the sheet. Loading and error results leave the
 * sheet unchanged.
 */
class PreviousAppliedFiltersBottomSheetObserver(private val scope: CoroutineScope,
                                                private val sheet: PreviousAppliedFiltersBottomSheet): FlowCollector<ApiResult<FilterResponseModel>> {
    override suspend fun emit(value: ApiResult<FilterResponseModel>) {
        when(value) {
            is ApiLoading<*> -> {

            }
            is ApiSuccess<*> -> {
                // Unchecked cast because of type erasure. The collector's type parameter is what
                // makes data a FilterResponseModel.
                val result: ApiSuccess<FilterResponseModel> = value as ApiSuccess<FilterResponseModel>
                sheet.createFilters(result.data.aggregations)
            }
            is ApiError -> {
                val result: ApiError = value
                result.code

            }
        }
    }

}

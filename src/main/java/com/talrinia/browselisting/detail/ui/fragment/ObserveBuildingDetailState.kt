/*
 * Forwards building-detail results from the view model to the fragment: errors pass null to
 * observeBuildingDetailResponse, successes pass the cast data, and loading does nothing.
 */
package com.talrinia.browselisting.detail.ui.fragment

import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.detailSearch.buildingDetail.BuildingDetailResponse

suspend fun PropertyDetailFragment<*>.observeBuildingDetailState() {
    // collect suspends while the flow is active, so this needs its own coroutine.
    dldViewModel.buildingDetailState.collect { result ->
        when (result) {
            is ApiLoading -> {
            }
            is ApiError -> {
                result.code
                observeBuildingDetailResponse(null)
            }
            is ApiSuccess -> {
                observeBuildingDetailResponse(result.data as BuildingDetailResponse?)
            }
        }
    }
}

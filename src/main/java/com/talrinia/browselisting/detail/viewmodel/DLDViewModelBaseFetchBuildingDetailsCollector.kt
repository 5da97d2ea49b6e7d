/*
 * Forwards each building detail result unchanged, whether loading, success or error, into the base
 * view model's building detail state, so observers see the most recent emission.
 */
package com.talrinia.browselisting.detail.viewmodel

import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.detailSearch.buildingDetail.BuildingDetailResponse
import kotlinx.coroutines.flow.FlowCollector

internal class DLDViewModelBaseFetchBuildingDetailsCollector(
    private val base: DLDViewModelBase,
) : FlowCollector<ApiResult<BuildingDetailResponse>> {
    override suspend fun emit(value: ApiResult<BuildingDetailResponse>) {
        base._buildingDetailState.value = value
    }
}

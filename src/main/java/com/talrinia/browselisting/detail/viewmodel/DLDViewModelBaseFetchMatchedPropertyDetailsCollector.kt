/*
 * Copies each matched property result straight into the base view model's matched property state
 * with no conversion, so every loading, success or error emission replaces the previous one.
 */
package com.talrinia.browselisting.detail.viewmodel

import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.detailSearch.matchedProperty.MatchedPropertyResponse
import kotlinx.coroutines.flow.FlowCollector

internal class DLDViewModelBaseFetchMatchedPropertyDetailsCollector(
    private val base: DLDViewModelBase,
) : FlowCollector<ApiResult<MatchedPropertyResponse>> {
    override suspend fun emit(value: ApiResult<MatchedPropertyResponse>) {
        base._matchedPropertyState.value = value
    }
}

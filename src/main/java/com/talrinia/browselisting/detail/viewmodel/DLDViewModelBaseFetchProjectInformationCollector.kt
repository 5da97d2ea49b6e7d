/*
 * Passes every project information result, unmodified, into the base view model's project
 * information state, so each loading, success or error emission overwrites the last one.
 */
package com.talrinia.browselisting.detail.viewmodel

import com.talrinia.browselisting.detail.model.ProjectInformationModel
import com.talrinia.common.model.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class DLDViewModelBaseFetchProjectInformationCollector(
    private val base: DLDViewModelBase,
) : FlowCollector<ApiResult<ProjectInformationModel>> {
    override suspend fun emit(value: ApiResult<ProjectInformationModel>) {
        base._projectInformationState.value = value
    }
}

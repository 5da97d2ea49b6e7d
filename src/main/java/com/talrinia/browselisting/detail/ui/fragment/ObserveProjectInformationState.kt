/*
 * Passes successful project-information results to onProjectInformationResponse, and loading and
 * error emissions call no handler.
 */
package com.talrinia.browselisting.detail.ui.fragment

import com.talrinia.browselisting.detail.model.ProjectInformationModel
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiSuccess

suspend fun PropertyDetailFragment<*>.observeProjectInformationState() {
    dldViewModel.projectInformationState.collect{ result->
        when(result){
            is ApiLoading->{
            }
            is ApiError->{
                result.code
            }
            is ApiSuccess -> {
               // Success data must be a non-null ProjectInformationModel, because the cast here is
               // to a non-nullable type.
               onProjectInformationResponse(result.data as ProjectInformationModel)
            }
        }
    }
}

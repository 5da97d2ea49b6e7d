/*
 * Sends a listing's auto-renew on/off choice to ListingStatsRepository and reports the outcome
 * through LiveData. Callers set propertyId and enableAutoRenew first, then call
 * updateAutoRenewStatus. That call returns a LiveData that starts at loading and then holds either
 * an error or the repository's result.
 */
package com.ixrotor.main.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixrotor.main.repositories.ListingStatsRepository
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.model.Resource
import com.talrinia.locations.R
import kotlinx.coroutines.launch

class AutoRenewBottomSheetViewModel(application: Application,
                                    val myPropertiesRepositoryApp: ListingStatsRepository
) : BaseViewModel(application) {

    var propertyId: String? = null
    var enableAutoRenew: Boolean? = null

    fun updateAutoRenewStatus(): LiveData<Resource<Boolean>> {

        // Each call creates a new LiveData, so observers of an earlier call never see the outcome
        // of a later one.
        val result = MutableLiveData<Resource<Boolean>>()
        result.value = Resource.loading()

        viewModelScope.launch {

            // Both fields must be set before the call. If either is null, no request is made and
            // the caller gets the server-error string.
            if (propertyId == null || enableAutoRenew == null) {
                result.value = Resource.error(getApplication<Application>().getString(R.string.STR_SERVER_ERROR))
                return@launch

            }
            result.value = myPropertiesRepositoryApp.enableAutoRenew(propertyId!!, enableAutoRenew!!)

        }
        return result
    }
}

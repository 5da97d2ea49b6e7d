package com.ixrotor.main.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.talrinia.browselisting.detail.reportproperty.viewmodel.SendReportAdViewModel
import com.talrinia.common.model.Resource

class SendReportAppViewModel(application: Application) : SendReportAdViewModel(application) {
    @Override
    override fun sendReport( name :String?,
                             phone :String?,
                             email :String?,
                             message :String?,
                             propertyId :String?,
                             reason :String? ): MutableLiveData<Resource<String>> {
        // A new LiveData is made for each report, and propertyFeedback posts the result into it.
        val resource = MutableLiveData<Resource<String>>()
        // Null fields become empty strings, so the repository always gets non-null values. For
        // example, a report without an email sends "" for it.
        listingRepository.propertyFeedback(
            resource,
            "https://api.example/api/feedback",
            name?:"",
            phone?:"",
            email?:"",
            message?:"",
            propertyId?:"",
            reason?:""
        )
        return resource
    }
}

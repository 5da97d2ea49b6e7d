package com.ixrotor.main.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.talrinia.browselisting.detail.reportproperty.viewmodel.SendReportAdViewModel
import com.talrinia.common.model.Resource
import com.talrinia.networking.utils.ConfigurationNW

class SendReportAppViewModel(application: Application) : SendReportAdViewModel(application) {
    @Override
    override fun sendReport( name :String?,
                             email :String?,
                             phone :String?,
                             reason :String?,
                             propertyId :String?,
                             message :String? ): MutableLiveData<Resource<String>> {
        // Arguments in the order the report sheet passes them: name, e-mail, phone, the reason
        // picked, the listing and the description.
        // A new LiveData is made for each report, and propertyFeedback posts the result into it.
        val resource = MutableLiveData<Resource<String>>()
        // Null fields become empty strings, so the repository always gets non-null values. For
        // example, a report without an email sends "" for it.
        listingRepository.propertyFeedback(
            resource,
            ConfigurationNW.BASE_URL_STRAT + "api/feedback",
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

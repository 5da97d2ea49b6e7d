/*
 * Sends request-callback analytics events through AnalyticsEventLogger. Both repositories are
 * field-injected and must be set before publishRequestCallbackEvent is called, or the lateinit
 * access throws.
 */
package com.ixrotor.main.viewmodels

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixrotor.main.analytics.enums.AnalyticsParamKey
import com.ixrotor.main.repositries.AnalyticsEventLogger
import com.ixrotor.main.repositries.UserRepository
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.FirebaseEventsEnums

import javax.inject.Inject

class RequestCallbackViewModel(application: Application) :
    BaseViewModel(application) {

    @Inject
    lateinit var firebaseEventsRepository: AnalyticsEventLogger

    @Inject
    lateinit var userRepository: UserRepository

    fun publishRequestCallbackEvent(
        eventName: FirebaseEventsEnums,
        productId: String?,
        screenName: String?,
        producttype: String?
    ) {
        // The bundle records only where the interaction came from; a null screenName falls back to
        // "quota_credits_info".
        val bundle = Bundle()

        bundle.putString(
            AnalyticsParamKey.INTERACTED_FROM.value,
            screenName ?: "quota_credits_info"
        )
        // The product id and product type travel as separate arguments beside the bundle, with
        // null in the fourth position.
        firebaseEventsRepository.pushEvent(
            eventName, productId,
            bundle, null, producttype
        )
    }

    fun makeBuyQuotaRequest() : LiveData<String> {
        return MutableLiveData()
    }
}

/*
 * Adapts the phone-verification ViewModel to property flows. On construction it installs a
 * PropertyStringFormatter as the base's string formatter. Its two logging hooks pass their
 * arguments, unchanged and in the same order, to the analytics logger held by the base class.
 */
package com.ixrotor.main.viewmodels

import android.app.Application
import com.ixrotor.main.utils.PropertyStringFormatter

class PhoneInputViewModel(application: Application) : PhoneVerificationViewModel2(application){

    init {
        baseStringResourceFormatter = PropertyStringFormatter()
    }

    override fun logPhoneInputScreenViewEvent(
        interactedFrom: String,
        purpose: String,
        isVerified: Boolean,
        propertyType: String
    ) {
        firebaseEventsRepository.logPhoneInputScreenViewEvent(
            interactedFrom, purpose, isVerified, propertyType
        )
    }

    override fun logPhoneNumberSubmitEvent(phoneNumber: String?, isLoggedIn: Boolean?, purpose: String?, purchaseType: String?) {
        firebaseEventsRepository.logPhoneNumberSubmitEvent(
            phoneNumber, isLoggedIn, purpose, purchaseType
        )
    }
}

/*
 * Forwards the five contact-form fields to generalRepository.sendContactUsEmailApi7 and returns
 * its MutableLiveData, so generalRepository must already be injected.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

public class ContactUsViewModel2 extends ContactUsViewModel {
    ContactUsViewModel2(Application application) {
        super(application);
    }

    public androidx.lifecycle.MutableLiveData<String> processServerRequest(String firstName, String lastName, String countryCode, String phoneNumber, String emailAddress) {
        return generalRepository.sendContactUsEmailApi7(this,firstName,lastName,countryCode,phoneNumber,emailAddress);
    }
}

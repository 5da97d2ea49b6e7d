/*
 * Holds the state behind sending a report about a listing: a lazily built SendReportAdsModel, a
 * PropertyInfo and two source strings that callers set, and a message LiveData that sendReport
 * passes to ListingRepository. listingRepository is filled after construction by the factory or
 * the members injector, so sendReport works only after that.
 */
package com.talrinia.browselisting.detail.reportproperty.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.browselisting.detail.reportproperty.SendReportAdsModel;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.Resource;

public class SendReportAdViewModel extends BaseViewModel {


    protected ListingRepository listingRepository;

    public String resultSource = "";
    public String isFromWeb = "";

    private SendReportAdsModel sendReportAdsModel;


   public PropertyInfo propertyInfo;


    /**
     * Builds the model from the Application on the first call and returns that same instance on
     * every later call.
     */
    public SendReportAdsModel getSendReportAdsModel(){
        if(sendReportAdsModel==null)
            sendReportAdsModel = new SendReportAdsModel(getApplication());
        return sendReportAdsModel;
    }


    /**
     * The writable side of message; both fields refer to one object, so observers of message see
     * every value set on _message.
     */
    protected MutableLiveData<Resource<String>> _message = new MutableLiveData<>();
    public LiveData<Resource<String>> message = _message;



    public SendReportAdViewModel(Application application) {
        super(application);
    }


    /**
     * Delegates to ListingRepository, handing it this view model and _message, and returns the
     * LiveData the repository gives back.
     */
    public MutableLiveData<Resource<String>> sendReport(String commentMsg, String email, String phoneNumber, String listingId, String reason, String emailId) {
        return listingRepository.sendReport(this, _message, commentMsg, email, listingId, reason, emailId);
    }

}

/*
 * Base view model for the static information pages that supplies default answers subclasses can
 * override: both flags false, no sample property, no event published, and an empty LiveData for
 * the buy-credits request.
 */
package com.talrinia.pm.extended.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.model.PropertyInfo;

public class StaticInformationPageViewModelBase extends BaseViewModel {

    public StaticInformationPageViewModelBase(@NonNull Application application) {
        super(application);

    }

    /**
     * Returns a fresh MutableLiveData that holds no value and is not kept anywhere, so its
     * observers receive nothing.
     */
    public LiveData<String> makeBuyCreditsRequest(){
        return new MutableLiveData<>();
    }

    public void publishRequestCallbackEvent(FirebaseEventsEnums eventTitle, String conversionAction, String conversionCategory,
                                            PropertyInfo propertyInfo, String eventValue) {

    }

    public boolean isOverrideFirebaseScreen() {
        return false;
    }

    public PropertyInfo getSamplePropertyInfoModel() {
        return null;
    }

    public boolean isCalculateArea() {
        return false;
    }
}

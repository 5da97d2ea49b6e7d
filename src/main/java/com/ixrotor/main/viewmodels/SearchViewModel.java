/*
 * Keeps a search query model handed in by the caller and reports screen views as saved-screen
 * events.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.base.AppViewModel;
import com.ixrotor.main.models.FragmentPageData;
import com.talrinia.common.model.PropertySearchQueryModel;

public class SearchViewModel extends AppViewModel {


    private PropertySearchQueryModel propertySearchQueryModel;

    public SearchViewModel(Application application) {
        super(application);
    }


    /**
     * Returns null until setPropertySearchQueryModell has been called.
     */
    public PropertySearchQueryModel getPropertySearchQueryModel() {
        return propertySearchQueryModel;
    }

    /**
     * Overrides the inherited screen-view logging with the saved-screen event, passing the page's
     * content type and its interacted-from value.
     */
    @Override
    public void logScreenViewEvent(FragmentPageData pageData) {
        firebaseEventsRepository.logSavedScreenViewEvent(pageData.getFbEventContentType() ,pageData.getFbEventInteractedFrom());
    }

    public void setPropertySearchQueryModell(PropertySearchQueryModel propertySearchQueryModel) {
        this.propertySearchQueryModel=propertySearchQueryModel;
    }
}

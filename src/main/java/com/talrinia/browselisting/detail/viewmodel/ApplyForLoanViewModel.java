/*
 * Collects loan application input in a model object, submits it through a listing repository, and
 * looks up cities through a locations repository. The repository fields are assigned by field
 * injection after the constructor returns, so neither method may run before that injection has
 * happened.
 */
package com.talrinia.browselisting.detail.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.browselisting.detail.model.ApplyForLoanModel;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.locations.LocationsRepository;

import java.util.List;

public class ApplyForLoanViewModel extends BaseViewModel {

    /**
     * Package-private so the members injector in this package can assign it directly; null until
     * that assignment runs.
     */
    ListingRepository listingRepository;

    LocationsRepository locationsRepository;

    UserManager userManager;

    ApplyForLoanModel applyForLoanModel = new ApplyForLoanModel();

    public ApplyForLoanViewModel(Application application) {
        super(application);
    }

    public ApplyForLoanModel getApplyForLoanModel() {
        return applyForLoanModel;
    }

    public void setApplyForLoanModel(ApplyForLoanModel applyForLoanModel) {
        this.applyForLoanModel = applyForLoanModel;
    }

    /**
     * Sends the model held at call time, including one swapped in through the setter, together
     * with this view model to the repository.
     */
    public MutableLiveData<String> applyForLoan() {
        return listingRepository.applyForLoan(this, applyForLoanModel);
    }

    public LocationsRepository getLocationsRepository() {
        return locationsRepository;
    }

    public LiveData<List<LocationInfo>> getSelectedCityById(String id) {
        return getLocationsRepository().getCityByIdAsync(getApplication(), id);
    }
}

/*
 * Base view model for quota screens. It holds the user data, a LiveData of UserDetail and a lazily
 * created QuotaCreditsInfo. Its breakdown methods are defaults for subclasses to override: the
 * getter returns a fresh empty list and the setter stores nothing.
 */
package com.talrinia.pm.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.QuotaCreditsInfo;
import com.talrinia.common.model.UserDetail;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.networking.models.api6.QuotaBreakdown;

import java.util.ArrayList;
import java.util.List;

public class QuotaViewModelBase extends BaseViewModel {

    protected UserDataInfo userDataInfo;

    protected MutableLiveData<UserDetail> jsonObjectMutableLiveData = new MutableLiveData<>();

    protected QuotaCreditsInfo quotaInfoModel;

    public QuotaViewModelBase(Application application) {
        super(application);
    }

    public boolean isRecentHotCreditsUIChangesEnabled() {
        return false;
    }


    /**
     * Returns a new, empty holder on every call and ignores countryId.
     */
    public MutableLiveData<List<QuotaBreakdown>> loadQuotaBreakdownData(String countryId) {
        return new MutableLiveData<>();
    }

    /**
     * Creates an empty QuotaCreditsInfo on first use, so callers never get null. Passing null to
     * setQuotaInfoModel makes the next call create a new empty one.
     */
    public QuotaCreditsInfo getQuotaInfoModel() {
        if(quotaInfoModel == null)
            quotaInfoModel = new QuotaCreditsInfo();
        return quotaInfoModel;
    }

    public void setQuotaInfoModel(QuotaCreditsInfo quotaInfoModel) {
        this.quotaInfoModel = quotaInfoModel;
    }

    /**
     * A new list on each call, so changes to the returned list are not kept.
     */
    public List<QuotaBreakdown> getQuotaBreakdown(){
        return new ArrayList<>();
    }

    public void setQuotaBreakdown(List<QuotaBreakdown> quotaBreakdown){
    }
}

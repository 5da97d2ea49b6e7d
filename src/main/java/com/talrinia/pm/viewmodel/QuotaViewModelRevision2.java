/*
 * Quota view model that fetches the seller's quota and credits through a
 * QuotaAndCreditsLegionRepository, keyed by the current user's id. It keeps the quota breakdown
 * list in its own field instead of using the base class defaults. It also opens the static
 * information page, passing along a caller-supplied request code.
 */
package com.talrinia.pm.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.common.model.QuotaCreditsInfo;
import com.talrinia.common.model.Resource;
import com.talrinia.common.model.UserDetail;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.util.Event;
import com.talrinia.networking.models.api6.QuotaBreakdown;
import com.talrinia.pm.extended.ui.activities.StaticInformationPageActivity;
import com.talrinia.pm.repository.QuotaAndCreditsLegionRepository;

import java.util.List;

public class QuotaViewModelRevision2 extends QuotaViewModelBase {

    public QuotaViewModelRevision2(Application application) {
        super(application);
    }

    /**
     * Each call starts a new request and returns its own holder, which receives the seller's quota
     * and credits (or the error) once.
     */
    public LiveData<Event<Resource<QuotaCreditsInfo>>> getUserQuotaCredits() {
        // The user id is read from getUserManager() at call time, and
        // quotaAndCreditsLegionRepository must already be set before this is called.
        return quotaAndCreditsLegionRepository.getUserQuotaAndCreditsLiveData(getUserManager().getUserId());
    }

    /**
     * Set by the injector; reads the seller's quota and credits from Legion.
     */
    QuotaAndCreditsLegionRepository quotaAndCreditsLegionRepository;

    public boolean userQuotaCreditsCallSuccessful = false;

    /**
     * Stays null until setQuotaBreakdown is called, whereas the base getter would have returned an
     * empty list.
     */
    private List<QuotaBreakdown> quotaBreakdown;

    /**
     * A null ProgressBar is ignored; otherwise the bar is made visible and never hidden here.
     */
    public void showloader(ProgressBar progress_bar){
        if (progress_bar != null)
            progress_bar.setVisibility(View.VISIBLE);
    }
    public boolean getIsShowInfoIcon() {
        return false;
    }

    public boolean isPremium() {
        return false;
    }

    public void updateUserData(UserDetail userDetail) {

    }

    public void resetJsonObjectForQuotaInfo() {
        jsonObjectMutableLiveData = null;
    }

    /**
     * The request code is handed to StaticInformationPageActivity.openForResult unchanged.
     */
    public void openStaticInformationPageActivity(Activity activity, int quotaCreditsRedirectCode) {
        StaticInformationPageActivity.openForResult(activity, quotaCreditsRedirectCode);
    }


    @Override
    public MutableLiveData<List<QuotaBreakdown>> loadQuotaBreakdownData(String countryId) {
        return null;
    }

    @Override
    public List<QuotaBreakdown> getQuotaBreakdown() {
        return quotaBreakdown;
    }
    @Override
    public void setQuotaBreakdown(List<QuotaBreakdown> quotaBreakdown) {
        this.quotaBreakdown = quotaBreakdown;
    }
    /**
     * Builds a new UserDataInfo on each call rather than returning the inherited userDataInfo
     * field.
     */
    public UserDataInfo getLoginUser() {
        return new UserDataInfo();
    }
}

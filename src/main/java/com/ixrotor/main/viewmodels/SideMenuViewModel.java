/*
 * Backs the side drawer. It picks which menu item list to show and asks MyPropertiesRepository for
 * the user's draft and uploaded property counts. It also reads and saves drawer preferences and
 * logs seller-switch and splash events tagged with the user's role. It relies on appUserManager,
 * myPropertiesRepository, preferenceHandler and firebaseEventsRepository being set before use,
 * since this class assigns none of them. Several methods call appUserManager and
 * myPropertiesRepository without null checks.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixrotor.main.analytics.enums.AnalyticsParamKey;
import com.ixrotor.main.base.AppViewModel;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.models.MenuGroup;
import com.ixrotor.main.utils.constant.AppConstants;
import com.ixrotor.main.utils.constant.AppConstants2;
import com.talrinia.common.model.ui.AdInfo;
import com.talrinia.networking.api6.ArrayListWithTotalResultCount;
import com.talrinia.pm.repository.MyPropertiesRepository;
import com.lamudi.gamoraid.R;

import java.util.HashMap;
import java.util.List;

public class SideMenuViewModel extends AppViewModel {
    /**
     * Replaced by a new MutableLiveData on every count request, so it holds only the latest one.
     * Observers of an earlier request keep their own object.
     */
    public MutableLiveData<ArrayListWithTotalResultCount<AdInfo>> listMutableLiveData = null;
    MyPropertiesRepository myPropertiesRepository;
    protected UserSessionManager appUserManager;


    public SideMenuViewModel(Application application) {
        super(application);
    }

    /**
     * Returns the seller list only when the resource flag, the saved seller switch and the login
     * state are all true; otherwise it returns the default list. Because && stops early, a false
     * resource flag skips the preference and login checks. Both branches pass the same two remote
     * config flags and the login state from getAppUserManager().
     */
    public List<MenuGroup> getDrawerItemList(String userType) {

        if (getApplication().getResources().getBoolean(R.bool.is_seller_feature_enabled)
                && isSellerSwitchOn() && isLoggedIn())
            return AppConstants2.getDrawerItemListSeller(getAppUserManager().isUserLoggedIn(), firebaseRemoteConfig().getBoolean("is_show_project"), userType, firebaseRemoteConfig().getBoolean("is_manage_properties_enabled"));
        else
            return AppConstants.getDrawerItemList(getAppUserManager().isUserLoggedIn(), firebaseRemoteConfig().getBoolean("is_show_project"), userType, firebaseRemoteConfig().getBoolean("is_manage_properties_enabled"));
    }

    /**
     * Passes true plus the draft parameter map. Whatever live data the repository returns is
     * handed back, not necessarily listMutableLiveData.
     */
    public MutableLiveData<ArrayListWithTotalResultCount<AdInfo>> getMyDraftPropertiesCount(SideMenuViewModel sideMenuViewModel) {
        listMutableLiveData = new MutableLiveData<>();
        return myPropertiesRepository.getMyPropertiesCountToblerone(true, sideMenuViewModel, listMutableLiveData, getAdManagemntApiParamsMap(true));

    }


    public MutableLiveData<ArrayListWithTotalResultCount<AdInfo>> getMyUploadedPropertiesCount(SideMenuViewModel sideMenuViewModel) {
        listMutableLiveData = new MutableLiveData<>();
        return myPropertiesRepository.getMyPropertiesCountToblerone(false, sideMenuViewModel, listMutableLiveData, getAdManagemntApiParamsMap(false));

    }

    /**
     * Page 1 with perPage 1 asks for a single item, newest id first. The result type also carries
     * a total result count.
     */
    public HashMap<String, Object> getAdManagemntApiParamsMap(boolean isDraft) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("perPage", 1);
        params.put("sortKey", "id");
        params.put("sortBy", "desc");

        // Draft requests filter on "draft" only. Otherwise one comma-joined string lists the five
        // non-draft statuses.
        if (isDraft)
            params.put("status", "draft");
        else
            params.put("status", "on,rejected,active,inactive,pending");
        return params;

    }

    @Override
    public String getUserRoleString() {

        // Each link of the user, profile chain is checked before use. Without a user or profile
        // the role is "", and events logged below then carry an empty role.
        if (appUserManager != null && appUserManager.getLoginUser() != null && appUserManager.getLoginUser().getProfile() != null)
            return appUserManager.getLoginUser().getProfile().isAgency() ? AnalyticsParamKey.USER_TYPE_AGENCY.getValue() : AnalyticsParamKey.USER_TYPE_INDIVIDUAL.getValue();

        return "";
    }

    public LiveData<Integer> getDraftCountLiveData() {


        // With no logged-in user the id passed is "-1". When a user exists, its profile is used
        // without a null check.
        return myPropertiesRepository.getDraftCountLiveData(appUserManager.getLoginUser() != null ? appUserManager.getLoginUser().getProfile().getId() : String.valueOf(-1));

    }

    public LiveData<Integer> getUploadingPropertyCount() {
        return myPropertiesRepository.getUploadingPropertyCount(appUserManager.getLoginUser() != null ? appUserManager.getLoginUser().getProfile().getId() : String.valueOf(-1));
    }

    public boolean isDrawerTapTargetsShown() {
        return preferenceHandler.getTapTargetShown();
    }

    public boolean isLoggedIn() {
        return appUserManager.isUserLoggedIn();
    }

    public boolean isSellerSwitchOn() {
        return preferenceHandler.isSellerModeEnabled();
    }

    public boolean isShowSellerSwitchUX() {
        return preferenceHandler.isShowSellerSwitchUX();
    }

    /**
     * All three log methods pass the OPEN_SIDE_MENU value as the source and compute the role
     * string at the time of the call.
     */
    public void logSellerSwitchTapEvent(boolean isSwitchOn) {
        firebaseEventsRepository.logSellerSwitchToggleEvent(isSwitchOn,
                AnalyticsParamKey.OPEN_SIDE_MENU.getValue(),
                getUserRoleString());
    }

    public void logSellerSwitchVisibilityEvent() {
        firebaseEventsRepository.logSellerSwitchVisibilityEvent(
                AnalyticsParamKey.OPEN_SIDE_MENU.getValue(),
                getUserRoleString());
    }

    public void logSplashScreenViewEent() {
        firebaseEventsRepository.logSplashScreenViewEent(
                AnalyticsParamKey.OPEN_SIDE_MENU.getValue(),
                getUserRoleString());
    }


    public void saveDrawerShownTapTargets(boolean shown) {
        preferenceHandler.saveTapTargetShown(shown);
    }


    public void saveSellerSwitchOn(boolean sellerSwitchOn) {
        preferenceHandler.setIsSellerModeEnabled(sellerSwitchOn);
    }

}

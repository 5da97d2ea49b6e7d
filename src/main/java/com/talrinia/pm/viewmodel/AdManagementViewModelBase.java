package com.talrinia.pm.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.ids.resources.BoolRes;

import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.ImagePriorityAPITypesEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.helpers.PropertyStatusBaseHelper;
import com.talrinia.common.interfaces.OnSuccessListener;
import com.talrinia.common.model.FeaturesWithGroup;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.QuotaCreditsInfo;
import com.talrinia.common.model.Resource;
import com.talrinia.common.model.api6.AdStatus;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.model.ui.AdInfo;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.ui.dialog.ConfirmationDialog;
import com.talrinia.common.util.Event;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.PropertyTypeUtils;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.networking.api6.ArrayListWithTotalResultCount;
import com.talrinia.pm.parsers.PropertyInfoParserBase;
import com.talrinia.pm.repository.FeaturesRepository;
import com.talrinia.pm.repository.MyPropertiesRepository;
import com.talrinia.pm.service.PropertyUploadServiceBase;
import com.talrinia.pm.ui.fragment.AdManagementBaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This view model handles the MyProperties module's tabs like Online and Draft and contains sharing logic, deleting
 * logic, logs and other related implementations.
 */
public class AdManagementViewModelBase extends
        BaseViewModel {

    public static final int PAGE_SIZE = 10;

    private HashMap<String, Integer> adFirmStatesCountMap = new HashMap<>();
    public int adsCounter;
    /**
     * The page number is 1-based. It is sent with PAGE_SIZE to the fetch, and resetPage puts it
     * back to 1.
     */
    public int page = 1;
    public String adStatus = AdStatus.ONLINE.getValue();
    public String search = "";
    public String deleteReason = "";
    public ImagePriorityAPITypesEnum imagePriorityAPITypesEnum = ImagePriorityAPITypesEnum.TOBLERONE;
    public boolean isClearList;
    public boolean quotaReceived = false;
    public Float availableQuota = 0f;
    public boolean isDraft;
    protected PropertyStatusBaseHelper propertyStatusHelperRevision2 = new PropertyStatusBaseHelper();
    /**
     * getListLiveData creates this lazily, and processServerRequest replaces it with whatever the
     * repository returns.
     */
    protected MutableLiveData<Event<Resource<ArrayListWithTotalResultCount<AdInfo>>>> listMutableLiveData;
    MyPropertiesRepository myPropertiesRepository;
    LocationsRepository locationsRepository;
    public PropertyTypesRepository propertyTypesRepository;
    PropertyTypeUtils propertyTypeUtils;
    NetworkUtils networkUtils;
    FeaturesRepository featuresRepository;
    public UserManager userRepository;


    public AdManagementViewModelBase(Application app, MyPropertiesRepository propertiesRepository,
                                     LocationsRepository locationsRepository,
                                     PropertyTypesRepository propertyTypesRepository,
                                     NetworkUtils networkUtils,
                                     FeaturesRepository featuresRepository,
                                     UserManager userRepository) {
        super(app);
        myPropertiesRepository = propertiesRepository;
        this.locationsRepository = locationsRepository;
        this.propertyTypesRepository = propertyTypesRepository;
        this.networkUtils = networkUtils;
        this.featuresRepository = featuresRepository;
        this.userRepository = userRepository;
    }


    /**
     * processAddPropertyRequest starts this class. Subclasses return their own service so that
     * their upload runs instead.
     */
    public Class<? extends PropertyUploadServiceBase> getPropertyUploadServiceClass() {
        return PropertyUploadServiceBase.class;
    }

    protected PropertyInfoParserBase getPropertyInfoParser() {
        return new PropertyInfoParserBase();
    }

    public PropertyStatusBaseHelper getPropertyStatusHelper() {
        return propertyStatusHelperRevision2;
    }

    /**
     * This hook, and the other empty log, dialog and navigation methods below, do nothing in this
     * class. Behaviour comes only from overrides.
     */
    public void publishsEvent(FirebaseEventsEnums eventsEnums, String proprtyId,
                              AdInfo adInfo,
                              String status, String model) {

    }

    public void publishOnBoardingEvent(String eventName, PageNamesEnum pageNamesEnum,
                                       Bundle bundle) {
    }

    public MutableLiveData<AdInfo> convertToEditPropertyInfo(LifecycleOwner lifecycleOwner,
                                                  AdInfo responsePropertyInfo) {

        return getPropertyInfoParser()
                .convertToLocalPropertyInfoModel(lifecycleOwner,
                        responsePropertyInfo,
                        propertyTypesRepository,
                        locationsRepository,
                        this);
    }

    public boolean isFromOneSignalMyPropertyDeeplink(Uri data) {
        return false;
    }

    public MutableLiveData<Resource<String>> updateAdVisibility(String adId, int newVisibilty) {
        return new MutableLiveData<>();
    }


    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public void deletePropertyInfoLocal(String propertyId) {
        getMyPropertiesRepository().deletePropertyLocal(propertyId);
    }


    /**
     * Checks whether the property is active and its approval is neither pending nor rejected.
     *
     * @param status       Property status which represents it's progress
     * @param visibility   Property visibility
     * @param approvalStatus Approval status of the property
     * @return is property approved or not.
     */
    public boolean isPropertyApproved(String status, int visibility,
                                      String approvalStatus) {
        // A null or empty status is never approved.
        if (TextUtils.isEmpty(status)) {
            return false;
        }
        // Status is compared case-insensitively, approval status case-sensitively. A null approval
        // status counts as approved, so "active" with null approval returns true.
        return status.equalsIgnoreCase(PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE) &&
                (approvalStatus == null || (!approvalStatus.equals(
                        "pending") && !approvalStatus.equals(
                        "rejected")));
    }

    public boolean isPropertyApprovedAndSharable(String status, int visibility) {
        // && binds tighter than ||, so visibility 0 is required only for the ON status. ACTIVE and
        // EDITED pass at any visibility. For example, ON with visibility 1 gives false.
        return (status != null && !status.isEmpty() &&
                (status.equalsIgnoreCase(PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE) ||
                        status.equalsIgnoreCase(PropertyStatusBaseHelper.PROPERTY_STATUS_ON) && visibility == 0 ||
                        status.equalsIgnoreCase(PropertyStatusBaseHelper.PROPERTY_STATUS_EDITED)));
    }

    public boolean isPropertyCardEditTapTargetsShown(boolean isDraft, String adId) {
        // Draft and non-draft cards keep separate stored flags for the same ad id.
        return isDraft ? preferenceHandler.getPropertyCardDraftEditTapTargetShown(adId) :
                preferenceHandler.getPropertyCardEditTapTargetShown(adId);
    }

    public void savePropertyCardEditTapTargets(boolean isShown, boolean isDraft, String adId) {
        if (isDraft) {
            preferenceHandler.savePropertyCardDraftEditTapTargetShown(isShown, adId);
        } else {
            preferenceHandler.savePropertyCardEditTapTargetShown(isShown, adId);
        }
    }

    public LiveData<Resource<AdInfo>> postToZameen(AdInfo propertyInfo) {
        return new MutableLiveData<>();
    }

    public AdInfo getPropertyInfoWithImagesLocal(String id) {
        return getMyPropertiesRepository().getPropertyInfoWithImagesLocal(id,
                userRepository.getUserId());
    }

    public void processAddPropertyRequest(Context context, AdInfo info) {
        // Connectivity is checked through the repository's networkUtils, not this view model's
        // field. When offline, no service is started; only NO_INTERNET_CONNECTION is raised.
        if (getMyPropertiesRepository().networkUtils.isConnectedToInternet()) {
            // Only the ad id goes into the intent. The service class comes from
            // getPropertyUploadServiceClass so that overrides apply.
            context.startService(PropertyUploadServiceBase.newIntent(getApplication(), info.getId(),
                    getPropertyUploadServiceClass()));
        } else {
            notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, 0, null);
        }
    }


    /**
     * Returns the held map itself, so changes made by the caller show up here. The setter swaps
     * the whole reference.
     */
    public HashMap<String, Integer> getAdFirmStatesCountMap() {
        return adFirmStatesCountMap;
    }

    public void setAdFirmStatesCountMap(HashMap<String, Integer> adFirmStatesCountMap) {
        this.adFirmStatesCountMap = adFirmStatesCountMap;
    }

    public void resetPage() {
        page = 1;
    }

    public int getPage() {
        return page;
    }

    public MyPropertiesRepository getMyPropertiesRepository() {
        return myPropertiesRepository;
    }

    // Deleting properties API
    public LiveData<Resource<String>> deleteProduct(String adId,
                                                    String deleteReason,
                                                    int slotType, String contactNumber) {
        return getMyPropertiesRepository().deleteProduct(this, adId, deleteReason, slotType, contactNumber);
    }

    public void logMyPropertyDetailsEvent(String adId) {
    }

    public void logEditPropertyEvent(AdInfo infoSelected, String source) {
    }

    public void logPublishPropertyEvent(AdInfo infoSelected, String source) {
    }

    public void logHidePropertyEvent(AdInfo infoSelected, String source) {
    }

    public void logSharePropertyEvent(AdInfo infoSelected, String source) {
    }

    public void logDeletePropertyEvent(AdInfo infoSelect, String source) {
    }

    public void logMyPropertyTabsEvent(String source) {
    }

    public void logSelectPropertyEvent() {
    }

    public void navigateToMyProperties(Activity activity, boolean isEdit) {
    }

    public void showUnPublishPropertyDialog(Activity activity, String userType, String
            description, OnSuccessListener onConfirmation
    ) {

    }


    public void reactivateProperty(AdInfo info, AdManagementBaseFragment adManagementPM,
                                   View view, boolean isDraft) {
    }

    public void publishPropertyOperationsEvent(FirebaseEventsEnums publishEvent, String status,
                                      AdInfo selectedInfo, String source) {
    }


    public void logAdActionMenuTapped(String itemTitle, String myPropertiesAdInfo) {

    }

    public void logAdActionEvent(String itemTitle, AdInfo infoSelected, String source) {

    }

    public void eventAddProperty(String commercialDeveloperPropertyCreated, String myPropertiesAdInfo) {
    }

    public void logDeleteAdConfirmEvent(AdInfo myPropertiesAdInfo, String myPropertiesAdInfos, String text, String s, String adId){

    }

    public void logDeleteAdConfirmEvent(AdInfo myPropertiesAdInfo, String myPropertiesAdInfos, String text, String s, String adId, String itemTitle){
    }

    public void logEditScreenviewEvent(String screen_view, String publishPropertyEventFlow, AdInfo infoSelected) {
    }

    public LiveData<String> makeProduct(String userId, String productType, int duration, Integer requestCode, String listingId) {
        return getMyPropertiesRepository().makeProduct(this, userRepository.getAuthToken(), userId, productType, duration,
                requestCode, listingId);
    }

    public LiveData<Event<Resource<List<FeaturesWithGroup>>>> getFeaturesWithGroupByTypeIdAPI() {
        return featuresRepository.getFeaturesWithGroupByTypeIdToblerOne(this,
                propertyTypesRepository.getPropertyTypes());
    }

    /**
     * Returns whether the default menu should be loaded, that is when the property is not approved and sharable.
     *
     * @param status       Property status which represents it's progress
     * @param visibility   Property visibility
     */
    public boolean isLoadDefaultMenu(String status, int visibility) {
        // The default menu is loaded exactly when the ad is not approved-and-sharable, for example
        // status ON with visibility 1, or a null status.
        return !isPropertyApprovedAndSharable(status, visibility);
    }


    // Toblerone API for fetching properties

    public void processServerRequest(boolean isDraft) {
        // With no user, or no user id, an unauthorized event with an empty message is posted and
        // no fetch is made.
        if (userRepository == null || userRepository.getUserId() == null)
            listMutableLiveData.n(new Event<>(Resource.Companion.unauthorized("")));
        else
            listMutableLiveData = getMyPropertiesRepository()
                    .getUploadedPropertiesToblerone(
                            page,
                            PAGE_SIZE,
                            adStatus,
                            isDraft, getMyPropertiesAPIParamsMap(isDraft), listMutableLiveData);
    }

    /**
     * This class supplies no parameters. Subclasses return the map sent with the listing request.
     */
    public HashMap<String, Object> getMyPropertiesAPIParamsMap(boolean isDraft) {
        return null;
    }

    public PropertyTypeInfo getPropertyTypeInfoSync(int propertyTypeId) {
        return propertyTypesRepository.getPropertyTypeByTypeId(propertyTypeId);
    }

    public MapBoxStaticImageGeneratorBase getMapBoxStaticImageGenerator() {
        return new MapBoxStaticImageGeneratorBase();
    }

    public HashMap<String, String> getAuthenticationHeaders() {
        return new HashMap<>();
    }

    public String getPropertyStatus(Context context, AdInfo propertyItem) {
        return propertyItem.getStatus();
    }

    public boolean showHotOnCard() {
        return getApplication().getResources().getBoolean(BoolRes.showHotOnCard);
    }


    public boolean isShowTapTarget() {
        return false;
    }

    public void showDeletePropertyDialog(Activity activity, String status,
                                         OnSuccessListener onConfirmation
    ) {

        // Only the positive button reaches onConfirmation, with true and an empty message. A
        // cancel is never reported to the caller.
        new ConfirmationDialog(activity, status, new ConfirmationDialog.ConfirmationDialogCallBack() {
            @Override
            public void onDialogPositiveButtonResponse() {
                onConfirmation.onOperationSuccess(true, "");
            }

            @Override
            public void onDialogNegativeButton() {

            }
        }).show();

    }


    public void deletePropertyInfoLocal(AdInfo adInfo) {
        getMyPropertiesRepository().deletePropertyLocal(adInfo);
    }

    public LiveData<String> reActivateProperty(String adId, boolean contactNumber, int slotType) {
        return getMyPropertiesRepository().reactivateListing(adId, contactNumber, slotType, this);
    }


    public LiveData<Event<Resource<QuotaCreditsInfo>>> getUserQuota() {
        return new MutableLiveData<>();
    }

    public LiveData<List<LocationInfo>> getLocationById(String locationId) {
        // The single id is wrapped in a list because the repository lookup works on a list of ids.
        ArrayList<String> locationIds = new ArrayList<>();
        locationIds.add(locationId);
        return locationsRepository.getLocationsByIdsAsync(this, getApplication(), locationIds);
    }

    /**
     * The constructor does not set this field, so it returns null until something assigns it.
     */
    public PropertyTypeUtils getPropertyTypeUtils() {
        return propertyTypeUtils;
    }


    public boolean isShowRejectionReasonOnCard() {
        return false;
    }

    public boolean isShowConsitentBedBath() {
        return false;
    }

    public boolean hidePropertyCardElements() {
        return false;
    }

    public boolean isShowStatusDrawable() {
        return false;
    }

    public String getSharePropertyUrl(AdInfo adInfo, List<FeaturesWithGroup> featuresWithGroupList,
                                      PropertyInfo propertyInfo
    ) {
        return "";
    }

    public boolean showConsistenceSnackBar() {
        return  false;
    }

    public boolean isShowLocationOnCardByModel()
    {
        return false;
    }

    /**
     * This class always asks for the unauthorized dialog to be shown.
     */
    public boolean showUnAuthorizedDialog() {
        return true;
    }

    public LiveData<Event<Resource<ArrayListWithTotalResultCount<AdInfo>>>> getListLiveData() {
        // Created on first call. Later calls return the same instance until processServerRequest
        // replaces it.
        if (listMutableLiveData == null)
            listMutableLiveData = new MutableLiveData<>();
        return listMutableLiveData;
    }


    public void logSetAsPremiumEvent(String adId, String publishPropertyEventFlow,
                                     String productSlot, String userType, String adStatus) {
    }

    public void logMarkAsSoldEvent(String adId, String publishPropertyEventFlow,
                                   String productSlot, String userType) {
    }


}

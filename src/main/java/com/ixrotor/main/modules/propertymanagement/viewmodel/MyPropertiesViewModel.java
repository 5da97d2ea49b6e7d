/*
 * Backs the user's own listings screen: it fetches listing stats and package data from
 * repositories, picks the empty-state error for the current status tab, runs the
 * reactivate-listing flow against a fragment, and forwards many analytics calls to the event
 * logger tagged as coming from my properties. The inherited adStatus field is shared state; the
 * constructor sets it to the active status, and the logging methods and the error lookup read it.
 * highlightPackages must be filled by getHighlightPackagesOrAddDummy before
 * getCommaSeperatedHighlightPackages reads it. Many of the overrides simply return fixed true or
 * false flags that tune the shared base screen.
 */
package com.ixrotor.main.modules.propertymanagement.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import analyticsevents.ContentTypeEnum;
import com.ixrotor.main.analytics.enums.AnalyticsParamKey;
import com.ixrotor.main.enums.ListingSource;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.models.AccountSubscription;
import com.ixrotor.main.parsers.AdLocationParser;
import com.ixrotor.main.repositories.ListingStatsRepository;
import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.ixrotor.main.repositries.LocationsRepository2;
import com.ixrotor.main.repositries.UserPackagesRepository;
import com.ixrotor.main.views.activities.home.HomeActivity;
import com.talrinia.common.UserManager;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.enums.ErrorResponseEnum;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.InteractedFromEnums;
import com.talrinia.common.enums.analytics.GADataLayerEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.helpers.PropertyStatusBaseHelper;
import com.talrinia.common.model.FeaturesWithGroup;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.Resource;
import com.talrinia.common.model.api6.PropertyStats;
import com.talrinia.common.model.ui.AdInfo;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.Event;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.PropertyTypeUtils;
import com.talrinia.pm.extended.services.PropertyUploadService;
import com.talrinia.pm.model.SubscriptionPackage;
import com.talrinia.pm.parsers.PropertyInfoParserBase;
import com.talrinia.pm.repository.FeaturesRepository;
import com.talrinia.pm.ui.fragment.AdManagementBaseFragment;
import com.talrinia.pm.viewmodel.AdManagementViewModelBase;
import com.lamudi.gamoraid.R;
import com.talrinia.common.util.helpers.PropertyStatusHelperRevision2;
import stats.model.PackageDetails;
import stats.model.PropertyStats2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The Class MyPropertiesViewModel gets the data from the
 * MyPropertiesRepositoryApp and gives it to the fragment in Data Bound
 * compliant way
 */
public class MyPropertiesViewModel extends AdManagementViewModelBase
{

    public MutableLiveData<PackageDetails> packageDetails = new MutableLiveData<>();
    AnalyticsEventLogger firebaseEventsRepository;
    UserSessionManager appUserManager;
    FeaturesRepository featuresRepository;
    UserPackagesRepository quotaRepository;
    PropertyTypesDao propertyTypesDao;
    /**
     * Returned by getMyPropertiesRepository and used for the stats and highlight calls; the
     * constructor hands its repository argument to the superclass and does not assign this field.
     */
    protected ListingStatsRepository myPropertiesRepositorApp;

    protected PropertyTypeUtils propertyTypeUtils;

    /**
     * Null until getHighlightPackagesOrAddDummy runs; getCommaSeperatedHighlightPackages
     * dereferences it without a null check.
     */
    public ArrayList<SubscriptionPackage> highlightPackages;
    public AccountSubscription legacySubscriptionPackage;
    /**
     * Read as-is by loadUserComboPackages, so whatever list is stored here at call time is what
     * observers receive.
     */
    public List<SubscriptionPackage> userComboPackages;

    /**
     * Given to the repository in getListingStats, and filled with zeroed placeholder stats by
     * populateDummyChartDataPoints when it has no value.
     */
    public MutableLiveData<PropertyStats2> statsResponse = new MutableLiveData<>();
    public MutableLiveData<HashMap<String, PropertyStats>> statsResponseList = new MutableLiveData<>();


    private BaseStringResourceFormatter baseStringResourceFormatter;


    private final PropertyStatusHelperRevision2 propertyStatusHelper = new PropertyStatusHelperRevision2();



    /**
     * A new AdLocationParser is built on every call rather than cached.
     */
    @Override
    protected PropertyInfoParserBase getPropertyInfoParser () {
        return new AdLocationParser();
    }


    @Override
    public ListingStatsRepository getMyPropertiesRepository () {
        return myPropertiesRepositorApp;
    }

    /**
     * Passes null for the two middle arguments and hands over the statsResponse field along with
     * the context.
     */
    public LiveData<Resource<PropertyStats2>> getListingStats (Context context) {
        return myPropertiesRepositorApp.getListingStats(context, null, null, statsResponse);
    }

    public LiveData<Resource<HashMap<String, PropertyStats>>> getListingStatsList (Context context) {
        return myPropertiesRepositorApp.getListingStatsList(context);
    }

    public LiveData<Resource<List<SubscriptionPackage>>> fetchComboPackages () {
        // The two boolean flags are passed through unchanged; any filtering they control happens
        // inside the repository.
        return quotaRepository.getComboPackagesExcludingType(false, true);
    }

    public LiveData<Resource<PackageDetails>> getPackagesSummary () {
        return quotaRepository.getUserPackageSummary();
    }

    @Override
    public void logAdActionEvent (String action, AdInfo adInfo, String responseFrom) {
        // The current adStatus goes along with every action event, so events are attributed to the
        // tab being shown.
        firebaseEventsRepository.logPropertyActionsEvent(action, responseFrom, adInfo, adStatus);

    }

    @Override
    public void logDeleteAdConfirmEvent (AdInfo adInfo, String responseFrom, String siteFrom, String status, String source) {
        firebaseEventsRepository.logDeleteAdEvent(adInfo
                , adStatus
                , responseFrom
                , siteFrom
                , status
                , source
                , InteractedFromEnums.MY_PROPERTIES.getInteractedFrom());
    }

    @Override
    public void logEditPropertyEvent (AdInfo adInfo, String responseFrom) {
        // Same logger call as logAdActionEvent, but the action is fixed to the edit-listing event
        // value.
        firebaseEventsRepository.logPropertyActionsEvent(FirebaseEventsEnums.EDIT_LISTING.getValue()
                , responseFrom
                , adInfo
                , adStatus);
    }


    @Override
    public void logDeletePropertyEvent (AdInfo adInfo, String responseFrom) {
        firebaseEventsRepository.logPropertyActionsEvent(FirebaseEventsEnums.DELETE_AD.getValue()
                , responseFrom
                , adInfo
                , adStatus);
    }

    @Override
    public void logMarkAsSoldEvent (String responseFrom, String category, String source, String action) {
        firebaseEventsRepository.logMarkPropertyAsSoldEvent(responseFrom, category, source, action);
    }

    @Override
    public void logMyPropertyTabsEvent (String tabTitle) {
        firebaseEventsRepository.logMyPropertyTabEvent(tabTitle);
    }

    @Override
    public void logSetAsPremiumEvent (String responseFrom, String source, String category, String action, String label) {
        // The user role name is only looked up when a user is logged in; otherwise null is sent,
        // avoiding a call on a missing login user.
        firebaseEventsRepository.logMarkPropertyAsPremiumEvent(responseFrom, source, category, action
                , appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnumByAgency().getFirebaseEventName() : null
                , label);
    }


    @Override
    public void eventAddProperty (String responseFrom, String screen) {
        // Language comes from the inherited preferenceHandler; the role is resolved the same way
        // as in logSetAsPremiumEvent, null when logged out.
        firebaseEventsRepository.addPropertyEvent(preferenceHandler.getLanguage(), responseFrom, screen
                , appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnumByAgency().getFirebaseEventName() : null);
    }

    /**
     * Maps a lowercased status name to the empty-list error shown for that tab; filled once in the
     * constructor and read by getErrorEnumByPropertyType.
     */
    private HashMap<String, ErrorResponseEnum> propertyTypeErrorEnum = new HashMap<>();

    public MyPropertiesViewModel (Application application, ListingStatsRepository myPropertiesRepositoryApp
            , LocationsRepository2 locationsRepository2
            , PropertyTypesRepository propertyTypesRepository
            , NetworkUtils networkUtils
            , FeaturesRepository featuresRepository
            , UserManager userManager) {
        super(application, myPropertiesRepositoryApp, locationsRepository2, propertyTypesRepository, networkUtils, featuresRepository, userManager);

        // Gives adStatus a non-null default before any tab is chosen, so the logging calls and the
        // lowercase lookup in getErrorEnumByPropertyType have a value to work with.
        adStatus = PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE;
        baseStringResourceFormatter = new BaseStringResourceFormatter();


        // Every key is lowercased because the lookup lowercases adStatus before reading the map,
        // which makes matching case-insensitive.
        propertyTypeErrorEnum.put("", ErrorResponseEnum.NO_PROPERTIES_FOUND);
        propertyTypeErrorEnum.put(PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE.toLowerCase(), ErrorResponseEnum.NO_MY_ACTIVE_PROPERTIES);
        propertyTypeErrorEnum.put(PropertyStatusBaseHelper.PROPERTY_STATUS_OUTDATED.toLowerCase(), ErrorResponseEnum.NO_OUTDATED_PROPERTIES_FOUND);
        propertyTypeErrorEnum.put(PropertyStatusBaseHelper.PROPERTY_STATUS_REJECTED.toLowerCase(), ErrorResponseEnum.NO_REJECTED_PROPERTIES_FOUND);
        // Pending and highlighted use literal strings rather than status-helper constants; they
        // still go through toLowerCase to keep the keys uniform.
        propertyTypeErrorEnum.put("Pending".toLowerCase(), ErrorResponseEnum.NO_PENDING_PROPERTIES_FOUND);
        propertyTypeErrorEnum.put(PropertyStatusBaseHelper.PROPERTY_STATUS_SOLD.toLowerCase(), ErrorResponseEnum.NO_SOLD_OR_RENTED_PROPERTIES_FOUND);
        propertyTypeErrorEnum.put(PropertyStatusBaseHelper.PROPERTY_STATUS_DRAFT.toLowerCase(), ErrorResponseEnum.NO_DRAFT_PROPERTIES);
        propertyTypeErrorEnum.put("highlighted".toLowerCase(), ErrorResponseEnum.NO_HIGHLIGHTED_PROPERTIES);
    } // end constructor

    /**
     * Lowercases adStatus and looks it up in propertyTypeErrorEnum; for example "Pending" becomes
     * "pending" and yields NO_PENDING_PROPERTIES_FOUND, while a status with no entry falls back to
     * NO_PROPERTY_FOUND.
     */
    public ErrorResponseEnum getErrorEnumByPropertyType () {
        ErrorResponseEnum errorResponseEnum = null;
        errorResponseEnum = propertyTypeErrorEnum.get(adStatus.toLowerCase());
        if (errorResponseEnum == null) {
            errorResponseEnum = ErrorResponseEnum.NO_PROPERTY_FOUND;
        }
        return errorResponseEnum;
    }

    @Override
    public boolean isShowTapTarget () {
        return true;
    }

    @Override
    public void reactivateProperty (AdInfo propertyInfoApi6, AdManagementBaseFragment fragmentBase, View progressBar, boolean needToLoadPRoperty) {
        progressBar.setVisibility(View.VISIBLE);
        LiveData<String> reActivateDraftResponse = reActivateProperty(propertyInfoApi6.getPropertyId(), true, 44);
        reActivateDraftResponse.observe(fragmentBase.getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged (String s) {
                progressBar.setVisibility(View.GONE);
                // The reply is compared literally: "1" means success, "0" means failure, and any
                // other text is shown to the user as the message itself.
                if (s.equals("1")) {
                    AppAlerts.showSnack(progressBar, fragmentBase.getContext(), fragmentBase.getString(R.string.reactivation_success), fragmentBase.getString(com.talrinia.networking.R.string.dismiss), com.talrinia.networking.R.color.text_color_3, com.talrinia.locations.R.color.text_color_24);
                    // When a reload is requested the whole list is fetched again; otherwise only
                    // this item's status is set to active and the adapter is redrawn, which avoids
                    // a network round trip.
                    if (needToLoadPRoperty) {
                        fragmentBase.loadPropertiesWithProgressBar();

                    } else {
                        propertyInfoApi6.setStatus("active");
                        fragmentBase.adManagementAdapter.notifyDataSetChanged();
                    }
                } else if (s.equals("0")) {
                    AppAlerts.showSnack(progressBar, fragmentBase.getContext(), fragmentBase.getString(R.string.reactivation_fail), fragmentBase.getString(com.talrinia.networking.R.string.dismiss), com.talrinia.networking.R.color.red, com.talrinia.locations.R.color.text_color_24);
                } else {
                    AppAlerts.showSnack(progressBar, fragmentBase.getContext(), s, fragmentBase.getString(com.talrinia.networking.R.string.dismiss), com.talrinia.networking.R.color.text_color_3, com.talrinia.locations.R.color.text_color_24);
                }

                // Sent after every reply, whether it was a success, a failure or a message.
                publishPropertyOperationsEvent(FirebaseEventsEnums.ACTIVATE_AD, "property", propertyInfoApi6, null);
            }
        });
    }

    @Override
    public void publishPropertyOperationsEvent (FirebaseEventsEnums propertyOperationsEnum, String responseFrom, AdInfo adInfo, String response) {
        Bundle bundle = new Bundle();
        // The interacted-from value is fixed to my_properties here, whereas publishsEvent takes it
        // from its siteFrom argument.
        bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), "my_properties");
        firebaseEventsRepository.pushEvent(propertyOperationsEnum, responseFrom, bundle, adInfo, response);
    }

    @Override
    public boolean isShowLocationOnCardByModel () {
        return true;
    }


    @Override
    public boolean isShowRejectionReasonOnCard () {
        return true;
    }

    @Override
    public boolean hidePropertyCardElements () {
        return true;
    }


    @Override
    public boolean isShowConsitentBedBath () {
        return true;
    }

    public boolean hasDifferentStatusHandling () {
        return true;
    }

    @Override
    public Class<? extends PropertyUploadService> getPropertyUploadServiceClass () {
        return PropertyUploadService.class;
    }

    @Override
    public void publishsEvent (FirebaseEventsEnums enums, String responseFrom, AdInfo adInfo, String siteFrom, String response) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), siteFrom);
        firebaseEventsRepository.pushEvent(enums, responseFrom, bundle, adInfo, response);
    }

    public LiveData<Resource<List<SubscriptionPackage>>> loadUserComboPackages () {
        MutableLiveData<Resource<List<SubscriptionPackage>>> allCombos = new MutableLiveData<>();
        // Wraps the current userComboPackages in a success resource with code 200 right away,
        // without any request; setValue means this must be called on the main thread.
        allCombos.setValue(Resource.Companion.success(userComboPackages, 200));
        return allCombos;
    }

    public LiveData<Resource<AccountSubscription>> loadLegacySubscriptionPackages () {
        MutableLiveData<Resource<AccountSubscription>> allCombos = new MutableLiveData<>();
        // Always reports success with a null body, so observers must handle a null subscription.
        allCombos.setValue(Resource.Companion.success(null, 200));
        return allCombos;
    }

    /**
     * Changes the caller's list: if it is empty, one dummy package is added to it. The contents
     * are then copied into a new ArrayList, so later edits to the argument do not affect the
     * field. For example, an empty input leaves both lists with a single dummy entry.
     */
    public void getHighlightPackagesOrAddDummy (List<SubscriptionPackage> highlightPackages) {
        if (highlightPackages.isEmpty())
            highlightPackages.add(getDummyHighlightPackage());
        this.highlightPackages = new ArrayList<>();
        this.highlightPackages.addAll(highlightPackages);
    }

    public SubscriptionPackage getDummyHighlightPackage () {
        return SubscriptionPackage.Companion.createDummy30Days();
    }

    @Override
    public void logAdActionMenuTapped (String tappedFrom, String getResponseFrom) {
        firebaseEventsRepository.logPropertyActionMenuTappedEvent(tappedFrom, getResponseFrom, InteractedFromEnums.MY_PROPERTIES.getInteractedFrom());
    }

    /**
     * Fills statsResponse only when it has no value yet, using zero totals and no package details
     * so a chart can still draw. postValue delivers the value later and can be called off the main
     * thread; a second call made before delivery sees null again and posts another placeholder.
     */
    public void populateDummyChartDataPoints (MutableLiveData<PropertyStats2> statsResponse) {
        if (statsResponse.getValue() == null) {
            PropertyStats2 dummyObj = new PropertyStats2();
            dummyObj.setTotalViews(0);
            dummyObj.setTotalLeadCountEmail(0);
            dummyObj.setTotalLeadCountPhone(0);
            dummyObj.setTotalLeadCountSms(0);
            dummyObj.setTotalLeadCountWhatsapp(0);
            dummyObj.setPackageDetails(null);

            statsResponse.postValue(dummyObj);
        }
    }

    /**
     * Joins each package's highlight duration with a "days" suffix, adding a comma between items
     * but not after the last; durations 7 and 30 give "7days,30days", and an empty list gives
     * "none".
     */
    public String getCommaSeperatedHighlightPackages () {
        if (highlightPackages.isEmpty())
            return "none";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < highlightPackages.size(); i++) {
            sb.append(highlightPackages.get(i).getHighlightDuration());
            sb.append("days");
            if (i == highlightPackages.size() - 1)
                continue;
            sb.append(",");
        }
        return sb.toString();
    }

    /**
     * If a url from one signal is related to user properties
     *
     * @param data
     * @return true if url contains user properties
     */
    @Override
    public boolean isFromOneSignalMyPropertyDeeplink (Uri data) {
        // Splits the configured my-properties prefix on "/" and tests the second piece against the
        // URI's path segments; for a prefix "a/b" the piece is "b", and a URI whose path holds a
        // segment "b" returns true. A prefix with no "/" yields a single piece and returns false.
        String[] urlsplit = getApplication().getString(R.string.prefix_my_properties).split("/");
        if (data == null || data.getPathSegments() == null || urlsplit == null || urlsplit.length <= 1) {
            return false;
        }
        return data.getPathSegments().contains(urlsplit[1]);
    }

    /**
     * The activity is cast to HomeActivity, so any other activity type throws ClassCastException;
     * the flag passed on is the inverse of closeActivity.
     */
    @Override
    public void navigateToMyProperties (Activity getActivity, boolean closeActivity) {
        ((HomeActivity) getActivity).navigateToMyProperties(!closeActivity);
    }

    /**
     * Returns a string resource ID, not text; a null adInfo or one that cannot be highlighted gets
     * the mark-featured label.
     */
    public int getFeaturedActionText (AdInfo adInfo) {
        if (adInfo != null && isHighlightAbleProperty(adInfo))
            return R.string.my_properties_highlight_listing;

        return R.string.lbl_my_ad_mark_featured;

    }

    @Override
    public boolean showConsistenceSnackBar () {
        return true;
    }

    @Override
    public LiveData<Event<Resource<List<FeaturesWithGroup>>>> getFeaturesWithGroupByTypeIdAPI () {
        // Passes this view model and the property types that propertyTypesDao returns
        // synchronously.
        return featuresRepository.getFeaturesWithGroupByTypeIdToblerOne(this, propertyTypesDao.getPropertyTypesSync());
    }

    public void setLegacyUserSubscription (AccountSubscription accountSubscription) {
    }

    @Override
    public boolean showHotOnCard () {
        return false;
    }

    public boolean showRejectionReason () {
        return true;
    }

    public LiveData<Resource<Boolean>> highlightProperty (int packageId, String propertyId) {
        // Note the argument order change: the repository takes the property ID before the package
        // ID.
        return myPropertiesRepositorApp.highlightProperty(getApplication(), propertyId, packageId);
    }

    public LiveData<Boolean> updateAdStatus (String propertyId, String status) {
        // Goes through getMyPropertiesRepository rather than the field directly, so an override of
        // that getter changes which repository is used.
        return getMyPropertiesRepository().updateAdStatus(this, propertyId, status);
    }

    public boolean isHighlightAbleProperty (AdInfo adInfo) {
        // True when postedIn contains either the OLX or the MYP source value; adInfo and its
        // postedIn must not be null.
        return adInfo.postedIn.contains(ListingSource.OLX.getValue()) || adInfo.postedIn.contains(ListingSource.MYP.getValue());
    }

    public void logHighlightConfirmEvent (AdInfo adInfo, int packageId, String responseFrom, String siteFrom, String status) {
        firebaseEventsRepository.logHighlightConfirmEvent(ContentTypeEnum.HIGHLIGHT_PACKAGE_DETAILS.getValue(), InteractedFromEnums.MY_PROPERTIES.getInteractedFrom()
                , adInfo, packageId, responseFrom, siteFrom, status);
    }

    public void logHighlightCTATapEvent (AdInfo adInfo) {
        firebaseEventsRepository.logBasicTapEvent(InteractedFromEnums.MY_PROPERTIES.getInteractedFrom(), ContentTypeEnum.HIGHLIGHT_TAP.getValue(), adInfo);
    }

    public void logMySubscriptionViewEvent () {
        String userType = null;
        // userType stays null for logged-out users; logged-in users are reported as agency or
        // individual according to their profile.
        if (appUserManager.isUserLoggedIn()) {
            userType = appUserManager.getLoginUser().getProfile().isAgency() ? AnalyticsParamKey.USER_TYPE_AGENCY.getValue() : AnalyticsParamKey.USER_TYPE_INDIVIDUAL.getValue();
        }
        firebaseEventsRepository.logSubscriptionOpenFromDialogEvent(userType);
    }

    public void pushOpenScreenEvent (String origin, PageNamesEnum pageNamesEnum, Bundle bundle) {
        // The third argument is true only when origin matches the seller push notification value,
        // ignoring case; origin must not be null. The current adStatus is also sent.
        firebaseEventsRepository.logScreenViewEvent2(origin, pageNamesEnum
                , origin.equalsIgnoreCase(GADataLayerEnums.SELLER_PUSH_NOTIFICATION.getValue())
                , adStatus, bundle);
    }

    @Override
    public void publishOnBoardingEvent (String source, PageNamesEnum type, Bundle bundle) {
        pushOpenScreenEvent(source
                , type
                , bundle);
    }

    @Override
    public String getSharePropertyUrl (AdInfo adInfo, List<FeaturesWithGroup> features, PropertyInfo propertyInfo
    ) {

        // Only propertyInfo is used to build the link; adInfo and features are ignored.
        return getStringResourceFormatter().getFormattedSharePropertyLink(getApplication(), propertyInfo);
    }

    public BaseStringResourceFormatter getStringResourceFormatter () {
        return baseStringResourceFormatter;
    }

    @Override
    public PropertyStatusHelperRevision2 getPropertyStatusHelper () {
        return propertyStatusHelper;
    }
} // end class

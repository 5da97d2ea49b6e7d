/*
 * Holds the state of a location-picking screen: the user's added and excluded locations, cached
 * result lists, and flags that are passed through to LocationsRepository queries. The search
 * methods return LiveData from the repository. Each passes this view model, the combined
 * added-and-excluded list, isSingleSelection, locationSearchPurpose and isFromTransactions, so the
 * matching setters must run before a search to take effect. The four selection lists are final and
 * changed in place, and parentChildRemovalLogic prunes entries linked by breadcrumb. Many methods
 * are hooks that do nothing or return null, false, an empty string or an empty list, and
 * subclasses can override them.
 */
package com.talrinia.locations.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PopularLocations;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.Configuration;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.locations.model.RecentLocationsModel;
import com.talrinia.locations.ui.activity.extended.MapLocationActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddLocationViewModel extends BaseViewModel {
    /**
     * Read by every search and lookup method through getLocationsRepository(), so it must be
     * non-null before any of them runs.
     */
    LocationsRepository locationsRepository;

    /**
     * Only stored and returned here; getRecentLocations passes its own requestCode parameter to
     * the repository, not this field.
     */
    private int requestCode;
    /**
     * Passed unchanged to every getLocationsFromServer call; it stays null until
     * setLocationSearchPurpose is called.
     */
    private String locationSearchPurpose;
    private boolean isFromTransactions = false;

    // location list
    private List<LocationInfo> locationsList;
    /**
     * These caches may be null; their getters return a new empty list in that case, so adding to
     * that returned list does not change the field.
     */
    private List<LocationInfo> recentLocationsList;
    private List<LocationInfo> nearbyLocationsList;

    /**
     * All four lists are final and created here, so they are never null, and callers holding a
     * reference see every later change.
     */
    private final List<LocationInfo> mPreviousAddedLocations = new ArrayList<>(), // this is used to store previous added locations
            mUserAddedLocations = new ArrayList<>(),        // this is used to store user added locations
            mPreviousExcludedLocations = new ArrayList<>(), // this is used to store previous excluded locations
            mUserExcludedLocations = new ArrayList<>();     // this is used to store user excluded locations

    protected String flowType = null;
    /**
     * Boxed Boolean: hasMapLocationSelection unboxes it, so setMapLocationSelection must run
     * first, or reading it throws NullPointerException.
     */
    private Boolean isMapLocation;

    private List<Integer> locationTypesToShow;
    /**
     * isSingleSelection may be null and is passed to the repository as it is.
     */
    private Boolean isSingleSelection, isShowPropertyCount;

    /**
     * Backs the "new" tag state read and written by showNewTagOnSelectLocations and
     * setExcludeLocClicked.
     */
    PreferenceHandler preferenceHandler;

    public AddLocationViewModel(Application application) {
        super(application);
    }

    public LocationsRepository getLocationsRepository() {
        return locationsRepository;
    }

    /**
     * Returns the live list rather than a copy, so changes the caller makes change the selection.
     */
    public List<LocationInfo> getSelectedLocationList(boolean isExcluded) {
        return isExcluded ? getUserExcludedLocations() : getUserAddedLocations();
    }

    /**
     * Replaces the whole list; for example, added [A, B] plus C becomes [C], and the excluded list
     * is left as it was.
     */
    public void addLocationToSelectedList(LocationInfo locationItem, boolean isExcluded) {
        // keep only the given location in the chosen list
        if (isExcluded) {
            getUserExcludedLocations().clear();
            getUserExcludedLocations().add(locationItem);
        } else {
            getUserAddedLocations().clear();
            getUserAddedLocations().add(locationItem);
        }
    }

    /**
     * do nearby search from lng and lat input
     */
    public LiveData<List<LocationInfo>> fetchNearbyLocationsFromAlgolia(String lng, String lat, String cityLevel, int pageNo) {
        // fall back to default coordinates when none are known
        if (lng.equals("0") || lat.equals("0")) {
            lng = "-122.08400000000002";
            lat = "37.421998333333335";
        }
        // A new holder is made on each call and handed to the repository to fill; the caller
        // observes the returned LiveData.
        MutableLiveData<List<LocationInfo>> nearbyLocations = new MutableLiveData<>();
        locationsRepository.getNearbyLocationsFromAlgolia(this, nearbyLocations, lng, lat, cityLevel, pageNo);
        return nearbyLocations;
    }

    /**
     * do search from raw input
     */
    public LiveData<List<LocationInfo>> getLocationsByTitleFromAlgolia(int pageNo, String rawInput, String cityLevel,
                                                                       LocationInfo cityLocationModel) {
        // Text search in "search" mode: rawInput is set, and lat and lng are null.
        return getLocationsRepository().getLocationsFromServer(this, pageNo, rawInput, null, null, cityLevel, cityLocationModel, "search", getIncludedAndExcludedLocations(), isSingleSelection, locationSearchPurpose, isFromTransactions);
    }

    /**
     * do search from lat and lng input (nearby search)
     */
    public LiveData<List<LocationInfo>> getLocationsByLatLngFromAlgolia(int pageNo, String lat, String lng, String cityLevel,
                                                                        LocationInfo cityLocationModel) {
        // Coordinate search in "lat_lng" mode; lat is passed before lng, which is the reverse of
        // fetchNearbyLocationsFromAlgolia's parameter order.
        return getLocationsRepository().getLocationsFromServer(this, pageNo, null, lat, lng, cityLevel, cityLocationModel, "lat_lng", getIncludedAndExcludedLocations(), isSingleSelection, locationSearchPurpose, isFromTransactions);
    }

    /**
     * do search from property count input
     */
    public LiveData<List<LocationInfo>> getLocationsByPropertyCountFromAlgolia(int pageNo, String propertyCountJson,
                                                                               LocationInfo cityLocationModel) {
        // propertyCountJson goes in the sixth argument, the place where the other searches pass
        // cityLevel, and the mode is "property_count".
        return getLocationsRepository().getLocationsFromServer(this, pageNo, null, null, null, propertyCountJson, cityLocationModel, "property_count", getIncludedAndExcludedLocations(), isSingleSelection, locationSearchPurpose, isFromTransactions);
    }

    public LiveData<List<LocationInfo>> getLocationsFromAlgoliaAsync(BaseViewModel baseViewModel, List<PopularLocations> suggestedPopularLocations, List<LocationInfo> recentLocations, String mainCity) {
        // Passes the given baseViewModel to the repository instead of this.
        return getLocationsRepository().getLocationsFromAlgoliaAsync(baseViewModel, suggestedPopularLocations, recentLocations, mainCity, isFromTransactions);
    }

    public LiveData<List<LocationInfo>> getRecentLocations(List<String> recentIds, String mainCity, LocationInfo cityLocationModel, int requestCode) {
        return getLocationsRepository().getRecentLocationsAsync(this, recentIds, mainCity, cityLocationModel, requestCode, isFromTransactions);
    }

    public List<String> getIdsOfRecentLocationsFromDatabase(String cityId, boolean isExclude, int limit) {
        // A null cityId queries recent IDs across all cities; otherwise results are limited to
        // that city. isExclude chooses between the exclude and add type constants.
        if (cityId == null) {
            return getLocationsRepository().getIdsOfRecentLocations(isExclude ? RecentLocationsModel.LOCATION_TYPE_EXCLUDE : RecentLocationsModel.LOCATION_TYPE_ADD, limit);
        } else {
            return getLocationsRepository().getIdsOfRecentLocationsAgainstCityId(cityId, isExclude ? RecentLocationsModel.LOCATION_TYPE_EXCLUDE : RecentLocationsModel.LOCATION_TYPE_ADD, limit);
        }
    }

    public void setRecentLocationsListLocal(List<LocationInfo> recentLocations) {
        this.recentLocationsList = recentLocations;
    }

    public List<LocationInfo> getRecentLocationsListLocal() {
        return recentLocationsList != null ? recentLocationsList : new ArrayList<>();
    }

    public void setLatLongLocationsListLocal(List<LocationInfo> nearbyLocationsList) {
        this.nearbyLocationsList = nearbyLocationsList;
    }

    public List<LocationInfo> getNearbyLocationsListLocal() {
        return nearbyLocationsList != null ? nearbyLocationsList : new ArrayList<>();
    }

    public void setLocationsListLocal(List<LocationInfo> locations) {
        this.locationsList = locations;
    }

    public List<LocationInfo> getLocationsListLocal() {
        return locationsList != null ? locationsList : new ArrayList<>();
    }

    public void setLocationSearchPurpose(String locationSearchPurpose) {
        this.locationSearchPurpose = locationSearchPurpose;
    }

    public void setFromTransactions(boolean isFromTransactions) {
        this.isFromTransactions = isFromTransactions;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setIsSingleSelection(Boolean isSingleSelection) {
        this.isSingleSelection = isSingleSelection;
    }

    public Boolean getIsShowPropertyCount() {
        return this.isShowPropertyCount;
    }

    public void setIsShowPropertyCount(Boolean isShowPropertyCount) {
        this.isShowPropertyCount = isShowPropertyCount;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public boolean isFromTransactions() {
        return isFromTransactions;
    }

    public String getLocationSearchPurpose() {
        return locationSearchPurpose;
    }

    public Boolean getIsSingleSelection() {
        return isSingleSelection;
    }

    protected void onCleared() {
        super.onCleared();
    }

    public void parentChildRemovalLogic(LocationInfo item, boolean isExclude) {
        if (!isExclude) {
            if (mUserAddedLocations != null && mUserAddedLocations.size() > 0) {
                // iterator.remove() is used because removing from the list while looping over it
                // with for-each would throw ConcurrentModificationException.
                Iterator<LocationInfo> iterator = mUserAddedLocations.iterator();
                while (iterator.hasNext()) {
                    LocationInfo locationItem = iterator.next();
                    // Removes entries that are an ancestor or a descendant of item, judged by
                    // ';'-delimited breadcrumbs. For example, if item's breadcrumb is ";1;5;", the
                    // entry with ID 5 goes, but ID 15 stays, because ";5;" is not in ";15;".
                    // Entries with a null breadcrumb, or any call where item's breadcrumb is null,
                    // remove nothing.
                    if (item.getBreadCrumb() != null && locationItem != null && locationItem.getBreadCrumb() != null && (item.getBreadCrumb().contains(";" + locationItem.getLocationId() + ";") || locationItem.getBreadCrumb().contains(";" + item.getLocationId() + ";"))) {
                        iterator.remove();
                    }
                }
            }
        }

        if (isExclude) {
            if (mUserExcludedLocations != null && mUserExcludedLocations.size() > 0) {
                Iterator<LocationInfo> iterator = mUserExcludedLocations.iterator();
                while (iterator.hasNext()) {
                    LocationInfo excludedItem = iterator.next();
                    // Same pruning as above, applied to the excluded list.
                    if (item.getBreadCrumb() != null && excludedItem != null && excludedItem.getBreadCrumb() != null && (item.getBreadCrumb().contains(";" + excludedItem.getLocationId() + ";") || excludedItem.getBreadCrumb().contains(";" + item.getLocationId() + ";"))) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    public List<LocationInfo> getUserAddedLocations() {
        // The list is final, so the null branch is never taken and callers always get the live
        // list.
        return mUserAddedLocations != null ? mUserAddedLocations : new ArrayList<>();
    }

    public List<LocationInfo> getUserExcludedLocations() {
        return mUserExcludedLocations;
    }

    public List<LocationInfo> getPreviousSelectedList() {
        return mPreviousAddedLocations;
    }

    public List<LocationInfo> getPreviousExcludedLocations() {
        return mPreviousExcludedLocations;
    }

    public boolean hasMapLocationSelection() {
        return isMapLocation;
    }

    public void setMapLocationSelection(boolean mapLocationSelection) {
        isMapLocation = mapLocationSelection;
    }

    public void setLocationTypesToShow(List<Integer> locationTypesToShow) {
        this.locationTypesToShow = locationTypesToShow;
    }

    public List<Integer> getLocationTypesToShow() {
        return locationTypesToShow;
    }

    /**
     * override if needed to handle in child classes
     */
    public List<String> getExcludedLocationIds() {
        return new ArrayList<>();
    }

    /**
     * Builds a new list with the added entries first and the excluded ones after; for example,
     * added [A] and excluded [B] give [A, B]. Duplicates are kept.
     */
    public List<LocationInfo> getIncludedAndExcludedLocations() {
        List<LocationInfo> includedAndExcludedLocations = new ArrayList<>();

        if (getUserAddedLocations() != null) {
            includedAndExcludedLocations.addAll(getUserAddedLocations());
        }

        if (getUserExcludedLocations() != null) {
            includedAndExcludedLocations.addAll(getUserExcludedLocations());
        }

        return includedAndExcludedLocations;
    }

    /**
     * Clears only the list picked by isExclude; the previous-selection lists are never touched.
     */
    public void clearAllSelectedOrExcludedList(boolean isExclude) {
        if (!isExclude) {
            getUserAddedLocations().clear();
        } else {
            getUserExcludedLocations().clear();
        }
    }

    public boolean shouldShowCitiesInSearch() {
        return false;
    }

    public boolean showNewTagOnSelectLocations() {
        // The tag shows until setExcludeLocClicked stores true in preferences; after that it stays
        // hidden across screens that read the same preference.
        return !preferenceHandler.isExcludeLocClicked();
    }

    public void setExcludeLocClicked() {
        preferenceHandler.setExcludeLocClicked(true);
    }

    /**
     * Hook passed into MapLocationActivity.open, so an override changes which activity class is
     * opened.
     */
    public Class getMapLocationClass() {
        return MapLocationActivity.class;
    }

    // open map location screen
    public void startMapLocationActivity(Activity activity, LocationInfo cityModel, String modalType, Boolean isRent, Boolean isCommercial) {
        // Only activity, cityModel, isRent and the class from getMapLocationClass() are forwarded.
        MapLocationActivity.Companion.open(activity, cityModel, isRent, getMapLocationClass());
    }

    public LiveData<LocationInfo> getNeighbourhoodForLocation(String latLng) {
        return getLocationsRepository().getNeighbourhoodForLocation(this, latLng);
    }

    public String makeSearchQueryFilters(Context context, PropertySearchQueryModel propertySearchRequestModel,
                                         AreaUnitInfo areaUnitInfo, CurrencyInfo currencyInfo) {
        // Base hook returns null, so callers must handle a null filter string unless a subclass
        // overrides it.
        return null;
    }

    /**
     * The logging hooks below do nothing here; subclasses override the ones they need.
     */
    public void logLocationSearchClose() {}

    public void logLocationSearchClose(boolean isExclude) {}

    public void logMapCTAPressedEvent(PropertySearchQueryModel propertySearchModel, String afterMapCTAAction) {}

    public void logDismissLocationEventTransactions(){}

    public void logResetLocationEventTransactions(){}

    public void logClearLocationEventTransactions(String afterMapCTAAction){}

    public void logLocationSuggestionSearch(List<LocationInfo> locationInfoList, boolean isExclude){}

    public void logLocationSuggestionSearch(PropertySearchQueryModel propertySearchQueryModel) {}

    /**
     * Does nothing in the base class; recent locations are saved only by an override.
     */
    public void saveRecentLocations(int locationType) {
    }

    public String getCityLevel(LocationInfo selectedCity) {
        // Delegates with isForceFetchCityLevel set to false.
        return getCityLevel(selectedCity, false);
    }

    public String getCityLevel(LocationInfo selectedCity, Boolean isForceFetchCityLevel) {
        // The base choice depends only on whether selectedCity is null: non-null gives
        // ALGOLIA_CITY_LEVEL, and null gives DEFAULT_ALGOLIA_CITY_LEVEL.
        return selectedCity != null ? Configuration.ALGOLIA_CITY_LEVEL : Configuration.DEFAULT_ALGOLIA_CITY_LEVEL;
    }

    private double deg2rad(String deg) {
        // Converts a degree string to radians; for example, "180" gives π. Null or empty gives
        // 0.0, and non-numeric text throws NumberFormatException.
        if (deg != null && deg.length() > 0) {
            return (double) (Double.parseDouble(deg) * Math.PI / 180.0D);
        } else {
            return 0.0;
        }
    }

    public String getMapPinReplaceMessage(Context context) {
        // Base hook returns an empty message; subclasses supply the real text.
        return "";
    }

    public void setFlowType(String flowType) {
        // flowType is protected so subclasses can read the value set here.
        this.flowType = flowType;
    }

}

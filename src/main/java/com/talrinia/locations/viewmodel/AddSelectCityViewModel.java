/*
 * Builds and holds the grouped row list for a city picker: one GroupSelectCityInfo inside LiveData
 * whose list mixes LocationInfo rows, String headings, a "divider" marker, a StringBuffer
 * restriction message and, in some methods, a nested list of popular cities. Each setCities*
 * method splits incoming cities into allowed and restricted ones by matching city ids against the
 * CrossCityModel's allowed ids. Popular cities are ordered by Configuration.popularCitiesList, and
 * recent cities by the repository's recent ids. The loadedpopular, loadedRecentList and
 * loadedRestricted flags keep those sections from being inserted again on later pages. The
 * allLocationInfo and restrictedLocationInfo accumulators grow across pages, and isLastPageLoaded
 * compares their combined size with a static total.
 */
package com.talrinia.locations.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.GroupSelectCityInfo;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.api6.CrossCityModel;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.StringUtils;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.locations.R;
import com.talrinia.locations.model.RecentCitiesModel;
import com.talrinia.locations.model.RecentLocationsModel;
import com.talrinia.locations.ui.activity.SelectCityActivity;
import com.talrinia.locations.ui.activity.SelectCityBottomSheet;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The data-loading methods pass this view model itself to the repository, which receives it as an
 * argument.
 */
public class AddSelectCityViewModel extends BaseViewModel {
    LocationsRepository locationsRepository;

    /**
     * The list inside this single value is changed in place through getValue() and never re-set,
     * so these edits do not by themselves notify LiveData observers.
     */
    public MutableLiveData<GroupSelectCityInfo> groupSelectCityInfos;
    public ArrayList<LocationInfo> locationList = new ArrayList<>();
    private int requestCode;

    /**
     * Only exposed through getTempSelectedLocationInfo, which returns this same list object rather
     * than a copy.
     */
    private final List<LocationInfo> tempSelectedLocationInfo = new ArrayList<>();
    /**
     * Replaced by setRecentCitiesListLocal and appended to by saveRecentSelectedLocations, so it
     * can be null or a caller-owned list.
     */
    private List<LocationInfo> recentSelectedLocationInfo = new ArrayList<>();
    /**
     * Grows with every page through setRestrictedCitiesListLocal and is emptied only by
     * resetRestrictedLocationsListLocal; its size counts toward the last-page check.
     */
    private final List<LocationInfo> restrictedLocationInfo = new ArrayList<>();
    /**
     * Accumulates allowed cities across pages through setAllCitiesListLocal and is emptied only by
     * resetAllCititsList.
     */
    private final List<LocationInfo> allLocationInfo = new ArrayList<>();
    /**
     * Filled by setCitiesWithHeading2 with popular cities in configured order, then read back by
     * the setCitiesWithHeadingOther variants.
     */
    private ArrayList<LocationInfo> popularLocationInfo = new ArrayList<>();

    /**
     * Its size is compared with the accumulated allowed-city count to decide whether to request
     * another page in setCitiesByTitleWithHeading.
     */
    public List<String> allowedCitiess = new ArrayList<>();

    /**
     * The three loaded* flags start true and are set to false once their section has been
     * inserted; nothing in this class sets them back to true.
     */
    public boolean loadingAllowedlist = true,loadingRestrictedlist = false, loadedRecentList = true,loadedRestricted = true, loadedpopular = true;

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    /**
     * Seeds the LiveData with an empty GroupSelectCityInfo, because most setCities* methods call
     * getValue() without a null check.
     */
    public AddSelectCityViewModel(Application application) {
        super(application);
        groupSelectCityInfos = new MutableLiveData<>();
        GroupSelectCityInfo cityInfo = new GroupSelectCityInfo();
        groupSelectCityInfos.setValue(cityInfo);
    }

    public void publishOnBoardingEvent(){
    }

    public LiveData<List<LocationInfo>> getCitiesAsync(int mPageIndex, String queryText, boolean mIsLoadingFirstTime, int requsetCount, boolean bIsCitiesVisible, boolean bIsCityLevelFilter) {
        // Forwards the paging and filter arguments unchanged, adding the application context and
        // this view model.
        return getLocationRepository().getCitiesAsyncAlgolia(getApplication(), mPageIndex, this, queryText, mIsLoadingFirstTime, requsetCount, bIsCitiesVisible, bIsCityLevelFilter);
    }

    public LiveData<List<LocationInfo>> requestCities() {
        return getCitiesFromAlgolia();
    }

    public LiveData<List<LocationInfo>> getCitiesFromAlgolia() {
        return getLocationRepository().getCitiesFromAlgolia(this, Configuration.ALGOLIA_CITY_LEVEL);
    }

    public LiveData<List<LocationInfo>> getRecentLocations(List<String> recentCitiesIds, String searchedCity) {
        // Caps the result with Configuration.RECENT_LOCATIONS_LIMIT.
        return getLocationRepository().getRecentLocationsAsync(this, recentCitiesIds, searchedCity, null, Configuration.RECENT_LOCATIONS_LIMIT, false);
    }

    public LiveData<List<LocationInfo>> getPopularCities(List<String> recentCitiesIds, String searchedCity) {
        return getLocationRepository().getPopularCitiesAsync(this, recentCitiesIds, searchedCity);
    }

    public void setCitiesLastSyncTime(long citiesLastSyncTime) {
        // Persists the timestamp through the preferenceHandler inherited from the base class.
        preferenceHandler.setCitiesLastSyncTime(citiesLastSyncTime);
    }

    public void logSearchCityEvent() {
    }

    public void logSelectCityEvent(LocationInfo requiredLocationInfo) {
    }

    /**
     * Returns the ids of the recently selected cities.
     *
     * @param forceRefresh not used
     * @return ids of the recent cities
     */
    public List<String> getRecentCitiesIds(boolean forceRefresh) {
        return getLocationRepository().getIdsOfRecentCities();
    }

    public void setRecentCitiesListLocal(List<LocationInfo> recentLocations) {
        recentSelectedLocationInfo = recentLocations;
    }

    public List<LocationInfo> getTempSelectedLocationInfo() {
        return tempSelectedLocationInfo;
    }

    /**
     * Returned as a StringBuffer rather than a String, so the restriction message row is a
     * different object type from the String heading rows in the same list.
     */
    private StringBuffer getRestrictedCitiesString(){
        Context context = getApplication();
        String restrictionInline;
        restrictionInline = StringUtils.getStringFromId(context, R.string.zonefactor_msg_cross_city_limit_reached_inline);
        return new StringBuffer(restrictionInline);
    }

    /**
     * Example with cities A (popular), B and C and allowed ids A and B, starting from an empty
     * list: this yields [popular heading, A, other heading, B, restriction message, C].
     */
    public void setCitiesWithHeading(List<LocationInfo> allCities, CrossCityModel restrictedCitiesList){
        Context context = getApplication();
        List<LocationInfo> temp = new ArrayList<>();
        String heading1 = context.getString(R.string.STR_POPULAR_CITIES), heading2 = context.getString(R.string.STR_OTHER_CITIES);
        StringBuffer restrictedCitiesString;
        List<LocationInfo> allowedCititesList;

        allowedCititesList = new ArrayList<>();
        allowedCititesList.addAll(allCities);
        // With no restriction model, every city counts as allowed and the restricted set becomes
        // an empty list.
        if (restrictedCitiesList != null) {
            allowedCititesList.clear();
            allowedCititesList = getAllowedCitiesList(restrictedCitiesList, allCities);
            //below line of code wil provide you restricted cities in one list
            allCities.removeAll(allowedCititesList);
        } else {
            allCities = temp;
        }

        ArrayList<LocationInfo> popularCitiesList = new ArrayList<>(), otherCitiesList = new ArrayList<>();

        for (int cityCounter=0; cityCounter < allowedCititesList.size(); cityCounter++){
            LocationInfo data = allowedCititesList.get(cityCounter);
            if(Configuration.popularCitiesList.contains(data.getCityId())){
                popularCitiesList.add(data);
            }else {
                otherCitiesList.add(data);
            }
        }
        // The outer loop runs over the configured popular ids, so popular rows follow
        // configuration order; the break keeps only the first matching city per id.
        if (groupSelectCityInfos.getValue() != null && popularCitiesList.size() > 0) {

            for (String popularCity: Configuration.popularCitiesList) {
                for (LocationInfo cityInfo: popularCitiesList) {
                    if(cityInfo.getCityId().equals(popularCity)){
                        groupSelectCityInfos.getValue().getSelectCityInfos().add(cityInfo);
                        break;
                    }
                }
            }
        }
        int j = 0;
        // The popular heading is added at index 0 whenever the list is non-empty, including when
        // it held rows from an earlier call; j then points just past the existing content.
        if (groupSelectCityInfos.getValue().getSelectCityInfos().size() > 0) {
            groupSelectCityInfos.getValue().getSelectCityInfos().add(0, heading1);
            j = groupSelectCityInfos.getValue().getSelectCityInfos().size();
        }

        if (otherCitiesList.size() > 0) {

            // Adding the cities at j first and the heading at j second puts the heading directly
            // in front of the block; with an empty list, j stays 0.
            groupSelectCityInfos.getValue().getSelectCityInfos().addAll(j, otherCitiesList);
            groupSelectCityInfos.getValue().getSelectCityInfos().add(j, heading2);
        }
        // Restricted cities always go last, with the restriction message placed just before them
        // at the former end of the list.
        if(allCities.size() > 0){
            restrictedCitiesString = getRestrictedCitiesString();
            int insertIndex = groupSelectCityInfos.getValue().getSelectCityInfos().size();
            groupSelectCityInfos.getValue().getSelectCityInfos().addAll(insertIndex, allCities);
            groupSelectCityInfos.getValue().getSelectCityInfos().add(insertIndex, restrictedCitiesString);
        }
    }

    /**
     * Unlike setCitiesWithHeading, the popular cities go in as one nested list element, recent
     * cities get their own section, and the remaining allowed cities appear under the all-cities
     * heading.
     */
    public void setCitiesWithHeading2(List<LocationInfo> allCities, CrossCityModel restrictedCitiesList){
        Context context = getApplication();
        List<LocationInfo> temp = new ArrayList<>();
        String popularHeading = context.getString(R.string.STR_POPULAR_CITIES), allCitiesHeading = context.getString(R.string.STR_ALL_CITIES);
        StringBuffer restrictedCitiesString;
        List<LocationInfo> allowedCititesList;
        List<LocationInfo> allCitiesList = new ArrayList<>();

        allowedCititesList = new ArrayList<>();
        allowedCititesList.addAll(allCities);
        // A copy taken before allCities is trimmed to the restricted ones, so the loop below still
        // sees every city in its original order.
        allCitiesList.addAll(allCities);
        if (restrictedCitiesList != null) {
            allowedCititesList.clear();
            allowedCititesList = getAllowedCitiesList(restrictedCitiesList, allCities);
            //below line of code wil provide you restricted cities in one list
            allCities.removeAll(allowedCititesList);
        } else {
            allCities = temp;
        }

        int j = 0;
        List<String> recentCitiesIds = getRecentCitiesIds(false);

        ArrayList<LocationInfo> popularCitiesList = new ArrayList<>(), otherCitiesList = new ArrayList<>(), recentCitiesList = new ArrayList<>();

        for (int cityCounter=0; cityCounter < allCitiesList.size(); cityCounter++){
            LocationInfo data = allCitiesList.get(cityCounter);
            // Popular and other rows must be allowed, but the recent check below ignores the
            // restriction, so a restricted city can still appear among the recents.
            if(Configuration.popularCitiesList.contains(data.getCityId()) && allowedCititesList.contains(data)){
                popularCitiesList.add(data);
            }else if(allowedCititesList.contains(data)){
                otherCitiesList.add(data);
            }
            if(recentCitiesIds.contains(data.getCityId())){
                recentCitiesList.add(data);
            }
        }

        ArrayList sortedRecentCitiesList = new ArrayList();

        if (groupSelectCityInfos.getValue() != null && recentCitiesList.size() > 0) {

            // Orders recent cities by their order in the repository's id list, keeping the first
            // match per id.
            for (String cityId: recentCitiesIds) {
                for (LocationInfo cityInfo: recentCitiesList) {
                    if(cityInfo.getCityId().equals(cityId)){
                        sortedRecentCitiesList.add(cityInfo);
                        break;
                    }
                }
            }
        }
        ArrayList<LocationInfo> sortedPopularCitiesList = new ArrayList<>();

        if (groupSelectCityInfos.getValue() != null && popularCitiesList.size() > 0) {

            for (String popularCity: Configuration.popularCitiesList) {
                for (LocationInfo cityInfo: popularCitiesList) {
                    if(cityInfo.getCityId().equals(popularCity)){
                        sortedPopularCitiesList.add(cityInfo);
                        break;
                    }
                }
            }
            // The whole sorted list is inserted as a single element at index 0 and also stored for
            // the setCitiesWithHeadingOther variants.
            groupSelectCityInfos.getValue().getSelectCityInfos().add(0, sortedPopularCitiesList);
            setPopularCitiesListLocal(sortedPopularCitiesList);
        }
        if (groupSelectCityInfos.getValue().getSelectCityInfos().size() > 0) {
            groupSelectCityInfos.getValue().getSelectCityInfos().add(0, popularHeading);
        }

        //add recent selected cities
        String recentHeading = context.getString(R.string.STR_RECENT_CITIES);
        if (sortedRecentCitiesList.size() > 0) {

            // Index 2 is the slot after the popular heading and the nested popular list; without
            // popular cities, the recents start at 0.
            if(sortedPopularCitiesList.size() > 0){
                j = 2;
            }else {
                j = 0;
            }
            // The recent section is skipped if containsRecentHeading reports that the heading is
            // already present.
            if(!groupSelectCityInfos.getValue().containsRecentHeading(recentHeading)){
                groupSelectCityInfos.getValue().getSelectCityInfos().addAll(j, sortedRecentCitiesList);
                groupSelectCityInfos.getValue().getSelectCityInfos().add(j, recentHeading);
                // The divider follows the heading and the items. For example, with j = 2 and three
                // recents, the heading is at 2, the cities at 3 to 5 and the divider at 6.
                groupSelectCityInfos.getValue().getSelectCityInfos().add(j + sortedRecentCitiesList.size()+1, "divider");
            }
        }

        //allowed cities that are not popular, under the all cities heading
        if (otherCitiesList.size() > 0) {
            // Other allowed cities are appended at the current end, with the all-cities heading
            // inserted in front of them.
            j = groupSelectCityInfos.getValue().getSelectCityInfos().size();
            groupSelectCityInfos.getValue().getSelectCityInfos().addAll(j, otherCitiesList);
            groupSelectCityInfos.getValue().getSelectCityInfos().add(j, allCitiesHeading);
        }
        if(allCities.size() > 0){
            restrictedCitiesString = getRestrictedCitiesString();
            int insertIndex = groupSelectCityInfos.getValue().getSelectCityInfos().size();
            groupSelectCityInfos.getValue().getSelectCityInfos().addAll(insertIndex, allCities);
            groupSelectCityInfos.getValue().getSelectCityInfos().add(insertIndex, restrictedCitiesString);
        }
    }

    /**
     * Flat append with no section headings; only restricted cities get the message row. A null or
     * empty input list changes nothing.
     */
    public void setCities(List<LocationInfo> mList, CrossCityModel restrictedCitiesList) {
        if(mList == null || mList.size() <= 0)
            return;

        if(restrictedCitiesList != null) {
            List<LocationInfo> allowedCititesList = getAllowedCitiesList(restrictedCitiesList, mList);
            groupSelectCityInfos.getValue().getSelectCityInfos().addAll(allowedCititesList);//add allowed cities list
            // mList is the caller's list and keeps only the restricted cities after this call.
            mList.removeAll(allowedCititesList);
            if(mList.size() > 0) {
                StringBuffer restrictedCitiesString = getRestrictedCitiesString();
                int insertIndex = groupSelectCityInfos.getValue().getSelectCityInfos().size();
                groupSelectCityInfos.getValue().getSelectCityInfos().addAll(insertIndex, mList);
                groupSelectCityInfos.getValue().getSelectCityInfos().add(insertIndex, restrictedCitiesString);
            }
        }else {
            groupSelectCityInfos.getValue().getSelectCityInfos().addAll(mList);
        }
    }

    /**
     * A paged variant: each page's allowed cities are appended to the rows, and both accumulators
     * are updated before the last-page check uses them.
     */
    public void setCitiesByTitleWithHeading(List<LocationInfo> mList, CrossCityModel restrictedCitiesList, LocationInfo selectedLocation, SelectCityBottomSheet.onLoadMoreCallback onloadMoreCallback) {
        if(mList == null || mList.size() <= 0)
            return;
        if(restrictedCitiesList != null) {
            List<LocationInfo> allowedCititesList = getAllowedCitiesList(restrictedCitiesList, mList);
            groupSelectCityInfos.getValue().getSelectCityInfos().addAll(allowedCititesList);//add allowed cities list
            mList.removeAll(allowedCititesList);
            setAllCitiesListLocal(allowedCititesList);
            setRestrictedCitiesListLocal(mList);
            // Asks for another page when this page yielded no allowed cities, more pages remain
            // and the accumulated allowed count equals the size of allowedCitiess; otherwise, once
            // all pages are loaded, it asks the callback to refresh the restricted list.
            if(onloadMoreCallback!=null && allowedCititesList.size()==0 && !isLastPageLoaded() && getAllLocationsListLocal().size() == allowedCitiess.size())
                onloadMoreCallback.onLoadMore();
            else if(isLastPageLoaded() && onloadMoreCallback != null)
                onloadMoreCallback.updateRestrictedCititesList();
        } else {
            // Without a restriction model, the whole page counts as allowed for the paging totals.
            setAllCitiesListLocal(mList);
            groupSelectCityInfos.getValue().getSelectCityInfos().addAll(mList);
        }
    }

    /**
     * Takes its popular rows from the list stored by setCitiesWithHeading2 and marks the currently
     * selected one; restricted cities are only recorded in the accumulator, not shown.
     */
    public void setCitiesWithHeadingOther(List<LocationInfo> mList, CrossCityModel restrictedCitiesList, LocationInfo selectedLocation, SelectCityBottomSheet.onLoadMoreCallback onloadMoreCallback) {
        try {
            Context context = getApplication();
            String allCitiesHeading, recentHeading;
            List<LocationInfo> allowedCititesList, noRestrictedCities = new ArrayList<>();
            allCitiesHeading = context.getString(R.string.STR_ALL_CITIES);
            recentHeading = context.getString(R.string.STR_RECENT_CITIES);

            allowedCititesList = new ArrayList<>();
            allowedCititesList.addAll(mList);
            if (restrictedCitiesList != null) {
                allowedCititesList.clear();
                allowedCititesList = getAllowedCitiesList(restrictedCitiesList, mList);
                //below line of code wil provide you restricted cities in one list
                mList.removeAll(allowedCititesList);
            } else {
                // With no restriction model, the restricted set is empty, so the accumulator below
                // receives nothing.
                mList = noRestrictedCities;
            }

            ArrayList<LocationInfo> popularCitiesList = new ArrayList<>();
            int j = 0;

            popularCitiesList = getPopularCitiesListLocal();

            ArrayList sortedPopularCitiesList = new ArrayList();
            if (groupSelectCityInfos.getValue() != null && popularCitiesList.size() > 0 && loadedpopular) {

                for (String popularCity : Configuration.popularCitiesList) {
                    for (LocationInfo cityInfo : popularCitiesList) {
                        if (cityInfo.getCityId().equals(popularCity)) {
                            // Matches the selection by location id and sets the flag on the shared
                            // LocationInfo object itself, so the mark also shows in the stored
                            // popular list.
                            if (selectedLocation != null && selectedLocation.getLocationId().equals(cityInfo.getLocationId())) {
                                cityInfo.setSelected(true);
                            }
                            sortedPopularCitiesList.add(cityInfo);
                            break;
                        }
                    }
                }
                // Clearing the flag keeps later pages from inserting the popular block again.
                loadedpopular = false;
                groupSelectCityInfos.getValue().getSelectCityInfos().add(0, sortedPopularCitiesList);
            }

            if(getRecentLocationsListLocal().size() > 0 && loadedRecentList)
            {
                int insertIndex = groupSelectCityInfos.getValue().getSelectCityInfos().size();
                if(!groupSelectCityInfos.getValue().containsRecentHeading(recentHeading)){
                    groupSelectCityInfos.getValue().getSelectCityInfos().addAll(insertIndex,getRecentLocationsListLocal());
                    groupSelectCityInfos.getValue().getSelectCityInfos().add(insertIndex,recentHeading);
                    // The divider index is one past the heading plus the recent items, counted
                    // from where the section started.
                    groupSelectCityInfos.getValue().getSelectCityInfos().add(getRecentLocationsListLocal().size()+1+insertIndex,"divider");
                }
                loadedRecentList=false;
            }

            if (allowedCititesList.size() > 0) {
                int insertIndex = groupSelectCityInfos.getValue().getSelectCityInfos().size();
                // max(insertIndex, x) is never below insertIndex, so the min always gives
                // insertIndex. For example, with size 10 and three recents, max(10, 6) = 10 and
                // min(10, 10) = 10, so the cities are appended at the end.
                int maxIndex = Math.min(insertIndex, Math.max(insertIndex, getRecentLocationsListLocal().size() > 0 ? getRecentLocationsListLocal().size() + 2 + 1 : j));
                groupSelectCityInfos.getValue().getSelectCityInfos().addAll(maxIndex, allowedCititesList);
                // The heading goes at insertIndex, ahead of the cities just added, and only when
                // containsAllCitiesHeading returns true.
                if (groupSelectCityInfos.getValue().containsAllCitiesHeading(allCitiesHeading))
                    groupSelectCityInfos.getValue().getSelectCityInfos().add(insertIndex, allCitiesHeading);
            }
            // Both accumulators are updated even when the list edits above were skipped, so the
            // paging counts reflect every page received.
            setAllCitiesListLocal(allowedCititesList);
            setRestrictedCitiesListLocal(mList);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Like setCitiesWithHeadingOther, but the popular rows are added flat under their own heading,
     * recents are added without checking for an existing heading, and restricted cities are shown
     * after the message row.
     */
    public void setCitiesWithHeadingOtherPaginated(List<LocationInfo> mList, CrossCityModel restrictedCitiesList, LocationInfo selectedLocation) {
        try {
            Context context = getApplication();
            String otherHeading, recentHeading, popularHeading;
            List<LocationInfo> allowedCititesList, noRestrictedCities = new ArrayList<>();
            otherHeading = context.getString(R.string.STR_OTHER_CITIES);
            recentHeading = context.getString(R.string.STR_RECENT_CITIES);
            popularHeading = context.getString(R.string.STR_POPULAR_CITIES);

            allowedCititesList = new ArrayList<>();
            allowedCititesList.addAll(mList);
            if (restrictedCitiesList != null) {
                allowedCititesList.clear();
                allowedCititesList = getAllowedCitiesList(restrictedCitiesList, mList);
                //below line of code wil provide you restricted cities in one list
                mList.removeAll(allowedCititesList);
            } else {
                mList = noRestrictedCities;
            }

            ArrayList<LocationInfo> popularCitiesList = new ArrayList<>();
            int j = 0;
            List<LocationInfo> sortedPopularCitiesList;

            popularCitiesList = getPopularCitiesListLocal();
            sortedPopularCitiesList = new ArrayList<>();
            if (groupSelectCityInfos.getValue() != null && popularCitiesList.size() > 0 && loadedpopular) {

                for (String popularCity : Configuration.popularCitiesList) {
                    for (LocationInfo cityInfo : popularCitiesList) {
                        if (cityInfo.getCityId().equals(popularCity)) {
                            if (selectedLocation != null && selectedLocation.getLocationId().equals(cityInfo.getLocationId())) {
                                cityInfo.setSelected(true);
                            }
                            sortedPopularCitiesList.add(cityInfo);
                            break;
                        }
                    }
                }
                loadedpopular = false;
                // Adding the cities at 0 first and the heading at 0 second puts the heading above
                // the flattened popular rows.
                groupSelectCityInfos.getValue().getSelectCityInfos().addAll(0, sortedPopularCitiesList);
                groupSelectCityInfos.getValue().getSelectCityInfos().add(0, popularHeading);
            }

            if(getRecentLocationsListLocal().size() > 0 && loadedRecentList){
                int insertIndex = groupSelectCityInfos.getValue().getSelectCityInfos().size();
                groupSelectCityInfos.getValue().getSelectCityInfos().addAll(insertIndex,getRecentLocationsListLocal());
                groupSelectCityInfos.getValue().getSelectCityInfos().add(insertIndex,recentHeading);
                groupSelectCityInfos.getValue().getSelectCityInfos().add(getRecentLocationsListLocal().size()+1+insertIndex,"divider");
                loadedRecentList=false;
            }

            if (allowedCititesList.size() > 0) {
                int insertIndex = groupSelectCityInfos.getValue().getSelectCityInfos().size();
                int maxIndex = Math.min(insertIndex, Math.max(insertIndex, getRecentLocationsListLocal().size() > 0 ? getRecentLocationsListLocal().size() + 2 + 1 : j));
                groupSelectCityInfos.getValue().getSelectCityInfos().addAll(maxIndex, allowedCititesList);
                if (groupSelectCityInfos.getValue().containsAllCitiesHeading(otherHeading))
                    groupSelectCityInfos.getValue().getSelectCityInfos().add(insertIndex, otherHeading);
            }

            // mList holds only the restricted cities here; the message row is added in front of
            // them only when containsRestrictedHeading returns true.
            if(mList.size() > 0){
                StringBuffer restrictedCitiesString = getRestrictedCitiesString();
                int insertIndex = groupSelectCityInfos.getValue().getSelectCityInfos().size();
                groupSelectCityInfos.getValue().getSelectCityInfos().addAll(insertIndex, mList);
                if (groupSelectCityInfos.getValue().containsRestrictedHeading())
                    groupSelectCityInfos.getValue().getSelectCityInfos().add(insertIndex, restrictedCitiesString);
            }
            setAllCitiesListLocal(allowedCititesList);
            setRestrictedCitiesListLocal(mList);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Allowed cities are appended on every call, but the restricted block and its message are
     * added at most once, guarded by loadedRestricted and containsRestrictedHeading.
     */
    public void setCitiesWithHeadingRestrictedList(List<LocationInfo> mList, CrossCityModel restrictedCitiesList) {
        if(mList == null || mList.size() <= 0)
            return;

        if(restrictedCitiesList != null) {
            List<LocationInfo> allowedCititesList = getAllowedCitiesList(restrictedCitiesList, mList);
            groupSelectCityInfos.getValue().getSelectCityInfos().addAll(allowedCititesList);//add allowed cities list
            mList.removeAll(allowedCititesList);
            if(mList.size() > 0) {
                StringBuffer restrictedCitiesString = getRestrictedCitiesString();
                int insertIndex = groupSelectCityInfos.getValue().getSelectCityInfos().size();

                if(groupSelectCityInfos.getValue().containsRestrictedHeading()&& loadedRestricted){
                    loadedRestricted=false;
                    groupSelectCityInfos.getValue().getSelectCityInfos().addAll(insertIndex, mList);
                    groupSelectCityInfos.getValue().getSelectCityInfos().add(insertIndex, restrictedCitiesString);
                }
            }
        }else {
            groupSelectCityInfos.getValue().getSelectCityInfos().addAll(mList);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Empties the rows but keeps the same GroupSelectCityInfo; the loaded* flags and the
     * accumulators are left unchanged.
     */
    public void clearSearchedCities(){
        if (groupSelectCityInfos != null){
            groupSelectCityInfos.getValue().getSelectCityInfos().clear();
        }
    }

    public boolean isLastPageLoaded(){
        // For example, with a total of 50, 30 accumulated allowed cities plus 20 restricted ones
        // give 50 >= 50, so it returns true.
        return (getRestrictedLocationsListLocal().size() + getAllLocationsListLocal().size()) >= SelectCityBottomSheet.mTotalCitiesCountByTitle;
    }

    public boolean isLastPageLoadedV2(){
        // Same check as isLastPageLoaded, but against the total held by SelectCityActivity.
        return (getRestrictedLocationsListLocal().size() + getAllLocationsListLocal().size()) >= SelectCityActivity.mTotalCitiesCountByTitle;
    }

    /**
     * Returns the cities whose id appears among the allowed ids, in input order. It also sets each
     * city's allowed flag, which ends true exactly when some allowed id matched.
     */
    private List<LocationInfo> getAllowedCitiesList(CrossCityModel allowedCititesLTM, List<LocationInfo> selectCityInfos) {
        List<LocationInfo> localData1 = new ArrayList<>();
        for (LocationInfo data : selectCityInfos) {
            for (String allowedCity : allowedCititesLTM.getAllowedCitiesIds()) {
                if (allowedCity.equals(data.getCityId())) {
                    localData1.add(data);
                    data.setAllowed(true);
                }else {
                    // After a city has matched, later non-matching ids leave its flag true; if no
                    // ids are given at all, the flag is left untouched.
                    if(!localData1.contains(data))
                        data.setAllowed(false);
                }
            }
        }
        return localData1;
    }

    /**
     * Every repository call in this class goes through this getter.
     */
    public LocationsRepository getLocationRepository() {
        return locationsRepository;
    }

    /**
     * A null selection returns before anything is saved; otherwise one record with the current
     * time and the add type is saved.
     */
    public void saveRecentSelectedLocations(LocationInfo selectedLocation) {
        List<RecentCitiesModel> mRecentLocationsModelArrayList = new ArrayList<>();
        if(selectedLocation==null){
            return;
        }
        RecentCitiesModel recentCitiesModel = new RecentCitiesModel(selectedLocation.getCityId(), selectedLocation.getLocationId(), new Date(System.currentTimeMillis()), RecentLocationsModel.LOCATION_TYPE_ADD);
        mRecentLocationsModelArrayList.add(recentCitiesModel);
        // Appends to whichever list was last passed to setRecentCitiesListLocal, so that caller's
        // list grows too.
        recentSelectedLocationInfo.add(selectedLocation);

        if (mRecentLocationsModelArrayList.size() > 0){
            getLocationRepository().saveOrUpdateRecentCities(mRecentLocationsModelArrayList);
        }
    }

    public List<LocationInfo> getRecentLocationsListLocal()
    {
        // The guard is needed because setRecentCitiesListLocal can store null; in that case a
        // fresh empty list is returned each time.
        if(recentSelectedLocationInfo!=null){
            return recentSelectedLocationInfo;
        }else{
            return new ArrayList<>();
        }
    }

    public void setPopularCitiesListLocal(ArrayList<LocationInfo> popularLocationInfo) {
        // Stores the reference as given, so the setCitiesWithHeadingOther variants read and mark
        // the same LocationInfo objects.
        this.popularLocationInfo = popularLocationInfo;
    }

    public ArrayList<LocationInfo> getPopularCitiesListLocal() {
        return popularLocationInfo;
    }

    public void setRestrictedCitiesListLocal(List<LocationInfo> restrictedCitiesList)
    {
        // Appends rather than replaces, so repeated pages accumulate; call
        // resetRestrictedLocationsListLocal to start over.
        this.restrictedLocationInfo.addAll(restrictedCitiesList);
    }

    public void resetRestrictedLocationsListLocal()
    {
        this.restrictedLocationInfo.clear();
    }

    public void setAllCitiesListLocal(List<LocationInfo> allCitiesList)
    {
        // Also appends, to support page-by-page counting; resetAllCititsList empties it.
        this.allLocationInfo.addAll(allCitiesList);
    }

    public void resetAllCititsList()
    {
        this.allLocationInfo.clear();
    }

    public List<LocationInfo> getAllLocationsListLocal()
    {
        return this.allLocationInfo;
    }

    public List<LocationInfo> getRestrictedLocationsListLocal()
    {
        return this.restrictedLocationInfo;
    }

    public String getHeaderTitle(Context context, LocationInfo selectedLocation, String localeLanguage) {
        // Fills the string resource with the city title in the given language, or an empty string
        // when there is no selection or no title in that language.
        return  context.getString(R.string.current_selected_city, (selectedLocation == null || selectedLocation.getCityTitle(LanguageEnum.fromString(localeLanguage)) == null) ? "" : selectedLocation.getCityTitle(LanguageEnum.fromString(localeLanguage)));
    }
    public String getCityLevel() {
        // Returns the default city-level constant, which is not the constant that
        // getCitiesFromAlgolia passes.
        return Configuration.DEFAULT_ALGOLIA_CITY_LEVEL;
    }
}

/*
 * Fetches cities and locations from an Algolia location index, with one lookup served by a REST
 * service instead, and keeps recently used cities and locations in local tables through two DAOs.
 * Most query methods follow one path: check connectivity, ask the Algolia manager for an index
 * name, a filter string and a Query, run the search, parse the JSON hits with LocationParserBase,
 * and hand the result to a LiveData or to the BaseViewModel as an event. Callback variants return
 * their LiveData at once and fill it later, while blocking variants return a list or null. Writes
 * of recent entries run on AsyncTask background threads, which also trim the tables afterwards.
 * algoliaManager, networkUtils, tobleroneService and recentCitiesDao are not set by the
 * constructor and must be assigned before the methods that read them run.
 */
package com.talrinia.locations;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talrinia.locations.ui.activity.SelectCityActivity;
import com.talrinia.locations.ui.activity.SelectCityBottomSheet;

import com.algolia.search.saas.CompletionHandler;
import com.algolia.search.saas.Query;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import okhttp3.ResponseBody;

import com.algolia.search.saas.AlgoliaException;
import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ErrorResponseEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.manager.AlgoliaManagerBase;
import com.talrinia.common.model.ApiError;
import com.talrinia.common.model.ApiResult;
import com.talrinia.common.model.ApiSuccess;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PopularLocations;
import com.talrinia.common.model.ResponseWrapper;
import com.talrinia.common.model.api7.InlineLocationObjectModel;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.locations.dao.RecentCitiesDao;
import com.talrinia.locations.dao.RecentLocationsDao;
import com.talrinia.locations.model.RecentCitiesModel;
import com.talrinia.locations.model.RecentLocationsModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class LocationsRepository {
    /**
     * Service behind getNeighbourhoodForLocation, the only request here that does not go to
     * Algolia. The constructor does not assign it, so it must be set before that method is called.
     */
    TobleroneService tobleroneService;
    /**
     * Source of every index name, filter string and Query used below, and the object that runs
     * both the blocking and the callback searches. It is read through getAlgoliaManager() and is
     * not set by the constructor.
     */
    AlgoliaManagerBase algoliaManager;
    /**
     * Consulted before each Algolia query. If it is still null when a query method runs, that call
     * throws before any search is built. getNeighbourhoodForLocation asks the view model instead.
     */
    protected NetworkUtils networkUtils;
    /**
     * Table of recently chosen cities, read by the getIdsOfRecentCities methods and written by
     * AddNewRecentCities. Like algoliaManager, it is not set by the constructor.
     */
    RecentCitiesDao recentCitiesDao;
    /**
     * Turns raw JSON hits into ResponseWrapper lists. Every call below passes a type label with
     * the JSON: "city" for city queries and "location" for the rest.
     */
    private LocationParserBase locationParserBase;
    /**
     * Only collaborator supplied through the constructor. It is read directly by the id and delete
     * methods and handed to AddNewRecentLocations for background writes.
     */
    private final RecentLocationsDao recentLocationsDao;

    /**
     * Creates its own parser. Every other collaborator except recentLocationsDao has to be
     * assigned afterwards by whoever builds the repository.
     */
    public LocationsRepository(RecentLocationsDao recentLocationsDao) {
        this.recentLocationsDao = recentLocationsDao;
        locationParserBase = new LocationParserBase();
    }

    /**
     * Looks up the cities matching cityIds at level categoryId and publishes the full hit list.
     * The LiveData gets a value only when the search succeeds with at least one hit. Offline, an
     * error or zero hits leave it without a value, so observers simply hear nothing.
     */
    private MutableLiveData<List<LocationInfo>> getCitiesByIdAlgoliaAsync(String cityIds, String categoryId) {
        MutableLiveData<List<LocationInfo>> locationMutableLiveData = new MutableLiveData<>();
        if (networkUtils.isConnectedToInternet()) {

            String indexId = getAlgoliaManager().makeLocationAlgoliaIndex();
            String filters = getAlgoliaManager().getCityQueryFiltersAgainstId(cityIds, categoryId);
            Query queryLocations = getAlgoliaManager().getCitiesQuery(filters, 1);

            CompletionHandler gaEventController = new CompletionHandler() {
                @Override
                public void requestCompleted(JSONObject json, AlgoliaException e) {
                    // Both a body and no exception are required. A failed search is dropped here
                    // without an event to any view model.
                    if (json != null && e == null) {
                        ResponseWrapper<LocationInfo> locationResponse = getLocationParser().parseLocationResultsOfAlgolia(json, "city", indexId);
                        if (locationResponse.getListItems().size() > 0) {
                            locationMutableLiveData.setValue(locationResponse.getListItems());
                        }
                    }
                }
            };
            getAlgoliaManager().searchOnIndex(indexId, queryLocations, null, gaEventController);

        }
        return locationMutableLiveData;
    }

    /**
     * Same city query as getCitiesByIdAlgoliaAsync, but it publishes only the first hit. When
     * several ids match, the order of Algolia's results decides which city the caller sees.
     */
    private MutableLiveData<LocationInfo> getCityByIdAlgoliaAsync(String cityIds, String categoryId) {
        MutableLiveData<LocationInfo> locationMutableLiveData = new MutableLiveData<>();
        if (networkUtils.isConnectedToInternet()) {

            String indexId = getAlgoliaManager().makeLocationAlgoliaIndex();
            String filters = getAlgoliaManager().getCityQueryFiltersAgainstId(cityIds, categoryId);
            Query queryLocations = getAlgoliaManager().getCitiesQuery(filters, 1);

            CompletionHandler gaEventController = new CompletionHandler() {
                @Override
                public void requestCompleted(JSONObject json, AlgoliaException e) {
                    if (json != null && e == null) {
                        ResponseWrapper<LocationInfo> locationResponse = getLocationParser().parseLocationResultsOfAlgolia(json, "city", indexId);
                        if (locationResponse.getListItems().size() > 0) {
                            locationMutableLiveData.setValue(locationResponse.getListItems().get(0));
                        }
                    }
                }
            };
            getAlgoliaManager().searchOnIndex(indexId, queryLocations, null, gaEventController);

        }
        return locationMutableLiveData;
    }

    /**
     * Blocking form of the city lookup. The search runs on the calling thread, so this must not be
     * called from the main thread. It returns an empty list rather than null when offline, when
     * nothing matches or when the search throws.
     */
    private List<LocationInfo> getCityByIdAlgoliaSync(String cityId, String categoryId) {
        List<LocationInfo> result = new ArrayList<>();
        if (networkUtils.isConnectedToInternet()) {
            String indexId = getAlgoliaManager().makeLocationAlgoliaIndex();
            String filters = getAlgoliaManager().getCityQueryFiltersAgainstId(cityId, categoryId);
            Query query = getAlgoliaManager().getCitiesQuery(filters, 1);
            try {
                // Overload with no callback, which returns the response directly. An
                // AlgoliaException from it is caught below and leaves result as the empty list.
                JSONObject json = getAlgoliaManager().searchOnIndex(indexId, query, null);
                if (json != null) {
                    ResponseWrapper<LocationInfo> locationResponse = getLocationParser().parseLocationResultsOfAlgolia(json, "city", indexId);
                    if (locationResponse.getListItems().size() > 0)
                        result = locationResponse.getListItems();
                }
            } catch (AlgoliaException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Uses the completion-handler form, so the returned LiveData is still empty when the method
     * returns. The first matching city is set later. Nothing is set offline, on error or on zero
     * hits.
     */
    private MutableLiveData<LocationInfo> getCityByIdAlgoliaSync2(String cityIds, String categoryId) {
        MutableLiveData<LocationInfo> locationMutableLiveData = new MutableLiveData<>();
        if (networkUtils.isConnectedToInternet()) {

            String indexId = getAlgoliaManager().makeLocationAlgoliaIndex();
            String filters = getAlgoliaManager().getCityQueryFiltersAgainstId(cityIds, categoryId);
            Query queryLocations = getAlgoliaManager().getCitiesQuery(filters, 1);

            CompletionHandler gaEventController = new CompletionHandler() {
                @Override
                public void requestCompleted(JSONObject json, AlgoliaException e) {
                    if (json != null && e == null) {
                        ResponseWrapper<LocationInfo> locationResponse = getLocationParser().parseLocationResultsOfAlgolia(json, "city", indexId);
                        if (locationResponse.getListItems().size() > 0) {
                            locationMutableLiveData.setValue(locationResponse.getListItems().get(0));
                        }
                    }
                }
            };
            getAlgoliaManager().searchOnIndex(indexId, queryLocations, null, gaEventController);

        }
        return locationMutableLiveData;
    }

    /**
     * Resolves locations by slug against the index from makeAlgoliaIndexForLocationArabicSlug.
     * Unlike most queries here, it reports offline by setting null on the LiveData as well as
     * notifying the view model, so an observer sees an explicit null instead of silence.
     */
    private LiveData<List<LocationInfo>> getLocationsBySlugsFromAlgoliaAsync(BaseViewModel viewModel, List<String> locNamesIds, String cityIds) {
        MutableLiveData<List<LocationInfo>> locationMutableLiveData = new MutableLiveData<>();
        if (networkUtils.isConnectedToInternet()) {

            String indexId = getAlgoliaManager().makeAlgoliaIndexForLocationArabicSlug();
            String filters = getAlgoliaManager().getLocationQueryFilters(locNamesIds);
            Query queryLocations = getAlgoliaManager().getLocationQuery(filters, 0, 0, null);
            // The query is built with a hits argument of 0. For more than 20 slugs the page size
            // is raised to the list length, so every requested slug can come back in one page: 35
            // slugs give setHitsPerPage(35). With 20 or fewer, the value set by getLocationQuery
            // stays.
            if (locNamesIds.size() > 20) {
                queryLocations.setHitsPerPage(locNamesIds.size());
            }

            Logger.e("Recent Search Query", queryLocations.build());

            CompletionHandler gaEventController = new CompletionHandler() {
                @Override
                public void requestCompleted(JSONObject json, AlgoliaException e) {
                    if (json != null && e == null) {
                        ResponseWrapper<LocationInfo> locationResponse = getLocationParser().parseLocationResultsOfAlgolia(json, "location", indexId);
                        locationMutableLiveData.setValue(locationResponse.getListItems());
                    } else {
                        // Any failed search, whether json is null or an exception came back, is
                        // reported as ON_NO_LOCATION_FOUND. The LiveData itself keeps no value in
                        // that case.
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_LOCATION_FOUND, 21, "");
                    }
                }
            };
            getAlgoliaManager().searchOnIndex(indexId, queryLocations, null, gaEventController);
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, 21, "");
            // Setting null right away means an observer of the returned LiveData is triggered even
            // though no request was made.
            locationMutableLiveData.setValue(null);
        }
        return locationMutableLiveData;
    }

    /**
     * Fetches the popular cities whose ids are in filterIds, with cityLevel passed through to the
     * id filter. Success sets the parsed list even when it is empty. Failure and offline go only
     * to the view model, the offline case with the NO_INTERNET_CONNECTIVITY string.
     */
    private LiveData<List<LocationInfo>> getPopularCitiesFromAlgolia(BaseViewModel viewModel, List<String> filterIds, String cityLevel) {
        MutableLiveData<List<LocationInfo>> locationMutableLiveData = new MutableLiveData<>();
        if (networkUtils.isConnectedToInternet()) {
            String indexId = getAlgoliaManager().makeLocationAlgoliaIndex();
            String filters = getAlgoliaManager().getLocationsQueryFilterAgainstIds(filterIds, cityLevel, false);
            // Page size follows the size of Configuration.popularCitiesList, so 8 configured
            // popular cities allow up to 8 hits on page 0.
            Query query = getAlgoliaManager().getLocationQuery(filters, 0, Configuration.popularCitiesList.size(), null);
            Logger.e("Recent Search Query", query.build());
            CompletionHandler gaEventController = new CompletionHandler() {
                @Override
                public void requestCompleted(JSONObject json, AlgoliaException e) {
                    if (json != null && e == null) {
                        ResponseWrapper<LocationInfo> locationResponse = getLocationParser().parseLocationResultsOfAlgolia(json, "location", indexId);
                        locationMutableLiveData.setValue(locationResponse.getListItems());
                    } else {
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_LOCATION_FOUND, 21, "");
                    }
                }
            };
            getAlgoliaManager().searchOnIndex(indexId, query, null, gaEventController);
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, viewModel.getApplication().getResources().getString(R.string.NO_INTERNET_CONNECTIVITY));
        }
        return locationMutableLiveData;
    }

    private LiveData<List<LocationInfo>> getRecentLocationsFromDatabaseAgainstIds(List<String> locationIds, String cityId, LocationInfo cityInfo) {

        if (cityInfo != null) {
            return new MutableLiveData<>();
        } else {
            return new MutableLiveData<>();
        }
    }

    /**
     * Copies ad counts from objectModelList onto the matching entries of locationsList, then sorts
     * locationsList in place by property count, highest first, and returns that same list object.
     * Every pair is compared, so the cost grows with the product of both sizes. Entries with no
     * matching key keep whatever count they already had.
     */
    private List<LocationInfo> mergeLocationsListWithAdCount(List<InlineLocationObjectModel> objectModelList, List<LocationInfo> locationsList) {
        for (InlineLocationObjectModel object : objectModelList) {
            for (LocationInfo locationInfoObject : locationsList) {
                // Keys are matched ignoring case, so a model keyed "Downtown" updates a location
                // keyed "downtown". If several models share a key, the last one in objectModelList
                // wins.
                if (object.getLocationInfo().getLocationKey().equalsIgnoreCase(locationInfoObject.getLocationKey())) {
                    locationInfoObject.setPropertyCount(object.getAdCount());
                }
            }
        }
        Collections.sort(locationsList, new Comparator<LocationInfo>() {
            @Override
            public int compare(LocationInfo lhs, LocationInfo rhs) {
                // The arguments are swapped to get descending order, so counts 5, 12 and 3 end up
                // as 12, 5, 3. getPropertyCount must return a non-null value for every entry,
                // because compareTo is called on it.
                return rhs.getPropertyCount().compareTo(lhs.getPropertyCount());
            }
        });
        return locationsList;
    }

    /**
     * Keeps one entry per location id, the last one seen for that id, and writes the survivors
     * back into the same list object.
     */
    private void removeDuplicates(ArrayList<RecentLocationsModel> list) {
        HashMap<Object, RecentLocationsModel> map = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            // A later entry whose id is already in the map replaces the earlier one. Ids are
            // compared with the equals and hashCode of whatever getLocationId returns.
            map.put(list.get(i).getLocationId(), list.get(i));
        }

        list.clear();
        // HashMap iteration order is unspecified, so the list loses its original order. Input ids
        // A, B, A leave two entries in no guaranteed sequence.
        list.addAll(map.values());

    }

    /**
     * Entry point for city lists at Configuration.ALGOLIA_CITY_LEVEL. filtersListed, the sort
     * flag, the page and the suggestion and search-term flags all pass straight to
     * getCitiesFromAlgolia.
     */
    public LiveData<List<LocationInfo>> getCitiesAsyncAlgolia(Context context, int caller, BaseViewModel viewModel, String filtersListed,
                                                              boolean isPropertiesSortable, int page, boolean hasSuggestions, boolean hasSearchTerms) {
        if (filtersListed == null) {
            return getCitiesFromAlgolia(caller, viewModel, Configuration.ALGOLIA_CITY_LEVEL, hasSuggestions, null, isPropertiesSortable, page, hasSearchTerms);
        } else {
            return getCitiesFromAlgolia(caller, viewModel, Configuration.ALGOLIA_CITY_LEVEL, hasSuggestions, filtersListed, isPropertiesSortable, page, hasSearchTerms);
        }
    }

    /**
     * Pages through cities at cityLevel; both exclusion arguments of the filter are null. A page
     * with hits is delivered. An empty page with status 200 is reported as ON_LAST_PAGE_REACHED,
     * so a paging caller can stop, and a failed search gives ON_NO_CITY_FOUND. Offline only
     * notifies the view model. Any other outcome, such as an empty page whose status is not 200,
     * produces neither a value nor an event.
     */
    public MutableLiveData<List<LocationInfo>> getCitiesFromAlgolia(int caller, BaseViewModel viewModel, String cityLevel, boolean hasSuggestions, String filtersListed,
                                                                    boolean isPropertiesSortable, int page, boolean hasSearchTerms) {
        MutableLiveData<List<LocationInfo>> locationMutableLiveData = new MutableLiveData<>();
        if (networkUtils.isConnectedToInternet()) {
            String indexId = getAlgoliaManager().makeLocationAlgoliaIndex();
            String filters = getAlgoliaManager().getExcludeCitiesQueryFilterAgainstId(null, null, cityLevel);
            // Suggestion requests pass 25 as the hits argument. Otherwise -1 is passed, and
            // getCitiesQuery decides what that means.
            Query query = getAlgoliaManager().getCitiesQuery(filters, hasSuggestions ? 25 : -1, filtersListed, isPropertiesSortable, page);
            CompletionHandler gaEventController = new CompletionHandler() {
                @Override
                public void requestCompleted(JSONObject json, AlgoliaException e) {
                    if (json != null && e == null) {
                        ResponseWrapper<LocationInfo> locationResponse = getLocationParser().parseLocationResultsOfAlgolia(json, "city", indexId);
                        // The null checks guard against a parser result without a list. Only a
                        // page with at least one city reaches setValue.
                        if (locationResponse != null && locationResponse.getListItems() != null && locationResponse.getListItems().size() > 0) {
                            locationMutableLiveData.setValue(locationResponse.getListItems());

                            // Requests of type 54422 keep the total number of matching cities
                            if (caller == 54422) {
                                // nbHits is Algolia's total match count for the query, not the
                                // number of hits on this page, so the stored total can exceed the
                                // list size. Both targets are static fields, so the value is
                                // shared by every instance of those screens.
                                SelectCityBottomSheet.mTotalCitiesCountByTitle = json.optLong("nbHits");
                                SelectCityActivity.mTotalCitiesCountByTitle = json.optLong("nbHits");
                            }

                        } else if (locationResponse != null && locationResponse.getListItems() != null && locationResponse.getStatusCode() == 200 && locationResponse.getListItems().size() == 0) {
                            // Reached for an empty page that parsed with status 200. The nbHits
                            // total is still stored for caller 54422, so the static totals reflect
                            // this response too.
                            if (caller == 54422) {
                                SelectCityBottomSheet.mTotalCitiesCountByTitle = json.optLong("nbHits");
                                SelectCityActivity.mTotalCitiesCountByTitle = json.optLong("nbHits");
                            }

                            // Ends paging without touching the LiveData, so the list already
                            // delivered stays as it is.
                            viewModel.notifyObserver(ViewModelEventsEnum.ON_LAST_PAGE_REACHED, "");
                        }
                    } else {
                        // A null json and an AlgoliaException both land here.
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_CITY_FOUND, "");
                    }
                }
            };
            getAlgoliaManager().searchOnIndex(indexId, query, null, gaEventController);
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, viewModel.getApplication().getString(R.string.NO_INTERNET_CONNECTIVITY));
        }
        return locationMutableLiveData;
    }

    /**
     * Blocking city lookup by id that turns the empty list from getCityByIdAlgoliaSync into null.
     * Offline, no match and a failed search all look the same to the caller.
     */
    public List<LocationInfo> getCityByIdSync(Context context, String cityId) {
        List<LocationInfo> locations = getCityByIdAlgoliaSync(cityId, Configuration.ALGOLIA_CITY_LEVEL);
        if (locations.size() > 0) {
            return locations;
        } else
            return null;
    }

    /**
     * The search here is the blocking overload and runs on the calling thread before the method
     * returns. postValue lets the value be delivered even when the method is called from a
     * background thread. Zero hits, offline or an exception leave the LiveData empty.
     */
    public LiveData<List<LocationInfo>> getCityByLevelAlgoliaAsync(String categoryId) {
        MutableLiveData<List<LocationInfo>> locationMutableLiveData = new MutableLiveData<>();
        if (networkUtils.isConnectedToInternet()) {
            String indexId = getAlgoliaManager().makeLocationAlgoliaIndex();
            String filters = getAlgoliaManager().getCityQueryFiltersByLevel(categoryId);
            Query query = getAlgoliaManager().getCitiesQuery(filters, 1);
            try {
                JSONObject json = getAlgoliaManager().searchOnIndex(indexId, query, null);
                if (json != null) {
                    ResponseWrapper<LocationInfo> locationResponse = getLocationParser().parseLocationResultsOfAlgolia(json, "city", indexId);
                    if (locationResponse.getListItems().size() > 0) {
                        locationMutableLiveData.postValue(locationResponse.getListItems());
                    }
                }
            } catch (AlgoliaException e) {
                e.printStackTrace();
            }
        }
        return locationMutableLiveData;

    }

    /**
     * Finds a city by free text. cityTitle is the query string, restricted to city-level entries
     * and limited to one hit, and that first result is published.
     */
    public MutableLiveData<LocationInfo> getCityByTitleFromAlgolia(String cityTitle) {
        MutableLiveData<LocationInfo> cityLiveData = new MutableLiveData<>();
        if (networkUtils.isConnectedToInternet()) {
            String indexId = getAlgoliaManager().makeLocationAlgoliaIndex();
            // Builds the filter "level=" followed by Configuration.ALGOLIA_CITY_LEVEL by plain
            // concatenation, without the manager's filter helpers.
            String filters = "level".concat("=").concat(Configuration.ALGOLIA_CITY_LEVEL);
            Query query = getAlgoliaManager().getLocationQuery(filters, 0, 1, cityTitle);

            try {
                getAlgoliaManager().searchOnIndex(indexId, query, null, new CompletionHandler() {
                    @Override
                    public void requestCompleted(JSONObject json, AlgoliaException e) {
                        // The response is parsed without looking at the exception argument. Only a
                        // non-empty parsed list leads to a value.
                        ResponseWrapper<LocationInfo> locationInfoList = getLocationParser().parseLocationResultsOfAlgolia(json, "city", indexId);
                        if (locationInfoList != null && locationInfoList.getListItems() != null && locationInfoList.getListItems().size() > 0) {
                            cityLiveData.setValue(locationInfoList.getListItems().get(0));
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cityLiveData;
    }

    /**
     * Looks up one location by id and publishes the first hit. A failed search is reported as
     * ON_NO_LOCATION_FOUND, and offline as NO_INTERNET_CONNECTION with the localized string. In
     * both cases the LiveData keeps no value.
     */
    @Deprecated
    public MutableLiveData<LocationInfo> getLocationAgainstId(BaseViewModel viewModel, String cityId) {
        MutableLiveData<LocationInfo> liveDataLocation = new MutableLiveData<>();
        if (networkUtils.isConnectedToInternet()) {
            String indexId = getAlgoliaManager().makeLocationAlgoliaIndex();
            String filters = getAlgoliaManager().getLocationQueryFilter(cityId);
            Query queryLocations = getAlgoliaManager().getLocationQuery(filters, 0, 1, null);
            getAlgoliaManager().searchOnIndex(indexId, queryLocations, null, new CompletionHandler() {
                @Override
                public void requestCompleted(JSONObject json, AlgoliaException e) {
                    if (json != null && e == null) {
                        ResponseWrapper<LocationInfo> locationResponse = getLocationParser().parseLocationResultsOfAlgolia(json, "location", indexId);
                        if (locationResponse != null && locationResponse.getListItems() != null && locationResponse.getListItems().size() > 0) {
                            liveDataLocation.setValue(locationResponse.getListItems().get(0));
                        }
                    } else {
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_LOCATION_FOUND, 21, "");
                    }
                }
            });

        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, viewModel.getApplication().getApplicationContext().getResources().getString(R.string.NO_INTERNET_CONNECTIVITY));
        }
        return liveDataLocation;
    }

    /**
     * Writes into a LiveData owned by the caller instead of creating one, so repeated calls can
     * feed the same observer. Offline and failed searches write nothing.
     */
    public void getLocationAgainstIdRev(String cityId, MutableLiveData<LocationInfo> locationLiveData) {
        if (networkUtils.isConnectedToInternet()) {
            String indexId = getAlgoliaManager().makeLocationAlgoliaIndex();
            String filters = getAlgoliaManager().getLocationQueryFilter(cityId);
            Query queryLocations = getAlgoliaManager().getLocationQuery(filters, 0, 1, null);
            getAlgoliaManager().searchOnIndex(indexId, queryLocations, null, (json, e) -> {
                if (json != null && e == null) {
                    ResponseWrapper<LocationInfo> locationResponse = getLocationParser().parseLocationResultsOfAlgolia(json, "location", indexId);
                    if (locationResponse != null && locationResponse.getListItems() != null && locationResponse.getListItems().size() > 0) {
                        // postValue makes this write valid whichever thread the callback runs on.
                        locationLiveData.postValue(locationResponse.getListItems().get(0));
                    }
                }
            });
        }
    }

    /**
     * Single-id wrapper around getLocationsByIdsSync. It returns the first hit or null, and like
     * the list version it blocks on the network.
     */
    public LocationInfo getLocationByIdSync(Context context, String locationId) {
        ArrayList<String> locIds = new ArrayList<String>();
        locIds.add(locationId);
        List<LocationInfo> li = getLocationsByIdsSync(context, locIds, new HashSet<>());
        if (li != null && li.size() > 0) {
            return li.get(0);
        }
        return null;
    }

    /**
     * Resolves one location key through the blocking slug search, returning the first hit or null.
     */
    public LocationInfo getLocationByLocKey(String locName) {
        List<String> locNamesIds = Collections.singletonList(locName);
        List<LocationInfo> li = getLocationFromAlgoliaBySlugSync(locNamesIds);
        if (li != null && li.size() > 0) {
            return li.get(0);
        }
        return null;
    }

    /**
     * Blocking slug lookup against the index from makeLocationAlgoliaIndex, not the slug index
     * used by getLocationsBySlugsFromAlgoliaAsync. The result is either a non-empty list or null.
     * Null covers offline, no match and a thrown search.
     */
    public List<LocationInfo> getLocationFromAlgoliaBySlugSync(List<String> locNamesIds) {
        List<LocationInfo> result = null;
        if (networkUtils.isConnectedToInternet()) {
            String indexId = getAlgoliaManager().makeLocationAlgoliaIndex();
            String filters = getAlgoliaManager().getLocationQueryFilters(locNamesIds);
            Query query = getAlgoliaManager().getLocationQuery(filters, 0, 0, null);
            try {
                JSONObject json = getAlgoliaManager().searchOnIndex(indexId, query, null);
                ResponseWrapper<LocationInfo> locationResponse = getLocationParser().parseLocationResultsOfAlgolia(json, "location", indexId);
                if (locationResponse != null && locationResponse.getListItems().size() != 0)
                    result = locationResponse.getListItems();
                else result = null;
            } catch (AlgoliaException e) {
                result = null;
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Reports into a caller-owned LiveData using ApiResult wrappers. The observer can tell three
     * cases apart: success (ApiSuccess with status 200 and the parsed list, possibly empty), a
     * failed search (ApiError NO_DATA_RECEIVED) and no connection (ApiError
     * NO_INTERNET_CONNECTION).
     */
    public void getLocationsByIdsFromAlgolia(MutableLiveData<ApiResult<List<LocationInfo>>> listMutableLiveData, List<String> location_ids, String cityId) {
        if (networkUtils.isConnectedToInternet()) {
            String indexId = getAlgoliaManager().makeLocationAlgoliaIndex();
            String filters = getAlgoliaManager().getLocationsQueryFilterAgainstIds(location_ids, cityId, false);
            Query query = getAlgoliaManager().getLocationQuery(filters, 0, 0, null);

            // Same rule as the slug query: above 20 ids the page size becomes the id count, so 50
            // ids ask for 50 hits.
            if (location_ids.size() > 20) {
                query.setHitsPerPage(location_ids.size());
            }

            CompletionHandler gaEventController = new CompletionHandler() {
                @Override
                public void requestCompleted(JSONObject json, AlgoliaException e) {
                    if (json != null && e == null) {
                        ResponseWrapper<LocationInfo> locationResponse = getLocationParser().parseLocationResultsOfAlgolia(json, "location", indexId);
                        // This 200 is set locally for the wrapper and is not read from the Algolia
                        // response.
                        listMutableLiveData.setValue(
                                new ApiSuccess<List<LocationInfo>>(locationResponse.getListItems(), 200));
                    } else {
                        listMutableLiveData.setValue(new ApiError(ErrorResponseEnum.NO_DATA_RECEIVED, ""));

                    }
                }
            };
            getAlgoliaManager().searchOnIndex(indexId, query, null, gaEventController);
        } else {
            // Set synchronously before returning, so the caller's observer sees the offline error
            // without any request being sent.
            listMutableLiveData.setValue(new ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION, ""));
        }
    }

    /**
     * Id lookup at Configuration.DEFAULT_CITY_LEVEL into a caller-owned LiveData. Only a
     * successful search writes, so offline or failure leave any earlier value in place.
     */
    public void getLocationsByIdsFromAlgoliaAsync(List<String> location_ids, MutableLiveData<List<LocationInfo>> locationsLiveData) {
        if (networkUtils.isConnectedToInternet()) {
            String indexId = getAlgoliaManager().makeLocationAlgoliaIndex();
            String filters = getAlgoliaManager().getLocationsQueryFilterAgainstIds(location_ids, Configuration.DEFAULT_CITY_LEVEL, false);
            Query query = getAlgoliaManager().getLocationQuery(filters, 0, 0, null);

            if (location_ids.size() > 20) {
                query.setHitsPerPage(location_ids.size());
            }

            CompletionHandler gaEventController = (json, e) -> {
                if (json != null && e == null) {
                    ResponseWrapper<LocationInfo> locationResponse = getLocationParser().parseLocationResultsOfAlgolia(json, "location", indexId);
                    locationsLiveData.setValue(locationResponse.getListItems());
                }
            };
            getAlgoliaManager().searchOnIndex(indexId, query, null, gaEventController);

        }
    }

    /**
     * Blocking id lookup that returns the parsed list. When offline, or when any exception
     * (including one from parsing) is caught, it returns the initial empty list instead.
     */
    public List<LocationInfo> getLocationsByIdsFromAlgoliaSync(List<String> location_ids, String cityId) {
        List<LocationInfo> result = new ArrayList<>();
        if (networkUtils.isConnectedToInternet()) {
            String indexId = getAlgoliaManager().makeLocationAlgoliaIndex();
            String filters = getAlgoliaManager().getLocationsQueryFilterAgainstIds(location_ids, cityId, false);
            Query query = getAlgoliaManager().getLocationQuery(filters, 0, 0, null);

            Logger.e("Recent Search Query", query.build());

            try {
                JSONObject json = getAlgoliaManager().searchOnIndex(indexId, query, null);
                ResponseWrapper<LocationInfo> locationResponse = getLocationParser().parseLocationResultsOfAlgolia(json, "location", indexId);
                // Whatever list the parser holds replaces the empty default, so the result is only
                // as non-null as getListItems.
                result = locationResponse.getListItems();

            } catch (AlgoliaException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Fetches up to 40 popular locations, filtered by popularLocationsList, parents, cityLevel and
     * the listing-page flag, with the property-count settings. A null parse result is reported as
     * ON_NO_LOCATION_FOUND with the no-location message. A parsed but empty list is still
     * delivered.
     */
    public LiveData<List<LocationInfo>> getLocationsFromAlgoliaAsync(BaseViewModel viewModel, List<PopularLocations> popularLocationsList, List<LocationInfo> parents, String cityLevel, boolean forListingPage) {
        MutableLiveData<List<LocationInfo>> locationMutableLiveData = new MutableLiveData<>();
        if (networkUtils.isConnectedToInternet()) {
            // These settings travel with the search below. Most other queries here pass null, and
            // the lat/lng ones pass their own settings.
            JSONObject settings = getAlgoliaManager().getLocationQuerySettingsForPropertyCount();
            String indexId = getAlgoliaManager().makeLocationAlgoliaIndex();
            String filters = getAlgoliaManager().getPopularLocationQueryFilters(popularLocationsList, parents, cityLevel, forListingPage);
            Query query = getAlgoliaManager().getLocationQuery(filters, 0, 40, null);
            Logger.e("Location Search Query", query.build());
            CompletionHandler gaEventController = new CompletionHandler() {
                @Override
                public void requestCompleted(JSONObject json, AlgoliaException e) {
                    if (json != null && e == null) {
                        ResponseWrapper<LocationInfo> locationResponse = getLocationParser().parseLocationResultsOfAlgolia(json, "location", indexId);
                        if (locationResponse == null) {
                            viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_LOCATION_FOUND, viewModel.getApplication().getString(R.string.STR_MESSAGE_NO_LOCATION));
                        } else
                            locationMutableLiveData.setValue(locationResponse.getListItems());

                    } else {
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_LOCATION_FOUND, 21, "");
                    }
                }
            };
            getAlgoliaManager().searchOnIndex(indexId, query, settings, gaEventController);
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, viewModel.getApplication().getResources().getString(R.string.NO_INTERNET_CONNECTIVITY));
        }
        return locationMutableLiveData;
    }

    /**
     * Paged location search with 25 hits per page, whose mode depends on recommendationType.
     * "property_count" adds property-count settings. "lat_lng" adds lat/lng settings and searches
     * around latitude and longitude. Any other value runs a text query on filter.
     * recommendationType must not be null, because equals is called on it.
     */
    public LiveData<List<LocationInfo>> getLocationsFromServer(BaseViewModel viewModel, int pageNo, String filter, String latitude, String longitude, String cityLevel, LocationInfo parent,
                                                               String recommendationType, List<LocationInfo> locationsList, Boolean isRecommendationsLevelId, String localyticsLabel, boolean filterCityById) {

        MutableLiveData<List<LocationInfo>> locationMutableLiveData = new MutableLiveData<>();
        JSONObject settings = null;
        if (networkUtils.isConnectedToInternet()) {
            String indexId = getAlgoliaManager().makeLocationAlgoliaIndex();
            String filters = getAlgoliaManager().getLocationQueryFilters(locationsList, cityLevel, isRecommendationsLevelId, recommendationType, localyticsLabel, filterCityById);
            // A parent with a non-empty slug narrows the filters to that city. Without a slug, the
            // parent is ignored.
            if (parent != null && !TextUtils.isEmpty(parent.getLocationSlug())) {
                filters = getAlgoliaManager().getLocationQueryFiltersForCity(filters, parent);
            }
            Query query;
            if (recommendationType.equals("property_count")) {
                settings = getAlgoliaManager().getLocationQuerySettingsForPropertyCount();
                query = getAlgoliaManager().getLocationQuery(filters, pageNo, 25, null);
            } else if (recommendationType.equals("lat_lng")) {
                settings = getAlgoliaManager().getLocationQuerySettingsForLatLng();
                query = getAlgoliaManager().getLocationQueryByLatLng(filters, pageNo, 25, latitude, longitude);
            } else {
                query = getAlgoliaManager().getLocationQuery(filters, pageNo, 25, filter);
            }

            Logger.e("Location Search Query", query.build());

            CompletionHandler gaEventController = new CompletionHandler() {
                @Override
                public void requestCompleted(JSONObject json, AlgoliaException e) {
                    if (json != null && e == null) {
                        ResponseWrapper<LocationInfo> locationResponse = getLocationParser().parseLocationResultsOfAlgolia(json, "location", indexId);
                        // Empty results are handled per mode. For "lat_lng", an empty list is
                        // delivered, a new one if the parse returned null. Other modes report
                        // ON_NO_LOCATION_FOUND and leave the LiveData unset.
                        if (locationResponse == null || locationResponse.getListItems().size() == 0) {

                            if (recommendationType.equals("lat_lng")) {
                                locationMutableLiveData.setValue(locationResponse == null ? new ArrayList<LocationInfo>() : locationResponse.getListItems());
                            } else
                                viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_LOCATION_FOUND, viewModel.getApplication().getString(R.string.STR_MESSAGE_NO_LOCATION));

                        } else {
                            locationMutableLiveData.setValue(locationResponse.getListItems());
                        }

                    } else {
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_LOCATION_FOUND, 21, "");
                    }
                }
            };
            getAlgoliaManager().searchOnIndex(indexId, query, settings, gaEventController);
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, viewModel.getApplication().getResources().getString(R.string.NO_INTERNET_CONNECTIVITY));
        }
        return locationMutableLiveData;
    }

    /**
     * Fetches the locations named in list, merges each entry's ad count into the hits and
     * publishes them sorted by that count, highest first. Offline leaves the LiveData empty.
     */
    public MutableLiveData<List<LocationInfo>> getLocationsListAgainstSlugs(List<InlineLocationObjectModel> list) {
        MutableLiveData<List<LocationInfo>> locationMutableLiveData = new MutableLiveData<>();
        if (networkUtils.isConnectedToInternet()) {
            int locationcount = list.size();
            String indexId = getAlgoliaManager().makeLocationAlgoliaIndex();
            // Page size equals list.size(), so every requested slug fits on page 0. Three models
            // ask for three hits.
            Query query = getAlgoliaManager().getLocationsAgainstSlugQuery(0, locationcount, list);
            CompletionHandler gaEventController = new CompletionHandler() {
                @Override
                public void requestCompleted(JSONObject json, AlgoliaException e) {
                    if (json != null) {
                        ResponseWrapper<LocationInfo> locationResponse = getLocationParser().parseLocationResultsOfAlgolia(json, "location", indexId);
                        if (locationResponse.getListItems() != null) {
                            // The merge sorts and returns the parser's own list, so the published
                            // list is that same object, reordered.
                            List<LocationInfo> mergedList = mergeLocationsListWithAdCount(list, locationResponse.getListItems());
                            locationMutableLiveData.setValue(mergedList);
                        }
                    }
                }
            };
            getAlgoliaManager().searchOnIndex(indexId, query, null, gaEventController);
        }
        return locationMutableLiveData;
    }

    /**
     * Finds up to limitCount locations near latLongString, with the lat/lng settings; locKey and
     * id are handed to the query builder. Success writes the parsed list into the caller's
     * LiveData and failure writes null. Offline only notifies the view model and leaves the
     * LiveData untouched.
     */
    public void getNearbyLocationsFromAlgolia(BaseViewModel viewModel, MutableLiveData<List<LocationInfo>> locationsLiveData, String locKey, String id, String latLongString, int limitCount) {
        if (networkUtils.isConnectedToInternet()) {
            String indexId = getAlgoliaManager().makeLocationAlgoliaIndex();

            JSONArray test_loc_ids = new JSONArray();
            try {
                // The parsed array goes to getNearbyFilter together with the coordinates.
                // Assigning through temp means test_loc_ids changes only after a successful parse.
                JSONArray temp = new JSONArray(FirebaseRemoteConfig.getInstance().getString("test_location_ids"));
                test_loc_ids = temp;
            } catch (Exception e) {
                // keep the empty list when the remote value is missing or malformed
            }
            String filters = getAlgoliaManager().getNearbyFilter(latLongString, test_loc_ids);
            JSONObject settings = getAlgoliaManager().getLocationQuerySettingsForLatLng();
            Query query = getAlgoliaManager().getLocationQueryByLatLng(filters, 0, limitCount, locKey, id);
            CompletionHandler gaEventController = (json, e) -> {
                if (json != null && e == null) {
                    ResponseWrapper<LocationInfo> locationResponse = getLocationParser().parseLocationResultsOfAlgolia(json, "location", indexId);
                    locationsLiveData.setValue(locationResponse.getListItems());
                } else {
                    // Null tells the observer the search failed, which differs from an empty list
                    // returned by a successful parse.
                    locationsLiveData.setValue(null);
                }
            };
            getAlgoliaManager().searchOnIndex(indexId, query, settings, gaEventController);

        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, viewModel.getApplication().getApplicationContext().getResources().getString(R.string.NO_INTERNET_CONNECTIVITY));
        }
    }

    /**
     * Fetches the location with the given id from the REST service and publishes the first parsed
     * location. Connectivity is checked through the view model, not networkUtils. Empty results
     * give ON_NO_LOCATION_FOUND. A non-2xx reply, a missing body, a read error or bad JSON give
     * ON_API_REQUEST_FAILURE, and offline gives NO_INTERNET_CONNECTION. Each event carries a null
     * message.
     */
    public LiveData<LocationInfo> getNeighbourhoodForLocation(BaseViewModel viewModel, String id) {
        MutableLiveData<LocationInfo> liveData = new MutableLiveData<>();
        if (viewModel.isConnectedToInternet()) {
            // The second argument is a fixed, comma-separated list of relation paths sent with
            // every request.
            Call<ResponseBody> call = tobleroneService.getNeighbourhoodForLocation(id, "relatedLocations.locationType,childLocations.childLocations.locationType");
            call.enqueue(new BaseNetworkCallBack<ResponseBody>(viewModel) {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The base callback's own handling runs first, before this method inspects the
                    // response.
                    super.onResponse(call, response);
                    if (response.isSuccessful() && response.body() != null) {
                        try {
                            // string() reads the whole body into memory and consumes it, so the
                            // body cannot be read a second time.
                            String result = response.body().string();
                            JSONObject json = new JSONObject(result);
                            ResponseWrapper<LocationInfo> locationResponse = getLocationParser().parseLocationResultsOfToblerone(json);
                            if (locationResponse.getListItems().size() > 0) {
                                liveData.setValue(locationResponse.getListItems().get(0));
                            } else {
                                viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_LOCATION_FOUND, null);
                            }
                        } catch (JSONException | IOException e) {
                            viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, null);
                        }
                    } else {
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, null);
                    }
                }
            });
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }
        return liveData;
    }

    /**
     * Fetches the locations whose ids are in locationIds at cityId, up to hitsCount hits, narrowed
     * to cityInfo when that is non-null; isRecommendation is passed to the id filter. A successful
     * search sets the list even when empty. Failure gives ON_NO_LOCATION_FOUND, and offline gives
     * the NO_INTERNET_CONNECTIVITY string.
     */
    protected LiveData<List<LocationInfo>> getRecentLocationsFromAlgolia(BaseViewModel viewModel, List<String> locationIds, String cityId, LocationInfo cityInfo, int hitsCount, boolean isRecommendation) {
        MutableLiveData<List<LocationInfo>> locationMutableLiveData = new MutableLiveData<>();
        if (networkUtils.isConnectedToInternet()) {
            String indexId = getAlgoliaManager().makeLocationAlgoliaIndex();
            String filters = getAlgoliaManager().getLocationsQueryFilterAgainstIds(locationIds, cityId, isRecommendation);
            if (cityInfo != null) {
                filters = getAlgoliaManager().getLocationQueryFiltersForCity(filters, cityInfo);
            }
            Query query = getAlgoliaManager().getLocationQuery(filters, 0, hitsCount, null);
            Logger.e("Recent Search Query", query.build());
            CompletionHandler gaEventController = new CompletionHandler() {
                @Override
                public void requestCompleted(JSONObject json, AlgoliaException e) {
                    if (json != null && e == null) {
                        ResponseWrapper<LocationInfo> locationResponse = getLocationParser().parseLocationResultsOfAlgolia(json, "location", indexId);
                        locationMutableLiveData.setValue(locationResponse.getListItems());
                    } else {
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_LOCATION_FOUND, 21, "");
                    }
                }
            };
            getAlgoliaManager().searchOnIndex(indexId, query, null, gaEventController);
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, viewModel.getApplication().getResources().getString(R.string.NO_INTERNET_CONNECTIVITY));
        }
        return locationMutableLiveData;
    }

    /**
     * Removes duplicate ids from list in place, then saves it on an AsyncTask and trims the stored
     * recent locations using count. list must be an ArrayList, because it is cast before
     * deduplication; any other List type throws ClassCastException. The caller's list is changed:
     * duplicates are gone and the order may differ.
     */
    public void saveOrUpdateRecentLocations(List<RecentLocationsModel> list, int count) {
        removeDuplicates((ArrayList<RecentLocationsModel>) list);
        // The AsyncTask runs the DAO writes off the main thread, and this method returns before
        // they finish. A read made right after this call may not see the new rows.
        new AddNewRecentLocations(recentLocationsDao, count).execute(list);
    }

    /**
     * Silent variant of getLocationAgainstId. The first hit for cityId is published on success.
     * Offline or a failed search leave the LiveData without a value and raise no event.
     */
    @Deprecated
    public MutableLiveData<LocationInfo> getLocationAgainstId(String cityId) {
        MutableLiveData<LocationInfo> liveDataLocation = new MutableLiveData<>();
        if (networkUtils.isConnectedToInternet()) {
            String indexId = getAlgoliaManager().makeLocationAlgoliaIndex();
            String filters = getAlgoliaManager().getLocationQueryFilter(cityId);
            Query queryLocations = getAlgoliaManager().getLocationQuery(filters, 0, 1, null);
            getAlgoliaManager().searchOnIndex(indexId, queryLocations, null, new CompletionHandler() {
                @Override
                public void requestCompleted(JSONObject json, AlgoliaException e) {
                    if (json != null && e == null) {
                        ResponseWrapper<LocationInfo> locationResponse = getLocationParser().parseLocationResultsOfAlgolia(json, "location", indexId);
                        if (locationResponse != null && locationResponse.getListItems() != null && locationResponse.getListItems().size() > 0) {
                            liveDataLocation.setValue(locationResponse.getListItems().get(0));
                        }
                    }
                }
            });

        }
        return liveDataLocation;
    }

    /**
     * Id lookup behind getLocationsByIdsAsync. Above 20 ids the page size grows to the id count.
     * Offline notifies the view model and sets null at once, and a failed search reports
     * ON_NO_LOCATION_FOUND.
     */
    @Deprecated
    private LiveData<List<LocationInfo>> getLocationsByIdsFromAlgoliaAsync(BaseViewModel viewModel, List<String> locationId, String cityId) {
        MutableLiveData<List<LocationInfo>> locationMutableLiveData = new MutableLiveData<>();
        if (networkUtils.isConnectedToInternet()) {

            String indexId = getAlgoliaManager().makeLocationAlgoliaIndex();
            String filters = getAlgoliaManager().getLocationsQueryFilterAgainstIds(locationId, cityId, false);
            Query queryLocations = getAlgoliaManager().getLocationQuery(filters, 0, 0, null);
            if (locationId.size() > 20) {
                queryLocations.setHitsPerPage(locationId.size());
            }

            Logger.e("Recent Search Query", queryLocations.build());

            CompletionHandler gaEventController = new CompletionHandler() {
                @Override
                public void requestCompleted(JSONObject json, AlgoliaException e) {
                    if (json != null && e == null) {
                        ResponseWrapper<LocationInfo> locationResponse = getLocationParser().parseLocationResultsOfAlgolia(json, "location", indexId);
                        locationMutableLiveData.setValue(locationResponse.getListItems());
                    } else {
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_LOCATION_FOUND, 21, "");
                    }
                }
            };
            getAlgoliaManager().searchOnIndex(indexId, queryLocations, null, gaEventController);
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, 21, "");
            locationMutableLiveData.setValue(null);
        }
        return locationMutableLiveData;
    }

    /**
     * Fetches the cities for categoryId in one request, with 5000 passed as the hits argument.
     * Only a non-empty result is published, and a failed search is dropped without an event.
     * Offline notifies the view model and sets null.
     */
    public MutableLiveData<List<LocationInfo>> getCitiesFromAlgolia(BaseViewModel viewModel, String categoryId) {
        MutableLiveData<List<LocationInfo>> locationMutableLiveData = new MutableLiveData<>();
        if (networkUtils.isConnectedToInternet()) {
            String indexId = getAlgoliaManager().makeLocationAlgoliaIndex();
            String filters = getAlgoliaManager().getCitiesQueryFilters(categoryId);
            Query query = getAlgoliaManager().getCitiesQuery(filters, 5000);
            CompletionHandler gaEventController = new CompletionHandler() {
                @Override
                public void requestCompleted(JSONObject json, AlgoliaException e) {
                    if (json != null && e == null) {
                        ResponseWrapper<LocationInfo> locationResponse = getLocationParser().parseLocationResultsOfAlgolia(json, "city", indexId);
                        if (locationResponse.getListItems() != null && locationResponse.getListItems().size() > 0) {
                            locationMutableLiveData.setValue(locationResponse.getListItems());
                        }
                    }
                }
            };
            getAlgoliaManager().searchOnIndex(indexId, query, null, gaEventController);
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, viewModel.getApplication().getString(R.string.NO_INTERNET_CONNECTIVITY));
            locationMutableLiveData.setValue(null);
        }
        return locationMutableLiveData;
    }

    /**
     * This and the next DAO call run on the calling thread, unlike the save methods, which go
     * through AsyncTask.
     */
    public void deleteAllRecentLocations(int locationType) {
        recentLocationsDao.deleteAllRecentLocations(locationType);
    }

    /**
     * locationIds is a single String handed to the DAO as is.
     */
    public void deleteRecentLocationsByIds(String locationIds) {
        recentLocationsDao.deleteRecentLocationsByIds(locationIds);
    }

    public AlgoliaManagerBase getAlgoliaManager() {
        return algoliaManager;
    }

    public LiveData<LocationInfo> getCityAsync(Context context, String cityName) {
        return getCityByTitleFromAlgolia(cityName);
    }

    /**
     * Lookup of one city by id at ALGOLIA_CITY_LEVEL. The returned LiveData is filled later by the
     * search callback, with the first hit.
     */
    public LiveData<LocationInfo> getCityById(String searchId) {
        return getCityByIdAlgoliaSync2(searchId, Configuration.ALGOLIA_CITY_LEVEL);
    }

    /**
     * Delivers every matching city for searchIds, which reaches the filter builder as one string.
     */
    public LiveData<List<LocationInfo>> getCityByIdAsync(Context context, String searchIds) {
        return getCitiesByIdAlgoliaAsync(searchIds, Configuration.ALGOLIA_CITY_LEVEL);
    }

    public List<String> getIdsOfRecentCities() {
        return recentCitiesDao.getIdsOfRecentCities();
    }

    public List<String> getIdsOfRecentCitiesAgainstCityId(String cityId, int hitType) {
        return recentCitiesDao.getIdsOfRecentCitiesAgainstCityId(cityId);
    }

    /**
     * Both ints go to the DAO's limited query in the same order.
     */
    public List<String> getIdsOfRecentLocations(int forLocationRecommendations, int locType) {
        return recentLocationsDao.getIdsOfRecentLocationsWithLimit(forLocationRecommendations, locType);
    }

    /**
     * Parameter order differs from the DAO: this method takes limit before locType, while the DAO
     * takes locType before limit. Keep the swap when changing either signature.
     */
    public List<String> getIdsOfRecentLocationsAgainstCityId(String cityId, int limit, int locType) {
        return recentLocationsDao.getIdsOfRecentLocationsAgainstCityId(cityId, locType, limit);
    }

    public LocationParserBase getLocationParser() {
        return locationParserBase;
    }

    /**
     * Passes Configuration.DEFAULT_CITY_LEVEL as the city argument, while getLocationsByIdsSync
     * passes Configuration.ALGOLIA_CITY_LEVEL. The two lookups filter differently whenever those
     * constants differ.
     */
    public LiveData<List<LocationInfo>> getLocationsByIdsAsync(BaseViewModel viewModel, Context context, List<String> searchIds) {
        return getLocationsByIdsFromAlgoliaAsync(viewModel, searchIds, Configuration.DEFAULT_CITY_LEVEL);
    }

    public List<LocationInfo> getLocationsByIdsSync(Context context, List<String> searchIds, HashSet<String> locationWhiteList) {
        return getLocationsByIdsFromAlgoliaSync(searchIds, Configuration.ALGOLIA_CITY_LEVEL);

    }

    public LiveData<List<LocationInfo>> getLocationsBySlugsAsync(BaseViewModel viewModel, Context context, List<String> locNamesIds) {
        return getLocationsBySlugsFromAlgoliaAsync(viewModel, locNamesIds, Configuration.DEFAULT_CITY_LEVEL);
    }

    /**
     * cityId is forwarded as the cityLevel argument of the popular-city query.
     */
    public LiveData<List<LocationInfo>> getPopularCitiesAsync(BaseViewModel viewModel, List<String> ids, String cityId) {
        return getPopularCitiesFromAlgolia(viewModel, ids, cityId);
    }

    /**
     * Forwards every argument unchanged. cityName is the LocationInfo that narrows the filter when
     * it is non-null.
     */
    public LiveData<List<LocationInfo>> getRecentLocationsAsync(BaseViewModel viewModel, List<String> locationIds, String cityId, LocationInfo cityName, int hitCount, boolean isRecommendation) {
        return getRecentLocationsFromAlgolia(viewModel, locationIds, cityId, cityName, hitCount, isRecommendation);
    }

    /**
     * Single-city counterpart of getCityByIdAsync, publishing only the first hit.
     */
    public LiveData<LocationInfo> getSingleCityByIdAsync(Context context, String searchId) {
        return getCityByIdAlgoliaAsync(searchId, Configuration.ALGOLIA_CITY_LEVEL);
    }

    /**
     * The write happens on an AsyncTask. recentCitiesModels must be non-empty, because the task
     * reads its first element.
     */
    public void saveOrUpdateRecentCities(List<RecentCitiesModel> recentCitiesModels) {
        new AddNewRecentCities(recentCitiesDao).execute(recentCitiesModels);
    }

    /**
     * Background writer for recent locations. It saves one list, then trims each of the two
     * location types with locationLimit.
     */
    static class AddNewRecentLocations extends AsyncTask<List<RecentLocationsModel>, Void, Void> {
        private final RecentLocationsDao locationsDao;
        private final int locationLimit;

        /**
         * Uses Configuration.RECENT_LOCATIONS_LIMIT as the trim limit. saveOrUpdateRecentLocations
         * uses the other constructor with its own count.
         */
        public AddNewRecentLocations(RecentLocationsDao recentLocationsDao) {
            this.locationsDao = recentLocationsDao;
            this.locationLimit = Configuration.RECENT_LOCATIONS_LIMIT;
        }

        public AddNewRecentLocations(RecentLocationsDao recentLocationsDao, int count) {
            this.locationsDao = recentLocationsDao;
            this.locationLimit = count;
        }

        /**
         * Only the first list in the varargs is saved. Trimming runs after the save, so the new
         * rows are counted. It runs once per type, LOCATION_TYPE_ADD and then
         * LOCATION_TYPE_EXCLUDE, with the same limit, and it runs even when no list was passed.
         */
        @SafeVarargs
        @Override
        protected final Void doInBackground(List<RecentLocationsModel>... recentLocationsModels) {
            if (recentLocationsModels != null && recentLocationsModels.length > 0) {
                this.locationsDao.saveOrUpdateRecentLocations(recentLocationsModels[0]);
            }

            this.locationsDao.deleteMoreThenLimitRecords(RecentLocationsModel.LOCATION_TYPE_ADD, locationLimit);
            this.locationsDao.deleteMoreThenLimitRecords(RecentLocationsModel.LOCATION_TYPE_EXCLUDE, locationLimit);
            return null;
        }
    }

    /**
     * Background writer for recent cities. It removes the stored row of an already known city,
     * saves the list, then trims the table using the DAO's own limit.
     */
    static class AddNewRecentCities extends AsyncTask<List<RecentCitiesModel>, Void, Void> {
        private final RecentCitiesDao citiesDao;

        public AddNewRecentCities(RecentCitiesDao recentCitiesDao) {
            this.citiesDao = recentCitiesDao;
        }

        @SafeVarargs
        @Override
        protected final Void doInBackground(List<RecentCitiesModel>... recentCitiesModels) {
            // All stored ids are loaded first, so the check below is an in-memory list lookup.
            List<String> allIdsOfRecentCities = citiesDao.getAllIdsOfRecentCities();
            if (recentCitiesModels != null && recentCitiesModels.length > 0) {
                // Only the first city of the list is checked. If its id is already stored, the old
                // row is deleted before the new one is saved.
                if (allIdsOfRecentCities.contains(recentCitiesModels[0].get(0).getLocationId())) {
                    citiesDao.deleteRecentCitiesByIds(recentCitiesModels[0].get(0).getLocationId());
                }
            }
            // This save sits outside the null check above, so the varargs array must hold at least
            // one list.
            citiesDao.saveOrUpdateRecentCities(recentCitiesModels[0]);
            // Trimming comes after the save, so the just-added city counts toward the limit.
            citiesDao.deleteMoreThenLimitRecords();
            return null;
        }
    }
}

/*
 * Looks up location records through an Elastic Search data source and turns each JSON response
 * into LocationInfo lists with one shared LocationSearchParser, passing the index currently in
 * use. The lookup by key blocks until the search returns. The async methods return a
 * MutableLiveData at once and fill it later from a coroutine in the given view model's scope. A
 * failed or offline request is reported through model.notifyObserver instead of being posted to
 * the LiveData, so observers see no value in those cases.
 */
package com.ixrotor.main.repositries

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixrotor.main.managers.AlgoliaPropertyManager
import com.ixrotor.main.parser.LocationSearchParser
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.Status
import com.talrinia.locations.LocationsRepository
import com.talrinia.locations.dao.RecentLocationsDao
import com.talrinia.networking.R
import com.talrinia.networking.elastic_search.ElasticSearchLocationsDataSource
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * The dao goes to the LocationsRepository superclass, and every remote search in this class goes
 * to elasticSearchLocationSource.
 */
class LocationsRepository2(dao:RecentLocationsDao, val elasticSearchLocationSource: ElasticSearchLocationsDataSource):LocationsRepository(dao) {

    /**
     * Must be assigned before getAlgoliaManager is called, because reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var algoliaMnager:AlgoliaPropertyManager
    /**
     * A single parser instance, shared by every lookup here through getLocationParser.
     */
    var locationParserApp=LocationSearchParser()
    override fun getLocationByLocKey(
        key: String
    ): LocationInfo? {
        // Stays null when offline, when the search does not succeed, or when no items are parsed.
        var locationInfo: LocationInfo? = null
        if (networkUtils.isConnectedToInternet()!!) {
            // runBlocking holds the calling thread until the suspend search finishes, so the
            // result can be returned synchronously.
            runBlocking {

                // The single key is sent as a one-element slug list.
                var resource = elasticSearchLocationSource.getLocationBySlug(listOf(key))
                if (resource?.status==Status.SUCCESS) {

                    val locationInfoResponse = getLocationParser()
                        .parseLocationResults(
                            resource.data as JSONObject,
                            "location",
                            elasticSearchLocationSource.getIndexBeingUsed()
                        )
                    if (locationInfoResponse?.listItems?.isNotEmpty()!!) {
                        // Only the first parsed item is kept, so three matches still yield only
                        // listItems[0].
                        locationInfo = locationInfoResponse.listItems[0]
                    }
                }
            }
        }
        return locationInfo
    }
    /** As getLocationsByIdsAsync, for locations named by their slugs. */
    override fun getLocationsBySlugsAsync(model: BaseViewModel?, context: Context?, slugs: List<String>?): LiveData<List<LocationInfo>> {
        val locations = MutableLiveData<List<LocationInfo>>()
        // With a null model nothing is launched, and the returned LiveData never receives a value.
        model?.viewModelScope?.launch {
            // Null slugs give a null resource, which takes the not-found branch below.
            val resource = slugs?.let { elasticSearchLocationSource.getLocationBySlug(it) }
            if (resource?.status == Status.SUCCESS) {
                locations.value = getLocationParser()
                    .parseLocationResults(resource.data as JSONObject, "location", elasticSearchLocationSource.getIndexBeingUsed())?.listItems
            } else {
                model.notifyObserver(ViewModelEventsEnum.ON_NO_LOCATION_FOUND, 21, "")
            }
        }
        // This is returned before the coroutine completes, so callers must observe it to get the
        // result.
        return locations
    }

    override fun getLocationsByIdsAsync(model: BaseViewModel?, context: Context?, ids: List<String>?):LiveData<List<LocationInfo>> {
        var locationInfoList = MutableLiveData<List<LocationInfo>>()
        // Connectivity is checked once, before the coroutine is launched.
        if (networkUtils.isConnectedToInternet()!!) {
            model?.viewModelScope?.launch {

                // Null ids skip the request and end in the not-found notification.
                var resource = ids?.let { elasticSearchLocationSource.getLocationsByIds(it) }
                if (resource?.status == Status.SUCCESS) {

                    val locationInfoResponse =  getLocationParser()
                            .parseLocationResults(resource.data as JSONObject, "location", elasticSearchLocationSource.getIndexBeingUsed())
                    locationInfoList.value = locationInfoResponse?.listItems

                } else {
                    model?.notifyObserver(ViewModelEventsEnum.ON_NO_LOCATION_FOUND, 21, "")

                }
            }
        }else{

            // When offline, no request is made, and the message text is read from the
            // application's string resources.
            model?.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION,model?.getApplication<android.app.Application>()?.resources?.getString(R.string.NO_INTERNET_CONNECTIVITY))
        }
        return locationInfoList
    }

    override fun getAlgoliaManager(): AlgoliaPropertyManager? {
        return algoliaMnager
    }

    override fun getLocationParser(): LocationSearchParser {
        return locationParserApp
    }

    override fun getLocationsFromServer(
        model: BaseViewModel?,
        i: Int,
        locationTitle: String?,
        lat: String?,
        lng: String?,
        locKey: String?,
        locationInfo: LocationInfo?,
        filterKey: String?,
        emptyList: List<LocationInfo>?,
        isValidLatLng: Boolean?,
        s: String?,
        isHeaderVisible: Boolean
    ): MutableLiveData<List<LocationInfo>> {

        var locationInfoList = MutableLiveData<List<LocationInfo>>()
        if (networkUtils.isConnectedToInternet()!!) {
            model?.viewModelScope?.launch {

                // Any filterKey other than "lat_lng", null included, searches by title, and
                // "lat_lng" searches by the lat and lng strings.
                var resource =  if(filterKey != "lat_lng") {
                    elasticSearchLocationSource.getLocationsByTitle(locationTitle)
                }
                else {
                    elasticSearchLocationSource.getLocationsByLatLong(lat, lng)
                }

                if (resource?.status == Status.SUCCESS) {
                    val locationInfoResponse = getLocationParser()
                        .parseLocationResults(resource.data as JSONObject, "location", elasticSearchLocationSource.getIndexBeingUsed())
                    // Title searches and coordinate searches treat an empty result differently. A
                    // title search notifies ON_NO_LOCATION_FOUND and leaves the LiveData unset. A
                    // coordinate search still posts the null or empty list, so its observers get
                    // an update.
                    if (locationInfoResponse == null || locationInfoResponse.listItems.isEmpty() ) {
                        if(filterKey != "lat_lng") {
                            model?.notifyObserver(ViewModelEventsEnum.ON_NO_LOCATION_FOUND, model?.getApplication<android.app.Application>()?.getString(R.string.STR_MESSAGE_NO_LOCATION!!))
                        } else {
                            locationInfoList.value = locationInfoResponse?.listItems
                        }
                    } else {
                        locationInfoList.value = locationInfoResponse?.listItems
                    }

                } else {
                    model?.notifyObserver(ViewModelEventsEnum.ON_NO_LOCATION_FOUND, 21, "")

                }
            }
        }else{

            model?.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION,model?.getApplication<android.app.Application>()?.resources?.getString(R.string.NO_INTERNET_CONNECTIVITY))
        }
        // This is returned before the search runs, and the value arrives later on the
        // viewModelScope coroutine.
        return locationInfoList
    }

    override fun getRecentLocationsAsync(
        model: BaseViewModel?,
        locationIds: List<String>?,
        filterKey: String?,
        locationInfo: LocationInfo?,
        i: Int,
        b: Boolean
    ): MutableLiveData<List<LocationInfo>> {

        var locationInfoList = MutableLiveData<List<LocationInfo>>()
        if (networkUtils.isConnectedToInternet()!!) {
            model?.viewModelScope?.launch {

                // A null locationIds skips the request, so resource stays null and the not-found
                // branch runs.
                var resource = if(locationIds!=null) elasticSearchLocationSource.getLocationsByIds(locationIds) else null
                if (resource?.status == Status.SUCCESS) {
                    val locationInfoResponse = getLocationParser()
                        .parseLocationResults(resource.data as JSONObject, "location", elasticSearchLocationSource.getIndexBeingUsed())
                    // The parsed list is posted as it is, so an empty result posts an empty list.
                    locationInfoList.value = locationInfoResponse.listItems
                } else {
                    model?.notifyObserver(ViewModelEventsEnum.ON_NO_LOCATION_FOUND, 21, "")

                }
            }
        }else{
            model?.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION,model?.getApplication<android.app.Application>()?.resources?.getString(R.string.NO_INTERNET_CONNECTIVITY))
        }
        return locationInfoList
    }
}

/*
 * Builds the mixed list for an agency picker, in which header rows (StringBuffer entries) sit
 * among Agency items, and feeds it from repository searches that publish their results through
 * LiveData. Each search starts a coroutine in viewModelScope and returns its LiveData at once, so
 * callers observe it for the result and then pass the hits to addAgenciesToList. That method
 * records the hits in one of two accumulators, chosen by search mode, and appends any unselected
 * agencies to the caller's list. isLastPageLoaded reads those accumulators to decide when paging
 * stops.
 */
package com.talrinia.browselisting.listing.ui.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrinia.browselisting.R
import com.talrinia.browselisting.repository.AgencyRepository
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.model.Agency
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.LocationInfo
import kotlinx.coroutines.launch

open class AddAgencyViewModel(application: Application, val agencyRepository: AgencyRepository) :
    BaseViewModel(application) {
    /**
     * Passed to the repository on every fetch; this class never writes to it directly.
     */
    var noOfAgencies = ObservableInt(0)
    var selectedAgencyList: MutableList<Agency> = mutableListOf()
    /**
     * Grows with every tag-level batch of hits, selected ones included; isLastPageLoaded reads its
     * size.
     */
    var allAgencies: MutableList<Agency> = mutableListOf()
    /**
     * Same role as allAgencies, but for non-tag-level searches.
     */
    var allAgenciesByTitle: MutableList<Agency> = mutableListOf()

    @JvmField
    var requestCode = 0
    var previousSelectedAgencyList: List<Agency> = arrayListOf()

    /**
     * List to maintain the recently used agencies.
     * */
    var recentSelectedAgencies: MutableList<Agency> = mutableListOf()

    /*Index is considered from 0 , therefore first page is 0.*/
    @JvmField
    var page: Int = 0
    @JvmField
    var pageByTitle: Int = 0


    /**Function that check if the agency header is included in the list already.**/
    private fun containsAllHeader(
        headerTitle: String,
        agencyList: List<Any>?
    ) = agencyList?.any {
        // The match is a case-insensitive substring check, so any header whose text contains the
        // title counts as present.
        it is StringBuffer && it.toString().contains(other = headerTitle, ignoreCase = true)
    } == true

    /**Function that adds agencies to the list coming from algolia.**/
    fun addAgenciesToList(
        context: Context,
        isShowRecentlyUsed: Boolean,
        hits: MutableList<Agency>?,
        isOnTagsLevelSearch: Boolean,
        allAgenciesSelected: Boolean,
        selectedCity: LocationInfo?,
        agencyListMain: MutableList<Any>
    ) {
        // With null or empty hits, neither the list nor the accumulators change.
        if (hits.isNullOrEmpty()) {
            return
        }

        if (isOnTagsLevelSearch) {
            if (isShowRecentlyUsed) {
                // Adding the recently used agencies header and the recently used agencies
                addRecentAgenciesToList(context, false, agencyListMain, selectedCity, allAgenciesSelected)

                // Adding the all agencies header and the then the agencies
                val title = getHeaderTitle(context, false, selectedCity)

                val isAllHeaderInList = containsAllHeader(title, agencyListMain)

                // isShowRecentlyUsed is already true here, so only the header check decides. The
                // header is appended at the current end of the list, after any recent section.
                if (isShowRecentlyUsed && !isAllHeaderInList) {
                    val indexOfAllAgencies = agencyListMain.size
                    if (indexOfAllAgencies > -1) {
                        agencyListMain.add(
                            indexOfAllAgencies, StringBuffer().apply {
                                append(title)
                            }
                        )
                    }
                }
            }
            // Hits are accumulated before the selected ones are removed, so the counts used by
            // isLastPageLoaded include selected agencies.
            allAgencies.addAll(hits)
        } else {
            allAgenciesByTitle.addAll(hits)
        }
        // Mutates the caller's hits list, using Agency equality. Example: hits [A,B,C] with B
        // selected puts A,B,C into the accumulator but adds only A,C to the list.
        hits.removeAll(selectedAgencyList)
        agencyListMain.addAll(hits)
    }

    @SuppressLint("DefaultLocale")
    fun addRecentAgenciesToList(
        context: Context,
        is_sorting_sat: Boolean,
        agencyListMain: MutableList<Any>?,
        selectedCity: LocationInfo?,
        isShowRecentlyUsed: Boolean,
    ) {
        val title = getHeaderTitle(context, true, selectedCity)

        if (isShowRecentlyUsed) {
            if (recentSelectedAgencies.isNotEmpty()) {
                // An existing header stops the whole section from being added, so repeated calls
                // do not duplicate it.
                if (!containsRecentHeader(title, agencyListMain)) {
                    // Permanently removes currently selected agencies from the recent list, not
                    // just from this rendering.
                    recentSelectedAgencies.removeAll(selectedAgencyList)
                    if (recentSelectedAgencies.isNotEmpty()) {
                        //Header
                        agencyListMain?.add(0, StringBuffer().apply {
                            append(title)
                        })

                        //Recently used agencies
                        agencyListMain?.addAll(1, recentSelectedAgencies)
                    }
                }
            }
        }

    }

    /**Function that check if the recent agencies header is included in the list already.**/
    fun containsRecentHeader(
        headerTitle: String,
        agencyList: List<Any>?
    ): Boolean = agencyList?.any {
        it is StringBuffer && it.toString().contains(other = headerTitle, ignoreCase = true)
    } == true

    fun getHeaderTitle(context: Context, isRecentAgencies: Boolean, selectedCity: LocationInfo?): String {
        // The city name uses the language from preferences. A null city puts an empty string into
        // the header.
        val cityName = selectedCity?.getCityTitle(com.talrinia.common.util.Configuration.getLanguageEnum(preferenceHandler))

        return if (isRecentAgencies) context.getString(R.string.STR_RECENT_AGENCIES_HEADER, cityName ?: "") else context.getString(
            R.string.STR_ALL_AGENCIES_HEADER, cityName ?: ""
        )
    }

    fun getOrderedRecentAgencies(
        allAgencies: List<Agency>?,
        recentAgenciesIds: List<String>?
    ): List<Agency> {
        val agencies: MutableList<Agency> = mutableListOf()
        // The output follows the order of recentAgenciesIds, and ids with no match are skipped.
        // Matching is by substring, so the first agency whose id contains the given id wins.
        if (!allAgencies.isNullOrEmpty() && recentAgenciesIds != null) {
            for (id in recentAgenciesIds) {
                allAgencies.firstOrNull { it.id.contains(other = id) }?.let {
                    agencies.add(it)
                }
            }
        }
        return agencies
    }

    fun getRecentAgencies(
        selectedCity: LocationInfo, recentAgenciesIds: List<String>
    ): LiveData<ApiResult<List<Agency>>> {
        // This one starts with no value, unlike the searches, which start at ApiLoading.
        val shortList: MutableLiveData<ApiResult<List<Agency>>> = MutableLiveData()
        viewModelScope.launch {
            val agenciesFromAlgolia = agencyRepository.getRecentAgenciesFromAlgolia(
                recentAgenciesIds, selectedCity, preferenceHandler, noOfAgencies
            )
            shortList.value = agenciesFromAlgolia
        }
        return shortList
    }

    fun getIdsOfRecentAgencies(selectedCity: LocationInfo): List<String> {
        return agencyRepository.getIdsOfRecentAgencies(selectedCity)

    }

    fun isLastPageLoaded(
        agencyNameChanged: Boolean,
        totalPages: Long
    ): Boolean = if (agencyNameChanged)
        /**
         * Returns true once the accumulator for the active mode holds at least totalPages entries.
         */
        allAgenciesByTitle.size >= totalPages
    else
        allAgencies.size >= totalPages


    /*
      * Function that search agencies bases on query */
    fun searchAgency(
        agencyQuery: String,
        isCityBasedFilteringEnabled: Boolean,
        isTypoToleranceEnabled: Boolean,
        pageNumber: Int,
        pageSize: Int,
        selectedCity: LocationInfo?,
        isSortByAdCount: Boolean,
        liveDataCountTotalAl: MutableLiveData<Long>?
    ): MutableLiveData<ApiResult<List<Agency>>> {


        // Starting at ApiLoading lets observers show progress before the coroutine sets the
        // result.
        val shortList: MutableLiveData<ApiResult<List<Agency>>> =
            MutableLiveData(ApiLoading)

        viewModelScope.launch {

            val resultShortList = agencyRepository.getAgenciesFromAlgolia(
                isCityBasedFilteringEnabled,
                liveDataCountTotalAl,
                isTypoToleranceEnabled,
                pageNumber,
                agencyQuery,
                pageSize,
                selectedCity,
                isSortByAdCount,
                noOfAgencies
            )

            shortList.value = resultShortList
        }

        return shortList
    }

    fun getPageCount(count: Int): Int {
        // Integer division truncates, so 45 gives 2 and 19 gives 0.
        return count / 20
    }


    /**
     * Empty hooks; subclasses override these to log events.
     */
    open fun logAgencyClearAllEvent() {

    }

    open fun logAgencyRemovedEvent(item: Agency) {

    }

    fun searchSellerEntity(
        query: String,
        hits: Int,
        isSortByAdCount: Boolean,
        selectedCity: LocationInfo?
    ): MutableLiveData<ApiResult<List<Agency>>> {
        val shortList: MutableLiveData<ApiResult<List<Agency>>> =
            MutableLiveData(ApiLoading)
        viewModelScope.launch {

            // Here hits is a count handed to the repository, not a list of results.
            val resultShortList = agencyRepository.getSellerEntitiesFromAlgolia(
                query, hits, isSortByAdCount, selectedCity
            )

            shortList.value = resultShortList
        }

        return shortList
    }

}

/*
 * Backs a favourites listing screen by holding the user's favourite ids, loading their listings
 * page by page through the listing repository, and keeping the loaded listings in the same order
 * as the favourites. Assigning favoritesModelsList resets a map with one empty slot per listing
 * id, and setPropertyInfoList then fills those slots and rebuilds propertyInfoList in favourites
 * order. Favourite loading, toggling and the inactive-listing fetch run in viewModelScope and
 * deliver their results through a new LiveData for each call. getInactiveFavouriteIds must run
 * before getPropertyInfosAgainstIdsForInactiveFavourites, which awaits the job it starts. Most
 * analytics and event methods are empty hooks for subclasses.
 */
package com.talrinia.browselisting.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrinia.browselisting.R
import com.talrinia.browselisting.leadsButtonModule.GetLeadsUseCase
import com.talrinia.browselisting.listing.RecentlyViewedHelper
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum
import com.talrinia.browselisting.repository.FavouritesRepository
import com.talrinia.browselisting.repository.ListingRepository
import com.talrinia.browselisting.ui.LeadButton
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.PropertyViewedStatusEnum
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.helpers.PropertyStatusBaseHelper
import com.talrinia.common.manager.AlgoliaManagerBase
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.FavouritesModel
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.common.util.PropertyTypeUtils
import com.talrinia.common.util.constrainsts.BaseFilterConstraints
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum
import com.talrinia.recommenderovation.ovations.models.OvationMetricInfo
import com.talrinia.recommenderovation.ovations.models.OvationMetricInfoBuilder
import com.talrinia.recommenderovation.ovations.repository.OvationRepository
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import retrofit2.Call
import kotlin.math.min

/**
 * Dependencies are protected so subclasses can use them in their overrides; leadsUseCase is public
 * and is not used within this class.
 */
open class FavouritesViewModelBase(
    application: Application,
    protected val listingRepository: ListingRepository,
    protected open val favouritesRepository: FavouritesRepository,
    protected val algoliaManagerBase: AlgoliaManagerBase,
    protected val propertyTypeUtils: PropertyTypeUtils,
    protected val ovationRepository: OvationRepository,
    protected val recommenderRepository: RecommenderRepository,
    val leadsUseCase: GetLeadsUseCase

) : BaseViewModel(application) {

    /**
     * Each assignment clears sortingMap and seeds a null entry for every non-null listingId, so
     * sortList later keeps only listings that belong to the current favourites. Duplicate ids
     * share one entry, and assigning null leaves the map empty.
     */
    var favoritesModelsList: List<FavouritesModel>? = null
        set(value) {
            field = value
            sortingMap.clear()
            value?.forEach {
                it.listingId?.also { listingId ->
                    sortingMap[listingId] = null
                }
            }
        }
    /**
     * Keyed by listing id (matched against PropertyInfo.externalID); a null value means that
     * favourite's listing has not been loaded yet.
     */
    private val sortingMap = HashMap<String, PropertyInfo?>()
    val propertyInfoList = mutableListOf<PropertyInfo>()
    private var favoriteApiCall: Call<Any>? = null
    open fun getFavouriteModelLiveData(): LiveData<ApiResult<List<FavouritesModel>>> {
        val res = MutableLiveData<ApiResult<List<FavouritesModel>>>()
        viewModelScope.launch {
            val userId = userManager.userId
            // The returned LiveData stays empty until this repository call finishes, and every
            // call creates a new LiveData and a new request.
            val srpRes = favouritesRepository.getFavoriteListingIds(userId) as ApiResult<List<FavouritesModel>>
            res.value = srpRes
        }
        return res
    }

    open fun getOfflineFavouriteModelLiveData(): LiveData<List<FavouritesModel>>? {
        return null
    }

    open fun isNoFavouriteErrorRev2(): Boolean {
        return false
    }

    fun isLastPageLoaded(): Boolean {
        // Loaded listings are compared against the favourites count: with 30 favourites, 20 loaded
        // gives false and 30 gives true. An empty propertyInfoList also counts as the last page,
        // so an empty first load stops paging.
        return propertyInfoList.isEmpty() || propertyInfoList.size >= (favoritesModelsList?.size ?: 0)
    }

    override fun getResourceForErrorImage(): Int {
        // Falls back to the small no-data drawable when there is no error or its resourceId is 0.
        return if (errorResponse == null || errorResponse!!.resourceId == 0) R.drawable.ic_error_small_nodata else errorResponse!!.resourceId
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any pending request held in favoriteApiCall once the ViewModel is destroyed, so
        // it cannot report into a cleared screen.
        favoriteApiCall?.cancel()
        favoriteApiCall = null
    }

    /**
     * Replaces the contents rather than appending, then reorders them; listings whose externalID
     * is not among the favourites drop out during sortList.
     */
    fun setPropertyInfoList(value: MutableList<PropertyInfo>) {
        this.propertyInfoList.clear()
        this.propertyInfoList.addAll(value)
        sortList()
    }


    protected var ingestMetricsLiveData = MutableLiveData<JsonElement?>()
    override fun getButtonRetryText(context: Context): String {
        // Uses the error's action message when it has one, otherwise the generic search-again
        // text.
        return errorResponse?.actionMessage?.let { context.getString(it) }
            ?: context.getString(R.string.STR_SEARCH_AGAIN)
    }

    override fun getErrorMessageTitle(context: Context): String {
        return errorResponse?.messageTitle?.let { context.getString(it) }
            ?: ""
    }

    override fun getErrorMessageDetail(context: Context): String {
        return errorResponse?.messageDetails?.let { context.getString(it) }
            ?: ""
    }

    open val propertyStatusBaseHelper: PropertyStatusBaseHelper = PropertyStatusBaseHelper()
    open fun getPropertyViewedStatus(listingId: String?): PropertyViewedStatusEnum? {
        return listingRepository.getPropertyViewedStatusById(listingId)
    }

    fun updateViewedStatus(it: PropertyInfo?) {
        // A null argument is ignored; otherwise the viewed or contacted status is reread from the
        // repository by externalID.
        it?.apply {
            propertyViewedStatusEnum =
                listingRepository.getPropertyViewedStatusById(externalID)
        }

    }

    var inactivePropertyIds: List<String>? = mutableListOf()
    /**
     * Set by getInactiveFavouriteIds and awaited by
     * getPropertyInfosAgainstIdsForInactiveFavourites.
     */
    var inactiveFavouritesJob: Deferred<List<String>?>? = null
    var isInactivePropertiesLoaded = false

    open fun processFavouritesListingRequest(refresh: Boolean): LiveData<List<PropertyInfo>> {
        // A refresh starts again from the first favourite, and otherwise the next page starts
        // after what is already loaded: with 20 listings loaded, the offset is 20.
        val offset = if (refresh) 0 else propertyInfoList.size
        return listingRepository.favouritesAlgoliaRequest(
            this, algoliaManagerBase.getFavoriteQuery(favoritesModelsList, offset),
            propertyTypeUtils.propertyTypesMap
        )
    }

    open fun ingestMetrics(
        propertyInfo: PropertyInfo,
        metricEntity: MetricEntityEnum?,
        metricSource: MetricSourceEnum?,
        timeStamp: Long
    ) {
        val uniqueUserId = userManager.getUniqueUserId(preferenceHandler)
        val matomoId = Configuration.getClientSessionId(getApplication())
        // ingestMetrics passes no unique event id, and a subclass can change the builder by
        // overriding getOvationInfoBuilder.
        val builder = getOvationInfoBuilder(
            uniqueUserId,
            matomoId, propertyInfo.externalID, metricEntity, metricSource, timeStamp, null
        )
        val gson = Gson()
        // Serialised as OvationMetricInfo and then read back as a generic JsonElement, which is
        // the form that ovationRepository.ingestMetrics accepts.
        val jsonTree = gson.toJsonTree(builder.build(), OvationMetricInfo::class.java)
        val jsonElement = gson.fromJson(jsonTree, JsonElement::class.java)
        ovationRepository.ingestMetrics(this, ingestMetricsLiveData, jsonElement)
    }

    // thi method can be used to modify ovationBuilder in child
    protected open fun getOvationInfoBuilder(
        clientId: String,
        clientSessionId: String,
        adExternalId: String?,
        metricEntity: MetricEntityEnum?,
        metricSource: MetricSourceEnum?,
        timeStamp: Long,
        uniqueEventId: String?
    ): OvationMetricInfoBuilder {
        // Null metric enums become null fields, and the user external id is read from userManager
        // at build time, so it is null for a logged-out user.
        return OvationMetricInfoBuilder()
            .setClientDeviceId(clientId)
            .setClientSessionId(clientSessionId)
            .setAdExternalId(adExternalId)
            .setTimeStamp(timeStamp)
            .setMetricEntity(metricEntity?.value)
            .setMetricSource(metricSource?.value)
            .setUniqueEventId(uniqueEventId)
            .setClientUserExternalId(userManager.userId)
    }


    open fun lastImageSwipeEvent(propertyInfo: PropertyInfo?, reference: Int, multiVieworListView: Int) {
        //override in child best way
    }

    open fun getStringResourceFormatter(): BaseStringResourceFormatter {
        return BaseStringResourceFormatter()
    }

    open fun removePropertyEvent(propertyInfo: PropertyInfo?) {
    }


    fun getInactiveFavouriteIds() {
        // The Deferred yields the id list on ApiSuccess and null on any other result. Calling this
        // again replaces the stored job, and a later await sees only the newest one.
        inactiveFavouritesJob = viewModelScope.async {
            val data =
                favouritesRepository.getInactiveFavoriteListingIds()
            if (data is ApiSuccess<List<String>>) {
                data.data
            } else {
                null
            }
        }
    }

    fun getPropertyInfosAgainstIdsForInactiveFavourites(): LiveData<ApiResult<List<PropertyInfo>?>> {
        val propertiesLiveData = MutableLiveData<ApiResult<List<PropertyInfo>?>>()
        viewModelScope.launch {
            // Overwrites inactivePropertyIds with the awaited result; if no job was ever started,
            // the safe call gives null.
            inactivePropertyIds = inactiveFavouritesJob?.await()
            // Limits the lookup to the first 50 inactive ids: 73 ids give subList(0, 50), 12 give
            // all 12, and a null list passes null to the repository.
            val lastIndex = min(50, inactivePropertyIds?.size ?: 0)
            val inactiveIdsMapped = inactivePropertyIds?.subList(0, lastIndex)
            val data =
                favouritesRepository.getInactiveFavoriteListingsPropertyInfoObjects(
                    inactiveIdsMapped
                )
            propertiesLiveData.value = data

        }
        return propertiesLiveData
    }

    open fun unavailablePropertiesImpressionEvent() {
        // child to impl
    }

    open fun getMultiViewListingAdapter(
        context: Context,
        propertyInfos: List<PropertyInfo>,
        mapBoxStaticImageGenerator: MapBoxStaticImageGeneratorBase,
        currencyUtils: CurrencyRepository,
        areaUtils: AreaRepository,
        model: PropertySearchQueryModel?,
        constraints: BaseFilterConstraints?,
        onClickListener: MultiViewListingAdapter.OnClickListener,
        viewType: ListingAdapterViewTypeEnum,
        useCompactLayout: Boolean,
        stringResourceFormatter: BaseStringResourceFormatter,
        showBadges: Boolean,
        recentlyViewedHelper: RecentlyViewedHelper?,
        enablePalPng: Boolean
    ): MultiViewListingAdapter {
        // Inactive listings are never shown here (last argument).
        return MultiViewListingAdapter(
            context,
            propertyInfos,
            mapBoxStaticImageGenerator,
            currencyUtils,
            areaUtils,
            model,
            constraints,
            onClickListener,
            viewType,
            useCompactLayout,
            stringResourceFormatter,
            showBadges,
            recentlyViewedHelper,
            false
        )
    }

    open val mapBoxStaticImageGenerator: MapBoxStaticImageGeneratorBase = MapBoxStaticImageGeneratorBase()
    /**
     * These logging and event hooks do nothing here; subclasses override the ones they need to
     * report.
     */
    open fun logPropertyDetailEvent(propertyInfo: PropertyInfo?, virtualScreenNameEnum: Int) {}

    open fun logViewDetailsEvent(propertyInfo: PropertyInfo?, position: Int){

    }
    open fun logViewedContactedBadgeClickedEvent(propertyInfo: PropertyInfo?, adNumberInListEnum: Int){

    }

    open fun logViewedContactedBottomSheetMinimizeEvent(propertyInfo: PropertyInfo?, propertyImagesTotal: Int){

    }

    open fun logUndoFromSnackBar() {

    }

    open fun logUnFavouritePropEvent() {

    }

    open fun getAreaUnitConstraints(): BaseFilterConstraints? {
        return null
    }

    open fun updatePropertyViewedStatusToContacted(propertyId: String?) {
        // for app to impl
    }

    open fun addPropertyForUniqueLead(
        propertyInfo: PropertyInfo?,
        contactMethod: LeadButton.LeadButtonsEnum?,
        pageName: PageNamesEnum?,
    ) {
        // override in child
    }

    open fun logBackToTopFavouritesEvent() {

    }

    open fun logOffPlanBadgeClickedEvent(propertyInfo: PropertyInfo, adNumberInListEnum: Int){

    }

     open fun logTruCheckBadgeClickedEvent(propertyInfo: PropertyInfo, adNumberInListEnum: Int){

    }

    open fun logHistoryBadgeClickedEvent(propertyInfo: PropertyInfo, adNumberInListEnum: Int) {

    }


    open fun morePhotosEvent(propertyInfo: PropertyInfo?, imageTotal: Int, imageCountViewed: Int) {

    }

    /**
     * Reads the remote config flag on every call, so a fetched config update changes the answer
     * without recreating the ViewModel.
     */
    fun isBottomNavEnabled() = firebaseRemoteConfig().getBoolean("is_bottom_navigation_enabled")

    /**
     * Subclasses can return false to stop the screen from reloading favourites each time it
     * resumes.
     */
    open fun shouldUpdateFavouritesOnResume()= true

    open fun toggleFavorite(externalID: String, isFavorite: Boolean): MutableLiveData<ApiResult<Boolean>> {
        val res = MutableLiveData<ApiResult<Boolean>>()
        viewModelScope.launch {
            var srpRes: ApiResult<Boolean>
            // A null userId means no signed-in user, so the favourite is stored locally; otherwise
            // it is sent to the server with the user id.
            if (userManager.userId == null)
                srpRes = favouritesRepository.toggleFavoritesLocal(externalID, isFavorite) as ApiResult<Boolean>
            else {
                val userId = userManager.userId
                srpRes =
                    favouritesRepository.toggleFavorites(externalID, isFavorite, userId) as ApiResult<Boolean>

            }
            res.value = srpRes
        }
        return res
    }

    /**
     * First records every loaded listing in sortingMap under its externalID, then rebuilds
     * propertyInfoList by walking favoritesModelsList in order and adding each slot that is
     * filled. For favourites [A, B, C] and loaded [C, A], the result is [A, C], and B stays null
     * until a later page fills it. Slots from earlier pages stay filled, so each new page keeps
     * everything loaded so far, while stray ids are stored in the map but never added to the list.
     */
    fun sortList() {
        propertyInfoList.forEach {
            sortingMap[it.externalID] = it
        }
        propertyInfoList.clear()
        favoritesModelsList?.forEach {
            sortingMap[it.listingId]?.let { it1 -> propertyInfoList.add(it1) }
        }

    }

    open fun trackPropertyInteractionForRecommendation(propertyInfo: PropertyInfo?) {
        // A null listing is ignored, and no interaction is reported.
        if(propertyInfo != null) {
            val recsRequestBody =
                propertyInfo.getPropertyInteractionRequestBody(
                    preferenceHandler,
                    userManager,
                    true
                )
            recommenderRepository.trackPropertyInteractionForRecommendation(
                this,
                recsRequestBody
            )
        }
    }
}

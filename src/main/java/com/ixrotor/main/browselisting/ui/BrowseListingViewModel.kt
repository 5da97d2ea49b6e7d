/*
 * Connects the shared search-results screen logic in SearchResultsViewModelBase to concrete
 * repositories, activity classes and an Algolia query builder, and adds a set of analytics hooks
 * on top. Most logging methods forward straight to the AnalyticsEventLogger. Some of them first
 * read the current search query model from the base class, so what they log depends on the filters
 * applied at the time of the call. Many open methods are empty or return false, null or an empty
 * value, so a subclass decides whether that behaviour exists at all. The one UI action, choosing a
 * city, opens a bottom sheet and hands the result back through a caller-supplied callback.
 */
package com.ixrotor.main.browselisting.ui

import analyticsevents.ContentTypeEnum
import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixrotor.main.analytics.enums.AnalyticsParamKey
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.browselisting.repository.ElasticListingRepository
import com.ixrotor.main.managers.AlgoliaPropertyManager
import com.ixrotor.main.managers.UserSessionManager
import com.ixrotor.main.models.PropertyTileData
import com.ixrotor.main.repositries.AnalyticsEventLogger
import com.ixrotor.main.repositries.AppDataRepository
import com.ixrotor.main.repositries.LocationsRepository2
import com.ixrotor.main.utils.AnalyticsBundleUtils
import com.talrinia.browselisting.communication.CommunicationManager
import com.talrinia.browselisting.communication.ListingContactManager
import com.talrinia.browselisting.leadsButtonModule.GetLeadsUseCase
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.browselisting.repository.AgencyRepository
import com.talrinia.browselisting.repository.DLDRepository
import com.talrinia.browselisting.repository.EmailAlertRepository
import com.talrinia.browselisting.repository.FavouritesRepository
import com.talrinia.browselisting.repository.PropertySearchQueryRepository
import com.talrinia.browselisting.stories.ui.activity.StoryAdDetailActivity
import com.talrinia.browselisting.utils.PropertyTypeManager
import com.talrinia.common.enums.FirebaseScreensValue
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.repositories.PropertyTypesRepository
import com.talrinia.locations.interfaces.OnSelectCityBottomSheetCallback
import com.talrinia.locations.ui.activity.AddLocationActivity
import com.talrinia.networking.models.OmniQueryFilters
import com.talrinia.recommenderovation.ovations.repository.OvationRepository
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository

/**
 * Open view model for browsing listings that passes nearly every dependency on to the base class.
 * It also keeps the listing repository, locations repository, Algolia manager and app view model
 * as its own private fields so the overridden getters below can return them.
 */
open class BrowseListingViewModel(
    application: Application,
    propertyTypeManager: PropertyTypeManager,
    listingContactManager: ListingContactManager,
    communicationManager: CommunicationManager,
    propertyTypesRepository: PropertyTypesRepository,
    emailAlertRepository: EmailAlertRepository,
    private val listingRepository: ElasticListingRepository,
    propertySearchQueryRepository: PropertySearchQueryRepository,
    private val locationsRepository: LocationsRepository2,
    favouritesRepository: FavouritesRepository,
    agencyRepository: AgencyRepository,
    ovationRepository: OvationRepository,
    private val algoliaManager: AlgoliaPropertyManager,
    recommenderRepository: RecommenderRepository,
    val appUserManager: UserSessionManager,
    val generalRepository: AppDataRepository,
    val firebaseEventsRepository: AnalyticsEventLogger,
    private val appBaseViewModel: AppViewModel,
    repository: DLDRepository?,
    leadsUseCase: GetLeadsUseCase

) : SearchResultsViewModelBase(
    application,
    propertyTypeManager,
    listingContactManager,
    communicationManager,
    propertyTypesRepository,
    emailAlertRepository,
    listingRepository,
    propertySearchQueryRepository,
    locationsRepository,
    favouritesRepository,
    agencyRepository,
    ovationRepository,
    algoliaManager,
    recommenderRepository,
    repository,
    leadsUseCase
) {

    /**
     * Returns the same locations repository instance that the constructor passed to the base
     * class, so both levels share one object.
     */
    override fun getLocationsRepository(): LocationsRepository2 {
        return locationsRepository
    }

    /**
     * Supplies the base class with the plain StoryAdDetailActivity class. A subclass can override
     * this to return a derived activity type instead.
     */
    override fun getStoryAdDetailActivityClassName(): Class<out StoryAdDetailActivity<*>> {
        return StoryAdDetailActivity::class.java
    }

    /**
     * Returns the listing repository received in the constructor, which is the same instance the
     * base class was given.
     */
    override fun getListingRepository(): ElasticListingRepository {
        return listingRepository
    }

    override fun getAlgoliaManager(): AlgoliaPropertyManager {
        return algoliaManager
    }

    /**
     * Supplies the base class with the plain AddLocationActivity class, which a subclass can swap
     * for a subtype.
     */
    override fun getAddLocationActivityClassName(): Class<out AddLocationActivity<*>> {
        return AddLocationActivity::class.java
    }

    override fun makeSearchQueryFilters(
        context: Context,
        psqModel: PropertySearchQueryModel?,
        au: AreaUnitInfo?,
        cu: CurrencyInfo?
    ): String {
        // Builds the filter string through getAppBaseViewModel's sibling getter getAlgoliaManager,
        // so an override of that getter changes which manager does the work. The context, query
        // model, area unit and currency are passed along with two fixed false flags, and the
        // manager's string is returned unchanged.
        return getAlgoliaManager().makeAlgoliaSearchQuery(
            context,
            psqModel,
            au,
            cu,
            false,
            false
        )
    }

    /**
     * By default this returns a new MutableLiveData that is never given a value, so anything
     * observing it receives nothing unless a subclass overrides the method.
     */
    open fun createPropertySearchQueryModelAsync(
        query: OmniQueryFilters?,
        defaultPropertySearchQueryModel: PropertySearchQueryModel
    ): LiveData<PropertySearchQueryModel> {
        return MutableLiveData()
    }

    /**
     * Default answer is false, meaning no URI is handled through the API unless a subclass says
     * otherwise.
     */
    open fun canHandleWithApi(intentPath: Uri?): Boolean {
        return false
    }

    open fun isListingRedirect(queryFilters: OmniQueryFilters?): Boolean {
        return false
    }

    /**
     * Returns null by default rather than an empty LiveData, so callers must null-check before
     * they observe.
     */
    open fun getQueryFiltersFromApi(intentPath: Uri?): LiveData<OmniQueryFilters>? {
        return null
    }

    /**
     * Empty hook that a subclass may override to log history badge interactions.
     */
    open fun historyBadgeEvent(
        propertyInfo: PropertyInfo,
        listPosition: Int,
        pageNamesEnum: PageNamesEnum,
        variation: String?
    ) {
    }

    /**
     * Empty hook for swipe analytics on a listing card, which has no effect unless a subclass
     * overrides it.
     */
    open fun swipeEvent(
        propertyInfo: PropertyInfo,
        position: Int,
        fatCardVariant: String,
        count: Int
    ) {
    }

    /**
     * Always tags the event with FILTER_SCREEN as its origin, whichever screen actually calls it.
     */
    open fun logPropertyType(contentType: ContentTypeEnum?) {
        firebaseEventsRepository.logPropertyType(
            contentType,
            AnalyticsParamKey.FILTER_SCREEN
        )
    }

    open fun logBedBathEvent(contentType: ContentTypeEnum?) {
        firebaseEventsRepository.logBedBathEvent(
            contentType,
            AnalyticsParamKey.FILTER_SCREEN
        )
    }

    /**
     * Unlike the property-type and bed/bath loggers, the origin here comes from the caller and is
     * forwarded as given, null included.
     */
    open fun logPriceRangeFromSeekbarEvent(startValue: String?, endValue: String?, origin: AnalyticsParamKey?) {
        firebaseEventsRepository.logPriceRangeFromSeekbarEvent(startValue,endValue,origin)
    }

    open fun logPriceRangeManualInputEvent(startValue: String?, endValue: String?, origin: AnalyticsParamKey?) {
        firebaseEventsRepository.logPriceRangeMenualInputEvent(startValue,endValue,origin)
    }

    open fun logPriceRangeQuickFilterEvent() {
        firebaseEventsRepository.logPriceRangeQuickFilterEvent()
    }

    open fun logAreaRangeFromSeekbarEvent(
        startValue: String?,
        endValue: String?,
        origin: AnalyticsParamKey?
    ) {
        firebaseEventsRepository.logAreaRangeFromSeekbarEvent(
            startValue,
            endValue,
            origin
        )
    }

    /**
     * Forwards the manually entered area bounds as strings along with the caller's origin.
     */
    open fun logManualAreaInputEvent(
        startValue: String?,
        endValue: String?,
        origin: AnalyticsParamKey?
    ) {
        firebaseEventsRepository.logMenualAreaInputEvent(
            startValue,
            endValue,
            origin
        )
    }

    open fun logAreaRangeQuickFilterEvent() {
        firebaseEventsRepository.logAreaRangeQuickFilterEvent()
    }

    open fun logBedRoomsQuickFilterEvent() {
        firebaseEventsRepository.logBedRoomsQuickFilterEvent()
    }

    open fun logBathRoomQuickFilterEvent() {
        firebaseEventsRepository.logBathRoomQuickFilterEvent()
    }

    /**
     * Sends the raw keyword input together with the content type, using FILTER_SCREEN as the fixed
     * origin.
     */
    open fun logKeywordEvent(contentType: ContentTypeEnum?, input: String) {
        firebaseEventsRepository.logKeywordEvent(
            contentType,
            AnalyticsParamKey.FILTER_SCREEN,
            input
        )
    }

    open fun logFiltersClickEvent(queryModel: PropertySearchQueryModel?) {
        firebaseEventsRepository.logFiltersClickEvent(queryModel)
    }

    /**
     * No-op by default. Subclasses can mark the current action for feedback tracking.
     */
    open fun setAsCriticalActionForFeedback() {
    }

    open fun logMapViewClickEvent() {
        firebaseEventsRepository.logMapViewClickEvent()
    }

    open fun isJournalPage(journalPageId: String?): Boolean {
        return false
    }

    open fun openCityActivity(
        callingActivity: Activity?,
        callingFragment: Fragment?,
        callingPlace: Class<*>?,
        callingPosition: String?,
        onSelectCityBottomSheetCallback: OnSelectCityBottomSheetCallback,
        count: Int
    ) {
        // The city picker opens over the calling screen; the pick comes back to the callback.
        val fragmentManager = callingFragment?.childFragmentManager
            ?: (callingActivity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager ?: return
        // Preselects the city from the current search query model, which is null when there is no
        // model or no city. The sheet is shown with the tag "SelectCityBottomSheet".
        com.talrinia.locations.ui.activity.extended.SelectCityBottomSheet(
            com.talrinia.locations.R.style.bottomSheetDialogFragmentTheme,
            getPropertySearchQueryModel()?.selectedCity,
            onSelectCityBottomSheetCallback,
            true,
            count,
            null
        ).show(fragmentManager, "SelectCityBottomSheet")
    }

    open fun logSortChangeEvent(sortType: String) {
        firebaseEventsRepository.logSortChangeEvent(sortType)
    }

    open fun logSortSelectedEvent(sortOption: String?) {
        firebaseEventsRepository.logSortSelectedEvent(sortOption)
    }

    open fun logSortResultsEvent() {
        firebaseEventsRepository.logSortResultsEvent()
    }

    open fun logFiltersEvent() {
        // Reads the live query model, so the event reflects whatever filters are applied at the
        // moment this method is called.
        val filtersModel = getPropertySearchQueryModel()
        // Logs only when both the model and its city exist. For example, a model whose
        // selectedCity is null produces no event at all.
        if (filtersModel != null && filtersModel.selectedCity != null) {
            firebaseEventsRepository.logFiltersEvent(
                filtersModel.purpose.slug,
                filtersModel.selectedCity.cityTitleLang1
            )
        }
    }

    /**
     * Default answer is false, so the map-view click event is not fired unless a subclass opts in.
     */
    open fun shouldFireMapViewClickEvent(): Boolean {
        return false
    }

    /**
     * Wraps the label and data into a bundle through AnalyticsBundleUtils before logging, using
     * the same bundle shape as logInlineFilterSearchEvent.
     */
    open fun inlineFilterImpression(label: String?, data: String?) {
        firebaseEventsRepository.inlineFilterImpression(
            AnalyticsBundleUtils.createInlineFilterBundle(
                label,
                data
            )
        )
    }

    open fun logInlineFilterSearchEvent(label: String?, data: String?) {
        firebaseEventsRepository.inlineFilterSearch(
            AnalyticsBundleUtils.createInlineFilterBundle(
                label,
                data
            )
        )
    }

    open fun logAdClickEvent() {
        firebaseEventsRepository.logAdClickEvent()
    }

    open fun logAgencyFilterEvent(
        propertySearchQueryModel: PropertySearchQueryModel?,
        origin: AnalyticsParamKey?
    ) {
    }

    open fun logLocationEvent(origin: AnalyticsParamKey?) {
        // Follows the same guard as logFiltersEvent: nothing is logged unless a query model with a
        // selected city exists.
        val filtersModel = getPropertySearchQueryModel()
        if (filtersModel != null && filtersModel.selectedCity != null) {
            firebaseEventsRepository.logLocationEvent(
                filtersModel.selectedCity.cityTitleLang1,
                origin
            )
        }
    }

    open fun logMapCTAPressedEvent(
        propertySearchQueryModel: PropertySearchQueryModel?,
        gaEventValue: String?
    ) {
    }

    open fun logRemoveAppliedFilterEvent() {
        firebaseEventsRepository.logRemoveAppliedFilterEvent()
    }

    open fun logSaveSearchTapEvent() {
        firebaseEventsRepository.logSaveSearchTapEvent()
    }

    open fun logAgencySelectedEvent(screenClicked: PropertySearchQueryModel?, source: GADataLayerEnums?) {
    }

    open fun logLastImageSwipeEvent(
        propertyInfo: PropertyInfo,
        listPosition: Int,
        totalImagesCount: Int
    ) {
    }

    open fun logMorePhotosEvent(
        propertyInfo: PropertyInfo,
        listPosition: Int,
        totalImagesCount: Int
    ) {
    }

    open fun logBrowsePropertyQuickSearchEvent(propertyTileData: PropertyTileData?, model: PropertySearchQueryModel?) {
        // Adds the current language from preferenceHandler and the user's role event name from
        // appUserManager to the tile and model before logging.
        firebaseEventsRepository.logBrowsePropertyQuickSearchEvent(
            preferenceHandler.language,
            propertyTileData,
            model,
            appUserManager.userRoleFirebaseEventName
        )
    }

    open fun createListingCardBundle(propertyInfo: PropertyInfo, index: Int, isForRent: Boolean, variant: String): Bundle {
        // Delegates to the String overload using the listing's externalID.
        return createListingCardBundle(propertyInfo.externalID, index, isForRent, variant)
    }
    open fun createListingCardBundle(listingId: String, index: Int, isForRent: Boolean, variant: String): Bundle {
        // Builds the bundle from the current language, the search_results screen value, the list
        // index and the application context.
        return AnalyticsBundleUtils.createBundleListingCardItem(
            preferenceHandler.language,
            FirebaseScreensValue.search_results,
            index,
            getApplication<Application>() /*context*/
        )

    }

    /**
     * Returns an empty string by default, so no card variant is reported unless a subclass
     * overrides this.
     */
    open fun propertyCardVariant(isForRent: Boolean): String {
        return ""
    }

    open fun eventMapToggle(bundle: Bundle?) {
        firebaseEventsRepository.mapToggleEvent(bundle);
    }

    open fun logToggleFavoriteEvent(propertyInfo: PropertyInfo, listPosition: Int, isForRent: Boolean) {
        // Sends the event through the app view model rather than the analytics logger. It includes
        // the current query model, the property and an empty Bundle.
        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_FAV_TOGGLE,
            PageNamesEnum.PAGE_SEARCH_RESULTS,
            getPropertySearchQueryModel(), propertyInfo, Bundle()
        )
    }

    /**
     * Forwards the property to the logger as given, even when it is null.
     */
    open fun logFavoriteEvent(propertyInfo: PropertyInfo?) {
        firebaseEventsRepository.logFavoriteEvent(propertyInfo)
    }
    /**
     * Lets subclasses and callers reach the app view model held as a private constructor field
     * (the repositories and the user manager above are public).
     */
    fun getAppBaseViewModel(): AppViewModel {
        return appBaseViewModel
    }
}

/*
 * Specializes the browse-listing view model for search results opened from a URL. The URI's last
 * path segment is sent to a remote query parser, and the parsed OmniQueryFilters are turned into a
 * PropertySearchQueryModel off the caller, filling purpose, rental frequency, property type,
 * price, beds, baths, keywords and location. Before keyword tokens are copied, location slug
 * words, price numbers and a resource list of ignored words are removed from filters.keywords in
 * place. The remaining overrides set favorites, quick filter tabs, titles and analytics; several
 * return constants or do nothing.
 */
package com.ixrotor.main.viewmodels

import android.app.Application
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analyticsevents.ContentTypeEnum
import com.ixrotor.main.analytics.enums.AnalyticsParamKey
import com.ixrotor.main.browselisting.bottomsheet.PropertyTypeCategoryBottomSheet
import com.ixrotor.main.browselisting.repository.ElasticListingRepository
import com.ixrotor.main.browselisting.ui.BrowseListingViewModel
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.managers.AlgoliaPropertyManager
import com.ixrotor.main.managers.UserSessionManager
import com.ixrotor.main.repositries.AnalyticsEventLogger
import com.ixrotor.main.repositries.AppDataRepository
import com.ixrotor.main.repositries.LocationsRepository2
import com.ixrotor.main.utils.MapSearchQueryParser
import com.ixrotor.main.utils.PropertyStringFormatter
import com.ixrotor.main.utils.constant.AppConstants
import com.ixrotor.main.utils.constant.AppConstants2
import com.ixrotor.main.utils.constants.AppConstants as PropertyTypeConstants
import com.ixrotor.main.utils.ranges.SearchRangeGenerator
import com.ixrotor.main.views.activities.FavoritesActivity
import com.talrinia.browselisting.communication.CommunicationManager
import com.talrinia.browselisting.communication.ListingContactManager
import com.talrinia.browselisting.leadsButtonModule.GetLeadsUseCase
import com.talrinia.browselisting.listing.enums.QuickFilterEnum
import com.talrinia.browselisting.listing.model.QuickFilter
import com.talrinia.browselisting.repository.AgencyRepository
import com.talrinia.browselisting.repository.EmailAlertRepository
import com.talrinia.browselisting.repository.FavouritesRepository
import com.talrinia.browselisting.repository.PropertySearchQueryRepository
import com.talrinia.browselisting.utils.PropertyTypeManager
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.enums.PropertyViewedStatusEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.RentalFrequencyEnum
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.PurposeModel
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.model.api7.ManageAlertsResponseModel
import com.talrinia.common.model.browsebycategory.PopularAreaRangeItem
import com.talrinia.common.repositories.PropertyTypesRepository
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.Extensions
import com.talrinia.common.util.StringUtils
import com.talrinia.common.util.Utils
import com.talrinia.locations.ui.activity.AddLocationActivity
import com.talrinia.networking.models.OmniQueryFilters
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum
import com.talrinia.recommenderovation.ovations.repository.OvationRepository
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository
import com.lamudi.gamoraid.R
import kotlinx.coroutines.launch
import org.json.JSONArray
import java.util.Locale

/**
 * Every dependency is forwarded unchanged to BrowseListingViewModel, with null passed in the slot
 * between appBaseViewModel and leadsUseCase.
 */
class SearchResultsViewModel(
    private val applicationContext: Application,
    propertyTypeManager: PropertyTypeManager,
    listingContactManager: ListingContactManager,
    communicationManager: CommunicationManager,
    propertyTypesRepository: PropertyTypesRepository,
    emailAlertRepository: EmailAlertRepository,
    listingRepository: ElasticListingRepository,
    propertySearchQueryRepository: PropertySearchQueryRepository,
    locationsRepository: LocationsRepository2,
    favouritesRepository: FavouritesRepository,
    agencyRepository: AgencyRepository,
    ovationRepository: OvationRepository,
    algoliaManagerBase: AlgoliaPropertyManager,
    recommenderRepository: RecommenderRepository,
    appUserManager: UserSessionManager,
    generalRepository: AppDataRepository,
    firebaseEventsRepository: AnalyticsEventLogger,
    appBaseViewModel: AppViewModel,
    leadsUseCase: GetLeadsUseCase
) : BrowseListingViewModel(
    applicationContext,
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
    algoliaManagerBase,
    recommenderRepository,
    appUserManager,
    generalRepository,
    firebaseEventsRepository,
    appBaseViewModel,
    null,
    leadsUseCase,
) {
    /**
     * Returned by isNewKeywords; it starts as false.
     */
    private var newKeywords: Boolean = false

    /**
     * One generator per view model, so every call to getRangeGenerator returns the same instance.
     */
    private val searchRangeGenerator = SearchRangeGenerator()

    /**
     * Rebuilt on each read from the host string resource and passed to getQueryParamsFromSlug as
     * the parser endpoint.
     */
    private val queryParserUrl: String
        get() {
            val host: String = applicationContext.getString(R.string.host)
            return "https://$host/goggle/api/clp-query"
        }

    override fun getFavoritesActivity(): Class<*> {
        return FavoritesActivity::class.java
    }

    /**
     * Fully qualified because the imported AddLocationActivity is the library base type used in
     * the return signature, while this returns the app's own subclass.
     */
    override fun getAddLocationActivityClassName(): Class<out AddLocationActivity<*>> {
        return com.ixrotor.main.locations.ui.activity.AddLocationActivity::class.java
    }

    override fun getCitiesFromAlgolia(): LiveData<List<LocationInfo?>> {
        return getLocationsRepository().getCitiesFromAlgolia(this, AppConstants.ALGOLIA_CITY_LEVEL)
    }

    /**
     * Returns an empty LiveData at once; it receives exactly one value, the filled model, when the
     * background step finishes.
     */
    override fun createPropertySearchQueryModelAsync(
        filters: OmniQueryFilters?,
        defaultPropertySearchQueryModel: PropertySearchQueryModel
    ): LiveData<PropertySearchQueryModel> {
        val livedata = MutableLiveData<PropertySearchQueryModel>()
        // The pre-execute step is empty, the work step builds the model, and the result step posts
        // it.
        Extensions.executeAsyncTask<PropertySearchQueryModel>(this.viewModelScope,
            {},
            {createPropertySearchQueryModel(filters, defaultPropertySearchQueryModel)},
            { livedata.postValue(it) }
        )
        return livedata
    }

    /**
     * Mutates and returns the passed model itself; with null filters the model comes back
     * unchanged.
     */
    private fun createPropertySearchQueryModel(
        filters: OmniQueryFilters?,
        model: PropertySearchQueryModel
    ): PropertySearchQueryModel {
        if (filters != null) {
            // Rent is detected by substring, so an offer slug like "for-rent" selects to_rent. A
            // missing offer type or any other slug selects for_sale, and then frequency is left as
            // it was.
            if (filters.offerType?.slug?.contains("rent") == true) {
                model.purpose = PurposeEnum.to_rent.value
                // Frequency is read from the raw keywords, before the cleanup steps below rewrite
                // them.
                model.frequency = getFrequencyFromKeywords(filters.keywords)
            } else {
                model.purpose = PurposeEnum.for_sale.value
            }
            // A missing category looks up an empty slug. If the lookup yields no type,
            // typeParentId keeps its previous value.
            model.propertyType = propertyTypesRepository.getPropertyTypeBySlug(
                filters.category?.slug ?: ""
            )
            model.propertyType?.let {
                model.typeParentId = it.parentId.toInt()
            }

            // Two or more prices give min and max from the first two entries; a single price
            // becomes the maximum with a minimum of 0, e.g. [5000000] gives 0 to 5000000.
            if (!filters.price.isNullOrEmpty()) {
                if (filters.price!!.size > 1) {
                    model.priceMin = filters.price!![0]
                    model.priceMax = filters.price!![1]
                } else {
                    model.priceMin = 0
                    model.priceMax = filters.price!![0]
                }
            }
            // Beds and baths are only overwritten when present, so the model's defaults survive
            // empty filter lists.
            if (!filters.bedroom.isNullOrEmpty()) {
                model.beds = filters.bedroom
            }
            if (!filters.bathroom.isNullOrEmpty()) {
                model.baths = filters.bathroom;
            }

            // Cleanup order is location words, then prices, then restricted words; each step
            // rewrites filters.keywords for the next one.
            if (filters.keywords != null) {
                removeLocationNameFromKeywords(filters)
                removePriceFromKeywords(filters)
                removeRestrictedKeywords(filters)
                val keywords = ArrayList<String>()
                val temp = ArrayList<String>()
                // Only tokens longer than three characters are kept, e.g. "big house in town"
                // yields ["house", "town"]. Empty tokens from double spaces are dropped by the
                // same check.
                filters.keywords?.split(" ")?.forEach { s -> if (s.length > 3) temp.add(s) }
                keywords.addAll(temp)
                model.keywords = keywords
            }
            // Slugs are joined region, city, area, each prefixed with "/", e.g. region "metro" and
            // city "makati" give "/metro/makati"; missing levels are skipped.
            var slug = ""
            slug = filters.region?.slug?.let { "/$it" } ?: ""

            slug += filters.city?.slug?.let { "/$it" } ?: ""

            slug += filters.area?.slug?.let { "/$it" } ?: ""

            // A synchronous lookup; here it runs inside the work step started by
            // createPropertySearchQueryModelAsync.
            model.locationList = getLocationsRepository().getLocationFromAlgoliaBySlugSync(
                listOf(slug)
            ) as ArrayList<LocationInfo>?

        }
        return model
    }

    /**
     * Only the last path segment is parsed, e.g. "/search-result/houses-for-rent" sends
     * "houses-for-rent". A null URI or a URI without segments returns null rather than a LiveData.
     */
    override fun getQueryFiltersFromApi(uri: Uri?): LiveData<OmniQueryFilters>? {
        val lastSegment = uri?.pathSegments?.lastOrNull()
        return lastSegment?.let {
            generalRepository.getQueryParamsFromSlug(
                this,
                it,
                queryParserUrl
            )
        }
    }

    /**
     * Prefixes come from a JSON string array in the assets; missing or empty content means no
     * redirect.
     */
    override fun isListingRedirect(filters: OmniQueryFilters?): Boolean {
        val content = Utils.readFileFromAssets(getApplication<Application>(), "deeplinks/prefix.json")
        if (TextUtils.isEmpty(content)) return false
        val jArr = JSONArray(content)
        val prefixes: MutableList<String?> = ArrayList()
        for (i in 0 until jArr.length()) {
            prefixes.add(jArr.getString(i))
        }
        // With null filters or no urlTo, split is null, no segment is counted and the result is
        // false.
        val urlTo = filters?.urlMapper?.urlTo
        val split: List<String?>? = urlTo?.split("/")
        if (split != null && split.isEmpty()) return false
        // A redirect needs more than one path segment matching a known prefix
        var matchCount = 0
        // Segments are matched exactly, e.g. "/buy/house" splits into "", "buy", "house"; if both
        // words are prefixes, the count is 2 and the result is true.
        split?.let {
            for (s in it) {
                if (prefixes.contains(s)) matchCount++
            }
        }
        return matchCount > 1
    }

    /**
     * Only a first path segment exactly equal to "search-result" qualifies.
     */
    override fun canHandleWithApi(uri: Uri?): Boolean {
        val segments = uri?.pathSegments
        if (segments.isNullOrEmpty()) return false
        return segments[0] == "search-result"
    }

    /**
     * Falls back to the application context when none is given.
     */
    override fun setActionBarTitle(categoryTitle: String?, context: Context?) {
        val ctx = context ?: getApplication<Application>()
        // Recommended mode wins and returns before the search model is read.
        if (loadRecommendedProperties()) {
            actionBarTitle.postValue(ctx.getString(R.string.STR_RECOMMENDED_PROPERTIES))
            return
        }
        // Without a search model no title is posted at all.
        getPropertySearchQueryModel()?.let {
            val categoryName = categoryTitle ?: ctx.getString(R.string.lbl_properties)
            val purpose = StringUtils.getStringFromId(ctx, getPurposeTitleFromSlug(it.purpose))
            // The rent label is chosen by a case-insensitive id match; every other purpose uses
            // the sale label. Both labels are format strings filled with the category name and
            // then the purpose text.
            val title = if (it.purpose.id.equals (PurposeEnum.to_rent.id, ignoreCase = true)) {
                ctx.getString(R.string.search_listing_action_bar_for_rent_lbl)
            } else {
                ctx.getString(R.string.search_listing_action_bar_for_sale_lbl)
            }

            actionBarTitle.postValue(title.format(categoryName, purpose))
        }
    }

    /**
     * Any id other than for_sale, including unknown ones, maps to the rent label.
     */
    fun getPurposeTitleFromSlug(purposeModel: PurposeModel): Int {
        return if (purposeModel.id == PurposeEnum.for_sale.id) PurposeEnum.for_sale.stringRef
        else PurposeEnum.to_rent.stringRef
    }

    /**
     * Matches the model's frequency against list keys ignoring case; a null frequency or no match
     * falls back to the first entry, so the list must not be empty or first() throws.
     */
    override fun getSelectedFrequencyId(): Int {
        return (getFrequencyList()
            .firstOrNull {
                it.key.equals(
                    getPropertySearchQueryModel()?.frequency,
                    ignoreCase = true
                )
            }?.id ?: getFrequencyList().first().id)
    }

    override fun updatePriceRangeOnRentFrequencyChange(): Boolean {
        return false
    }

    /**
     * isFavorite is the state the results' heart asks for, handed to the server as the repository
     * expects it. Logged-out users, identified by a null user id, are toggled only locally.
     */
    override fun toggleFavorite(externalID: String, isFavorite: Boolean): MutableLiveData<ApiResult<Boolean>> {
        val items = MutableLiveData<ApiResult<Boolean>>()
        lateinit var res: ApiResult<Boolean>
        // The result is set inside the coroutine, so the returned LiveData stays empty until the
        // repository call completes.
        viewModelScope.launch {
            res =
                if (userManager.getUserId() == null)
                    getFavouritesRepository().toggleFavoritesLocal(externalID, isFavorite)
                else {
                    getFavouritesRepository().toggleFavorites(
                        externalID,
                        isFavorite,
                        userManager.getUserId(),
                        isFavorite
                    )
                }
            // setValue is used here because viewModelScope runs its coroutines on the main
            // dispatcher.
            items.value = res
        }
        return items
    }

    override fun getFrequencyList(): List<KeyValueModel<*>> {
        return AppConstants2.frequencyList
    }

    override fun getRangeGenerator(): SearchRangeGenerator {
        return searchRangeGenerator
    }

    /**
     * Checks run in order month, day, year, week, so keywords "condo monthly daily" yield MONTHLY.
     * The longer word in each pair already contains the shorter one, so it never changes the
     * outcome. Null or unmatched keywords give ANY.
     */
    private fun getFrequencyFromKeywords(slug: String?): String {
        return when {
            slug?.contains("month") == true || slug?.contains("monthly") == true -> RentalFrequencyEnum.MONTHLY.key
            slug?.contains("day") == true || slug?.contains("daily") == true -> RentalFrequencyEnum.DAILY.key
            slug?.contains("year") == true || slug?.contains("yearly") == true -> RentalFrequencyEnum.YEARLY.key
            slug?.contains("week") == true || slug?.contains("weekly") == true -> RentalFrequencyEnum.WEEKLY.key
            else -> RentalFrequencyEnum.ANY.key
        }
    }

    override fun createAlert(context: Context): MutableLiveData<ManageAlertsResponseModel> {
        // Each call replaces the shared createAlert LiveData, which the repository fills for the
        // current query model value.
        createAlert = MutableLiveData<ManageAlertsResponseModel>()
        return emailAlertRepository.createAlert(
            this,
            createAlert,
            propertySearchQueryModel.value,
            context
        )
    }

    /**
     * The boolean picks the mark or unmark content type; the source is always search results.
     */
    override fun logToggleFavoriteEvent(propertyInfo: PropertyInfo, position: Int, isFavorite: Boolean) {
        firebaseEventsRepository.logToggleFavouriteEvent(
            propertyInfo,
            position,
            if (isFavorite) ContentTypeEnum.MARK_FAVOURITE.value else ContentTypeEnum.MARK_UNFAVOURITE.value,
            AnalyticsParamKey.SEARCH_RESULTS.value
        )
    }

    override fun isShowAlert(): Boolean = false

    /**
     * The ignore list comes from a string array resource, converted to a set before removal.
     */
    private fun removeRestrictedKeywords(filters: OmniQueryFilters) {
        val keywordsToRemove = applicationContext.resources.getStringArray(R.array.keywords_to_ignore_in_omni_pages)
        removeFromKeywords(filters, keywordsToRemove.toSet())
    }

    /**
     * Slugs are split on hyphens so each word is removed on its own, e.g. area "san-juan" removes
     * "san" and "juan".
     */
    private fun removeLocationNameFromKeywords(filters: OmniQueryFilters?) {
        if (filters == null) return
        if (TextUtils.isEmpty(filters.keywords)) return
        val slugList = ArrayList<String>()
        filters.area?.slug?.let { slugList.addAll(it.split("-")) }
        filters.city?.slug?.let { slugList.addAll(it.split("-")) }
        filters.region?.slug?.let { slugList.addAll(it.split("-")) }
        removeFromKeywords(filters, slugList)
    }

    /**
     * Prices are compared as plain Int.toString() text, e.g. 3000000 removes the token "3000000".
     */
    private fun removePriceFromKeywords(filters: OmniQueryFilters) {
        removeFromKeywords(filters, ArrayList(filters.price?.map { it.toString() } ?: emptyList()))
    }

    private fun removeFromKeywords(filters: OmniQueryFilters, strings: ArrayList<String>) {
        removeFromKeywords(filters, strings.toSet())
    }

    /**
     * Each removal string is lowercased, but keyword tokens are not, so capitalized tokens stay.
     * List.remove drops only the first match, e.g. removing "quezon" from "house quezon city
     * quezon" leaves "house city quezon". Keywords are rejoined with single spaces even when
     * nothing was removed.
     */
    private fun removeFromKeywords(filters: OmniQueryFilters, strings: Set<String>) {
        if (TextUtils.isEmpty(filters.keywords)) return
        val keywordsList = if (filters.keywords!!.contains(" ")) {
            filters.keywords!!.split(" ").toMutableList()
        } else {
            mutableListOf(filters.keywords!!)
        }
        strings.forEach {
            keywordsList.remove(it.lowercase(Locale.getDefault()))
        }
        val newKeywords = TextUtils.join(" ", keywordsList)
        filters.keywords = newKeywords
    }

    /**
     * No browse-by-category data is offered for search results.
     */
    override fun loadBrowseByCategoryData(context: Context): LiveData<HashMap<String, ArrayList<PopularAreaRangeItem>>>? {
        return null
    }

    override fun ingestMetricsDOTW(
        propertyInfo: PropertyInfo,
        metricSourceEnum: MetricSourceEnum,
        time: Long
    ) { }

    override fun ingestMetrics(
        listings: MutableList<out PropertyInfo>?,
        metricSourceEnum: MetricSourceEnum,
        time: Long
    ) { }

    /**
     * Adds the logged-in user's mobile number, or null when no user is logged in or the profile
     * lacks one, then delegates to the five-argument overload.
     */
    override fun ingestMetrics(
        propertyInfo: PropertyInfo,
        metricEntityEnum: MetricEntityEnum,
        metricSourceEnum: MetricSourceEnum,
        time: Long
    ) {
        var phone: String? = null
        val user = appUserManager.getLoginUser()
        if (user != null) phone = user.profile?.phoneNumber?.mobile
        ingestMetrics(
            propertyInfo,
            metricEntityEnum,
            metricSourceEnum,
            time,
            phone
        )
    }

    override fun updateAreaValues(): Boolean {
        return false
    }

    override fun updateQuickFilterList(isQueryChanged: Boolean) { }

    /**
     * The list is built once and rebuilt only when empty or on reset; insertion order sets tab
     * order, with the dummy item first. Tab state is refreshed only after a rebuild, and the same
     * shared list is returned each time.
     */
    override fun getQuickFiltersTabList(isApplicationReset: Boolean): ArrayList<QuickFilter> {
        if (quickFilters.isEmpty() || isApplicationReset) {
            quickFilters = arrayListOf()
            quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_ITEM_DUMMY))
            quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_SORT))
            quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_LOCATION))
            quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_PROPERTY_TYPE))
            quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_PRICE))
            quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_AREA_RANGE))
            quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_BED_ROOM))
            updateQuickFilterTabsState()
        }
        return quickFilters
    }

    /**
     * Returns null when there is no search model or no property type; the label uses the title in
     * the stored preference language.
     */
    override fun getPropertyTypeQuickFilter(context: Context?): QuickFilter? {
        val searchModel = getPropertySearchQueryModel()
        searchModel?.let { values ->
            values.propertyType?.let {
                val filter = QuickFilter(QuickFilterEnum.FILTER_PROPERTY_TYPE)
                filter.selectedValue = it.getTitle(LanguageEnum.fromString(preferenceHandler.language))
                return filter
            }
        }
        return null
    }

    override fun isLtr(): Boolean {
        return true
    }

    /**
     * Both branches read the list stored under the residential type id as its string key, so the
     * id argument never changes which list is returned; an absent key gives null.
     */
    override fun getPropertyAreaList(
        context: Context,
        id: Int,
        popularAreaList: HashMap<String, ArrayList<PopularAreaRangeItem>>
    ): ArrayList<PopularAreaRangeItem>? {
        val entity = PropertyTypeEnum.RESIDENTIAL
        if (entity.getTypeId(context) == id) return popularAreaList[entity.getTypeId(context).toString()]
        else return popularAreaList[entity.getTypeId(context).toString()]
    }

    /**
     * Excluded type ids are filtered out; a null result from the manager becomes an empty list.
     */
    override fun getPropertyTypeByParentId(parentId: Int): List<PropertyTypeInfo> {
        return propertyTypeManager.getPropertyTypeByParentId(
            parentId,
            PropertyTypeConstants.propertyTypeIdsExcluded
        ) ?: ArrayList<PropertyTypeInfo>()
    }

    /**
     * The event is logged only while a search model exists, always with null as the first
     * argument.
     */
    override fun logLocationEvent(key: AnalyticsParamKey?) {
        getPropertySearchQueryModel()?.let {
            firebaseEventsRepository.logLocationEvent(null, key)
        }
    }

    override fun logFiltersClickEvent(propertySearchQueryModel: PropertySearchQueryModel?) {
        firebaseEventsRepository.logOpenFiltersEvent(propertySearchQueryModel)
    }

    /**
     * The sort name is mapped through getSortString before the base class logs it.
     */
    override fun logSortSelectedEvent(sortName: String?) {
        super.logSortSelectedEvent(getSortString(sortName))
    }

    override fun getStringResourceFormatter(): BaseStringResourceFormatter {
        return PropertyStringFormatter()
    }

    override fun getPropertyTypeBottomSheet(): PropertyTypeCategoryBottomSheet {
        return PropertyTypeCategoryBottomSheet()
    }

    /**
     * When typeParentId equals 1 and a property type is set, the specific type id is returned;
     * otherwise the parent id, or 0 without a model.
     */
    override fun getInitialSelectionPropertyTypeId(): Int {
        if (getPropertySearchQueryModel()?.typeParentId == 1
            && getPropertySearchQueryModel()?.propertyType != null
        ) {
            return getPropertySearchQueryModel()?.propertyType!!.typeId.toInt()
        }
        return getPropertySearchQueryModel()?.typeParentId ?: 0
    }

    /**
     * INVISIBLE on zero keeps the view's layout space, unlike GONE in
     * getPropertyTypeTextVisibility.
     */
    override fun getPropertyCountVisibility(): Int {
        return if (this.noOfProperties == 0) View.INVISIBLE
        else View.VISIBLE
    }

    override fun getPropertyViewedStatus(propertyId: String): PropertyViewedStatusEnum {
        return getListingRepository().getPropertyViewedStatusById(propertyId)
    }

    /**
     * Plain substring match on "/journal/" anywhere in the URL.
     */
    override fun isJournalPage(url: String?): Boolean {
        return url?.contains("/journal/") == true
    }

    override fun isNewKeywords(): Boolean {
        return newKeywords
    }

    override fun trackSearchInteractionForRecommendation() {
        // The body is built from the current query model value, which may be null.
        val body = getSearchInteractionRequestBody(propertySearchQueryModel.value)
        recommenderRepository.trackSearchInteractionForRecommendation(this, body)
    }

    override fun getPropertyTypeTextVisibility(): Int {
        // GONE on zero removes the view from layout entirely.
        return if (this.noOfProperties == 0) View.GONE
        else View.VISIBLE
    }

    override fun trackPropertyInteractionForRecommendation(info: PropertyInfo?) { }

    /**
     * A new parser is created on every call; no instance is kept.
     */
    override fun getMapSearchQueryHelper(): MapSearchQueryParser {
        return MapSearchQueryParser()
    }
}

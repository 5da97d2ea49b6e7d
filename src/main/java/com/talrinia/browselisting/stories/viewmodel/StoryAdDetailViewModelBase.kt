/*
 * View model base for a story ad detail screen. It holds the story and ad being shown, formats
 * price, purpose, area-unit and agency-logo values for display, toggles favourites, records viewed
 * ads and recommendation interactions, and sends metric events. The repositories, managers, story
 * and adInfo are lateinit and must be assigned before any method that reads them runs, or Kotlin
 * throws UninitializedPropertyAccessException. Metric events go through an overridable builder,
 * are converted by Gson into a JsonElement tree, and are handed to the ovation repository along
 * with ingestMetricsLiveData. Many open no-op hooks leave logging and extra behaviour to
 * subclasses.
 */
package com.talrinia.browselisting.stories.viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import com.talrinia.browselisting.R
import com.talrinia.browselisting.communication.CommunicationManager
import com.talrinia.browselisting.communication.ListingContactManager
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.listing.model.RecentlyViewedProperty
import com.talrinia.browselisting.repository.FavouritesRepository
import com.talrinia.browselisting.repository.ListingRepository
import com.talrinia.browselisting.repository.PropertySearchQueryRepository
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.Api7ImageSizeEnums
import com.talrinia.common.enums.PropertyViewedStatusEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.Agency
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.model.story.StoryInfo
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.util.ApiUtilsBase
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.StringUtils
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum
import com.talrinia.recommenderovation.ovations.models.OvationMetricInfo
import com.talrinia.recommenderovation.ovations.models.OvationMetricInfoBuilder
import com.talrinia.recommenderovation.ovations.repository.OvationRepository
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

open class StoryAdDetailViewModelBase(application: Application) : BaseViewModel(application) {

    lateinit var story: StoryInfo
    /**
     * adInfo is read directly by getPriceValueText, so it must be set before that method is
     * called.
     */
    lateinit var adInfo: AdInfo

    lateinit var listingRepository: ListingRepository
    lateinit var recommenderRepository: RecommenderRepository
    lateinit var favouritesRepository: FavouritesRepository
    lateinit var propertySearchQueryRepository: PropertySearchQueryRepository

    lateinit var communicationManager: CommunicationManager

    lateinit var listingContactManager: ListingContactManager

    lateinit var ovationRepository: OvationRepository

    /**
     * After construction this holds a new formatter, and getStringResourceFormatter returns it
     * unless a subclass replaces it.
     */
    protected var baseStringResourceFormatter: BaseStringResourceFormatter? = BaseStringResourceFormatter()

    init {
        baseStringResourceFormatter = BaseStringResourceFormatter()
    }

    /**
     * This is a var so invalidateIngestMetricsLiveData can swap in a fresh instance. ingestMetrics
     * passes whichever instance is current at call time, so observers left on an old instance stop
     * receiving results.
     */
    var ingestMetricsLiveData: MutableLiveData<JsonElement?> = MutableLiveData()

    /**
     * Starts as false until setScrollValue posts a value.
     */
    val scrollEnded: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Enum arguments are reduced to their value, or null. The user external id comes from
     * userManager at call time. ingestMetrics passes its metricInfo string in the phone slot. The
     * caller must call build() on the result.
     */
    protected open fun getOvationInfoBuilder(
        clientId: String,
        clientSessionId: String,
        adExternalId: String?,
        metricEntity: MetricEntityEnum?,
        metricSource: MetricSourceEnum?,
        timeStamp: Long,
        uniqueEventId: String?, phone: String?
    ): OvationMetricInfoBuilder {
        return OvationMetricInfoBuilder()
            .setClientDeviceId(clientId)
            .setClientSessionId(clientSessionId)
            .setClientUserExternalId(userManager.getUserId())
            .setAdExternalId(adExternalId)
            .setTimeStamp(timeStamp)
            .setMetricEntity(if (metricEntity != null) metricEntity.value else null)
            .setMetricSource(if (metricSource != null) metricSource.value else null)
            .setUniqueEventId(uniqueEventId)
            .setPhone(phone)
    }

    var isShowProgressView: MutableLiveData<Boolean> = MutableLiveData()
    var propertySearchQueryModel: PropertySearchQueryModel = PropertySearchQueryModel()
    /**
     * A null owner throws a NullPointerException at owner!!. This owner's observers are removed
     * before the field is replaced.
     */
    open fun invalidateIngestMetricsLiveData(owner: LifecycleOwner?) {
        ingestMetricsLiveData.removeObservers(owner!!)
        ingestMetricsLiveData = MutableLiveData()
    }

    fun setScrollValue(value: Boolean) {
        // postValue can be called from any thread and delivers on the main thread. If several
        // posts arrive before delivery, observers may see only the last one.
        scrollEnded.postValue(value)
    }

    fun setSearchQueryModel(model: PropertySearchQueryModel) {
        this.propertySearchQueryModel = model
    }

    open fun isRemarketingCampaign(): Boolean {
        return false
    }

    open fun trackPropertyInteractionForRecommendation(propertyInfo: PropertyInfo?) {
        // A null propertyInfo sends nothing.
        if (propertyInfo != null) {
            val propertyInteractionRequestBody: JsonObject = propertyInfo.getPropertyInteractionRequestBody(preferenceHandler, userManager, true)
            recommenderRepository.trackPropertyInteractionForRecommendation(this,
                propertyInteractionRequestBody)
        }
    }

    /**
     * Replaces any earlier agency list with a single-element list holding only this agency.
     */
    fun setSelectedAgency(agency: Agency) {
        val agencyArrayList = listOf(agency)
        propertySearchQueryModel.agencyList = agencyArrayList
    }

    /**
     * A null context gives "". The currency title falls back to currencyRepository.currencyUnit
     * when currencyInfo or its title is null. In right-to-left layouts the result is the converted
     * price, a space, then the unit, and a price of 0.0 gives "". Otherwise the unit always comes
     * first: with a title "AED" and a price of 0.0 the result is "AED " with a trailing space.
     */
    open fun getPriceValueText(context: Context?, currencyInfo: CurrencyInfo?): String? {
        var priceText = ""
        if (context == null) return ""
        val resources = context.resources
        // Right-to-left layouts put the currency after the price
        if (resources != null && resources.getBoolean(R.bool.is_right_to_left)) {
            if (adInfo.price != 0.0) {
                priceText = currencyRepository.convertPrice(
                    adInfo.price,
                    currencyInfo
                ) + " " + (currencyInfo?.getCurrencyTitle(
                    Configuration.getLanguageEnum(
                        preferenceHandler
                    )
                ) ?: currencyRepository.currencyUnit)
            }
        } else {
            val currencyUnit = (currencyInfo?.getCurrencyTitle(
                Configuration.getLanguageEnum(
                    preferenceHandler
                )
            ) ?: currencyRepository.currencyUnit)
            // The null check exists only on this left-to-right branch. A null or zero price leaves
            // priceText empty before the unit is prepended.
            if (adInfo.price != null && adInfo.price != 0.0)
                priceText = currencyRepository.convertPrice(adInfo.price, currencyInfo)
            priceText = "$currencyUnit $priceText"
        }
        return priceText
    }

    open fun getPurposeValueText(
        context: Context?,
        purpose: String
    ): String? {
        return PurposeEnum.getTitleFromRefernce(purpose, context)
    }

    /**
     * Returns a new LiveData at once and sets its value later from a viewModelScope coroutine, so
     * the caller must observe the returned instance. With no user id the favourite is stored
     * locally; otherwise it is sent with that user id. If the view model is cleared first, the
     * coroutine is cancelled and no value is set.
     */
    fun toggleFavorite(externalID: String, isFavorite: Boolean): MutableLiveData<ApiResult<Boolean>> {
        val toggleMutableLiveData = MutableLiveData<ApiResult<Boolean>>()
        viewModelScope.launch {
            val toggleFavResult = if (userManager.userId == null) {
                favouritesRepository.toggleFavoritesLocal(externalID, isFavorite)
            } else {
                favouritesRepository.toggleFavorites(externalID, isFavorite, userManager.userId)
            }
            toggleMutableLiveData.value = toggleFavResult
        }

        return toggleMutableLiveData
    }

    /**
     * The base version returns the default selected unit without looking at any property type;
     * subclasses may narrow it.
     */
    open fun getAreaUnitPropertyTypeBased(): AreaUnitInfo? {
        return areaRepository.getDefaultSelectedAreaUnit()
    }

    open fun getDecimalPlacesInArea(): Int {
        return Configuration.DECIMAL_PLACES_IN_AREA_VALUE
    }

    open fun getPropertyManagementAreaUnit(): AreaUnitInfo? {
        return areaRepository.propertyManagementDefaultAreaUnit
    }

    /**
     * Builds a 240x180 image URL only when the agency and its logo are non-null. An empty logo
     * string still gets a URL here, whereas getAgencyLogoVisibility also requires the logo to be
     * non-empty.
     */
    open fun getAgencyLogoUrl(storyInfo: StoryInfo?): String? {
        return if (storyInfo?.agency != null && storyInfo.agency.logo != null) {
            ApiUtilsBase.getImageUrl(
                Api7ImageSizeEnums.SIZE_240X180,
                if (storyInfo.agency != null && storyInfo.agency.logo != null) storyInfo.agency.logo else null
            )
        } else {
            null
        }
    }

    /**
     * VISIBLE only for a non-null, non-empty agency logo; in every other case GONE.
     */
    open fun getAgencyLogoVisibility(propertyInfo: AdInfo): Int {
        return if (propertyInfo.agency != null && propertyInfo.agency.logo != null && StringUtils.isNotEmpty(
                propertyInfo.agency.logo
            )
        ) View.VISIBLE
        else View.GONE
    }

    /**
     * The layout comes from getLeadsButtonResourceLayout, so a subclass can change the button
     * layout without overriding this method.
     */
    open fun getLeadButtonView(context: Context): LeadsButtonViewMain {
        return LeadsButtonViewMain(context, getLeadsButtonResourceLayout())
    }

    open fun logDetailPageEvent() {}
    open fun onUserStateChanged() {

    }

    /**
     * The device id comes from userManager and the session id from Configuration for the
     * application context. The result is posted to whichever ingestMetricsLiveData is current at
     * call time.
     */
    open fun ingestMetrics(
        adInfo: AdInfo?, metricEntity: MetricEntityEnum?,
        metricSource: MetricSourceEnum?, timeStamp: Long,
        metricInfo: String?, uniqueEventId: String?
    ) {

        val deviceId: String = userManager.getUniqueUserId(preferenceHandler)
        val sessionId: String = Configuration.getClientSessionId(getApplication<Application>())
        var ingestMetricsRequestData = getOvationInfoBuilder(
            deviceId,
            sessionId,
            adInfo?.externalID,
            metricEntity,
            metricSource,
            timeStamp,
            uniqueEventId,
            metricInfo
        ).build()
        // Serialising with the OvationMetricInfo type and parsing the result back yields a
        // JsonElement tree, which is the form the repository accepts.
        val gson = Gson()
        val jsonData: JsonElement? = gson.fromJson(
            gson.toJson(ingestMetricsRequestData, OvationMetricInfo::class.java),
            JsonElement::class.java
        )
        ovationRepository.ingestMetrics(this, ingestMetricsLiveData, jsonData)
    }

    open fun ingestMetrics(
        adInfo: AdInfo?, metricEntity: MetricEntityEnum?,
        metricSource: MetricSourceEnum?, timeStamp: Long,
        metricInfo: String?
    ) {

        // Sends the same event with no unique event id.
        ingestMetrics(adInfo, metricEntity, metricSource, timeStamp, metricInfo, null)
    }

    open fun updatePropertyViewedStatusToContacted(propertyInfo: AdInfo) {}
    open fun getLeadsButtonResourceLayout(): Int {
        return R.layout.fragment_lead_buttons
    }

    open fun logAgencyImageTapEvent() {}
    open fun logFavouriteToggleEvent() {}
    open fun addViewedPropertyInLocalDb(propertyInfo: AdInfo) {
        // Each call records the ad as viewed with its update date.
        listingRepository.addNewRecentlyViewedProperty(
            RecentlyViewedProperty(
                propertyId = propertyInfo.externalID,
                propertyUpdatedTime = propertyInfo.dateUpdate,
                viewedStatus = PropertyViewedStatusEnum.VIEWED.viewedStatus
            )
        )
    }

    open fun getStringResourceFormatter(): BaseStringResourceFormatter? {
        return baseStringResourceFormatter
    }

    open fun getDeleteStoriesBottomSheet() {}
    /**
     * Behaves the same as toggleFavorite, but accepts a nullable flag and passes it through
     * unchanged to both the local and remote paths.
     */
    open fun toggleFavourite(externalID: String, isFavourite: Boolean?): MutableLiveData<ApiResult<Boolean>>? {
        val toggleMutableLiveData = MutableLiveData<ApiResult<Boolean>>()
        viewModelScope.launch {
            val toggleFavResult = if (userManager.userId == null) {
                favouritesRepository.toggleFavoritesLocal(externalID, isFavourite)
            } else {
                favouritesRepository.toggleFavorites(externalID, isFavourite, userManager.userId)
            }
            toggleMutableLiveData.value = toggleFavResult
        }
        return toggleMutableLiveData
    }

    open fun logAgencyImageClickedEvent() {}

    /**
     * Returns a new empty Bundle on each call; subclasses can supply product-type parameters.
     */
    open fun getProductTypeParam(): Bundle? {
        return Bundle()
    }
}

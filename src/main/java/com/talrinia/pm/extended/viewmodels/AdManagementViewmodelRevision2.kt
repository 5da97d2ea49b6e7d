/*
 * Backs the ad-management screen: it loads the user's listings page by page with per-status
 * counts, runs delete, visibility, publish, quota and feature requests, and shows the delete and
 * unpublish confirmation dialogs. Each network call runs in viewModelScope and writes its result
 * into a LiveData that the caller gets back at once. That LiveData either starts empty or starts
 * as Resource.loading(). Several methods rebuild the shared adFirmStatesMap field, so the map
 * holds whatever the most recent of them produced. Many logging and navigation hooks are empty
 * here and only take effect when a subclass overrides them.
 */
package com.talrinia.pm.extended.viewmodels

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import resources.Drawables
import resources.Strings

import com.talrinia.common.UserManager
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.ImagePriorityAPITypesEnum
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.helpers.PropertyStatusBaseHelper
import com.talrinia.common.helpers.PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE
import com.talrinia.common.helpers.PropertyStatusBaseHelper.PROPERTY_STATUS_CRIT_PENDING
import com.talrinia.common.helpers.PropertyStatusBaseHelper.PROPERTY_STATUS_DELETED
import com.talrinia.common.helpers.PropertyStatusBaseHelper.PROPERTY_STATUS_DOWNGRADED
import com.talrinia.common.helpers.PropertyStatusBaseHelper.PROPERTY_STATUS_EXPIRED
import com.talrinia.common.helpers.PropertyStatusBaseHelper.PROPERTY_STATUS_NOT_ACTIVE
import com.talrinia.common.helpers.PropertyStatusBaseHelper.PROPERTY_STATUS_ON
import com.talrinia.common.helpers.PropertyStatusBaseHelper.PROPERTY_STATUS_REJECTED
import com.talrinia.common.interfaces.OnSuccessListener
import com.talrinia.common.model.FeaturesWithGroup
import com.talrinia.common.model.QuotaCreditsInfo
import com.talrinia.common.model.Resource
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.model.legion.QuotaResponseModel
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.repositories.PropertyTypesRepository
import com.talrinia.common.ui.dialog.DialogBottomMessage
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Event
import com.talrinia.common.util.NetworkUtils
import com.talrinia.common.util.StringUtils
import com.talrinia.common.util.helpers.PropertyStatusHelperRevision2
import com.talrinia.locations.LocationsRepository
import com.talrinia.networking.api8.getAuthHeaders
import com.talrinia.pm.extended.repositories.FeaturesRepository
import com.talrinia.pm.extended.services.PropertyUploadService
import com.talrinia.pm.repository.MyPropertiesRepository
import com.talrinia.pm.repository.PMModuleListingRepositoryLegion
import com.talrinia.pm.repository.QuotaAndCreditsLegionRepository
import com.talrinia.pm.ui.fragment.AdManagementBaseFragment
import com.talrinia.pm.viewmodel.AdManagementViewModelBase

import kotlinx.coroutines.launch

import java.util.HashMap

/**
 * Adds request handling through the listing and quota repositories on top of the base
 * ad-management view model. It passes the shared repositories up to the base constructor and keeps
 * the two repositories specific to this class for its own calls.
 */
open class AdManagementViewmodelRevision2(
    val applicationContext: Application,
    myPropertiesRepository: MyPropertiesRepository,
    locationsRepository: LocationsRepository,
    propertyTypesRepository: PropertyTypesRepository,
    networkUtils: NetworkUtils,
    featuresRepository: FeaturesRepository,
    userRepository: UserManager,
    private val quotaCreditsLegionRepo: QuotaAndCreditsLegionRepository,
    val pmModuleListingRepositoryLegion: PMModuleListingRepositoryLegion
) : AdManagementViewModelBase(
    applicationContext,
    myPropertiesRepository,
    locationsRepository,
    propertyTypesRepository,
    networkUtils,
    featuresRepository,
    userRepository
) {

    companion object {
        /**
         * Number of listings requested for each page in processServerRequest.
         */
        const val PAGE_SIZE: Int = 15
    }

    /**
     * Holds the result of the most recent deleteProductSync call.
     */
    private lateinit var multiDeleteListingAd: Resource<String>
    /**
     * Returned by getMyPropertiesRepository, so it must be assigned before any method that reads
     * properties or drafts is called.
     */
    lateinit var myPropertiesRepositorApp: MyPropertiesRepositoryApp
    /**
     * Used by getUserQuotaInfo, so it must be assigned before that method runs.
     */
    lateinit var quotaAndCreditsRepositoryLegion: QuotaAndCreditsLegionRepository

    private val propertyStatusHelper = PropertyStatusHelperRevision2()
    open val stringResourceFormatter = BaseStringResourceFormatter()
    /**
     * Maps a lowercased status filter, or one comma-joined group of filters, to the error shown
     * when that filter returns no listings.
     */
    private val propertyTypeErrorEnum = HashMap<String, ErrorResponseEnum>()
    /**
     * Starts at 1 rather than 0.
     */
    var draftsCount: MutableLiveData<Int> = MutableLiveData<Int>(1)
    var deleteProgressCount: MutableLiveData<Int> = MutableLiveData<Int>(0)
    private var toggleAdVisibility: MutableLiveData<Resource<String>> = MutableLiveData()
    private var deleteListingAdLiveData: MutableLiveData<Resource<String>> = MutableLiveData()
    /**
     * Maps a label shown to the user to a status key. getFirmstatesMap, getDFirmstatesMap and
     * makeFirmStatesMap each replace the whole map.
     */
    var adFirmStatesMap: HashMap<String, String>

    init {
        imagePriorityAPITypesEnum = ImagePriorityAPITypesEnum.API8
        adFirmStatesMap = HashMap<String, String>()
        // The key joins five lowercased statuses with commas and no spaces. A lookup only matches
        // it when adStatus is exactly that joined string.
        propertyTypeErrorEnum[(PROPERTY_STATUS_ON.lowercase() + "," + PROPERTY_STATUS_NOT_ACTIVE.lowercase() + "," + "Pending".lowercase() + "," + PROPERTY_STATUS_CRIT_PENDING.lowercase() + "," + PROPERTY_STATUS_REJECTED.lowercase())] =
            ErrorResponseEnum.NO_PROPERTIES_FOUND
        propertyTypeErrorEnum[PROPERTY_STATUS_ACTIVE.lowercase()] =
            ErrorResponseEnum.NO_ACTIVE_PROPERTIES
        propertyTypeErrorEnum[PROPERTY_STATUS_NOT_ACTIVE.lowercase()] =
            ErrorResponseEnum.NO_NOT_ACTIVE_PROPERTIES
        propertyTypeErrorEnum[PROPERTY_STATUS_REJECTED.lowercase()] =
            ErrorResponseEnum.NO_REJECTED_PROPERTIES_FOUND
        propertyTypeErrorEnum["Pending".lowercase()] =
            ErrorResponseEnum.NO_PENDING_PROPERTIES_FOUND
        propertyTypeErrorEnum[PROPERTY_STATUS_DELETED.lowercase()] =
            ErrorResponseEnum.NO_DELETED_PROPERTIES_FOUND
        propertyTypeErrorEnum[PROPERTY_STATUS_DOWNGRADED.lowercase()] =
            ErrorResponseEnum.NO_DOWNGRADED_PROPERTIES_FOUND
        propertyTypeErrorEnum[PROPERTY_STATUS_EXPIRED.lowercase()] =
            ErrorResponseEnum.NO_EXPIRED_PROPERTIES_FOUND
    }

    override fun getPropertyStatusHelper(): PropertyStatusHelperRevision2 {
        return propertyStatusHelper
    }

    override fun getMyPropertiesRepository(): MyPropertiesRepositoryApp {
        return myPropertiesRepositorApp
    }

    /**
     * Each argument is force-unwrapped, so a null id throws before any request is sent. The result
     * is stored in multiDeleteListingAd and also returned.
     */
    open suspend fun deleteProductSync(
        locationId: String?,
        propertyId: String?
    ): Resource<String> {
        multiDeleteListingAd = pmModuleListingRepositoryLegion.deleteAd(
            locationId!!,
            propertyId!!
        )
        return multiDeleteListingAd
    }

    /**
     * Returns an empty LiveData at once. It is filled with the wrapped delete result once the
     * request finishes.
     */
    fun deleteListingAd(propertyId: String, userId: String): LiveData<Event<Resource<String>>> {
        val deleteAdLiveData = MutableLiveData<Event<Resource<String>>>()
        viewModelScope.launch {
            deleteAdLiveData.value = Event(
                pmModuleListingRepositoryLegion.deleteAd(propertyId, userId)
            )
        }
        return deleteAdLiveData
    }

    open fun logMultipleDeleteEvent(response: String, noOfSelection: String) {
    }

    /**
     * A null locationId is sent as "-1". Observers see loading first and then the quota result.
     */
    fun getUserQuotaInfo(adInfo: AdInfo): LiveData<Resource<QuotaResponseModel>> {
        val liveDataBack = MutableLiveData<Resource<QuotaResponseModel>>(Resource.loading())
        viewModelScope.launch {
            liveDataBack.value = quotaAndCreditsRepositoryLegion.getPropertyQuotaConsumption(
                adInfo.locationId?:"-1",
                userManager.userId
            )
        }
        return  liveDataBack
    }

    /**
     * Example: for "active" the map holds three entries, a descending sort on updated_at, the
     * posted flag set to "true", and q[firmstate]=active. For null only the first two entries are
     * sent.
     */
    open fun getQueryMapForMyListings(propertyStatus: String?): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        userManager.userId
        map["q[sorts]"] = "updated_at desc"
        map["q[posted_on_zameen_true]"] = "true"
        if (propertyStatus != null) {
            map["q[firmstate]"] = propertyStatus
        }
        return map
    }


    /**
     * Only the first page is loaded here, and only when a status filter is set and a user id
     * exists.
     */
    override  fun processServerRequest(paginated: Boolean) {
        if (paginated || adStatus == null) return
        if (userRepository?.userId == null) return
        viewModelScope.launch {
            // The per-status counts are fetched before the page itself. They update the count map
            // only when the response is not an error, and an error does not stop the page load.
            val listingStatsResponse = pmModuleListingRepositoryLegion.getListingFirmStateCountSummary()
            if (!listingStatsResponse.isError())
                setAdFirmStatesCountMap(listingStatsResponse.data as HashMap<String?, Int?>)
            // adStatus is checked again because it can change while the count request is
            // suspended.
            if (adStatus == null) return@launch
            // The page number is read once, so the request and the published result belong to the
            // same page.
            val currentPage = page
            val queryMap: HashMap<String, Any> = getQueryMapForMyListings(adStatus)
            val adInfoResponse = pmModuleListingRepositoryLegion.getMyAdsSync(
                currentPage,
                PAGE_SIZE,
                queryMap
            )

            // viewModelScope dispatches on the main thread, so assigning value directly is allowed
            // here.
            listMutableLiveData.value = adInfoResponse
        }
    }

    /**
     * Starts in the loading state. The repository result is then cast to Resource<AdInfo> without
     * a check.
     */
    override fun postToZameen(adInfo: AdInfo): LiveData<Resource<AdInfo>> {
        val liveDataBack = MutableLiveData<Resource<AdInfo>>(Resource.loading())
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            liveDataBack.value = pmModuleListingRepositoryLegion.postToZameen(
                adInfo.propertyId,
                adInfo.userId
            ) as Resource<AdInfo>
        }
        return  liveDataBack
    }

    fun getSharePropertyUrl(adInfo: AdInfo): String {
        // The URL is built for the language stored in preferences.
        return adInfo.getPropertyUrl(Configuration.getLanguageEnum(preferenceHandler).getValue())
    }

    fun getPropertyTypeAsync(categoryId: Int): PropertyTypeInfo? {
        return propertyTypesRepository.getPropertyTypeByTypeId(categoryId)
    }

    private fun getContext(): Context {
        return applicationContext
    }

    open fun openMyProperty(activity: Activity) {
    }

    open fun openDrafts(activity: Activity) {
    }


    /**
     * The key becomes the value and the label from propertyStatusHelper becomes the key, so the
     * count values are not kept in the map. Two keys that produce the same label leave only the
     * last one.
     */
    fun makeFirmStatesMap(
        adFirmStatesCountMap: HashMap<String, Int>,
        context: Context?
    ) {
        adFirmStatesMap = HashMap<String, String>()
        for ((key, value1) in adFirmStatesCountMap) {
            val value = value1.toInt()
            adFirmStatesMap.put(propertyStatusHelper.getPropertySearchFilterStr(
                context, key), key)
            println("$key = $value")
        }
    }

    fun showRejectionReason(): Boolean {
        return true
    }

    override fun isPropertyApproved(
        status: String,
        price: Int,
        singleLineRejectionReason: String?
    ): Boolean {
        // Returns true only when status equals PROPERTY_STATUS_ON, ignoring case, and price is 0
        // or 4. An empty status always gives false, and the rejection reason is not consulted.
        return !TextUtils.isEmpty(status) && status.equals(PROPERTY_STATUS_ON, ignoreCase = true) && (price == 0 || price == 4)
    }

    override fun isShowStatusDrawable(): Boolean {
        return true
    }

    override fun getPropertyUploadServiceClass(): Class<out PropertyUploadService?> {
        return PropertyUploadService::class.java
    }

    open fun logInteractionEvent(
        enums: FirebaseEventsEnums?,
        contentType: String,
        pne: PageNamesEnum?
    ) {
    }

    override fun eventAddProperty(contentType: String?, firebaseContentType: String?) {
    }

    open fun getUserId(): String? {
        return userRepository?.userId
    }

    /**
     * Reads from myPropertiesRepositorApp for the current user. getDraftListLiveData reads through
     * a different repository query.
     */
    fun getPropertiesByUserId(): LiveData<List<AdInfo>> {
        return getMyPropertiesRepository().getPropertyListWithAllImages(getUserId())
    }

    /**
     * Returns null here. Callers need a subclass override to get data for a given status.
     */
    open fun getPropertiesByUserId(apiStatus: String): LiveData<List<AdInfo>>? {
        return null
    }

    fun getDraftListLiveData(): LiveData<List<AdInfo>> {
        return getMyPropertiesRepository().getPropertyListWithImages(getUserId())
    }
    /**
     * A missing user id is sent as an empty string. The result is cast to
     * Resource<QuotaCreditsInfo> without a check and then wrapped in Event.
     */
    override fun getUserQuota(): LiveData<Event<Resource<QuotaCreditsInfo>>> {
        val liveDataBack = MutableLiveData<Event<Resource<QuotaCreditsInfo>>>()
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            liveDataBack.value = Event(
                quotaCreditsLegionRepo.getUserQuotaAndCredits(
                    getUserId() ?:""
                ) as Resource<QuotaCreditsInfo>
            )
        }
        return  liveDataBack
    }
    /**
     * The local message value shadows the parameter. The parameter is still the text passed into
     * the dialog.
     */
    override fun showDeletePropertyDialog(
        activity: Activity,
        message: String,
        onSuccessListener: OnSuccessListener
    ) {
        // The positive action reports success with an empty message. The caller then runs the
        // delete.
        val message = DialogBottomMessage(
                activity,
                false, null,
                message, StringUtils.getStringFromId(getContext(), Strings.delete),
                DialogBottomMessage.DIALOG_STYLE.DIALOG_STYLE_DEFAULT
            ) { dialog -> onSuccessListener.onOperationSuccess(true, "") }
            // The button background has to be set before show() so that the dialog is drawn with
            // it.
            message.positiveButtonBackground = Drawables.deleteButtonBackground
            message.show()
    }

    override fun showUnPublishPropertyDialog(
        activity: Activity,
        title: String,
        message: String,
        onSuccessListener: OnSuccessListener
    ) {
        // Same as the delete dialog, but with a title, the unpublish label and the default button
        // background.
        DialogBottomMessage(
            activity,
            false, title,
            message, StringUtils.getStringFromId(getContext(), Strings.unpublish),
            DialogBottomMessage.DIALOG_STYLE.DIALOG_STYLE_DEFAULT
        ) { dialog -> onSuccessListener.onOperationSuccess(true, "") }.show()
    }



    /**
     * Each call stores a new LiveData in toggleAdVisibility, starting in the loading state. The
     * coroutine writes the result through that field.
     */
    override fun updateAdVisibility(propertyId: String, showHideAction: Int): MutableLiveData<Resource<String>> {
        toggleAdVisibility = MutableLiveData<Resource<String>>(Resource.loading())
        viewModelScope.launch {
            toggleAdVisibility.value =
                pmModuleListingRepositoryLegion.toggleAdVisibility(
                    propertyId,
                    showHideAction
                )
        }
        return toggleAdVisibility
    }

    override fun getAuthenticationHeaders(): HashMap<String, String> {
        // The headers are built from the current user and the stored preferences each time, so
        // they follow login changes.
        return getAuthHeaders(userManager, preferenceHandler)
    }


    open fun logPostToZameenEvent(adInfo: AdInfo, responseStatus: String) {
    }

    /**
     * Builds only two labels, pending and failed, and maps them to "Pending" and "Failed" with
     * their case kept. A null context leaves the map empty.
     */
    open fun getDFirmstatesMap(context: Context?): HashMap<String, String>? {


        adFirmStatesMap = HashMap<String, String>()
        context?.let { context ->
            context.getString(Strings.pending)?.let {
                adFirmStatesMap.put(it,"Pending")
            }
        }
        context?.let { context ->
            context.getString(Strings.failed)?.let {
                adFirmStatesMap.put(it,"Failed")
            }
        }
        return adFirmStatesMap
    }

    /**
     * Maps each localized status label to the status value used as a filter. The active value is
     * stored as the constant, and the others are lowercased. With a null context the returned map
     * is empty. If two labels resolve to the same text, the later entry wins.
     */
    open fun getFirmstatesMap(context: Context?): HashMap<String, String>? {
        adFirmStatesMap = HashMap<String, String>()
        context?.let { context ->
            context.getString(Strings.active)?.let {
                adFirmStatesMap.put(it, PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE)
            }
        }
        context?.let { context ->
            context.getString(Strings.pending)?.let {
                adFirmStatesMap.put(it, "Pending".lowercase())
            }
        }
        context?.let { context ->
            context.getString(Strings.rejected)?.let {
                adFirmStatesMap.put(it, PropertyStatusBaseHelper.PROPERTY_STATUS_REJECTED.lowercase())
            }
        }
        context?.let { context ->
            context.getString(Strings.expired)?.let {
                adFirmStatesMap.put(it, PropertyStatusBaseHelper.PROPERTY_STATUS_EXPIRED.lowercase())
            }
        }
        context?.let { context ->
            context.getString(Strings.deleted)?.let {
                adFirmStatesMap.put(it, PropertyStatusBaseHelper.PROPERTY_STATUS_DELETED.lowercase())
            }
        }
        context?.let { context ->
            context.getString(Strings.downgraded)?.let {
                adFirmStatesMap.put(it, PropertyStatusBaseHelper.PROPERTY_STATUS_DOWNGRADED.lowercase())
            }
        }
        context?.let { context ->
            context.getString(Strings.inactive)?.let {
                adFirmStatesMap.put(it, PropertyStatusBaseHelper.PROPERTY_STATUS_INACTIVE.lowercase())
            }
        }
        return adFirmStatesMap
    }

    override fun logMyPropertyDetailsEvent(contentType: String?) {
        //Firebase empty definitions
    }

    override fun logMyPropertyTabsEvent(contentType: String?) {
    }

    override fun showConsistenceSnackBar(): Boolean {
        return true
    }

    override fun isShowLocationOnCardByModel(): Boolean {
        return true
    }

    open fun getErrorEnumByPropertyType(): ErrorResponseEnum {
        // Example: adStatus "Pending" becomes "pending" and yields NO_PENDING_PROPERTIES_FOUND. A
        // null or unmapped status falls back to NO_PROPERTIES_FOUND.
        return propertyTypeErrorEnum[adStatus?.lowercase()] ?: ErrorResponseEnum.NO_PROPERTIES_FOUND
    }

    override fun isShowTapTarget(): Boolean {
        return false
    }



    override fun publishOnBoardingEvent(
        contentType: String?,
        pageNamesEnum: PageNamesEnum,
        optionalParms: Bundle
    ) {

    }

    override fun showHotOnCard(): Boolean {
        return false
    }

    /**
     * Returns an empty LiveData. It is filled with the repository's result, which is already
     * wrapped in an Event.
     */
    override fun getFeaturesWithGroupByTypeIdAPI(): LiveData<Event<Resource<List<FeaturesWithGroup>>>> {
        val liveDataBack = MutableLiveData<Event<Resource<List<FeaturesWithGroup>>>>()
        viewModelScope.launch {
            liveDataBack.value = pmModuleListingRepositoryLegion.getAllFeaturesSync()
        }
        return  liveDataBack
    }

    override fun logSelectPropertyEvent() {
        //Firebase empty definitions
    }

    override fun publishsEvent(
        firebaseEventsEnums: FirebaseEventsEnums,
        contentType: String,
        propertyInfo: AdInfo,
        interactedFrom: String,
        screenName: String
    ) {
        //Firebase empty definitions
    }

    /**
     * Does nothing in this class, so reactivation needs a subclass override.
     */
    override fun reactivateProperty(
        propertyInfoApi6: AdInfo,
        fragment: AdManagementBaseFragment<*>?,
        progressBar: View,
        status: Boolean
    ) {
    }

    override fun logHidePropertyEvent(adInfo: AdInfo?, msg: String?) {
        //Firebase empty definitions
    }

    override fun logDeletePropertyEvent(adInfo: AdInfo?, msg: String?) {
        //Firebase empty definitions
    }

    override fun logEditPropertyEvent(adInfo: AdInfo?, msg: String?) {
        //Firebase empty definitions
    }

    override fun logSharePropertyEvent(adInfo: AdInfo?, msg: String?) {
        //Firebase empty definitions
    }

    override fun logPublishPropertyEvent(adInfo: AdInfo?, msg: String?) {
        //Firebase empty definitions
    }

    override fun isShowRejectionReasonOnCard(): Boolean {
        return true
    }

    override fun hidePropertyCardElements(): Boolean {
        return true
    }

    /**
     * openDrafts and openMyProperty are empty here, so navigation only happens when a subclass
     * overrides them.
     */
    override fun navigateToMyProperties(activity: Activity, drafList: Boolean) {
        if (drafList) {
            openDrafts(activity)
        } else {
            openMyProperty(activity)
        }
    }

}

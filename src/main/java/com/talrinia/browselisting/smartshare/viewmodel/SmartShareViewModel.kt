/*
 * Backs a flow where recommended listings are shared for one lead held in smartShare, which most
 * methods force-unwrap, so it must be set before they run. Repository calls write their results
 * into private MutableLiveData that is exposed read-only, while the toggle, status, short-link and
 * smart-share fetch calls hand back LiveData for that one request. Listings picked from the agent
 * or agency results build up in selectedListings, and addNewRecommendations sends their external
 * IDs. Role keys combine the logged-in user, the lead's agent ID and smartShareRole, and the
 * analytics hooks are empty open methods for subclasses to fill.
 */
package com.talrinia.browselisting.smartshare.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talrinia.browselisting.repository.ListingRepository
import com.talrinia.browselisting.smartshare.enums.SmartShareListingTypeEnum
import com.talrinia.browselisting.smartshare.enums.SmartShareUserRole
import com.talrinia.browselisting.smartshare.model.SmartShare
import com.talrinia.browselisting.smartshare.model.SmartShareRecommendation
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.UserRoleEnum
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.SingleShotEvent
import com.talrinia.common.model.useraccounts.UserDataInfo

open class SmartShareViewModel(application: Application) : BaseViewModel(application) {


    /**
     * Must be assigned before any fetch; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listingRepository: ListingRepository
    /**
     * Null until the caller sets it; methods using smartShare!! throw NullPointerException while
     * it is null.
     */
    var smartShare: SmartShare? = null

    var smartShareRole: SmartShareUserRole = SmartShareUserRole.OTHER
    /**
     * Passed unchanged to both listing fetches, so the caller must move it forward to page through
     * results.
     */
    var pageNumber: Int = 0

    //used in login screen
    var smartSharePageNumber: Int = 0

    var smartShareListingType: SmartShareListingTypeEnum = SmartShareListingTypeEnum.MY_LISTINGS

    private val _mainProperty: MutableLiveData<SingleShotEvent<ApiResult<PropertyInfo>>> =
        MutableLiveData()
    val mainProperty: LiveData<SingleShotEvent<ApiResult<PropertyInfo>>> = _mainProperty
    var mainPropertyInfo: PropertyInfo? = null


    private val _recommendations: MutableLiveData<SingleShotEvent<ApiResult<List<SmartShareRecommendation>>>> =
        MutableLiveData()
    val recommendations: LiveData<SingleShotEvent<ApiResult<List<SmartShareRecommendation>>>> =
        _recommendations

    /**
     * Returns the backing list itself, not a copy, so later changes to recommendationList show
     * through.
     */
    fun recommendationItems(): List<SmartShareRecommendation> {
        return recommendationList
    }

    val recommendationList: ArrayList<SmartShareRecommendation> = arrayListOf()

    private val _recommendationsDetail: MutableLiveData<SingleShotEvent<ApiResult<List<PropertyInfo>>>> =
        MutableLiveData()
    val recommendationsDetail: LiveData<SingleShotEvent<ApiResult<List<PropertyInfo>>>> =
        _recommendationsDetail

    private val _agentListings: MutableLiveData<ApiResult<List<PropertyInfo>>> = MutableLiveData()
    val agentListings: LiveData<ApiResult<List<PropertyInfo>>> = _agentListings

    private val _agencyListings: MutableLiveData<ApiResult<List<PropertyInfo>>> = MutableLiveData()
    val agencyListings: LiveData<ApiResult<List<PropertyInfo>>> = _agencyListings

    private val _selectedListings: MutableLiveData<ArrayList<PropertyInfo>> = MutableLiveData()
    val selectedListings: LiveData<ArrayList<PropertyInfo>> = _selectedListings

    private val _addRecommendations: MutableLiveData<SingleShotEvent<ApiResult<Unit>>> =
        MutableLiveData()
    val addRecommendations: LiveData<SingleShotEvent<ApiResult<Unit>>> = _addRecommendations

    fun fetchSmartShareData(): LiveData<ApiResult<SmartShare>> {
        // Hands back the repository's LiveData as is, rather than routing it through a field here.
        return listingRepository.fetchSmartShareData(smartShare!!.leadID)
    }

    fun fetchMainPropertyInfo() {
        listingRepository.getPropertyAgainstID(
            _mainProperty,
            getApplication(),
            propertyExternalID = smartShare!!.adExternalID
        )
    }

    fun fetchRecommendations() {
        listingRepository.getRecommendations(_recommendations, smartShare!!.leadID)
    }

    /**
     * A new LiveData per call keeps each toggle's result apart from the others.
     */
    fun toggleRecommendationHidden(recommendationID: Int): LiveData<ApiResult<Unit>> {
        val liveData = MutableLiveData<ApiResult<Unit>>()
        listingRepository.toggleRecommendationHidden(liveData, recommendationID)
        return liveData
    }

    fun updateRecommendationStatus(
        recommendationID: Int,
        status: String
    ): LiveData<ApiResult<Unit>> {
        val liveData = MutableLiveData<ApiResult<Unit>>()
        listingRepository.updateRecommendationStatus(liveData, recommendationID, status)
        return liveData
    }

    /**
     * An empty ID list sends no request and emits nothing, so observers keep the last value.
     */
    fun fetchRecommendationsDetail(recommendationIds: List<Double>) {
        if (recommendationIds.isNotEmpty()) {
            listingRepository.getRecommendationsDetail(
                _recommendationsDetail,
                recommendationIds,
                getApplication(),
                areaRepository = areaRepository
            )
        }
    }

    /**
     * Unlike the agency fetch, a null query is passed through to the repository.
     */
    fun fetchAgentProperties(propertySearchQueryModel: PropertySearchQueryModel?) {
        listingRepository.fetchAgentListings(
            _agentListings, getApplication(),
            propertySearchQueryModel, pageNumber, currencyRepository, areaRepository,
            preferenceHandler.language
        )
    }

    fun fetchAgencyProperties(propertySearchQueryModel: PropertySearchQueryModel?) {
        // A null query skips the request entirely and agencyListings emits nothing.
        propertySearchQueryModel?.let {
            listingRepository.fetchAgencyListings(
                _agencyListings, getApplication(),
                propertySearchQueryModel, pageNumber, currencyRepository, areaRepository,
                preferenceHandler.language
            )
        }
    }

    /**
     * With nothing selected an empty ID list is still sent.
     */
    fun addNewRecommendations() {
        listingRepository.addNewRecommendations(
            _addRecommendations, smartShare!!.leadID,
            (_selectedListings.value ?: arrayListOf()).map { it.externalID }
        )
    }

    fun updateSelectedProperties(propertyInfo: PropertyInfo, isSelected: Boolean) {
        // The same list instance is changed in place and then reassigned so observers are
        // notified. Selecting an item twice adds it twice, and remove drops only the first equal
        // entry.
        val list = _selectedListings.value ?: arrayListOf()
        if (isSelected)
            list.add(propertyInfo)
        else list.remove(propertyInfo)

        _selectedListings.value = list
    }

    fun removeSelectedItem(propertyInfo: PropertyInfo) {
        val list = _selectedListings.value ?: arrayListOf()
        list.remove(propertyInfo)
        _selectedListings.value = list
    }

    fun clearSelectedProperties() {
        // Assigns a fresh list, so a list an observer already holds is left as it was.
        _selectedListings.value = arrayListOf()
    }

    //Login Flow View Model
    fun getSmartShareLoginBundle(): Bundle {
        // The agent ID is null when smartShare is unset.
        return bundleOf(
            "smart_share_role" to smartShareRole.key,
            "smart_share_page_number" to smartSharePageNumber,
            "smart_share_agent_id" to smartShare?.agentExternalID

        )
    }

    /**
     * Example: a logged-in agent/broker whose user ID equals the lead's agent ID gives "agent",
     * and an agent/broker with a different ID gives "diff_agent". Any other logged-in role gives
     * "user", and with no user the stored smartShareRole key is used.
     */
    fun smartShareRoleKey(): String? {
        val loggedInUser: UserDataInfo? =
            userDataInfoDao.loggedInUser

        var key: String? = null
        if (loggedInUser != null) {
            key = when (loggedInUser.profile.userRoleId) {
                UserRoleEnum.USER_ROLE_AGENT_BROKER.userRole -> {
                    // The null set here only falls through to "diff_agent" on the next line.
                    key = if (isLoggedInAsAgent()) {
                        "agent"

                    } else {
                        null
                    }
                    key ?: "diff_agent"
                }
                else -> "user"
            }
        } else {

            key = smartShareRole.key
        }
        return key
    }

    //------------------Analytic Logging------------------------//

    open fun isAgent(): Boolean {
        // True if the user is the lead's own agent, or otherwise if smartShareRole matches AGENT,
        // so it can be true with no one logged in.
        return if (isLoggedInAsAgent()) {
            true
        } else {
            smartShareRole.key == SmartShareUserRole.AGENT.key
        }
    }

    fun isLoggedInAsAgent(): Boolean {
        // A null or empty user ID never counts as a match, even when the agent ID is also missing.
        return userManager.userId.isNullOrEmpty().not() &&
                userManager.userId == smartShare?.agentExternalID
    }

    /**
     * Empty bodies by default; only subclasses that override these log anything.
     */
    open fun logSmartShareSearchPageViewEvent() {}
    open fun logSmartShareSelectPageViewEvent() {}
    open fun logSmartShareGenerateLinkEvent() {}
    open fun logSmartShareFinalPropertiesSelectedEvent() {}

    fun generateShortLink(): LiveData<ApiResult<String>> {
        // The path is built from the lead ID, e.g. lead 42 gives "/smart-share/42", and the
        // repository posts the resulting link into the returned LiveData.
        return MutableLiveData<ApiResult<String>>().apply {
            listingRepository.generateShortLink(
                this,
                "/smart-share/${smartShare!!.leadID}"
            )
        }
    }

    /**
     * Receives "copy_link" or "share_options" from the two wrappers below.
     */
    protected open fun logSmartShareLinkSelectionEvent(selection: String) {}

    fun logSmartShareCopyLinkEvent() {
        logSmartShareLinkSelectionEvent("copy_link")
    }

    fun logSmartShareShareOptionsEvent() {
        logSmartShareLinkSelectionEvent("share_options")
    }

    open fun logSmartShareRecommendedPropertiesEntryCountEvent() {}
    open fun logSmartShareLoginFailureBottomSheetEvent() {}

    /**
     * Receives "retry_login" or "not_agent" from the wrappers below.
     */
    protected open fun logSmartShareLoginFailureBottomSheetSelectionEvent(selection: String) {}

    fun logSmartShareLoginFailureRetryLoginEvent() {
        logSmartShareLoginFailureBottomSheetSelectionEvent("retry_login")
    }

    fun logSmartShareLoginFailureNotAnAgentEvent() {
        logSmartShareLoginFailureBottomSheetSelectionEvent("not_agent")
    }

    open fun logSmartShareHomePageViewEvent() {}
    /**
     * Takes the property, its new status string and its list position, so an override can log
     * which item changed.
     */
    open fun logSmartShareHideUnhidePropertyEvent(propertyInfo: PropertyInfo, status: String, position: Int){
    }
    open fun logSmartShareLikeDislikePropertyEvent(propertyInfo: PropertyInfo, status: String, position: Int){
    }
}

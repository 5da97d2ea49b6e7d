/*
 * Records user contact actions on property listings. It marks properties as viewed or contacted in
 * an in-memory helper and the listing repository, sends metric events, tracks interactions for
 * recommendations, logs unique and distinct lead events per button type, and requests share links.
 * Every repository call runs in a coroutine launched on the injected application IO scope, so the
 * public methods return before that work finishes. Status changes are also pushed into a shared
 * flow, and metric results reach observers through a LiveData that the ovation repository writes
 * into.
 */
package com.talrinia.browselisting.leadsButtonModule

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talrinia.browselisting.listing.RecentlyViewedHelper
import com.talrinia.browselisting.listing.model.RecentlyViewedProperty
import com.talrinia.browselisting.repository.ListingRepository
import com.talrinia.browselisting.ui.LeadButton.LeadButtonsEnum
import com.talrinia.common.UserManager
import com.talrinia.common.di.modules.ApplicationScopeIO
import com.talrinia.common.enums.PropertyViewedStatusEnum
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.DateUtils
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum
import com.talrinia.recommenderovation.ovations.models.OvationMetricInfo
import com.talrinia.recommenderovation.ovations.models.OvationMetricInfoBuilder
import com.talrinia.recommenderovation.ovations.repository.OvationRepository
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GetLeadsUseCase(
    private val ovationRepository: OvationRepository,
    internal val listingRepository: ListingRepository,
    private val recommenderRepository: RecommenderRepository,
    private val userManager: UserManager,
    private val preference: PreferenceHandler,
    private val context: Context,
    @ApplicationScopeIO val scope: CoroutineScope
) {

    /**
     * Filled from the listing repository in init; updateStatus relies on its addItem result and
     * lookups to decide which database writes to make.
     */
    val recentlyViewedHelper = RecentlyViewedHelper()
    private val _ingestMetricsLiveData = MutableLiveData<String>()
    val ingestMetricsLiveData: LiveData<String> = _ingestMetricsLiveData

    /**
     * New collectors get the last three properties replayed. With no collectors tryEmit always
     * succeeds. With slow collectors it returns false once the six slots of replay and extra
     * buffer are full.
     */
    private val _contactedSharedFlow =
        MutableSharedFlow<RecentlyViewedProperty>(replay = 3, extraBufferCapacity = 3)
    val contactedSharedFlow: SharedFlow<RecentlyViewedProperty> = _contactedSharedFlow.asSharedFlow()

    init {
        recentlyViewedHelper.reloadViewedProperties(listingRepository)
    }

    /**
     * The property is emitted to the flow whether or not the helper accepted it as new.
     */
    private fun updateStatus(info: PropertyInfo, pvse: PropertyViewedStatusEnum) {
        val property =
            RecentlyViewedProperty(
                propertyId = info.externalID,
                propertyUpdatedTime = info.updatedAt,
                viewedStatus = pvse.viewedStatus
            )
        val isAdded = recentlyViewedHelper.addItem(property)
        _contactedSharedFlow.tryEmit(property)

        // The two writes run in separate coroutines, so nothing fixes which one reaches the
        // repository first.
        if (isAdded) {
            scope.launch {
                listingRepository.updateOrAddContactedPropertyToDbAsync(property)
            }
            scope.launch {
                // A status above 1 replaces the viewed entry with a contacted one; a status of 1
                // or lower only adds an activity log entry.
                if (property.viewedStatus > 1) {
                    listingRepository.deleteViewedAndAddContactedEntry(property)
                } else {
                    listingRepository.addPropertyToActivityLog(property)
                }
            }
        } else {
            // For a property already held, an activity log entry is added only when the stored
            // status equals the new one; otherwise no database write happens.
            recentlyViewedHelper.getViewedOrContactedProperty(property.propertyId)?.let {

                scope.launch {
                    if (it.viewedStatus == property.viewedStatus)
                        listingRepository.addPropertyToActivityLog(property)
                }
            }
        }


    }


    /**
     * Generates a Java overload without phone, which then defaults to null.
     */
    @JvmOverloads
    fun ingestMetrics(
        info: PropertyInfo?,
        entity: MetricEntityEnum,
        source: MetricSourceEnum,
        uniqueEventId: String,
        phone: String? = null
    ) {

        val metricInfo: OvationMetricInfo = OvationMetricInfoBuilder().apply {
            setClientDeviceId(userManager.getUniqueUserId(preference))
            setClientSessionId(Configuration.getClientSessionId(context))
            setClientUserExternalId(userManager.getUserId())
            // A null info gives a null ad id and null ad details rather than failing.
            setAdExternalId(info?.externalID)
            setTimeStamp(System.currentTimeMillis())
            setMetricEntity(entity.value)
            setMetricSource(source.value)
            setUniqueEventId(uniqueEventId)
            setPhone(phone)
            setAdDetails(info)
            setExtraUserDetails(userManager)
        }.build()

        // The metric, including its timestamp, is built and serialized on the calling thread
        // before the coroutine starts.
        val metricJson: JsonElement = Gson().toJsonTree(metricInfo, OvationMetricInfo::class.java)

        scope.launch {
            // The repository receives the mutable LiveData and posts its result into it for
            // observers of ingestMetricsLiveData.
            ovationRepository.ingestMetrics(_ingestMetricsLiveData, metricJson)
        }
    }

    private fun trackForRecommendation(propertyInfo: PropertyInfo, isLead: Boolean) {
        scope.launch {
            recommenderRepository.trackPropertyInteractionForRecommendation(
                propertyInfo.getPropertyInteractionRequestBody(
                    preference,
                    userManager,
                    isLead
                )
            )
        }
    }

    /**
     * Interactions sent from here are always tracked with isLead set to true.
     */
    fun updateLeadAndTrackForRecommendation(
        propertyInfo: PropertyInfo,
        propertyViewedStatusEnum: PropertyViewedStatusEnum
    ) {
        updateStatus(propertyInfo, propertyViewedStatusEnum)
        trackForRecommendation(propertyInfo, true)
    }

    fun addToDbAndLogPropertyForUniqueAndDistinctLead(
        propertyInfo: PropertyInfo,
        leadButtonsEnum: LeadButtonsEnum,
        logger: LeadsLogger

    ) {
        scope.launch {
            // The previous lead is read before the insert below, so the distinct check later
            // uses this fetched record's timestamp, not the one written now.
            val uniqueLead = listingRepository.getUniqueLeadForProperty(propertyInfo.externalID)
            val timeStamp = System.currentTimeMillis()
            // Unique events are logged only when the repository reports the insert succeeded;
            // button types outside the four listed log nothing.
            if (listingRepository.addPropertyForUniqueLead(propertyInfo.externalID, timeStamp))
                when (leadButtonsEnum) {
                    LeadButtonsEnum.CALL -> logger.logUniqueCall(propertyInfo)
                    LeadButtonsEnum.SMS -> logger.logUniqueSMS(propertyInfo)
                    LeadButtonsEnum.WHATS_APP -> logger.logUniqueWhatsApp(propertyInfo)
                    LeadButtonsEnum.EMAIL -> logger.logUniqueEmail(propertyInfo)
                    else -> {}
                }

            // A lead counts as distinct when none was stored before or the last one is at least a day old
            if (uniqueLead == null || timeStamp - uniqueLead.timestamp >= TIME_DIFF_FOR_DISTINCT_EVENT) {
                when (leadButtonsEnum) {
                    LeadButtonsEnum.CALL -> logger.logDistinctCall(propertyInfo)
                    LeadButtonsEnum.SMS -> logger.logDistinctSMS(propertyInfo)
                    LeadButtonsEnum.WHATS_APP -> logger.logDistinctWhatsApp(propertyInfo)
                    LeadButtonsEnum.EMAIL -> logger.logDistinctEmail(propertyInfo)
                    else -> {}
                }
                // When no earlier record existed, nothing is updated here.
                uniqueLead?.let {
                    it.timestamp = timeStamp
                    listingRepository.updateUniqueLeadForProperty(it)
                }
            }
        }
    }

    /**
     * When getUserId returns null, the device's unique user id is sent instead.
     */
    fun generateSmartShareLink(leadId: String, adId: String, leadType: String) {
        scope.launch {
            listingRepository.generateSmartShareLinkAsync(
                leadId,
                adId,
                userManager.getUserId() ?: userManager.getUniqueUserId(preference),
                preference.language, leadType
            )
        }
    }


    companion object {
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day. For example, with a stored lead at 1,000
         * and a new one at 86,401,000, the gap is exactly 86,400,000, so the lead counts as
         * distinct.
         */
        const val TIME_DIFF_FOR_DISTINCT_EVENT: Long = 24 * 60 * 60 * 1000
    }

    /**
     * Observers are notified with null. LiveData.setValue must be called on the main thread.
     */
    fun resetLiveDataValue() {
        _ingestMetricsLiveData.value = null
    }
}

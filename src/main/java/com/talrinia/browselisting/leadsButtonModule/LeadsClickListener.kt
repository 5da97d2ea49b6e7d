package com.talrinia.browselisting.leadsButtonModule

import com.talrinia.browselisting.ui.LeadButton
import com.talrinia.common.enums.PropertyViewedStatusEnum
import com.talrinia.common.model.PropertyInfo
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum
import java.util.UUID

/**
 * This is an abstract class which will be used to take action on Leads Button view User Events
 * Here we define the generic user events which will be common to the classes which inherit it.
 */
abstract class LeadsClickListener constructor(
    val leadsLogger: LeadsLogger,
    protected val leadsUseCase: GetLeadsUseCase,
    protected val sourceEnum: MetricSourceEnum
) : LeadsButtonViewMain.LeadButtonClickEventsListener {
    override fun onPhoneClick(propertyInfo: PropertyInfo) {
        // One UUID per click is shared by the metric ingest and the click log, so both records
        // carry the same id.
        val uuid = getUUID()
        leadsUseCase.ingestMetrics(
            propertyInfo,
            MetricEntityEnum.PHONE,
            sourceEnum,
            uuid
        )
        // Marks the property as CONTACTED for recommendation tracking before the lead is stored
        // and logged.
        leadsUseCase.updateLeadAndTrackForRecommendation(
            propertyInfo,
            PropertyViewedStatusEnum.CONTACTED
        )
        // Passes leadsLogger, which also carries the unique and distinct call hooks.
        leadsUseCase.addToDbAndLogPropertyForUniqueAndDistinctLead(
            propertyInfo,
            LeadButton.LeadButtonsEnum.CALL,
            leadsLogger
        )
        leadsLogger.logPhoneClick(propertyInfo, uuid)
    }

    /**
     * The base class handles only phone click and phone view; these stay no-ops unless a subclass
     * overrides them.
     */
    override fun onSMSClick(propertyInfo: PropertyInfo) {
        // will be overridden in subclasses.
    }

    override fun onWhatsappButtonClick(propertyInfo: PropertyInfo) {
        // will be overridden in subclasses.
    }

    override fun onEmailClick(propertyInfo: PropertyInfo) {
        // will be overridden in subclasses.
    }

    override fun onSendWhatsAppClick(propertyInfo: PropertyInfo) {
       // will be overridden in subclasses.
    }

    override fun onChatClick(propertyInfo: PropertyInfo) {
        // will be overridden in subclasses.
    }

    override fun onPhoneView(propertyInfo: PropertyInfo) {
        leadsLogger.logPhoneViewed(propertyInfo)
    }

    /**
     * Returns a fresh random value on every call.
     */
    protected fun getUUID(): String = UUID.randomUUID().toString()
}

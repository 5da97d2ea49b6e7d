/*
 * Turns taps on a listing's lead buttons into calls, SMS, email, or WhatsApp contact. Call and SMS
 * taps first pass through isAuthorizedToGenerateLead, whose callback records metrics and marks the
 * listing CONTACTED through the use case before the communication manager shows its dialog.
 * WhatsApp and email skip that check. The WhatsApp path shares two mutable fields with a LiveData
 * observer that it registers on first use, so log entries are written when the use case emits an
 * ingest result, not at tap time.
 */
package com.ixrotor.main.leadsbutton

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.bottomsheet.ContactAgentBottomSheet
import com.ixrotor.main.browselisting.ui.SendEmailActivity
import com.ixrotor.main.managers.UserSessionManager
import com.ixrotor.main.utils.PropertyStringFormatter
import com.ixrotor.main.utils.RemoteConfigController2
import com.ixrotor.main.utils.WhatsAppMessageBuilder
import com.ixrotor.main.views.bottomsheets.PhoneVerificationBottomSheet
import com.talrinia.browselisting.communication.BaseActionDialogs
import com.talrinia.browselisting.communication.CallListener
import com.talrinia.browselisting.communication.CommunicationHelper
import com.talrinia.browselisting.communication.CommunicationManager
import com.talrinia.browselisting.communication.ListingContactManager
import com.talrinia.browselisting.communication.SMSListener
import com.talrinia.browselisting.leadsButtonModule.GetLeadsUseCase
import com.talrinia.browselisting.leadsButtonModule.LeadsClickListener
import com.talrinia.browselisting.leadsButtonModule.LeadsLogger
import com.talrinia.browselisting.ui.LeadButton
import com.talrinia.common.enums.PropertyViewedStatusEnum
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.util.Logger
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum
import com.lamudi.gamoraid.R
import java.util.UUID

/**
 * leadsLogger, leadsUseCase and sourceEnum are plain constructor parameters passed to
 * LeadsClickListener, so the method bodies reach them as base-class members rather than as fields
 * of this class.
 */
class LeadsButtonClickHandler(
    val preferenceHandler: PreferenceHandler,
    val fragmentManager: FragmentManager,
    val userManager: UserSessionManager,
    val lifecycleOwner: LifecycleOwner,
    val context: Context?,
    val appBaseViewModel: AppViewModel,
    leadsLogger: LeadsLogger,
    leadsUseCase: GetLeadsUseCase,
    sourceEnum: MetricSourceEnum
) :
    LeadsClickListener(
        leadsLogger, leadsUseCase, sourceEnum
    ) {

    /**
     * Built on first access and then reused for every later click handled by this instance.
     */
    val communicationManager: CommunicationManager by lazy {
        CommunicationManager()
    }

    val listingContactManager: ListingContactManager by lazy {
        ListingContactManager()
    }

    val stringResourceFormatter: PropertyStringFormatter by lazy {
        PropertyStringFormatter()
    }

    /**
     * Has a getter and no backing field, so each read creates a new BaseActionDialogs.
     */
    private val actionDialog: BaseActionDialogs
        get() = BaseActionDialogs()

    /**
     * Holds the listing from the most recent WhatsApp tap, which the single observer reads when an
     * ingest result arrives.
     */
    private var whatsappPropertyInfo: PropertyInfo? = null
    /**
     * Stops a second observer from being registered on ingestMetricsLiveData when WhatsApp is
     * tapped again.
     */
    private var isWhatsappObserverAdded = false

    // Guests past the allowed lead count must verify their phone number by OTP first.
    private fun isAuthorizedToGenerateLead(isAuthorized: (Boolean, String?) -> Unit) {
        // The first callback argument is true on every path that invokes it, so callers ignore it.
        // Denial is expressed by never invoking the callback.
        if (userManager.isUserLoggedIn) {
            isAuthorized.invoke(true, userManager.loginUser.profile.phoneNumber.mobile)
            // For logged-in users the counter is incremented after the callback has already run.
            preferenceHandler.incrementAlreadyGeneratedLeads()
        } else {
            val alreadyGeneratedLeads = preferenceHandler.alreadyGeneratedLeadsCount
            // Because MAX_LEADS_ALLOWED_WITHOUT_VERIFICATION is 0, a stored count of 0 fails 0 <
            // 0, so guests fall through to the OTP flow.
            if (alreadyGeneratedLeads < MAX_LEADS_ALLOWED_WITHOUT_VERIFICATION) {
                preferenceHandler.incrementAlreadyGeneratedLeads()
                isAuthorized.invoke(true, null)
            } else {
                ContactAgentBottomSheet.openContactAgentBottomSheet(fragmentManager,
                    object : ContactAgentBottomSheet.OtpSendListener {
                        override fun sendOtp(phoneNumber: String) {
                            PhoneVerificationBottomSheet.openPhoneVerificationBottomSheet(
                                fragmentManager,
                                phoneNumber,
                                PhoneVerificationBottomSheet.PhoneVerificationTypeEnum.VERIFICATION_BEFORE_LEAD,
                                null,
                                object : PhoneVerificationBottomSheet.OtpVerifyListener {
                                    override fun onOtpVerified(verified: Boolean) {
                                        // An unverified or cancelled OTP leaves the callback
                                        // uninvoked, so no lead action happens. This path does not
                                        // increment the guest counter.
                                        if (verified) {
                                            isAuthorized.invoke(true, phoneNumber)
                                        }
                                    }
                                }
                            )
                        }
                    })
            }
        }
    }

    private fun makeCall(propertyInfo: PropertyInfo) {
        val phoneClickModel =
            listingContactManager.getNumbersForCall(
                context,
                propertyInfo.listingContactResponseModel
            )
        // If context is null, the title falls back to an empty string and showSingleNumberInDialog
        // becomes false.
        val title = CommunicationHelper.getDialogTitleModel(
            context?.resources?.getString(R.string.STR_CALL_OPTIONS).orEmpty(),
            propertyInfo, stringResourceFormatter
        )
        val showSingleNumberInDialog: Boolean =
            context?.resources?.getBoolean(R.bool.is_show_single_lead_number_in_dialog) == true
        communicationManager.processCall(context, phoneClickModel, title, actionDialog,showSingleNumberInDialog,
            object : CallListener {
                // Tapping a number in the dialog logs a phone lead. Merely viewing the numbers
                // logs a phone view instead.
                override fun phoneClickCallBackListener() {
                    leadsLogger.logPhoneLead(propertyInfo)
                }

                override fun phoneViewCallBackListener() {
                    leadsLogger.logPhoneViewed(propertyInfo)
                }
            })
    }

    /**
     * Email opens SendEmailActivity directly, with no authorization check and no metric ingest
     * from this class. sourceEnum.value is passed in two argument positions.
     */
    override fun onEmailClick(propertyInfo: PropertyInfo) {
        Logger.d("LEADS_DEBUG", "on email click.")
        com.talrinia.browselisting.ui.SendEmailActivity.open(
            context, propertyInfo, null, null, sourceEnum.value, null,
            SendEmailActivity::class.java, sourceEnum.value
        )
    }

    override fun onPhoneClick(propertyInfo: PropertyInfo) {
        Logger.d("LEADS_DEBUG", "on phone click.")
        // Inside the callback, the same leadUuid goes to both ingestMetrics and logPhoneClick, so
        // the metric and the log entry share one id. The mobile value is the profile number, null
        // for a guest under the limit, or the OTP-verified number.
        isAuthorizedToGenerateLead { _, mobile ->
            val leadUuid = getUUID()
            leadsUseCase.ingestMetrics(
                propertyInfo,
                MetricEntityEnum.PHONE,
                sourceEnum,
                leadUuid,
                mobile
            )
            leadsUseCase.updateLeadAndTrackForRecommendation(
                propertyInfo,
                PropertyViewedStatusEnum.CONTACTED
            )
            leadsUseCase.addToDbAndLogPropertyForUniqueAndDistinctLead(
                propertyInfo,
                LeadButton.LeadButtonsEnum.CALL,
                leadsLogger
            )
            leadsLogger.logPhoneClick(propertyInfo, leadUuid)
            appBaseViewModel.updateLeadCriticalActionCount()
            // The dialog opens only after every record has been written.
            makeCall(propertyInfo)
        }
    }

    override fun onSMSClick(propertyInfo: PropertyInfo) {
        Logger.d("LEADS_DEBUG","on SMS click.")
        // Unlike the call path, this one updates the critical-action count first and makes no
        // addToDb or click-log call. The per-number lead log happens only through the SMSListener
        // callbacks.
        isAuthorizedToGenerateLead { _, mobile ->
            appBaseViewModel.updateLeadCriticalActionCount()
            leadsUseCase.updateLeadAndTrackForRecommendation(
                propertyInfo,
                PropertyViewedStatusEnum.CONTACTED
            )
            val phoneClickModel =
                listingContactManager.getNumbersForSMS(
                    context,
                    propertyInfo.listingContactResponseModel
                )
            val smsText = propertyInfo.getSMSText(context, false, stringResourceFormatter)
            val title = CommunicationHelper.getDialogTitleModel(
                context?.getString(R.string.STR_SMS_OPTIONS).orEmpty(),
                propertyInfo, stringResourceFormatter
            )
            val leadUuid = getUUID()
            leadsUseCase.ingestMetrics(
                propertyInfo,
                MetricEntityEnum.SMS,
                sourceEnum,
                leadUuid,
                mobile
            )
            communicationManager.processSMS(context, phoneClickModel, smsText, title,
                object : SMSListener {
                    override fun smsClickCallBackListener() {
                        leadsLogger.logSmsLead(propertyInfo)
                    }

                    override fun smsViewCallBackListener() {
                        leadsLogger.logSmsViewed(propertyInfo)
                    }
                })
        }
    }

    /**
     * These two buttons are accepted but do nothing in this handler.
     */
    override fun onSendWhatsAppClick(propertyInfo: PropertyInfo) = Unit
    override fun onChatClick(propertyInfo: PropertyInfo) = Unit

    override fun onWhatsappButtonClick(propertyInfo: PropertyInfo) {
        Logger.d("LEADS_DEBUG","on whatsapp click.")
        // The WhatsApp path has no authorization gate, so the critical-action count rises on every
        // tap.
        appBaseViewModel.updateLeadCriticalActionCount()
        // The log uses the id emitted by ingestMetricsLiveData when it is non-empty, and otherwise
        // falls back to uuid. The observer is registered once and logs for the latest listing.
        whatsappPropertyInfo = propertyInfo
        if (!isWhatsappObserverAdded) {
            isWhatsappObserverAdded = true
            // LiveData redelivers its current value to a new observer. If a value already exists,
            // that first delivery belongs to an earlier ingest and is dropped.
            var skipReplay = leadsUseCase.ingestMetricsLiveData.value != null
            leadsUseCase.ingestMetricsLiveData.observe(lifecycleOwner) {
                if (skipReplay) {
                    skipReplay = false
                    return@observe
                }
                // The listing is read at delivery time, so a result arriving after a newer tap is
                // logged against the newer listing.
                val info = whatsappPropertyInfo ?: return@observe
                if (it != null && it.isNotEmpty()) {
                    leadsLogger.logWhatsappClick(info, it)
                } else {
                    val leadUuid = getUUID()
                    leadsLogger.logWhatsappClick(info, leadUuid)
                }
            }
        }

        // A fresh random UUID string identifies this ingest. The mobile is the logged-in user's
        // number, or null through the safe calls when there is none.
        val leadUuid = UUID.randomUUID().toString()
        leadsUseCase.ingestMetrics(
            propertyInfo,
            MetricEntityEnum.WHATSAPP,
            sourceEnum,
            leadUuid,
            userManager.loginUser?.profile?.phoneNumber?.mobile
        )
        val lamudiWhatsAppNumber = RemoteConfigController2.lamudiWhatsAppNumber()
        // A non-empty remote-config number selects both the message builder and the destination.
        // For example, "" or null sends the owner message to the number taken from
        // listingContactResponseModel.
        val message = if (!lamudiWhatsAppNumber.isNullOrEmpty()) {
            WhatsAppMessageBuilder.generateMessageBodyForWhatsAppToLamudiBoat(
                propertyInfo,
                context,
            )
        } else {
            WhatsAppMessageBuilder.generateMessageBodyForWhatsAppToOwner(propertyInfo, context)
        }
        val whatsAppNumber = if (lamudiWhatsAppNumber.isNullOrEmpty()) {
            listingContactManager.getWhatsAppNumber(propertyInfo.listingContactResponseModel)
        } else {
            lamudiWhatsAppNumber
        }
        // The trailing lambda is the only place this path marks the listing CONTACTED, and that
        // update runs only if initiateWhatsApp invokes it.
        communicationManager.initiateWhatsApp(context, whatsAppNumber,
            message
        ) {
            leadsUseCase.updateLeadAndTrackForRecommendation(
                propertyInfo,
                PropertyViewedStatusEnum.CONTACTED
            )
        }
    }

    companion object {
        /**
         * Compared with <, so 0 means no guest lead is allowed before OTP verification.
         */
        const val MAX_LEADS_ALLOWED_WITHOUT_VERIFICATION = 0
    }
}

/*
 * Adds analytics and follow-up work to the base email lead screen. On creation it reads the source
 * screen from the intent, sends three events and ingests an email metric. After a send it logs a
 * lead event, with error details when a compliance error is present, and raises the lead action
 * count. For users who are not logged in, it registers the entered email and sets up an alert for
 * the property once a user comes back.
 */
package com.ixrotor.main.browselisting.ui

import android.os.Bundle
import androidx.activity.viewModels
import com.ixrotor.main.analytics.enums.AnalyticsParamKey
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.viewmodels.OvationEmailLeadViewModel
import com.talrinia.browselisting.model.SendEmailFormModel
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.DateUtils
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum

class SendEmailActivity :
    com.talrinia.browselisting.ui.SendEmailActivity<OvationEmailLeadViewModel>() {

    private val appBaseViewModel: AppViewModel by viewModels { viewModelFactory }
    private var interactedFrom: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so the value is set before any base setup runs; it stays
        // null if the intent has no "from_screen" extra.
        interactedFrom = intent.getStringExtra("from_screen")
        super.onCreate(savedInstanceState)
        // Sends the email view event, then open screen, then page view. Only the first carries the
        // property and source screen.
        appBaseViewModel.pushEvent(
            FcmEventsEnums.EMAIL_VIEW,
            viewModel.pageNameEnum,
            null,
            propertyInfo,
            interactedFrom
        )
        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_OPEN_SCREEN,
            PageNamesEnum.PAGE_EMAIL,
            null,
            null
        )
        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_PAGE_VIEW,
            viewModel.pageNameEnum,
            null,
            null
        )

        // The current time in milliseconds is the metric timestamp, and metricSource comes from
        // the base activity.
        viewModel.ingestMetrics(
            propertyInfo,
            MetricEntityEnum.EMAIL,
            metricSource,
            System.currentTimeMillis(),
            null,
            null
        )
    }

    override fun onEmailSent(
        amPropertyInfo: PropertyInfo?,
        mPropertySearchQueryModel: PropertySearchQueryModel?,
        metricSou: MetricSourceEnum?,
        complianceError: String
    ) {
        super.onEmailSent(amPropertyInfo, mPropertySearchQueryModel, metricSou, complianceError)
        // complianceError is a non-null String, so this test only checks for empty. Empty gives a
        // plain lead event; otherwise the error text and a bundle with the user's email are sent
        // as well.
        if (complianceError.isNullOrEmpty()) {
            appBaseViewModel.pushEvent(
                FcmEventsEnums.EMAIL_LEAD, pageNamesEnum, mPropertySearchQueryModel,
                amPropertyInfo, interactedFrom
            )
        } else {
            val bundle = Bundle()
            bundle.putString(AnalyticsParamKey.USER_EMAIL.value, userEmail)
            appBaseViewModel.pushEvent(
                FcmEventsEnums.EMAIL_LEAD, pageNamesEnum, mPropertySearchQueryModel,
                amPropertyInfo, interactedFrom, complianceError, bundle
            )
        }

        // This runs on both branches, so every send counts toward the lead action total, even with
        // a compliance error.
        appBaseViewModel.updateLeadCriticalActionCount()
    }

    override fun getViewModel(): Class<OvationEmailLeadViewModel> {
        return OvationEmailLeadViewModel::class.java
    }

    override fun setupAlertForNonLoginUsers(model: SendEmailFormModel?) {
        super.setupAlertForNonLoginUsers(model)

        // The model must be non-null here; the !! throws otherwise.
        val emailId = model!!.email
        
        // Registration may return no LiveData, in which case nothing is observed. The observer is
        // bound to this activity's lifecycle, so each non-null user sets up an alert with that
        // user's email and id, and propertyInfo must then be non-null.
        val emailLive = (viewModel as OvationEmailLeadViewModel)
            .implicitRegisterUser(
                emailId
            )
        emailLive?.observe(this) {
            it?.let { user ->
                (viewModel as OvationEmailLeadViewModel)
                    .setupAutoAlert(
                        user.getEmail(),
                        user.getUserId(),
                        propertyInfo!!
                    )
            }
        }
    }
}

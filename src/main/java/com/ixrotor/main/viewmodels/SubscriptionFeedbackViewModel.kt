/*
 * Records a subscription purchase in the stored feedback statistics and logs a subscription
 * payment event. All three dependencies are field-injected and must be set before either method
 * runs.
 */
package com.ixrotor.main.viewmodels

import android.app.Application

import com.ixrotor.main.managers.UserSessionManager
import com.ixrotor.main.repositries.AnalyticsEventLogger
import com.ixrotor.main.repositries.AppDataRepository
import com.talrinia.common.model.FeedbackStatus
import com.talrinia.common.viewmodel.BaseWebViewViewModel

import javax.inject.Inject

class SubscriptionFeedbackViewModel(application: Application) :
    BaseWebViewViewModel(application) {

    @Inject
    lateinit var generalRepository: AppDataRepository

    @Inject
    lateinit var appUserManager: UserSessionManager

    @Inject
    lateinit var firebaseEventsRepository: AnalyticsEventLogger

    /**
     * Read, increment, write back: the status is stored again through setFeedbackStatus, so the
     * raised count is kept for later reads.
     */
    fun setAsCriticalActionForFeedback() {
        val feedbackStatus: FeedbackStatus = generalRepository.feedbackStats
        feedbackStatus.increaseSubscriptionPurchaseCount()
        generalRepository.setFeedbackStatus(feedbackStatus)
    }

    fun logMySubscriptionPaymentEvent(
        planName: String?,
        paymentMethod: String?,
        userRole: String
    ) {
        // The logger receives the plan name, then the role, then the payment method, which is not
        // the order of this method's own parameters.
        firebaseEventsRepository.logMySubscriptionPaymentEvent(
            planName, userRole, paymentMethod
        )
    }

}

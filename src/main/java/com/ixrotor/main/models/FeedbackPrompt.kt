/*
 * Decides whether to show the feedback dialog from the status, version, date and counters
 * inherited from FeedbackStatus. A null or NONE status goes straight to the critical-action check.
 * A status completed until the next version reopens only once the given app code exceeds the
 * stored versionCode. INCOMPLETE waits at least seven days.
 */
package com.ixrotor.main.models

import com.talrinia.common.model.FeedbackStatus
import com.talrinia.common.util.DateUtils
import java.text.SimpleDateFormat
import java.util.Date

class FeedbackPrompt : FeedbackStatus() {

    companion object {
        private const val LEAD_COUNT_TO_SHOW_FEEDBACK = 3
        private const val POST_AD_COUNT_TO_SHOW_FEEDBACK = 1
        private const val SUBSCRIPTION_COUNT_TO_SHOW_FEEDBACK = 1
        private const val NO_OF_DAYS_FOR_POPUP_REAPPEAR = 7L

    }

    override fun isShowFeedbackDialog(appCode: Int): Boolean {
        return if (feedback_Status == null || feedback_Status == FEEDBACK_STATUS.NONE) {
            isCriticalActionPerformed()
        } else {
            /*Completed and version updated*/
            when {
                feedback_Status == FEEDBACK_STATUS.COMPLETED_UNTIL_NEXT_VERSION && appCode > versionCode -> {
                    isCriticalActionPerformed()
                }
                feedback_Status == FEEDBACK_STATUS.INCOMPLETE -> {
                    // Example: feedback six days ago gives 6 < 7, so the result is false and the
                    // counters are never checked.
                    if (getDaysSinceLastFeedback() >= NO_OF_DAYS_FOR_POPUP_REAPPEAR) {
                        isCriticalActionPerformed()
                    } else
                        false
                }
                else -> false
            }
        }
    }

    private fun getDaysSinceLastFeedback(): Long {
        // Formatted with the same pattern the parser below uses, so both strings are read by one
        // format.
        val currentDateInStr = DateUtils.dateToDateStr(Date(), "yyyy-MM-dd HH:mm:ss")
        return DateUtils.getDaysDiff(SimpleDateFormat("yyyy-MM-dd HH:mm:ss"), feedbackDate, currentDateInStr)
    }

    /**
     * One threshold is enough: zero leads and one posted ad returns true.
     */
    override fun isCriticalActionPerformed(): Boolean {
        return leadCount >= LEAD_COUNT_TO_SHOW_FEEDBACK
                || postAdCount >= POST_AD_COUNT_TO_SHOW_FEEDBACK
                || subscriptionPurchaseCount >= SUBSCRIPTION_COUNT_TO_SHOW_FEEDBACK
    }
}

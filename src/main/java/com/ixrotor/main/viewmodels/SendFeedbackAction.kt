/*
 * Sends user feedback once a FirebaseUser is available, acting as the function passed wherever a
 * (FirebaseUser) -> Unit callback is expected. The feedback data, completion flag and status are
 * fixed at construction, while the profile is read from the view model's session at invoke time.
 * It logs a send-feedback event, then hands everything, with the app version code, to the general
 * repository.
 */
package com.ixrotor.main.viewmodels

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.ixrotor.main.models.FeedbackData
import com.talrinia.common.model.FeedbackStatus
import com.talrinia.common.util.Utils
import com.google.firebase.auth.FirebaseUser

class SendFeedbackAction(
    private val homeViewModel: HomeViewModelBase,
    private val lifecycleOwner: LifecycleOwner,
    private val userFeedbackModel: FeedbackData,
    private val isFeedbackCompleted: Boolean,
    private val feedbackStatus: FeedbackStatus.FEEDBACK_STATUS
) : (FirebaseUser) -> Unit {

    /**
     * Runs as a callback once a FirebaseUser value is delivered.
     */
    override fun invoke(user: FirebaseUser) {
        // May be null when no user is logged in; it is passed on as is.
        val profileStruct = homeViewModel.appUserManager.loginUser?.profile
        homeViewModel.logSendFeedbackEvent()
        homeViewModel.generalRepository.sendUserFeedback(
            lifecycleOwner,
            userFeedbackModel,
            user,
            profileStruct,
            isFeedbackCompleted,
            feedbackStatus,
            Utils.getVersionCode(homeViewModel.getApplication<Application>())
        )
    }
}

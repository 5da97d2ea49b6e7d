package com.ixrotor.main.viewmodels

import android.text.TextUtils
import androidx.lifecycle.Observer

class ProfileDueFeedbackObserver(private val homeViewModel: HomeViewModelBase) : Observer<String?> {
    override fun onChanged(s: String?) {
        // Null or empty values are ignored. Any other value clears the profile-due flag and saves
        // the stats.
        if (!TextUtils.isEmpty(s)) {
            val feedbackStats = homeViewModel.generalRepository.feedbackStats
            feedbackStats.setProfileDueInFeedback(false)
            homeViewModel.generalRepository.setFeedbackStatus(feedbackStats)
        }
    }
}

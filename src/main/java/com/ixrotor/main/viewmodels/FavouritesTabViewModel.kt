/*
 * Connects the favourites-and-saved-search base view model to the app's analytics logger, so that
 * tab switches are reported.
 */
package com.ixrotor.main.viewmodels

import android.app.Application
import com.ixrotor.main.repositries.AnalyticsEventLogger
import com.talrinia.browselisting.viewmodel.FavouritesAndSavedSearchViewModelBase

class FavouritesTabViewModel(private val firebaseEventsRepository: AnalyticsEventLogger, application: Application):FavouritesAndSavedSearchViewModelBase(application) {
    /**
     * Both tab names may be null, and they are passed unchanged to the saved-tab change event.
     */
    override fun logTabChangeEvent(previousTab: String?, currentTab: String?) {
        firebaseEventsRepository.logSavedTabChangeEvent(
            previousTab, currentTab)
    }

}

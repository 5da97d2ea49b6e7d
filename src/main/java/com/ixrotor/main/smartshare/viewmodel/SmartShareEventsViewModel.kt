/*
 * Records the smart-share analytics events by overriding the logging hooks of SmartShareViewModel
 * and forwarding each to the AnalyticsEventLogger in firebaseEventsRepository. Most hooks also
 * attach the current smartShareRole key and the user id read from appUserManager. Both lateinit
 * fields must be assigned before any hook runs, or the first access throws
 * UninitializedPropertyAccessException. The two login-failure events pass only what their caller
 * supplies.
 */
package com.ixrotor.main.smartshare.viewmodel

import android.app.Application
import com.ixrotor.main.managers.UserSessionManager
import com.ixrotor.main.repositries.AnalyticsEventLogger
import com.talrinia.browselisting.smartshare.viewmodel.SmartShareViewModel
import com.talrinia.common.model.PropertyInfo

class SmartShareEventsViewModel(application: Application) : SmartShareViewModel(application) {
    /**
     * Assigned after construction; no hook here checks whether it has been set.
     */
    lateinit var firebaseEventsRepository: AnalyticsEventLogger
    lateinit var appUserManager: UserSessionManager

    override fun logSmartShareFinalPropertiesSelectedEvent() {
        // A null selection value becomes a null array and is logged as a count of 0, while three
        // selected listings log 3.
        val array = selectedListings.value as ArrayList<PropertyInfo>?
        firebaseEventsRepository.logSmartShareFinalPropertiesSelectedEvent(
            array?.size ?: 0,
            smartShareRole.key,
            appUserManager.userId
        )
    }

    override fun logSmartShareGenerateLinkEvent() {
        firebaseEventsRepository.logSmartShareGenerateLinkEvent(
            smartShareRole.key,
            appUserManager.userId
        )
    }

    override fun logSmartShareRecommendedPropertiesEntryCountEvent() {
        // 1 when there are no recommendations, 2 otherwise
        val entry = if (recommendationItems().isEmpty()) 1 else 2
        firebaseEventsRepository.logSmartShareRecommendedPropertiesEntryCountEvent(
            entry,
            smartShareRole.key,
            appUserManager.userId
        )
    }

    override fun logSmartShareHideUnhidePropertyEvent(
        propertyInfo: PropertyInfo,
        status: String,
        position: Int
    ) {
        firebaseEventsRepository.logSmartShareHideUnhidePropertyEvent(
            propertyInfo,
            status,
            position,
            smartShareRole.key,
            appUserManager.userId
        )
    }

    /**
     * The home, search and select page-view events each send only the role key and user id.
     */
    override fun logSmartShareHomePageViewEvent() {
        firebaseEventsRepository.logSmartShareHomePageViewEvent(
            smartShareRole.key,
            appUserManager.userId
        )
    }

    override fun logSmartShareLikeDislikePropertyEvent(
        propertyInfo: PropertyInfo,
        status: String,
        position: Int
    ) {
        firebaseEventsRepository.logSmartShareLikeDislikePropertyEvent(
            propertyInfo,
            status,
            position,
            smartShareRole.key,
            appUserManager.userId
        )
    }

    /**
     * The argument order differs from the other events here, with the role key and user id placed
     * before the selection string.
     */
    override fun logSmartShareLinkSelectionEvent(selection: String) {
        firebaseEventsRepository.logSmartShareLinkSelectionEvent(
            smartShareRole.key,
            appUserManager.userId,
            selection
        )
    }

    /**
     * Unlike the other hooks, this event carries no role key or user id, so appUserManager is not
     * read.
     */
    override fun logSmartShareLoginFailureBottomSheetEvent() {
        firebaseEventsRepository.logSmartShareLoginFailureBottomSheetEvent()
    }

    override fun logSmartShareLoginFailureBottomSheetSelectionEvent(selection: String) {
        firebaseEventsRepository.logSmartShareLoginFailureBottomSheetSelectionEvent(selection)
    }

    override fun logSmartShareSearchPageViewEvent() {
        firebaseEventsRepository.logSmartShareSearchPageViewEvent(
            smartShareRole.key,
            appUserManager.userId
        )
    }

    override fun logSmartShareSelectPageViewEvent() {
        firebaseEventsRepository.logSmartShareSelectPageViewEvent(
            smartShareRole.key,
            appUserManager.userId
        )
    }
}

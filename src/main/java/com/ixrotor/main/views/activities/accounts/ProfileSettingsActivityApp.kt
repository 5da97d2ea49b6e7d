/*
 * Plugs this app's analytics and view model into the shared profile settings screen. Language and
 * profile field changes are forwarded with their old and new values to an activity-scoped
 * AppViewModel. pushEvent sends both an open-screen and a page-view event for the profile settings
 * page.
 */
package com.ixrotor.main.views.activities.accounts

import androidx.activity.viewModels
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.managers.UserSessionManager
import com.ixrotor.main.viewmodels.ProfileSettingsViewModel
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.login.activities.ProfileSettingsActivity
import com.talrinia.login.viewmodels.ProfileSettingsViewModel2
import javax.inject.Inject

open class ProfileSettingsActivityApp : ProfileSettingsActivity() {
    /**
     * Set by injection. Being lateinit, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appUserManager: UserSessionManager
    /**
     * Protected so subclasses push through the same activity-scoped instance, which is created
     * lazily from viewModelFactory.
     */
    protected val appBaseViewModel: AppViewModel by viewModels {
        viewModelFactory
    }

    override fun logLanguageChangeEvent(oldValue: String?, newValue: String?) {
        appBaseViewModel.logLanguageChangeEvent(
            oldValue, newValue
        )
    }

    override fun logProfileUpdateEvent(field: String?, oldValue: String?, newValue: String?) {
        appBaseViewModel.logProfileUpdatedEvent(
            field, oldValue, newValue
        )
    }

    /**
     * The unchecked cast means the compiler does not confirm that the app's
     * ProfileSettingsViewModel is the base type the parent expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getViewModel(): Class<ProfileSettingsViewModel2> =
        ProfileSettingsViewModel::class.java as Class<ProfileSettingsViewModel2>

    override fun pushEvent() {
        // The open-screen event goes before the page-view event, both without a bundle.
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_PROFILE_SETTINGS,null,null)
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_PAGE_VIEW, PageNamesEnum.PAGE_PROFILE_SETTINGS,null,null)
    }
}

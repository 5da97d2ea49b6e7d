/*
 * Adds analytics to the forgot-password screen of the login module. On creation it records a
 * screen-open through LoginAnalyticsViewModel. The attempt and success hooks are forwarded to that
 * same view model. pushEvent sends an open-screen event through an AppViewModel that is fetched on
 * first use.
 */
package com.ixrotor.main.views.activities.accounts

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.viewmodels.LoginAnalyticsViewModel
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.login.auth.ForgotPasswordActivity

class ForgotPasswordActivityApp : ForgotPasswordActivity() {
    private var appBaseViewModel: AppViewModel? = null


    override fun getViewModel(): Class<LoginAnalyticsViewModel> = LoginAnalyticsViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        forgotPasswordOpen()
    }

    override fun pushEvent() {
        // Fetched on the first call because no other code here assigns it; later calls reuse that
        // instance.
        if (appBaseViewModel == null) {
            appBaseViewModel =
                    ViewModelProviders.of(this, viewModelFactory)
                            .get(AppViewModel::class.java)
        }
        appBaseViewModel?.
        pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_FORGOT_PASSWORD, null, null)
    }

    /**
     * These casts rely on getViewModel naming LoginAnalyticsViewModel as this screen's view model
     * class.
     */
    private fun forgotPasswordOpen() {
        (viewModel as LoginAnalyticsViewModel).forgotPasswordScreenOpen()
    }

    override fun forgotPasswordAttemptEvent() {
        (viewModel as LoginAnalyticsViewModel).forgotPasswordAttemptEvent()
    }

    override fun forgotPasswordSuccessEvent() {
        (viewModel as LoginAnalyticsViewModel).forgotPasswordSuccessEvent()
    }

}

/*
 * Connects the shared email registration screen to this app's SignUpEmailViewModel and analytics.
 * Every onCreate pushes open-screen and page-view events for the register page. After
 * registration, user attributes go to MoEngage and a SIGNUP event is pushed. The attempt, success
 * and failure hooks each report the method as "Email" with the current flowType.
 */
package com.ixrotor.main.views.activities.accounts

import android.os.Bundle
import androidx.activity.viewModels
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.utils.MoEngageTracker
import com.ixrotor.main.viewmodels.SignUpEmailViewModel
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.login.auth.RegisterActivity

class RegisterActivityApp : RegisterActivity<SignUpEmailViewModel>() {

    private val appBaseViewModel: AppViewModel by viewModels {
        viewModelFactory
    }

    override fun logPostRegisterEvents(data: UserDataInfo?, firebaseIID: String?) {
        // User attributes are tracked only when data is non-null, but the SIGNUP event below is
        // pushed either way, carrying firebaseIID as its last argument.
        data?.let {
                MoEngageTracker.trackUserAttributes(
                    this,
                    it
                )
            }

            appBaseViewModel.pushEvent(FcmEventsEnums.SIGNUP,PageNamesEnum.PAGE_REGISTER,null,firebaseIID)
    }

    override fun getViewModel(): Class<SignUpEmailViewModel> = SignUpEmailViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These run on each onCreate, so recreating the activity sends both events again.
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN,PageNamesEnum.PAGE_REGISTER,null,null)
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_PAGE_VIEW,PageNamesEnum.PAGE_REGISTER,null,null)
    }

    override fun attemptRegisterEvent() {
        // Each register hook passes the same "Email" label together with the flow type the base
        // screen holds.
        viewModel.signUpAttempt("Email",flowType)
    }

    override fun successRegisterEvent() {
        viewModel.signUpSuccess("Email", flowType)
    }

    override fun failureRegisterEvent() {
        viewModel.signUpFailed("Email", flowType)
    }

}

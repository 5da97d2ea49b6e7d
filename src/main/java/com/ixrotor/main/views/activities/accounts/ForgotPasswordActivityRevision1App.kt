/*
 * Extends the revised forgot-password screen with an open-screen analytics event. It hides the
 * sign-in area when the screen was opened from password verification. onCreate runs the base setup
 * first, then fetches an AppViewModel to push the event, finds the login layout and reads the
 * opened-from extra before deciding visibility.
 */
package com.ixrotor.main.views.activities.accounts

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProviders
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.utils.LoginLauncher
import com.ixrotor.main.viewmodels.LoginAnalyticsViewModel
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.login.activities.revision1.ForgotPasswordActivityRevision1
import com.talrinia.login.viewmodels.ForgotPasswordViewModel
import com.lamudi.gamoraid.R

class ForgotPasswordActivityRevision1App : ForgotPasswordActivityRevision1() {
    private var appBaseViewModel: AppViewModel? = null
    protected var loginLayout: LinearLayout? = null
    private var openedFrom: String? = null

    /**
     * The unchecked cast lets the override return the analytics view model class under the type
     * the base declares.
     */
    override fun getViewModel(): Class<ForgotPasswordViewModel> =
        LoginAnalyticsViewModel::class.java as Class<ForgotPasswordViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appBaseViewModel =
            ViewModelProviders.of(this, viewModelFactory)
                .get(AppViewModel::class.java)
        appBaseViewModel?.pushEvent(
            FcmEventsEnums.EVENT_OPEN_SCREEN,
            PageNamesEnum.PAGE_FORGOT_PASSWORD, null, null
        )
        loginLayout = findViewById(R.id.lyt_login)
        openedFrom = intent.getStringExtra(BaseActivity.KEY_OPENED_FROM)
        hideSignInTextOnPasswordVerification()
    }

    private fun hideSignInTextOnPasswordVerification() {
        // Any other or missing opened-from value leaves the layout as the base set it. A null
        // loginLayout is skipped.
        if (openedFrom == LoginLauncher.OPENED_FROM_PASSWORD_VERIFY) {
            loginLayout?.visibility = View.GONE
        }
    }



}

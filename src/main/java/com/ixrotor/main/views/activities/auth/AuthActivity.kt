/*
 * Extends the library's generic auth activity to decide, for each login method, whether an
 * attempt, failure or success is logged as a sign-up or as a login. A method string counts as a
 * login only after it is stored in the SIGNUP_INFO shared preferences, which happens on its first
 * success. Until then, registerViewModel's sign-up events fire. onCreate reads the screen name and
 * an optional smart-share bundle from the intent, and every event call and getExtraDataBundle
 * depend on these values.
 */
package com.ixrotor.main.views.activities.auth

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import com.ixrotor.main.viewmodels.LoginViewModel
import com.ixrotor.main.viewmodels.SignUpEmailViewModel
import com.ixrotor.main.views.activities.accounts.RegisterActivityApp
import com.talrinia.common.enums.UserRoleEnum
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.useraccounts.UserDataInfo

class AuthActivity: com.talrinia.login.auth.AuthActivity<LoginViewModel>() {

    override fun getViewModel(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    //vars
    private var smartShareBundle: Bundle? = null
    private var flowTypeScreen: String = ""
    private var smartShareRole: String = ""
    private var smartShareAgentId: String = ""
    private var smartSharePageNumber: Int = -1

    //vm
    private val registerViewModel: SignUpEmailViewModel by viewModels { viewModelFactory }

    override fun getLoginActivity(): Class<LoginActivity> {
        return LoginActivity::class.java
    }

    override fun getRegisterActivity(): Class<RegisterActivityApp> {
        return RegisterActivityApp::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra may be a PageNamesEnum, whose name is used; anything else fails the cast and
        // falls back to toString, so a missing extra yields the string "null".
        val screen = try {
            (intent.extras?.get("screen_name") as PageNamesEnum).name
        }catch (ex: Exception){ (intent.extras?.get("screen_name")).toString() }
        flowTypeScreen = screen
        smartShareBundle = intent.extras?.getBundle("extra_data")
        smartShareRole = smartShareBundle?.getString("smart_share_role", "") ?: ""
        smartShareAgentId = smartShareBundle?.getString("smart_share_agent_id", "") ?: ""
        smartSharePageNumber = smartShareBundle?.getInt("smart_share_page_number") ?: -1
    }

    override fun postLoginAttemptEvent(attempt: String) {
        //check if signup or login
        if (!getSharedPreferences(
                "com.bayut.bayutapp.SIGNUP_INFO",
                Context.MODE_PRIVATE
            ).contains(attempt)
        ) {
            postSignupAttemptEvent(attempt)
        } else {
            // The overload with the page number is used only when a non-empty smart-share bundle
            // arrived with the intent.
            if (smartShareBundle != null && smartShareBundle?.isEmpty != true) {
                viewModel.loginAttempt(attempt, flowTypeScreen, smartSharePageNumber)
            } else viewModel.loginAttempt(attempt, flowTypeScreen)
        }
    }

    override fun pushPostLoginEventFailure(attempt: String) {
        if (!getSharedPreferences(
                "com.bayut.bayutapp.SIGNUP_INFO",
                Context.MODE_PRIVATE
            ).contains(attempt)
        ) {
            pushPostSignupEventFailure(attempt)
        } else {
            if (smartShareBundle != null && smartShareBundle?.isEmpty != true)
                viewModel.loginFailed(attempt, flowTypeScreen, smartSharePageNumber)
            else viewModel.loginFailed(attempt, flowTypeScreen)
        }
    }

    override fun pushPostLoginEventSuccess(attempt: String, userDataInfo: UserDataInfo?) {
        val shared = getSharedPreferences(
            "com.bayut.bayutapp.SIGNUP_INFO",
            Context.MODE_PRIVATE
        )
        if (!shared.contains(attempt)) {
            // Storing the method makes later events for the same method log as logins; apply
            // updates the in-memory preferences at once and writes to disk in the background.
            shared.edit().putString(attempt, attempt).apply()
            pushPostSignupEventSuccess(attempt)
        } else {
            if (smartShareBundle != null && smartShareBundle?.isEmpty != true)
                viewModel.loginSuccess(
                    attempt,
                    flowTypeScreen,
                    userDataInfo?.profile?.id,
                    smartSharePageNumber,
                    userDataInfo?.let {
                        // Example: a broker whose profile id equals smartShareAgentId gives
                        // "agent", another broker gives "diff_agent", and any other role gives
                        // "user". If userDataInfo is null, the role string from the bundle is
                        // used.
                        if (it.profile?.userRoleId == UserRoleEnum.USER_ROLE_AGENT_BROKER.userRole)
                            if (it.profile?.id == smartShareAgentId) "agent"
                            else "diff_agent"
                        else "user"
                    } ?: smartShareRole,
                    smartShareAgentId,
                    userDataInfo
                )
            else viewModel.loginSuccess(attempt, flowTypeScreen, userDataInfo?.profile?.id)
        }
    }

    private fun postSignupAttemptEvent(method: String) {
        registerViewModel.signUpAttempt(method, flowTypeScreen)
    }
    private fun pushPostSignupEventFailure(method: String) {
        registerViewModel.signUpFailed(method, flowTypeScreen)
    }

    private fun pushPostSignupEventSuccess(method: String) {
        registerViewModel.signUpSuccess(method, flowTypeScreen)
    }

    override fun isToNotUseViewBinding(): Boolean {
        return true
    }

    /**
     * Writes back under the same keys that onCreate reads, with the screen name now a String and
     * an empty bundle when none arrived.
     */
    override fun getExtraDataBundle(): Bundle {
        return Bundle().apply {
            putString("screen_name", flowTypeScreen)
            putBundle("extra_data", smartShareBundle ?: Bundle())
        }
    }
}

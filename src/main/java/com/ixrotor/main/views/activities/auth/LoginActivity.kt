/*
 * Login screen that reuses a generic login activity and adds analytics reporting for email login
 * attempts, failures and successes. onCreate reads the entry screen name and an optional
 * smart-share bundle from the intent into fields. The three post*Event hooks then read those
 * fields, so they rely on onCreate having run first. Each hook uses the smart-share variant of the
 * view model call only when that bundle is present and non-empty.
 */
package com.ixrotor.main.views.activities.auth

import android.os.Bundle
import com.ixrotor.main.viewmodels.LoginViewModel
import com.ixrotor.main.views.activities.accounts.ForgotPasswordActivityApp
import com.ixrotor.main.views.activities.accounts.RegisterActivityApp
import com.talrinia.common.enums.UserRoleEnum
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.login.auth.ForgotPasswordActivity

class LoginActivity : com.talrinia.login.auth.LoginActivity<LoginViewModel>() {

    override fun isToNotUseViewBinding(): Boolean {
        return true
    }

    override fun getViewModel(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    private var smartShareBundle: Bundle? = null
    private var flowTypeScreen: String=""
    private var smartShareRole: String=""
    private  var smartShareAgentId: String=""
    private var smartSharePageNumber: Int=-1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A String extra fails the cast and is stored as its own text. A missing extra also
            // lands in the catch, since casting null to the non-null enum type throws, and the
            // fallback then stores the text "null".
            flowTypeScreen = (intent.extras?.get("screen_name") as PageNamesEnum).name
        } catch (e: Exception) {
            flowTypeScreen = intent.extras?.get("screen_name").toString()
        }
        smartShareBundle = intent?.getExtras()?.getBundle("extra_data")
        smartShareRole= smartShareBundle?.getString("smart_share_role", "") ?: ""
        smartShareAgentId = smartShareBundle?.getString("smart_share_agent_id", "") ?: ""
        // If the bundle is present but lacks the key, getInt returns 0, so -1 only means there was
        // no bundle at all.
        smartSharePageNumber = smartShareBundle?.getInt("smart_share_page_number") ?: -1
    }
    override fun postLoginAttemptEvent() {
        if(smartShareBundle!=null && !smartShareBundle!!.isEmpty)
            viewModel.loginAttempt("Email", flowTypeScreen,smartSharePageNumber)
        else
            viewModel.loginAttempt("Email", flowTypeScreen)
    }

    override fun postLoginFailureEvent() {
        if(smartShareBundle!=null && !smartShareBundle!!.isEmpty)
            viewModel.loginFailed("Email", flowTypeScreen,smartSharePageNumber)
        else
            viewModel.loginFailed("Email", flowTypeScreen)
    }
    override fun postLoginSuccessEvent(info: UserDataInfo?) {
        // For smart share logins the role reports whether the shared agent, another agent or a user logged in
        if(smartShareBundle!=null && !smartShareBundle!!.isEmpty)
            // Role example: a null info gives smartShareRole. An agent broker whose profile id
            // equals smartShareAgentId gives "agent", any other agent broker gives "diff_agent",
            // and every other role gives "user".
            viewModel.loginSuccess("Email", flowTypeScreen, info?.profile?.id,smartSharePageNumber,if(info==null) smartShareRole else if(info?.profile?.userRoleId== UserRoleEnum.USER_ROLE_AGENT_BROKER.userRole) (if(info?.profile?.id==smartShareAgentId)"agent" else "diff_agent")else "user", smartShareAgentId,info)
        else
            viewModel.loginSuccess("Email", flowTypeScreen, info?.profile?.id)
    }
    override fun forgotPassword() {
        viewModel.forgotPasswordClickEvent()
    }

    override fun getRegisterActivity(): Class<RegisterActivityApp> {
        return RegisterActivityApp::class.java
    }

    override fun getForgotPasswordActivity(): Class<out ForgotPasswordActivity> {
        return ForgotPasswordActivityApp::class.java
    }
}

/*
 * Adapts the shared login screen to this app by filling in its hooks: which view model class the
 * base builds, which screens open for forgot-password and sign-up, how Google and Huawei services
 * are checked, and what analytics are sent. Login success and failure each push a LOGIN event
 * through an activity-scoped AppViewModel, with a bundle giving the email content type and the
 * response outcome. showProgress and hideProgress act on views that onCreate looks up, so they
 * only toggle the toolbar and overlay once onCreate has run. onCreate also adds a password
 * visibility toggle that keeps the cursor position.
 */
package com.ixrotor.main.views.activities.accounts

import android.content.Context
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.utils.LoginLauncher
import com.ixrotor.main.utils.PlayServicesAvailability
import com.ixrotor.main.viewmodels.LoginViewModel
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.FlowTypeEnum
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.login.activities.revision1.LoginActivityRevision1
import com.talrinia.login.viewmodels.LoginViewModel as BaseLoginViewModel
import com.lamudi.gamoraid.R
import analyticsevents.ContentTypeEnum

class LoginActivityRevision1App : LoginActivityRevision1() {

    /**
     * Overlay shown during loading to absorb taps. It stays null until onCreate finds it, and
     * every use goes through ?. so a missing view is skipped.
     */
    private var vClickConsumer: View? = null
    private var toolBar: View? = null

    /**
     * Created lazily on first access with the base class's viewModelFactory and scoped to this
     * activity, so repeated calls share one instance.
     */
    private val appBaseViewModel: AppViewModel by viewModels {
        viewModelFactory
    }

    /**
     * The base class builds its view model from this class. The cast is unchecked, so the compiler
     * does not verify that the app's LoginViewModel is the base type the parent expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getViewModel(): Class<BaseLoginViewModel> =
        LoginViewModel::class.java as Class<BaseLoginViewModel>


    override fun openForgotPasswordActivity() {
        // Passes the launch origin as login so the forgot-password screen can tell where it was
        // opened from.
        LoginLauncher.openForgotPasswordActivity(
            this,
            101,
            LoginLauncher.OPENED_FROM_LOGIN
        )
    }

    override fun openRegisterActivity() {
        LoginLauncher.openSignupActivityForResult(
            this,
            201,
            FlowTypeEnum.FLOW_TYPE_LOGIN
        )
    }

    override fun pushEvent() {
        // Open-screen event for the login page, sent with no bundle and no extra value.
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_LOGIN,null,null)
    }

    override fun pushLoginEvent(pne: PageNamesEnum?, info: UserDataInfo?) {

        // Success bundle: the two fixed keys are always set, while user type and email are added
        // only when known.
        val bundle = Bundle()
        bundle.putString(
            "content_type",
            ContentTypeEnum.CONTENT_TYPE_LOGIN_EMAIL.value
        )
        bundle.putString(
            GADataLayerEnums.RESPONSE.value,
            GADataLayerEnums.API_SUCCESSFUL_RESPONSE.value
        )

        // May be null, for example when info is null, and then the user type key is left out.
        val userType = viewModel.getUserRoleString(info)

        // Null when info, its profile or the email is null. For example, an info with an email but
        // no resolvable role gives a bundle with content_type, response and email only.
        val email = info?.profile?.email
        if (userType != null)
            bundle.putString(FirebaseEventsEnums.USER_TYPE.value, userType)
        if (email != null)
            bundle.putString(FirebaseEventsEnums.USER_EMAIL.value, email)


        appBaseViewModel.pushEvent(FcmEventsEnums.LOGIN,pne, bundle)


    }

    override fun pushLoginFailEvent(pne: PageNamesEnum?) {
        // Same keys as the success bundle but marked as an unsuccessful response, and with no user
        // fields because no user data is available.
        val bundle = Bundle()
        bundle.putString(
            "content_type",
            ContentTypeEnum.CONTENT_TYPE_LOGIN_EMAIL.value
        )
        bundle.putString(
            GADataLayerEnums.RESPONSE.value,
            GADataLayerEnums.API_UNSUCCESSFUL_RESPONSE.value
        )

        appBaseViewModel.pushEvent(FcmEventsEnums.LOGIN, pne,bundle)

    }

    override fun isGooglePlayServicesAvailable(context: Context?): Boolean {
        return PlayServicesAvailability.isGooglePlayServicesAvailable(context)
    }

    override fun isHMSAvailable(context: Context?): Boolean {
        return PlayServicesAvailability.isHMSAvailable(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // findViewById returns null if the current layout lacks the id, which the ?. calls in this
        // class tolerate.
        vClickConsumer = findViewById<View>(R.id.v_click_consumer)
        toolBar = findViewById<View>(R.id.login_toolbar)

        // Swallows clicks so the views underneath stay inactive while it is shown
        vClickConsumer?.setOnClickListener { }

        // If the text is currently visible (no password transformation), it is masked. Otherwise
        // the transformation is cleared to reveal it.
        etLayoutPassword?.setEndIconOnClickListener {
            val et: EditText? = etLayoutPassword?.getEditText()
            // The cursor end is saved before the transformation changes so it can be put back
            // afterwards.
            val pos = et?.getSelectionEnd()
            val show =
                et?.getTransformationMethod() !is PasswordTransformationMethod
            et?.setTransformationMethod(
                if (show) PasswordTransformationMethod.getInstance() else null
            )
            // A negative or null position means there was no selection to restore.
            if (pos != null && pos >= 0) {
                et?.setSelection(pos)
            }
            viewModel.logTogglePasswordClickEvent()
        }
    }

    override fun showProgress() {
        super.showProgress()
        toolBar?.visibility = View.GONE
        // The overlay is shown only when the view model asks to block the UI, while the toolbar is
        // hidden on every load.
        if(viewModel.blockUiOnLoader()) {
            vClickConsumer?.visibility = View.VISIBLE
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        toolBar?.visibility = View.VISIBLE
        // Mirrors showProgress, so the overlay is hidden only under the same blockUiOnLoader
        // condition.
        if(viewModel.blockUiOnLoader()) {
            vClickConsumer?.visibility = View.GONE
        }
    }

    override fun logSignInWithGoogleEvent(accessToken: String?, data: UserDataInfo?) {
        viewModel.logSigninWithGoogleEventWithResponse(accessToken,data)
    }

    override fun logSignInWithFacebookEvent(accessToken: String?, data: UserDataInfo?) {
        viewModel.logSigninWithFacebookEventWithResponse(accessToken,data)
    }
}

/*
 * Runs a registration form for name, email, password, phone and an optional role checkbox, and
 * returns the registered user to the calling screen as an activity result. On creation the views
 * are looked up, filled from the view model's registerModel and given click handlers. Tapping the
 * create button copies the field text into registerModel, records the phone field's validity,
 * validates through the view model and shows each error on its layout. A valid form sends a
 * register request whose observed result either finishes the screen with the user data or
 * re-enables the button and hands the result to handleResponse. registerModel is the state shared
 * between the form fields, the role dialog and the request.
 */
package com.talrinia.login.activities.revision1

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.interfaces.OnCountryChangeListener
import com.talrinia.common.model.Status
import com.talrinia.common.model.UserRoles
import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.common.phonefield.Country
import com.talrinia.common.phonefield.PhoneEditTextRevision1
import com.talrinia.common.phonefield.ProfilePhoneInputLayout
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Logger
import com.talrinia.login.activities.RoleSelectionDialogFragment
import com.talrinia.login.viewmodels.RegisterViewModel
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import res.AnimRes
import res.BoolResources
import app.ids.resources.ColorIds
import res.IdRes
import res.LayoutRes

/**
 * Open so subclasses can replace returnToLandingPage; the password layout and role checkbox are
 * protected for the same reason.
 */
open class RegisterActivityRevision1 : BaseActivity<RegisterViewModel, ViewDataBinding>() {

    private var registerParent: View? = null
    private var etFirstName: EditText? = null
    private var etLastName: EditText? = null
    private var etEmail: EditText? = null
    private var etPassword: EditText? = null
    private var etPhone: PhoneEditTextRevision1? = null

    private var etLayoutPhone: ProfilePhoneInputLayout? = null
    private var etLayoutFName: TextInputLayout? = null
    private var etLayoutLName: TextInputLayout? = null
    private var etLayoutEmail: TextInputLayout? = null
    protected var etLayoutPassword: TextInputLayout? = null
    protected var chkUserRole: CheckBox? = null
    private var createAccBtn: View? = null
    private var tvTermsAndConditions: TextView? = null
    private var tvAllRequired: TextView? = null
    private var lytSignIn: View? = null
    /**
     * Sent with the register analytics events; set from the default region in initUI and replaced
     * whenever the phone field reports a new country.
     */
    private var selectedCountryName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so later calls to getIntent return it rather than the one that
        // first started the screen.
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with openingTransition in onResume, so leaving and returning each get their own
        // animation pair.
        exitTransition()
    }

    override fun onResume() {
        super.onResume()
        openingTransition()
    }

    override fun getFirebaseScreenName(): String {
        return PageNamesEnum.PAGE_REGISTER.value
    }

    override fun getLayoutRes() = LayoutRes.registerActivityRevision1
    override fun getViewModel() = RegisterViewModel::class.java

    override fun onNoInternetConnection(msg: String?) {
        AppAlerts.showSnack(registerParent, this, msg)
    }

    override fun showNetworkErrorMsg(msg: String?) {
        AppAlerts.showSnackBarWithoutAction(
            registerParent, baseContext, msg,
            ColorIds.networkErrorSnackbarColor,
            Gravity.BOTTOM
        )
    }

    /**
     * Routes to onSupportNavigateUp so this handler and the toolbar's up action close the screen
     * the same way.
     */
    fun onBackButtonPressed(v: View?) {
        onSupportNavigateUp()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Goes back first, then returns whatever the superclass up-navigation reports.
        super.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Views must be found before setModelDataOnViews runs, because it reads them. One try block
     * covers every step, so an exception logs the error and skips all later steps, including the
     * click listeners.
     */
    private fun initUI() {
        try {
            registerParent = findViewById(IdRes.registerParent)
            createAccBtn = findViewById(IdRes.createAccBtn)
            lytSignIn = findViewById(IdRes.lytSignIn)
            etFirstName = findViewById(IdRes.etFirstName)
            etLastName = findViewById(IdRes.etLastName)
            etEmail = findViewById(IdRes.etEmail)
            etPassword = findViewById(IdRes.etPassword)
            etPhone = findViewById(IdRes.etPhone)
            etLayoutPhone = findViewById(IdRes.etLayoutPhone)
            etLayoutFName = findViewById(IdRes.etLayoutFName)
            etLayoutLName = findViewById(IdRes.etLayoutLName)
            etLayoutEmail = findViewById(IdRes.etLayoutEmail)
            etLayoutPassword = findViewById(IdRes.etLayoutPassword)
            chkUserRole = findViewById(IdRes.chkUserRole)
            tvAllRequired = findViewById(IdRes.tvAllRequired)
            tvTermsAndConditions = findViewById(IdRes.tvTermsAndConditions)
            setModelDataOnViews()
            createAccBtn?.setOnClickListener { attemptRegister() }
            lytSignIn?.setOnClickListener { finish() }

            etPhone?.setOnCountryChangeListener(object : OnCountryChangeListener {
                override fun onCountryChanged(s: String?, mCountry: Country) {
                    selectedCountryName = mCountry.name
                    viewModel.logCountryCodeTapEvent(mCountry)
                }

                override fun onCountryCodeTap() {}
            })

            // Gives analytics a country name even when the user never changes the country.
            selectedCountryName =
                etPhone?.getDefaultCountryName(Configuration.DEFAULT_REGION_CODE)
        } catch (e: Exception) {
            Logger.e(TAG, "Error while initialize UI components and message =" + e.message)
        }
    }

    private fun attemptRegister() {
        viewModel.registerModel?.confirmPassword = viewModel.registerModel?.password
        readInputFromFields()
        // Stores the phone result on the view model before validate runs.
        validatePhoneNumber()
        viewModel.validate(this)
        // Runs on every attempt, valid or not, so each layout's error is reset from the view
        // model's current strings.
        setValidationErrors()
        if (viewModel.isValid()) {
            viewModel.logRegisterFormSubmitEvent()
            // Stays disabled while the result is LOADING and is re-enabled only by a non-success,
            // non-LOADING result.
            createAccBtn?.isEnabled = false
            // The selected role is only sent when this build enables it
            var userRoleId = 0
            // With the flag off, 0 is sent. With it on but no role set, the fallback is also 0.
            if (resources.getBoolean(BoolResources.sendUserRoleOnRegister)) {
                userRoleId = viewModel.registerModel?.role?.userRoleId ?: 0
            }
            val registerResult = viewModel.registerServerRequest(
                viewModel.registerModel?.fullName?.trim { it <= ' ' },
                viewModel.registerModel?.email,
                viewModel.registerModel?.password,
                userRoleId,
                viewModel.registerModel?.phoneNumber
            )
            registerResult
                .observe(this) { event ->
                    val result = event?.getContentIfNotHandled()
                    // SUCCESS with null data also falls to the third branch: the button is
                    // re-enabled and nothing is returned to the caller.
                    if (result?.status == Status.SUCCESS && result.data != null) {
                        hideProgress()
                        returnToLandingPage(result.data!!)
                        // Still runs after returnToLandingPage, because finish only schedules the
                        // screen to close.
                        viewModel.logRegisterSubmitEventWithResponse(
                            GADataLayerEnums.API_SUCCESSFUL_RESPONSE.value,
                            result.data,
                            selectedCountryName
                        )
                    } else if (result?.status == Status.ERROR) {
                        createAccBtn?.isEnabled = true
                        handleResponse(result)
                        viewModel.logRegisterSubmitEventWithResponse(
                            GADataLayerEnums.API_FAILED_RESPONSE.value,
                            null,
                            selectedCountryName
                        )
                    } else if (result?.status != Status.LOADING) {
                        createAccBtn?.isEnabled = true
                        handleResponse(result)
                    } else {
                        // The LOADING case: the response is handled while the button stays
                        // disabled.
                        handleResponse(result)
                    }
                }
        }
    }

    open fun returnToLandingPage(userDataInfo: UserDataInfo) {
        val returnIntent = Intent()
        // Serialised with Gson under UserDataInfo.KEY, so the caller must read the extra back as
        // JSON.
        returnIntent.putExtra(UserDataInfo.KEY, Gson().toJson(userDataInfo))
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    private fun readInputFromFields() {
        viewModel.registerModel?.apply {
            email = etEmail?.text.toString()
            firstName = etFirstName?.text.toString()
            // Only the last name is trimmed here; email, first name and password are stored
            // exactly as typed.
            lastName = etLastName?.text.toString().trim { it <= ' ' }
            password = etPassword?.text.toString()
            // Keeps confirmPassword equal to the typed password because the form has no separate
            // confirm field.
            confirmPassword = etPassword?.text.toString()
            phoneNumber = etPhone?.text
            // The role is overwritten only while the checkbox is visible. When it is hidden,
            // whatever role registerModel already holds, such as one set through the role dialog,
            // is kept.
            if (chkUserRole != null && chkUserRole?.visibility == View.VISIBLE) {
                val roles = UserRoles()
                roles.userRoleId = viewModel.getRoleId(chkUserRole?.isChecked ?: false)
                role = roles
            }
        }
    }

    private fun setModelDataOnViews() {
        // Runs before the fields are read back, so readInputFromFields sees the checkbox
        // visibility chosen by the view model.
        setVisibilities()
        val registerModel = viewModel.registerModel
        etEmail?.setText(registerModel?.email)
        etFirstName?.setText(registerModel?.firstName)
        etLastName?.setText(registerModel?.lastName)
        etPassword?.setText(registerModel?.password)
        etPhone?.setText(registerModel?.phoneNumber)
    }

    private fun setValidationErrors() {
        etLayoutEmail?.error = viewModel.getEmailErrorString()
        etLayoutFName?.error = viewModel.getFNameErrorString()
        etLayoutLName?.error = viewModel.getLNameErrorString()
        etLayoutPhone?.error = viewModel.getPhoneNumberErrorString()
        etLayoutPassword?.error = viewModel.getPasswordErrorString()
    }

    private fun validatePhoneNumber() {
        etPhone?.apply {
            val phoneValid = isValid(true)
            // Saved on the view model so validation and the phone error string can use it.
            viewModel.isValidPhone = phoneValid
        }
    }

    fun openingTransition() {
        overridePendingTransition(
            AnimRes.openingEnter,
            AnimRes.openingExit
        )
    }

    fun exitTransition() {
        overridePendingTransition(
            AnimRes.closingEnter,
            AnimRes.closingExit
        )
    }

    fun openUserRoleDialog(v: View?) {
        val roleSelectionDialogFragment = RoleSelectionDialogFragment.newInstance()
        val bundle = Bundle()
        // The dialog receives registerModel under the key "registerModel" and is shown with the
        // tag "dialog".
        bundle.putParcelable("registerModel", viewModel.registerModel)
        roleSelectionDialogFragment.arguments = bundle
        roleSelectionDialogFragment.show(supportFragmentManager, "dialog")
    }

    private fun setVisibilities() {
        // If any of the three views is missing, none of them is changed and all keep their layout
        // visibility.
        if (chkUserRole != null && tvTermsAndConditions != null && tvAllRequired != null) {
            chkUserRole?.visibility = if (viewModel.showUserRoleCheckbox()) View.VISIBLE else View.GONE
            tvAllRequired?.visibility = if (viewModel.showRequiredFieldsText()) View.VISIBLE else View.GONE
            tvTermsAndConditions?.visibility =
                if (viewModel.showTermsAndConditionsText()) View.VISIBLE else View.GONE
        }
    }

    companion object {
        private val TAG = RegisterActivityRevision1::class.java.canonicalName

        @JvmStatic
        fun openActivityForResult(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(
                Intent(
                    activity,
                    RegisterActivityRevision1::class.java
                ), requestCode
            )
        }
    }
}

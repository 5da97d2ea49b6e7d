/*
 * An activity screen where a signed-in user edits profile settings (name, area unit, currency,
 * language, phone validity) and can delete the account. onCreate sets up the toolbar, binds the
 * view model and picker fields, then fires the pushEvent hook. Saving runs attemptUpdate, which
 * validates, calls updateUserSettings and on success returns the launching intent with the chosen
 * language and a changed flag. Deletion goes through two bottom sheets that call back into this
 * activity, ending in verifyAndDeleteAccount. Several protected open methods are empty hooks that
 * subclasses can override.
 */
package com.talrinia.login.activities.revision1

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.Status
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.ui.OptionsBottomSheet
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.Configuration
import com.talrinia.login.viewmodels.ProfileSettingsViewModel2
import resourceids.AnimRes
import resourceids.BoolResources
import app.ids.resources.ColorIds
import resourceids.LayoutRes
import resourceids.StringIds
import commonresources.CommonStringIds
import app.databinding.ProfileFormBinding2
import forgotpassword.DeleteConfirmBottomSheetFragment
import forgotpassword.DeleteAccountBottomSheetFragment

open class ProfileSettingsActivityRevision1 : BaseActivity<ProfileSettingsViewModel2, ProfileFormBinding2>(),
    DeleteAccountBottomSheetFragment.DeleteAccountCallback,
    DeleteConfirmBottomSheetFragment.Callback {

    /**
     * Shows the message as a top snackbar in the error color on the root coordinator.
     */
    override fun onNoInternetConnection(message: String) {
        AppAlerts.showSnackBarWithoutAction(binding.rootCoordinator, baseContext, message, ColorIds.errorColor, Gravity.TOP)
    }

    /**
     * Created in onDeleteConfirm; showNetworkErrorMsg uses its view, when present, as the snackbar
     * host.
     */
    private var passwordVerifSheet: DeleteAccountBottomSheetFragment? = null

    companion object {
        private val TAG: String = ProfileSettingsActivityRevision1::class.java.canonicalName
        const val ACTION_ACCOUNT_DELETED = "account_deleted"
        const val SELECTED_LANGUAGE = "selected_language"
        const val CHANGE_PROFILE_SETTINGS = "profile_setting_changed"
        const val UPDATE_TYPE = "update_type"
        @JvmField
        var FIRST_NAME_LAST_NAME_SEPARATOR = "-#-"
    }

    /**
     * A new confirmation sheet is created on each delete click and replaces the previous
     * reference.
     */
    private var deleteConfirmBottomSheet: DeleteConfirmBottomSheetFragment? = null

    fun showSuccessToast() {
        Toast.makeText(
            this, getString(StringIds.profileUpdated), Toast.LENGTH_SHORT).show()
    }

    /**
     * Builds the full name, validates, then observes updateUserSettings; the view passed in is the
     * save button, which stays disabled until the first emission.
     */
    open fun attemptUpdate(view: View) {
        // The trim predicate strips spaces and every control character at or below the space code
        // point from both ends.
        val firstName = binding?.mobileEditText?.text.toString().trim { it <= ' ' }
        val lastName = binding?.zipEditText?.text.toString().trim { it <= ' ' }

        // Example: first "Ann", last "Lee" with the flag on gives "Ann-#-Lee"; with it off the
        // last name is dropped and only "Ann" is kept.
        val fullName = if (resources.getBoolean(BoolResources.useFirstLastNameSeparator))
            "$firstName$FIRST_NAME_LAST_NAME_SEPARATOR$lastName" else firstName
        // The joined form is stored before validate runs, so validation sees the separator
        // version.
        viewModel.userDataInfo?.profile?.setName(fullName)
        checkMobilePhoneValidation()
        viewModel.validate()
        binding?.executePendingBindings()
        if (viewModel.isValid()) {
            // Once valid, the separator is swapped for a space, so "Ann-#-Lee" is sent as "Ann
            // Lee".
            viewModel.userDataInfo?.profile?.setName(fullName.replace(FIRST_NAME_LAST_NAME_SEPARATOR, " "))
            view.isEnabled = false
            // The button is re-enabled on every emission; if the event was already consumed, the
            // status is null and the branch goes to handleResponse with null.
            viewModel.updateUserSettings().observe(this, Observer { t ->
                view.isEnabled = true
                val eventResource = t.getContentIfNotHandled()
                onUpdateProfileResponse(eventResource?.status)
                if (eventResource?.status === Status.SUCCESS) {
                    showSuccessToast()
                    // The activity's own launching intent is extended and returned as the result;
                    // the cast fails if the observable does not hold a String.
                    intent.putExtra(
                        SELECTED_LANGUAGE,
                        viewModel.selectedLanguageObserable.get() as String
                    )
                    intent.putExtra(CHANGE_PROFILE_SETTINGS, true)
                    viewModel.saveUserData()
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    handleResponse(eventResource)
                }
            })
        }
    }

    /**
     * Called with each update status, possibly null, before the success or error branch runs.
     */
    protected open fun onUpdateProfileResponse(status: Status?) {}


    override fun getLayoutRes(): Int {
        return LayoutRes.profileSettings
    }


    override fun getViewModel(): Class<ProfileSettingsViewModel2> {
        return ProfileSettingsViewModel2::class.java
    }

    /**
     * Does nothing if either phone field is missing from the layout, leaving earlier flags
     * unchanged; the mobile field is checked with true, the secondary with false.
     */
    protected open fun checkMobilePhoneValidation() {
            if (binding?.phoneEditText == null || binding?.secondaryPhoneEditText == null) {
                return
            }
            val isValidMobile: Boolean = binding?.phoneEditText?.isValid(true) ?: false
            viewModel.isValidMobile = isValidMobile
            val isValidPhone: Boolean = binding?.secondaryPhoneEditText?.isValid(false) ?: false
            viewModel.isValidPhone = isValidPhone
    }

    protected open fun logDeleteAccountClickedEvent() {
    }


    protected open fun logDeleteAccountConfirmedEvent(status: String?) {
    }

    /**
     * Order matters: the selected language is set before its observable is bound, and the password
     * is copied into oldPassword before any edits.
     */
    protected fun initiateBinding() {
        viewModel.setSelectedLanguage(
            Configuration.getLanguageEnum(viewModel.preferenceHandler).value
        )
        binding?.setCurrencyObservable(viewModel.selectedLanguageObserable)
        binding?.setLoginViewModel(viewModel)
        binding?.setUserDataInfo(viewModel.userDataInfo)
        viewModel.userDataInfo?.oldPassword = viewModel.userDataInfo?.password
        binding.saveButton.setOnClickListener{
            attemptUpdate(it)
        }
        setAreaUnitBinding();
        setCurrencyUnitBinding();
        languageBinding();
        // The delete entry gets a listener only when the boolean resource enables it.
        if (resources.getBoolean(BoolResources.deleteAccountEnabled)) {
            setDeleteAccountBinding()
        }
        // Forces pending binding updates now so the fields hold bound values before the mobile
        // check reads them.
        binding?.executePendingBindings()
        mobileFieldRequiredIndication()
    }

    /**
     * Shows the label of the stored language; each entry's value is used as a string resource id.
     */
    private fun languageBinding() {
        for (i in Configuration.languages.indices) {
            if (Configuration.languages[i].key ==
                viewModel.preferenceHandler.getLanguage()
            ) {
                binding?.cityEditText?.setText(
                    Configuration.languages[i].value as Int
                )
            }
        }
        binding?.cityEditText?.setOnClickListener(View.OnClickListener { v ->
            if ((Configuration.languages?.size ?: 0) <= 1) return@OnClickListener
            OptionsBottomSheet.showBottomSheet(
                this@ProfileSettingsActivityRevision1,
                getString(StringIds.languageTitle),
                viewModel.preferenceHandler.getLanguage()
            ) { which ->
                binding?.cityEditText?.setText(
                    Configuration.languages[which].value as Int
                )
                val language = Configuration.languages[which].key
                // Only the view model's selection changes here; attemptUpdate later returns it in
                // the result intent.
                viewModel.setSelectedLanguage(language)
            }
        })
    }

    /**
     * Each tap opens a fresh confirmation sheet with this activity as callback, then fires the
     * click hook.
     */
    private fun setDeleteAccountBinding() {
        binding?.loadingFrame?.setOnClickListener {
            deleteConfirmBottomSheet = DeleteConfirmBottomSheetFragment()
            deleteConfirmBottomSheet!!.setCallback(this)
            deleteConfirmBottomSheet!!.show(
                supportFragmentManager, DeleteConfirmBottomSheetFragment::class.java.simpleName
            )
            logDeleteAccountClickedEvent()
        }
    }

    /**
     * The initial label comes from the first area code matching the user's area, ignoring case;
     * break stops at that match.
     */
    private fun setAreaUnitBinding() {
        val areaUnitList: List<AreaUnitInfo> = viewModel.getAreaUnitInfo() ?: listOf()
        for (i in areaUnitList.indices) {
            if (viewModel.userDataInfo != null &&
                areaUnitList[i].code.equals(viewModel.userDataInfo?.area, ignoreCase = true)
            ) {
                binding?.emailEditText?.setText(
                    areaUnitList[i]
                        .getTitle(Configuration.getLanguageEnum(viewModel.preferenceHandler))
                )
                break
            }
        }
        binding?.emailEditText?.setOnClickListener {
            // The list is fetched again for the picker, while the size check uses the list read at
            // bind time.
            val areaUnits = viewModel.getAreaUnitInfo()
            if (areaUnitList!!.size <= 1) return@setOnClickListener
            OptionsBottomSheet.showBottomSheet(
                this@ProfileSettingsActivityRevision1,
                getString(StringIds.areaTitle),
                viewModel.userDataInfo?.area,
                areaUnits,
                Configuration.getLanguageEnum(viewModel.preferenceHandler)
            ) { which ->
                if (areaUnits != null) {
                    binding?.emailEditText?.setText(
                        areaUnits[which]
                            .getTitle(Configuration.getLanguageEnum(viewModel.preferenceHandler))
                    )
                    // Both the label and the stored area code are updated from the same picked
                    // index.
                    viewModel.userDataInfo?.area = areaUnits[which].code
                }
            }
        }
    }

    /**
     * Currency matching uses exact bankCode equality, unlike the case-insensitive area match.
     */
    private fun setCurrencyUnitBinding() {
        val currencyList: List<CurrencyInfo> = viewModel.getCurrencyInfo() ?: listOf()
        if (viewModel.userDataInfo != null && currencyList != null) {
            for (i in currencyList.indices) {
                if (currencyList[i].bankCode == viewModel.userDataInfo?.currency) {
                    binding?.nameEditText?.setText(
                        currencyList[i].getTitle(
                            (Configuration.getLanguageEnum(viewModel.preferenceHandler))
                        )
                    )
                    break
                }
            }
        }
        binding?.nameEditText?.setOnClickListener {
            // With one currency or none, the picker is not opened.
            if (currencyList!!.size <= 1) return@setOnClickListener
            OptionsBottomSheet.showBottomSheet(
                this@ProfileSettingsActivityRevision1,
                getString(StringIds.currencyTitle),
                currencyList,
                viewModel.userDataInfo?.currency,
                Configuration.getLanguageEnum(viewModel.preferenceHandler)
            ) { which ->
                binding?.nameEditText?.setText(
                    currencyList[which]
                        .getTitle(Configuration.getLanguageEnum(viewModel.preferenceHandler))
                )
                viewModel.userDataInfo?.currency = currencyList[which].bankCode
            }
        }
    }

    /**
     * Installs the bound toolbar as the action bar with no up arrow and an empty title.
     */
    protected fun initiateUIComponents() {
        val toolbar: Toolbar? = binding?.toolbarBinding?.toolbar
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            supportActionBar!!.title = ""
        }
    }

    /**
     * Reports cancellation, then leaves through onSupportNavigateUp, which runs the back-press
     * path.
     */
    fun onBackButtonPressed(view: View?) {
        setResult(Activity.RESULT_CANCELED)
        onSupportNavigateUp()
    }


    /**
     * The toolbar must exist before binding; pushEvent runs last, once the fields are filled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initiateUIComponents()
        initiateBinding()
        pushEvent()
    }

    /**
     * Falls back to the default error string on null or empty input; while the password sheet has
     * a view, the snackbar is shown on the sheet so deletion errors appear above it.
     */
    override fun showNetworkErrorMsg(message: String?) {
        val msg: String = if (message.isNullOrEmpty())  getString(CommonStringIds.defaultErrorMessage) else message
        val view: View? = if (passwordVerifSheet?.view == null)
            binding.rootCoordinator else passwordVerifSheet?.binding?.root
        AppAlerts.showSnackBarWithoutAction(
            view, this, msg, ColorIds.errorColor, Gravity.TOP
        )
    }


    override fun onForgotPasswordClicked() {
        openForgotPasswordActivity()
    }

    open fun openForgotPasswordActivity() {
        ForgotPasswordActivityRevision1.open(this@ProfileSettingsActivityRevision1)
    }

    override fun getFirebaseScreenName(): String {
        return PageNamesEnum.PAGE_PROFILE_SETTINGS.value
    }


    protected open fun pushEvent() {
    }

    /**
     * The close animation is applied only when the activity is finishing, not on ordinary pauses.
     */
    override fun onPause() {
        super.onPause()
        if (this.isFinishing) {
            this.overridePendingTransition(
                AnimRes.activityCloseEnter,
                AnimRes.activityCloseExit
            )
        }
    }

    /**
     * The open animation is applied on every resume, including returns from other screens.
     */
    override fun onResume() {
        super.onResume()
        this.overridePendingTransition(
            AnimRes.activityOpenEnter,
            AnimRes.activityOpenExit
        )
    }


    /**
     * Replaces the confirmation sheet with the password sheet, keeping this activity as its
     * callback.
     */
    override fun onDeleteConfirm() {
        deleteConfirmBottomSheet?.dismiss()
        passwordVerifSheet = DeleteAccountBottomSheetFragment()
        passwordVerifSheet!!.setCallback(this)
        passwordVerifSheet!!.show(
            supportFragmentManager,
            DeleteAccountBottomSheetFragment::class.java.simpleName
        )
    }

    /**
     * Controls are disabled first; the request is made and observed only when the sheet has a view
     * lifecycle owner, so observation stops once the sheet's view is destroyed.
     */
    override fun verifyPasswordAndDelete(enteredPassword: String?) {
        passwordVerifSheet?.setControlsEnabled(false)
        val owner: LifecycleOwner? = passwordVerifSheet?.viewLifecycleOwner
        if (owner != null) {
            viewModel.verifyAndDeleteAccount(enteredPassword)
                .observe(owner, Observer { event ->
                    val resource = event.getContentIfNotHandled()
                    // Progress is hidden for any settled status before the status-specific
                    // handling.
                    if (resource != null) {
                        if (resource.status != Status.LOADING) {
                            passwordVerifSheet?.setProgressVisible(false)
                        }
                    }
                    when (resource?.status) {
                        Status.LOADING -> {
                            passwordVerifSheet?.setProgressVisible(true)
                        }

                        // On success, local user data is cleared and the event logged before the
                        // sheet is dismissed and the activity finishes.
                        Status.SUCCESS -> {
                            passwordVerifSheet?.setControlsEnabled(true)
                            viewModel.logoutUserFromLocalDb()
                            logDeleteAccountConfirmedEvent(GADataLayerEnums.API_SUCCESSFUL_RESPONSE.value)
                            passwordVerifSheet?.dismiss()
                            setDeleteResultAndFinish()
                        }

                        // A rejected password keeps the sheet open and marks the password field.
                        Status.UNAUTHORIZED -> {
                            passwordVerifSheet?.setControlsEnabled(true)
                            passwordVerifSheet?.showPasswordError()
                        }

                        // Errors go through showNetworkErrorMsg, which targets the still-open
                        // sheet.
                        Status.ERROR, Status.NO_INTERNET -> {
                            passwordVerifSheet?.setControlsEnabled(true)
                            showNetworkErrorMsg(resource.message)
                        }
                        else -> {}
                    }
                })
        }

    }


    /**
     * Uses a new intent rather than the launching one, so the caller receives only the update
     * type.
     */
    private fun setDeleteResultAndFinish() {
        val intent = Intent()
        intent.putExtra(UPDATE_TYPE, ACTION_ACCOUNT_DELETED)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * When the stored profile has no mobile number, the mobile validity flag is set from the
     * field's current state at startup.
     */
    private fun mobileFieldRequiredIndication() {
        val mobileNo =
            if (viewModel.userDataInfo?.profile == null) null else viewModel.userDataInfo?.profile?.getPhoneNumber()?.mobile
        if (TextUtils.isEmpty(mobileNo)) {
            val okRequired = binding?.phoneEditText?.isValid(true) ?: false
            viewModel.isValidMobile = okRequired
        }
    }

    /**
     * Runs the back-press handling first, then returns the superclass navigate-up result.
     */
    override fun onSupportNavigateUp(): Boolean {
        super.onBackPressed()
        return super.onSupportNavigateUp()
    }
}

/*
 * Shows an editable profile form (name, phone, license number, currency, area unit and language)
 * bound to a view model, and sends the edits when the submit button is pressed. onCreate sets up
 * the toolbar and visibility first, then initiateBinding binds the data, fills the three spinners
 * and only after that attaches every listener. Any edit re-enables the submit button.
 * attemptUpdate validates the name and phone and then sends the update through one of two routes
 * chosen by the keycloakEnabled flag: updateUserName, observed in addKeyCloakObservers, or
 * updateUserSettings, observed by UpdateResultObserver. Both success routes end in
 * returnAndFinish. The many empty open methods are hooks that subclasses override.
 */
package com.talrinia.login.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import helpers.CurrencySpinnerUtils
import config.PlayerStore
import com.talrinia.common.adapter.AreaSpinnerAdapter
import com.talrinia.common.adapter.DropdownListAdapter
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.interfaces.OnCountryChangeListener
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.model.Resource
import com.talrinia.common.model.Status
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.model.useraccounts.LicenseNumber
import com.talrinia.common.phonefield.Country
import com.talrinia.common.phonefield.PhoneFieldRevision2
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Event
import com.talrinia.common.util.Utils
import com.talrinia.login.viewmodels.ProfileSettingsViewModel2
import app.databinding.AccountFormBinding
import res.AnimRes
import res.BoolResources
import app.ids.resources.ColorIds
import app.resources.ids.DrawableIds
import res.LayoutRes

/**
 * Implements the phone field's listener interfaces so the phone input reports focus changes, text
 * edits, country changes and its keyboard done key back to this activity.
 */
open class ProfileSettingsActivity : BaseActivity<ProfileSettingsViewModel2, AccountFormBinding>(),
    PhoneFieldRevision2.CustomFocusChangeListener, PhoneFieldRevision2.CustomWatcherListener, OnCountryChangeListener, PhoneFieldRevision2.KeyboardInputListener {
    /**
     * The current* fields are snapshots copied from userDataInfo in initiateBinding; inside this
     * class they are read only through their getters.
     */
    private var currentArea: String? = null
    private var currentName: String? = null
    private var currentCurrency: String? = null
    private var currentPhone: String? = null
    /**
     * Set only once the phone field reports a focus change, so until then clearInputFieldFocus
     * clears just the name field.
     */
    private var mobileEditText: EditText? = null
    /**
     * areaCount and currencyCount count selection callbacks so that the first one, which the
     * spinner delivers for its initial selection, is ignored.
     */
    private var areaCount = 0
    private var currencyCount = 0
    private var languageCount = 0
    /**
     * Hook called last in initiateBinding; empty here.
     */
    open fun initNafazBadge(){

    }

    /**
     * Delegates to onSupportNavigateUp, so it performs a back press followed by up navigation.
     */
    fun onBackButtonPressed(view: View?){
        onSupportNavigateUp()
    }

    /**
     * Does nothing while userDataInfo is null. With a valid name the field gets the focused style
     * when focused and the normal style otherwise, with nameLabel hidden. An invalid or null
     * isValidName (=== true rejects null) shows the error style and nameLabel whatever the focus.
     */
    private fun changeNameFieldState(isFocused: Boolean) {
        if (viewModel.userDataInfo != null) {
            if (isFocused) {
                if (viewModel.userDataInfo != null && viewModel.userDataInfo?.isValidName === true) {
                    binding.nameInput?.setBackgroundResource(
                        DrawableIds.inputBackgroundFocused
                    )
                    binding.nameInput?.setTextColor(this.resources?.getColor(ColorIds.inputTextFocused)!!)
                    binding.nameLabel?.visibility = View.GONE
                } else {
                    binding.nameInput?.setBackgroundResource(
                        DrawableIds.inputBackgroundError
                    )
                    binding.nameInput?.setTextColor(this.resources?.getColor(ColorIds.inputTextError)!!)
                    binding.nameLabel?.visibility = View.VISIBLE
                }
            } else {
                if (viewModel.userDataInfo != null && viewModel.userDataInfo?.isValidName === true) {
                    binding.nameInput?.setBackgroundResource(DrawableIds.inputBackgroundNormal)
                    binding.nameInput?.setTextColor(this.resources?.getColor(ColorIds.inputTextNormal)!!)
                    binding.nameLabel?.visibility = View.GONE
                } else {
                    binding.nameInput?.setBackgroundResource(
                        DrawableIds.inputBackgroundError
                    )
                    binding.nameInput?.setTextColor(this.resources?.getColor(ColorIds.inputTextError)!!)
                    binding.nameLabel?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Writes the phone field's validity into userDataInfo so that the later validate() call in
     * attemptUpdate includes it; it is skipped when the phone input is hidden.
     */
    private fun checkMobilePhoneValidation() {
        if (viewModel.showPhoneInput()) {
            val userDataInfo = viewModel.userDataInfo
            if (userDataInfo != null) {
                val isValidMobileNumber: Boolean =
                    binding.phoneInput?.isValid(true) === true
                userDataInfo.setValidMobile(isValidMobileNumber)
            }
        }
    }

    /**
     * Hides the keyboard, then for a logged-in user validates and submits; a guest only goes
     * through changeNotificationsSetting.
     */
    fun attemptUpdate(view: View) {
        Utils.hideSoftKeyboard(view)
        if (viewModel.isUserLoggedIn()) {
            if (viewModel.userDataInfo != null) {
                checkMobilePhoneValidation()

                // The stored license list is cleared only when it is non-empty and passwordInput
                // has text. Examples: [A] with "123" typed becomes [REGA 123]; [A] with an empty
                // field becomes [A, REGA ""]. A null list stays null, because the safe call skips
                // the add.
                if (viewModel.userDataInfo?.profile?.licenseNumbers != null) {
                    if (!((viewModel.userDataInfo?.profile?.licenseNumbers)!!.isEmpty())) {
                        if (!binding.passwordInput.text.isNullOrEmpty()) {
                            viewModel.userDataInfo?.profile?.licenseNumbers?.clear()

                        }
                    }
                }
                viewModel.userDataInfo?.profile?.licenseNumbers?.add(
                    LicenseNumber("REGA", binding.passwordInput.text.toString())
                )
                // Runs after the license and mobile validity are written, so isValid reflects
                // both.
                viewModel.userDataInfo?.validate()
                shouldShowNameError(
                    viewModel.userDataInfo != null && viewModel.userDataInfo?.isValidName === true
                )
                // When the phone input is hidden the phone counts as valid, so it never blocks
                // submission.
                val isMobileValid: Boolean =
                    if (viewModel.showPhoneInput()) binding.phoneInput?.isValid(true) === true else true
                shouldShowMobileError(isMobileValid)
                // Flushes the binding so that userDataInfo changes made above show before the
                // button is disabled.
                binding.executePendingBindings()
                if (viewModel.userDataInfo != null && viewModel.userDataInfo?.isValid === true && isMobileValid) {
                    // Disabled to block a second submit; on the updateUserSettings route
                    // UpdateResultObserver re-enables it on every emission.
                    view.isEnabled = false
                    if (resources.getBoolean(BoolResources.keycloakEnabled)) {
                        viewModel.updateUserName()
                    } else {
                        viewModel.updateUserSettings()
                            .observe(
                                this,
                                Observer(UpdateResultObserver(view, this))
                            )
                        if(PlayerStore.isLoggedIn()){
                            // Runs right after the request is started, not after it succeeds,
                            // comparing the stored verification status with the mobile number
                            // about to be saved.
                            resetPhoneVerificationIfNumberIsChanged(viewModel.userDataInfo?.profile?.phoneNumber?.mobile)

                        }
                    }
                }
            }
        } else {
            changeNotificationsSetting()
        }
    }


    /**
     * phoneVerificationStatus holds a phone string. If it is non-empty and differs from the new
     * number (case-insensitive), it is saved again with false. Example: stored "+1555", new
     * "+1666" gives savePhoneVerificationStatus(false, "+1555"); an empty stored value is left as
     * it is.
     */
    private fun resetPhoneVerificationIfNumberIsChanged(phoneNumberFormatted: String?) {
        if (!TextUtils.isEmpty(viewModel.preferenceHandler.phoneVerificationStatus)) {
            if (!viewModel.preferenceHandler.phoneVerificationStatus.equals(phoneNumberFormatted, true)) {
                viewModel.preferenceHandler.savePhoneVerificationStatus(
                    false, viewModel.preferenceHandler.phoneVerificationStatus
                )
            }
        }
    }

    /**
     * The guest path of attemptUpdate. By default it finishes with a result; subclasses may
     * override it.
     */
    protected open fun changeNotificationsSetting() {
        returnAndFinish()
    }

    protected fun clearInputFieldFocus() {
        binding.nameInput?.clearFocus()
        if (mobileEditText != null) {
            mobileEditText?.clearFocus()
        }
    }

    /**
     * Called from every edit callback, so any change restores the enabled look and state of the
     * submit button.
     */
    protected fun enableUpdateButton(){
        binding.submitButton?.isEnabled = true
        binding.submitButton?.setBackgroundResource(
            DrawableIds.buttonBackgroundEnabled
        )
    }

    /**
     * The accessors below expose the snapshots taken in initiateBinding; setting them does not
     * change userDataInfo.
     */
    fun getCurrentArea(): String? {
        return currentArea
    }

    fun setCurrentArea(currentArea: String?) {
        this.currentArea = currentArea
    }

    fun getCurrentCurrency( ): String?{
        return currentCurrency
    }

    fun setCurrentCurrency(currentCurrency: String?) {
        this.currentCurrency = currentCurrency
    }

    fun getCurrentName( ): String?{
        return currentName
    }

    fun setCurrentName(currentName: String?) {
        this.currentName = currentName
    }

    /**
     * Screen name the base class uses for analytics.
     */
    override fun getFirebaseScreenName(): String {
        return PageNamesEnum.PAGE_PROFILE_SETTINGS.value
    }

    /**
     * Layout and view model class that BaseActivity uses to build binding and viewModel.
     */
    override fun getLayoutRes(): Int {
        return LayoutRes.activityProfileSettings
    }

    override fun getViewModel(): Class<ProfileSettingsViewModel2> {
        return ProfileSettingsViewModel2::class.java
    }

    /**
     * Used by the spinner touch listeners: because they consume ACTION_UP, performClick is what
     * actually opens the spinner, after focus is cleared and the keyboard is hidden.
     */
    private fun handleSpinnerTouchEvent(v: View) {
        clearInputFieldFocus()
        Utils.hideSoftKeyboard(v)
        v.performClick()
    }

    /**
     * The separator doubles as a progress indicator and is shown and hidden together with the base
     * progress.
     */
    override fun hideProgress() {
        super.hideProgress()
        binding.separator?.visibility = View.GONE
    }

    /**
     * Called from initiateBinding after executePendingBindings, so the initial values set by
     * binding do not trigger the name watcher or enable the submit button.
     */
    protected open fun initListeners() {
        binding.phoneInput?.setFocusChangeListener(
            this
        )
        binding.phoneInput?.setOnTextChangeListener(
            this
        )
        binding.phoneInput?.setOnCountryChangeListener(
            this
        )
        binding.phoneInput?.setKeyboardInputListener(
            this
        )
        binding.submitButton?.setOnClickListener { view ->
            if (view != null) {
                attemptUpdate(view)
            }
        }
        binding.nameInput?.setOnFocusChangeListener { _, b ->
            changeNameFieldState(b)
        }
        // A tap on the background leaves editing: it clears focus, restyles the name as unfocused
        // and shows the phone error only when the visible phone input is invalid.
        binding.coordinatorLayout?.setOnClickListener { view: View ->
            clearInputFieldFocus()
            Utils.hideSoftKeyboard(view)
            changeNameFieldState(false)
            if (viewModel.userDataInfo != null) {
                if (viewModel.showPhoneInput()) {
                    binding.phoneError?.visibility = if (binding.phoneInput?.isValid() == false) View.VISIBLE else View.GONE
                } else {
                    binding.phoneError?.visibility = View.GONE
                }
            }
        }
        // Each name edit enables the submit button and restyles the field as focused using the
        // current isValidName.
        val nameTextWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                return
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                return
            }

            override fun afterTextChanged(s: Editable) {
                enableUpdateButton()
                changeNameFieldState(true)
            }
        }
        binding.nameInput?.addTextChangedListener(nameTextWatcher)
        // ACTION_UP is consumed and routed to handleSpinnerTouchEvent; other actions return false
        // so the spinner still handles them.
        binding.stateSpinner?.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                handleSpinnerTouchEvent(view)
                return@setOnTouchListener true
            }
            return@setOnTouchListener false
        }
        binding.citySpinner?.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                handleSpinnerTouchEvent(view)
                return@setOnTouchListener true
            }
            return@setOnTouchListener false
        }
        binding.countrySpinner?.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                handleSpinnerTouchEvent(view)
                return@setOnTouchListener true
            }
            return@setOnTouchListener false
        }
        // citySpinner holds the language adapter set in languageBinding. No counter gates this
        // listener, so the initial selection callback also sets the language and enables the
        // button.
        binding.citySpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (parent != null) {
                    val languageInfoModel = parent.getItemAtPosition(position) as KeyValueModel<*>
                    viewModel.setSelectedLanguage(languageInfoModel.key)
                    enableUpdateButton()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                return
            }
        }
        // stateSpinner holds the currency adapter. The first callback makes currencyCount 1 and is
        // ignored; a later pick (count 2 or more) writes that item's bankCode into
        // userDataInfo.currency.
        binding.stateSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (parent != null) {
                    currencyCount++
                    if (currencyCount > 1) {
                        val currencyInfo = parent.getItemAtPosition(position) as CurrencyInfo
                        viewModel.userDataInfo?.currency = currencyInfo.bankCode
                        enableUpdateButton()
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                return
            }
        }
        // countrySpinner holds the area unit adapter and follows the same first-callback skip,
        // writing the picked item's code into userDataInfo.area.
        binding.countrySpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (parent != null) {
                    areaCount++
                    if (areaCount > 1) {
                        val areaUnitInfo = parent.getItemAtPosition(position) as AreaUnitInfo
                        viewModel.userDataInfo?.area = areaUnitInfo.code
                        enableUpdateButton()
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                return
            }
        }
        // The keyboard done key on the name field ends editing and returns true to consume the
        // action; other actions return false.
        binding.nameInput?.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.hideSoftKeyboard(binding.nameInput)
                changeNameFieldState(false)
                // Hides the cursor after the edited name is submitted
                binding.nameInput?.clearFocus()
                return@OnEditorActionListener true
            }
            false
        })
        // Any touch-up on the root layout clears focus and hides the keyboard, and the event is
        // consumed.
        binding.rootLayout?.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                clearInputFieldFocus()
                Utils.hideSoftKeyboard(view)
                return@setOnTouchListener true
            }
            false
        }
    }

    open fun initRegaLicenseField( ) {}

    /**
     * Seeds the selected language from preferences, then binds it and the logged-in state. Only a
     * logged-in user gets userData and the area and currency spinners, while the language spinner
     * is always filled. After the binding is flushed it attaches the listeners, copies the data
     * into fields and snapshots, and runs the hooks.
     */
    protected open fun initiateBinding() {
        val languageCode: String = Configuration.getLanguageEnum(viewModel.preferenceHandler).value
        viewModel.setSelectedLanguage(languageCode)
        binding.setEmailField(viewModel.selectedLanguageObserable)
        binding.setIsLoggedIn(viewModel.isUserLoggedIn())
        if (viewModel.isUserLoggedIn()) {
            binding.setUserData(viewModel.userDataInfo)
            setAreaUnitBinding()
            setCurrencyUnitBinding()
        }
        languageBinding()
        binding.executePendingBindings()
        initListeners()
        if (viewModel.userDataInfo != null) {
            if (viewModel.userDataInfo?.profile != null) {
                viewModel.userDataInfo?.profile?.let {
                    // Only the first license number is shown in passwordInput; if the list is
                    // empty or null the field is left untouched.
                    it.licenseNumbers?.getOrNull(
                        0
                    )?.let { licenseNumber -> binding.passwordInput.setText(licenseNumber.number) }
                }
                currentName = viewModel.userDataInfo?.profile?.name
                currentPhone = viewModel.userDataInfo?.profile?.phoneNumber?.mobile
            }
            if (viewModel.userDataInfo?.currency != null) currentCurrency =
                viewModel.userDataInfo?.currency
            if (viewModel.userDataInfo?.area != null) currentArea = viewModel.userDataInfo?.area
        }
        initRegaLicenseField()
        initNafazBadge()
    }

    /**
     * Hides the home button and title. The phone group needs both showPhoneInput and a logged-in
     * user, while rememberGroup is hidden only for guests.
     */
    protected open fun initiateUIComponents() {
        setSupportActionBar(binding.toolbar.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false)
            actionBar.setDisplayShowHomeEnabled(false)
            actionBar.setTitle("")
        }
        binding.group?.visibility = if (viewModel.showPhoneInput() && viewModel.isUserLoggedIn()) View.VISIBLE else View.GONE
        binding.rememberGroup?.visibility = if(!viewModel.isUserLoggedIn())View.GONE else View.VISIBLE
    }

    /**
     * LANGUAGE_CONFIGURATION picks an index into Configuration.languages ("l2" gives 2, any
     * unknown value gives 0), and getPosition finds that entry's position in the adapter.
     * Configuration.languages must hold an entry at the chosen index.
     */
    private fun languageBinding() {
        val languageAdapter: DropdownListAdapter =
            DropdownListAdapter(this, LayoutRes.dropdownItem, Configuration.languages)
        binding.citySpinner?.adapter = languageAdapter
        binding.citySpinner?.setSelection(
            languageAdapter.getPosition(
                Configuration.languages[when (Configuration.LANGUAGE_CONFIGURATION) {
                    "l1" -> 1
                    "l2" -> 2
                    "l3" -> 3
                    else -> 0
                }]
            )
        )
    }

    /**
     * The adapter receives the current area and the language, and the spinner is preselected at
     * the position getPosition finds for userDataInfo.area.
     */
    private fun setAreaUnitBinding() {
        val areaUnitListAdapter: AreaSpinnerAdapter = AreaSpinnerAdapter(
            this,
            viewModel.getAreaUnitInfo(),
            viewModel.userDataInfo?.area,
            Configuration.getLanguageEnum(viewModel.preferenceHandler),
            true
        )
        binding.countrySpinner?.adapter = areaUnitListAdapter
        if (viewModel.userDataInfo != null) {
            binding.countrySpinner?.setSelection(areaUnitListAdapter.getPosition(viewModel.userDataInfo?.area))
        }
    }

    /**
     * Same pattern for currency, with the adapter built on baseContext and preselected through
     * getCurrencyPosition.
     */
    private fun setCurrencyUnitBinding() {
        val currencyListAdapter: CurrencySpinnerUtils = CurrencySpinnerUtils(
            baseContext,
            viewModel.getCurrencyInfo(),
            viewModel.userDataInfo?.currency,
            Configuration.getLanguageEnum(viewModel.preferenceHandler)
        )
        binding.stateSpinner?.adapter = currencyListAdapter
        if (viewModel.userDataInfo != null) {
            binding.stateSpinner?.setSelection(
                currencyListAdapter.getCurrencyPosition(
                    viewModel.userDataInfo?.currency
                )
            )
        }
    }

    /**
     * A country change counts as an edit and immediately re-checks the phone, showing the error
     * when isValid(true) is not true.
     */
    override fun onCountryChanged(countryName: String?, mCountry: Country) {
        enableUpdateButton()
        if (viewModel.showPhoneInput()) {
            binding.phoneError?.visibility = if (!(binding.phoneInput?.isValid(true) === true)) View.VISIBLE else View.GONE
        } else {
            binding.phoneError?.visibility = View.GONE
        }
    }

    override fun onCountryCodeTap() {}

    /**
     * The order matters: visibility is set before binding, and the keycloak observers are attached
     * only when the same flag that makes attemptUpdate call updateUserName is on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initiateUIComponents()
        initiateBinding()
        pushEvent()
        if(resources.getBoolean(BoolResources.keycloakEnabled))
            addKeyCloakObservers()
    }

    /**
     * Done key on the phone keyboard: hides the keyboard and drops focus from the phone input.
     */
    override fun onDoneButtonPressed() {
        Utils.hideSoftKeyboard(binding.nameInput)
        binding.phoneInput?.clearFocus()
    }

    /**
     * Updates the locally stored profile. It runs on both success routes before returnAndFinish,
     * and subclasses may extend it.
     */
    protected open fun onProfileUpdateSuccess(){
        viewModel.updateProfileLocal()
    }

    /**
     * Keeps the phone's inner EditText for clearInputFieldFocus. The error shows only when
     * isValid() is exactly false, and it is always hidden when the phone input is not shown.
     */
    override fun onFocusChanged(hasFocus: Boolean, mobileEditView: EditText) {
        if (viewModel.showPhoneInput()) {
            mobileEditText = mobileEditView
            binding.phoneError?.visibility = if (binding.phoneInput.isValid() === false) View.VISIBLE else View.GONE
        } else {
            binding.phoneError.visibility = View.GONE
        }
    }

    /**
     * Both network messages appear as top-aligned snackbars inside snackbarLayout.
     */
    override fun onNoInternetConnection(errorMessage: String) {
        AppAlerts.showSnackBarWithoutAction(
            binding.snackbarLayout,
            baseContext,
            errorMessage,
            ColorIds.snackbarBackground,
            Gravity.TOP
        )
    }

    /**
     * The closing animation is set only when the activity is finishing, not when it is merely
     * paused.
     */
    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            this@ProfileSettingsActivity.overridePendingTransition(
                AnimRes.closeEnter,
                AnimRes.closeExit
            )
        }
    }

    /**
     * The opening animation is set on every resume, including a return from another screen.
     */
    override fun onResume() {
        super.onResume()
        this@ProfileSettingsActivity.overridePendingTransition(
            AnimRes.openEnter,
            AnimRes.openExit
        )
    }

    /**
     * Calls the base back press first and then returns the base up-navigation result.
     */
    override fun onSupportNavigateUp(): Boolean {
        super.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * A phone text edit only re-enables the submit button; validation waits for focus loss or
     * submit.
     */
    override fun onTextChanged() {
        enableUpdateButton()
    }

    /**
     * Reuses the launching intent as result data, adding a changed flag and the language currently
     * held in selectedLanguageObserable, and returns RESULT_OK before finishing.
     */
    fun returnAndFinish() {
        intent.putExtra("profile_setting_changed", true)
        intent.putExtra("selected_language", viewModel.selectedLanguageObserable.get())
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun showNetworkErrorMsg(errorMessage: String?) {
        AppAlerts.showSnackBarWithoutAction(
            binding.snackbarLayout, baseContext, errorMessage, ColorIds.snackbarBackground, Gravity.TOP
        )
    }

    override fun showProgress() {
        super.showProgress()
        binding.separator?.visibility = View.VISIBLE
    }

    /**
     * true gives the normal style with nameLabel hidden, and false gives the error style; focus is
     * not considered, unlike in changeNameFieldState.
     */
    private fun shouldShowNameError(isFormValid: Boolean) {
        if (!isFormValid) {
            binding.nameInput?.setBackgroundResource(DrawableIds.inputBackgroundError)
            binding.nameLabel?.visibility = View.VISIBLE
            binding.nameInput?.setTextColor(this.resources?.getColor(ColorIds.inputTextError)!!)
        } else {
            binding.nameInput?.setBackgroundResource(DrawableIds.inputBackgroundNormal)
            binding.nameLabel?.visibility = View.GONE
            binding.nameInput?.setTextColor(this.resources?.getColor(ColorIds.inputTextNormal)!!)
        }
    }

    /**
     * The phone error is always hidden while the phone input is not shown, whatever isMobileValid
     * says.
     */
    private fun shouldShowMobileError(isMobileValid: Boolean) {
        if (viewModel.showPhoneInput()) {
            binding.phoneError?.visibility = if (!isMobileValid) View.VISIBLE else View.GONE
        } else {
            binding.phoneError?.visibility = View.GONE
        }
    }

    /**
     * Called only on the keycloak success route, before onProfileUpdateSuccess.
     */
    protected open fun saveUserData(){
        viewModel.saveUserData()
    }

    /**
     * The hooks from here on do nothing here; only subclasses give them behaviour.
     */
    protected open fun pushEvent() {}

    protected open fun logLanguageChangeEvent(language: String?, moEngageLanguage: String?) {

    }

    protected open fun logProfileUpdateEvent(
        gtmName: String?,
        gtmPhone: String?,
        moephoneNumber: String?
    ) {

    }

    open fun logoutAndFinish( ){}

    open fun moeLogoutUser( ){}

    open fun openRegaLicenseNumberBlog( ) {}

    //Keycloak stuff:
    private fun addKeyCloakObservers(){
        // Maps updateNameLiveData states to the UI: loading shows progress. An error hides it and
        // shows the message whose string resource id comes from getMessageDetails, and the !!
        // throws if that is null. Success saves the data, updates the local profile and finishes
        // with a result.
        viewModel.updateNameLiveData.observe(this){
                it1 ->
            when(it1){
                is ApiLoading -> showProgress()
                is ApiError -> {
                    hideProgress()
                    showNetworkErrorMsg(getString(it1.error?.getMessageDetails() !!))
                }
                is ApiSuccess -> {
                    hideProgress()
                    saveUserData()
                    onProfileUpdateSuccess()
                    returnAndFinish()
                }
            }
        }
    }

    // Handles the result of the profile settings update request.
    private class UpdateResultObserver(private val view: View, private val activity: ProfileSettingsActivity) : (Event<Resource<Boolean>>?) -> Unit {
        /**
         * view is re-enabled on every emission, loading included. SUCCESS runs the success hook
         * and finishes, and LOADING only reaches handleResponse. Any other status, or a null
         * result when the event is null or already consumed, re-enables submitButton and then
         * calls handleResponse.
         */
        override fun invoke(event: Event<Resource<Boolean>>?) {
            val isSuccess: Resource<Boolean>? = event?.getContentIfNotHandled()
            view.isEnabled = true
            if (isSuccess?.status === Status.SUCCESS) {
                activity.onProfileUpdateSuccess()
                activity.returnAndFinish()
            } else if (isSuccess?.status !== Status.LOADING) {
                activity.binding?.submitButton?.isEnabled = true
                activity.handleResponse(isSuccess)
            } else {
                activity.handleResponse(isSuccess)
            }
        }
    }

    companion object {
        const val CURRENCY = "Currency"
        const val NAME = "Name"
        const val AREA_UNIT = "Area Unit"
        const val LANGUAGE = "Language"
    }


}

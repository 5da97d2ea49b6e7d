/*
 * Shows a form that collects name, email, phone and message for one property, validates each field
 * as the user edits it, and submits the enquiry through the view model. The companion's open
 * overloads pack the property, search query, user details and metric source into an intent;
 * onCreate reads them back and pre-fills fields from the view model's user manager. Field
 * listeners feed cached validity flags that enableUpdateButton turns into the send button's
 * enabled state. attemptSend copies the fields into the shared SendEmailFormModel, validates it
 * and calls sendEmail. A single observer on the view model's message then reports the lead and
 * closes the screen.
 */
package com.talrinia.browselisting.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.talrinia.browselisting.R
import com.talrinia.browselisting.leadsButtonModule.LeadsLogger
import com.talrinia.browselisting.model.SendEmailFormModel
import com.talrinia.browselisting.viewmodel.SendEmailViewModelBase
import com.talrinia.common.UserManager
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.interfaces.OnCountryChangeListener
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.phonefield.Country
import com.talrinia.common.phonefield.PhoneEditTextRevision2
import com.talrinia.common.phonefield.PhoneFieldRevision2.CustomFocusChangeListener
import com.talrinia.common.phonefield.PhoneFieldRevision2.CustomWatcherListener
import com.talrinia.common.phonefield.PhoneFieldRevision2.KeyboardInputListener
import com.talrinia.common.util.DateUtils
import com.talrinia.common.util.Utils
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum
import com.google.android.material.textfield.TextInputLayout
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.UUID

/**
 * Subclasses supply the view model type and may override leadsLogger, onEmailSent and
 * setupAlertForNonLoginUsers. The base behaviour stays in the private validation and send steps.
 */
open class SendEmailActivityRevision1<VM : SendEmailViewModelBase> : BaseActivity<VM, ViewDataBinding>(),
    CustomFocusChangeListener,
    CustomWatcherListener, OnCountryChangeListener, KeyboardInputListener {


    /**
     * Every view reference is filled by initViews. Calls that go through ?. before that point
     * change nothing on screen.
     */
    private var etName: EditText? = null
    private var etEmail: EditText? = null
    private var etDescription: EditText? = null
    private var chAutoAlert: CheckBox? = null
    private var txtInptName: TextInputLayout? = null
    private var sendBtn: TextView? = null
    private var txtAddMsg: TextView? = null

    private var txtInptPhone: TextInputLayout? = null

    /**
     * Declared lateinit rather than nullable, so reading it before initViews throws.
     */
    private lateinit var txtErrorPhone: TextView
    private var phoneUtil: PhoneNumberUtil? = null

    private var etPhone: PhoneEditTextRevision2? = null
    private var toolbar: Toolbar? = null
    protected lateinit var propertyInfo: PropertyInfo
    private var searchQueryModel: PropertySearchQueryModel? = null
    private var txtInpnEmail: TextInputLayout? = null
    private var txtInptDescription: TextInputLayout? = null
    protected open val leadsLogger: LeadsLogger? = null
    protected var metricSource: MetricSourceEnum = MetricSourceEnum.SEARCH
    protected var pageNamesEnum: PageNamesEnum? = null
    /**
     * Cached results of the check* methods. enableUpdateButton recomputes the first four on every
     * call, so they only hold the state of the last check.
     */
    private var isNameValid = false
    private var isEmailValid = false
    private var isMessageValid = false
    private var isPhoneValid = false
    private var isCheckBoxValid = false

    /**
     * Each stays true until its field first gains focus. This keeps a new afterTextChanged watcher
     * from being added on every later focus.
     */
    private var isNameWatcherNotAdded = true
    private var isEmailWatcherNotAdded = true
    private var isMessageWatcherNotAdded = true

    companion object {

        const val EXTRA_NAME = "user-name"
        const val EXTRA_EMAIL = "user-email"
        const val EXTRA_PHONE = "user-phone"
        private val TAG = SendEmailActivityRevision1::class.java.canonicalName
        const val EMAIL_TEXT_INTENT_KEY = "email_content"
        const val EXTRA_FROM_SCREEN = "from_screen"
        const val EXTRA_METRIC_SOURCE = "metric_source"
        const val REQUEST_CODE = 105

        /**
         * Shared by both open overloads. Extras that are null are still put under their keys. The
         * phone extra is only added when the user manager has a phone number object.
         */
        private fun buildIntent(
            context: Context?,
            propertyInfo: PropertyInfo?,
            searchQueryModel: PropertySearchQueryModel?,
            userManager: UserManager?,
            metricSource: String?,
            emailText: String?,
            personalPagerActivityClass: Class<out SendEmailActivityRevision1<*>>?,
            fromScreen: String?,
            resultSourceKey: String = "",
            fromWebKey: String? = ""
        ): Intent {
            val intent = Intent(context, personalPagerActivityClass)
            intent.putExtra(PropertyInfo.TAG, propertyInfo)
            intent.putExtra(EMAIL_TEXT_INTENT_KEY, emailText)
            intent.putExtra(EXTRA_METRIC_SOURCE, metricSource)
            intent.putExtra("propertySearchQueryModel", searchQueryModel)
            intent.putExtra(EXTRA_FROM_SCREEN, fromScreen)
            intent.putExtra("result_source_key", resultSourceKey)
            intent.putExtra("is_from_web", fromWebKey)
            if (userManager != null) {
                intent.putExtra(EXTRA_NAME, userManager.name)
                intent.putExtra(EXTRA_EMAIL, userManager.email)
                userManager.phoneNumber?.let {
                    intent.putExtra(EXTRA_PHONE, userManager.phoneNumber!!.mobile)
                }

            }
            return intent
        }

        /**
         * Starts the screen without expecting a result. A null context makes the call return
         * without doing anything.
         */
        @JvmStatic
        fun open(
            context: Context?,
            propertyInfo: PropertyInfo?,
            searchQueryModel: PropertySearchQueryModel?,
            userManager: UserManager?,
            metricSource: String?,
            emailText: String?,
            personalPagerActivityClass: Class<out SendEmailActivityRevision1<*>>?,
            fromScreen: String?,
            resultSource: String = "",
            isFromWeb: String = "",
            isFromRecommended: Boolean = false, pageSection: String?=null

        ) {
            if (context == null) return
            val intent = buildIntent(
                context,
                propertyInfo,
                searchQueryModel,
                userManager,
                metricSource,
                emailText,
                personalPagerActivityClass,
                fromScreen,
                resultSource,
                isFromWeb
            )


            // These two extras are written after buildIntent, so they exist only for this
            // overload. The fragment overload writes flow_type instead of page_section.
            intent.putExtra("is_from_recommended", isFromRecommended)
            intent.putExtra("page_section", pageSection)
            context?.startActivity(intent)
        }


        /**
         * Launches through the fragment with REQUEST_CODE (105), so that fragment's
         * onActivityResult is the one that receives the outcome.
         */
        @JvmStatic
        fun open(
            fragment: Fragment,
            propertyInfo: PropertyInfo,
            searchQueryModel: PropertySearchQueryModel?,
            userManager: UserManager,
            metricEntity: String,
            emailEnquiry: String,
            className: Class<out SendEmailActivityRevision1<*>>,
            fromScreen: String,
            flowType: String?, resultSource: String = "",
            isFromWeb: String = "",
            isFromRecommended: Boolean

        ) {
            val intent = buildIntent(
                fragment.context,
                propertyInfo,
                searchQueryModel,
                userManager,
                metricEntity,
                emailEnquiry,
                className,
                fromScreen,
                resultSource,
                isFromWeb
            )

            intent.putExtra("flow_type", flowType)
            intent.putExtra("is_from_recommended", isFromRecommended)

            fragment.startActivityForResult(intent, REQUEST_CODE)
        }
    }


    override fun getFirebaseScreenName(): String {
        return PageNamesEnum.PAGE_EMAIL.value
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_send_email_revision1
    }

    override fun getViewModel(): Class<VM> {
        return SendEmailViewModelBase::class.java as Class<VM>
    }


    /**
     * Only records the checkbox state and refreshes the button. The checkbox flag is not one of
     * the conditions enableUpdateButton tests.
     */
    private fun checkBoxValid() {
        isCheckBoxValid = chAutoAlert?.isChecked == true
        enableUpdateButton()
    }

    /**
     * Silent version of checkPhoneValid, used by enableUpdateButton. It updates isPhoneValid
     * without touching the error label. Text made of digits and whitespace still has to pass the
     * field's own isValid().
     */
    private fun checkPhone() {
        if (etPhone?.editText?.text == null || !containsDigitsOnly(etPhone?.editText?.text.toString())) {
            isPhoneValid = false
        } else {
            isPhoneValid = etPhone?.isValid() ?: true
        }
    }

    /**
     * Visible phone check. It shows or hides the error label and refreshes the button. Example:
     * "+1 555" fails before isValid() is asked, because '+' is neither a digit nor whitespace.
     */
    private fun checkPhoneValid() {
        if (etPhone?.editText?.text == null || !containsDigitsOnly(etPhone?.editText?.text.toString())) {
            txtErrorPhone.setText(R.string.activity_send_error_phone)
            txtErrorPhone.visibility = View.VISIBLE
            isPhoneValid = false
            enableUpdateButton()
        } else {
            if (etPhone?.isValid() == false) {
                txtErrorPhone.setText(R.string.activity_send_error_phone)
                txtErrorPhone.visibility = View.VISIBLE
                isPhoneValid = false
                enableUpdateButton()
            } else {
                txtErrorPhone.visibility = View.GONE
                isPhoneValid = true
                enableUpdateButton()
            }
        }
    }

    /**
     * Needs viewModel to be ready, so onCreate calls it after the intent and user data have been
     * applied.
     */
    private fun initUI() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        chAutoAlert?.isChecked = viewModel.isShowKeepMeInformedAboutNewProperties
    }

    private fun initViews() {
        etName = findViewById(R.id.edt_name)
        etEmail = findViewById(R.id.edt_email)
        sendBtn = findViewById(R.id.send_btn)
        txtInptName = findViewById(R.id.tinput_name)
        etDescription = findViewById(R.id.edt_description)
        txtAddMsg = findViewById(R.id.activity_email_additional_message)
        txtInpnEmail = findViewById(R.id.tinput_email)
        txtInptPhone = findViewById(R.id.tinput_phone)
        txtErrorPhone = findViewById(R.id.edt_phone_error)
        etPhone = findViewById(R.id.edt_phone_rev1)
        txtInptDescription = findViewById(R.id.tinput_description)
        chAutoAlert = findViewById(R.id.autoAlertCheckBox)
        toolbar = findViewById(R.id.layout_toolbar)


        // Padding values are raw pixels, not dp.
        etDescription?.setPadding(35, 20, 35, 30)
        etName?.setPadding(40, 10, 40, 15)
        etEmail?.setPadding(40, 10, 40, 15)
        // Example: on a screen 1080 pixels wide the phone field gets 1036 pixels, because 1036.8
        // is truncated by toInt().
        etPhone?.layoutParams?.width = (resources.displayMetrics.widthPixels * 0.96).toInt()
        etPhone?.setOnCountryChangeListener(this)
        etPhone?.setFocusChangeListener(this)
        etPhone?.setOnTextChangeListener(this)
        etPhone?.setKeyboardInputListener(this)

        // Before the first focus, typing shows no error. Once focused, a watcher validates on
        // every edit. Losing focus always runs a visible check.
        etName?.setOnFocusChangeListener() { v, hasFocus ->
            if (hasFocus) {
                if (etName?.text?.isNotEmpty() == true) {
                    enableUpdateButton()
                }
                if (isNameWatcherNotAdded) {
                    etName?.doAfterTextChanged { isNameValid() }
                    isNameWatcherNotAdded = false
                }
            } else {
                isNameValid()

            }

        }
        etDescription?.setOnFocusChangeListener() { view, hasfocus ->
            if (hasfocus) {
                if (etDescription?.text?.isNotEmpty() == true) {
                    enableUpdateButton()
                }
                if (isMessageWatcherNotAdded){
                    etDescription?.doAfterTextChanged { isMessageValid() }
                    isMessageWatcherNotAdded = false
                }
            } else {
                isMessageValid()

            }
        }
        etEmail?.setOnFocusChangeListener() { view, hasfocus ->
            if (hasfocus) {
                if (etEmail?.text?.isNotEmpty() == true) {
                    enableUpdateButton()
                }
                if (isEmailWatcherNotAdded){
                    etEmail?.doAfterTextChanged { isEmailValid() }
                    isEmailWatcherNotAdded = false
                }
            } else {
                isEmailValid()

            }
        }
        etPhone?.setOnClickListener() {
            enableUpdateButton()
        }
        // Registers an anonymous listener that runs the visible phone check, which shows the error
        // label, on each text change.
        etPhone?.setOnTextChangeListener(object : CustomWatcherListener {
            override fun onTextChanged() {
                checkPhoneValid()
            }
        })

        // Update button
        chAutoAlert?.setOnClickListener() {
            checkBoxValid()
        }
        sendBtn?.setOnClickListener() {
            attemptSend()
        }

    }

    /**
     * Uses the platform's EMAIL_ADDRESS pattern and needs the whole string to match. An empty
     * string fails.
     */
    private fun isEmailValid(email: CharSequence): Boolean {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }


    /**
     * The error text is set only when none is showing. An existing message, such as one copied
     * from the model by checkInputError, is left in place. The additional-message label is hidden
     * while the field is invalid.
     */
    fun isMessageValid() {
        checkMessage()

        if (!isMessageValid) {
            setErrorBackground(true, txtInptDescription, etDescription)
            if (txtInptDescription?.error.isNullOrEmpty()) {
                txtInptDescription?.error = getString(R.string.activity_send_error_description)
            }
            txtAddMsg?.isVisible = false
        } else {
            setErrorBackground(false, txtInptDescription, etDescription)
            txtAddMsg?.isVisible = true
            txtInptDescription?.error = null
        }
        enableUpdateButton()
    }

    /**
     * Same pattern as isMessageValid. Any non-blank text counts as a valid name.
     */
    fun isNameValid() {

        checkName()
        if (!isNameValid) {
            setErrorBackground(true, txtInptName, etName)

            if (txtInptName?.error.isNullOrEmpty()) {
                txtInptName?.error = getString(R.string.STR_NAME_REQUIRED)
            }
        } else {
            txtInptName?.error = null
            setErrorBackground(false, txtInptName, etName)
        }
        enableUpdateButton()
    }


    /**
     * Copies the current field text into the shared model before it is validated. A null EditText
     * yields the string "null", because toString() is called on a null text.
     */
    private fun readEmailData() {

        viewModel.sendEmailFormModel?.setEmail(etEmail?.text.toString())
        viewModel.sendEmailFormModel?.setName(etName?.text.toString())
        viewModel.sendEmailFormModel?.setMessageTxt(etDescription?.text.toString())

        viewModel.sendEmailFormModel?.setPhone(etPhone?.text)



    }

    private fun setEmail(email: String?) {
        viewModel.sendEmailFormModel?.email = email
        etEmail?.setText(email)
    }

    /**
     * Writes the model back into the fields after validation and shows the model's message error
     * on the description layout.
     */
    private fun setEmailModel(emailFormModel: SendEmailFormModel) {
        checkInputError(emailFormModel)
        etEmail?.setText(emailFormModel.getEmail())
        etName?.setText(emailFormModel.getName())
        etDescription?.setText(emailFormModel.getMessageTxt())
        etPhone?.editText?.setHintTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.bg_color_12,
                null
            )
        )

    }

    private fun setErrorBackground(isError: Boolean, txtInpt: TextInputLayout?, edt: EditText?) {
        if (isError) {
            edt?.setBackgroundResource(R.drawable.bg_edittext_profile_error)

        } else {
            edt?.setBackgroundResource(R.drawable.bg_edittext_profile_screen)
        }


    }

    /**
     * Maps the metric_source extra to a source and page name. Example: null or any unmatched
     * string falls through to DETAIL with PAGE_OFFER_DETAIL.
     */
    private fun setMetricSourceEnum(metricSource: String?) {
        if (metricSource == MetricSourceEnum.SEARCH.value) {
            this.metricSource = MetricSourceEnum.SEARCH
            this.pageNamesEnum = PageNamesEnum.PAGE_SEARCH_RESULTS
        } else if (metricSource == MetricSourceEnum.PICASSO_GALLERY.value) {
            this.metricSource = MetricSourceEnum.PICASSO_GALLERY
            this.pageNamesEnum = PageNamesEnum.PAGE_PROPERTY_PICASSO_GALLERY
        } else if (metricSource == MetricSourceEnum.PROPERTY_GALLERY.value) {
            this.metricSource = MetricSourceEnum.PROPERTY_GALLERY
            this.pageNamesEnum = PageNamesEnum.PAGE_PROPERTY_FULL_IMAGE_VIEW
        } else {
            this.metricSource = MetricSourceEnum.DETAIL
            this.pageNamesEnum = PageNamesEnum.PAGE_OFFER_DETAIL
        }
    }

    private fun setName(name: String?) {
        viewModel.sendEmailFormModel?.name = name
        etName?.setText(name)
    }

    /**
     * Writes the number both through the phone widget and directly into its inner EditText.
     */
    private fun setPhone(phone: String?) {
        viewModel.sendEmailFormModel?.phone = phone
        etPhone?.setText(phone)
        etPhone?.editText?.setText(phone)
    }

    /**
     * Uses isValid(true), unlike the other phone checks. It stores the result on the model before
     * attemptSend calls validate().
     */
    private fun validatePhoneNumber() {
        if (etPhone != null)
            viewModel.sendEmailFormModel?.setValidPhone(etPhone?.isValid(true) ?: false)
    }


    /**
     * Order matters here. Fields are copied into the model first, then each field is checked
     * visibly and the phone flag is set on the model. After that the model validates itself and
     * its values are pushed back into the views. Sending needs both the model's isValid and this
     * screen's isPhoneValid.
     */
    fun attemptSend() {
        readEmailData()

        isNameValid()
        isMessageValid()
        isEmailValid()
        checkPhoneValid()
        val emailFormModel = viewModel.sendEmailFormModel
        validatePhoneNumber()
        emailFormModel?.validate()

        val isModelValid = if (emailFormModel != null) {
            setEmailModel(emailFormModel)
            emailFormModel.isValid
        } else false

        if (isModelValid && isPhoneValid) {
            showProgress()
            emailFormModel?.let {
                // Registers the observer at most once, so repeated taps after a failed send do not
                // stack observers. Each message emission gets a fresh UUID as its event id,
                // reports the lead and finishes the activity.
                if (!viewModel.message.hasObservers()) {
                    lateinit var uuid: String
                    viewModel.message.observe(this) {
                        uuid = UUID.randomUUID().toString()
                        onEmailSent(propertyInfo, searchQueryModel, metricSource, uuid)
                        finish()
                    }
                }
                viewModel.sendEmail(
                    it.name,
                    it.email,
                    it.phone,
                    propertyInfo.externalID,
                    it.messageTxt
                )
            }

            // The alert is requested right after sendEmail is called, not after the reply arrives.
            // It also does not wait for the observer.
            if (chAutoAlert?.isChecked == true) {
                setupAlert(emailFormModel)
            }
        }
    }

    /**
     * Example: "555 123" returns true and "555-123" returns false. An empty string returns true,
     * because the loop never runs.
     */
    fun containsDigitsOnly(input: String): Boolean {
        input.forEach {
            if (!it.isDigit() && !it.isWhitespace()) {
                return false
            }
        }
        return true
    }


    /**
     * Refreshes all four flags without showing any errors, so it is safe to call from any
     * listener. The button is enabled only when name, email, message and phone all pass.
     */
    protected fun enableUpdateButton() {
        checkName()
        checkEmail()
        checkMessage()
        checkPhone()
        if (isEmailValid && isNameValid && isMessageValid && isPhoneValid) {
            sendBtn?.isEnabled = true
            sendBtn?.setBackgroundResource(R.drawable.bg_btn_update_enabled)
        } else {
            sendBtn?.isEnabled = false
            sendBtn?.setBackgroundResource(R.drawable.bg_btn_disable)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()
        // The intent must carry a PropertyInfo under PropertyInfo.TAG. The !! throws if it is
        // missing.
        propertyInfo = intent.getParcelableExtra(PropertyInfo.TAG)!!
        // Runs after initViews so the prefilled text reaches the description field as well as the
        // model.
        setEmailText(intent.getStringExtra(EMAIL_TEXT_INTENT_KEY))
        if (intent.hasExtra("propertySearchQueryModel")) {
            searchQueryModel =
                intent.getParcelableExtra("propertySearchQueryModel")
        }

        // Stored user details overwrite the model and fields. Blank or missing values leave them
        // as they are.
        val userManager = viewModel.userManager
        val userName = userManager.getName()
        if (!userName.isNullOrBlank()) {
            setName(viewModel.userManager.getName())
        }

        val userEmail = userManager.getEmail()
        if (!userEmail.isNullOrBlank()) {
            setEmail(viewModel.userManager.getEmail())
        }

        val userPhone = userManager.phoneNumber?.mobile
        if (!userPhone.isNullOrBlank()) {
            setPhone(viewModel.userManager.phoneNumber.mobile)
        }


        if (intent.hasExtra(EXTRA_METRIC_SOURCE)) {
            setMetricSourceEnum(intent.getStringExtra(EXTRA_METRIC_SOURCE))
        }

        initUI()
        // Sets the initial button state from the prefilled text before setEmailModel copies the
        // model into the fields.
        enableUpdateButton()
        viewModel.sendEmailFormModel?.let { setEmailModel(it) }

    }


    /**
     * Hides the keyboard using the name field's window, then shows the phone result and drops
     * focus from the phone field.
     */
    override fun onDoneButtonPressed() {
        Utils.hideSoftKeyboard(etName)
        checkPhoneValid()
        etPhone?.clearFocus()
    }

    /**
     * Runs from the message observer once a send completes. The lead is recorded only when the
     * boolean resource is false and a property is present. It uses the model's values and the
     * current time in milliseconds.
     */
    protected open fun onEmailSent(
        propertyInfo: PropertyInfo?, searchQueryModel: PropertySearchQueryModel?,
        metricSourceEnum: MetricSourceEnum?, uniqueEventId: String
    ) {

        hideProgress()

        Toast.makeText(this, getString(R.string.STR_EMAIL_MSG), Toast.LENGTH_SHORT).show()
        val isAngi = resources.getBoolean(R.bool.is_angi_api_enabled)
        if (!isAngi) {
            propertyInfo?.let {
                val propertyId = it.externalID
                val name = viewModel.sendEmailFormModel?.name
                val email = viewModel.sendEmailFormModel?.email
                val phone = viewModel.sendEmailFormModel?.phone
                val message = viewModel.sendEmailFormModel?.messageTxt
                val date = System.currentTimeMillis()

                viewModel.ingestEmailLead(
                    propertyId,
                    name,
                    email,
                    phone,
                    message,
                    date,
                    metricSourceEnum,
                    uniqueEventId,
                    propertyInfo
                )
            }
        }

    }

    /**
     * Maps view model events to toasts and the progress indicator. Other events are handled only
     * by the base class.
     */
    override fun onObserve(event: ViewModelEventsEnum, data: Any?) {
        super.onObserve(event, data)

        when (event) {
            ViewModelEventsEnum.NO_INTERNET_CONNECTION -> {
                Toast.makeText(this, getString(R.string.NO_INTERNET_CONNECTIVITY), Toast.LENGTH_SHORT).show()
            }

            ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> {
                Toast.makeText(this, data.toString(), Toast.LENGTH_SHORT).show()

            }

            ViewModelEventsEnum.ON_API_CALL_START -> {
                showProgress()
            }
            ViewModelEventsEnum.ON_API_CALL_STOP -> {
                hideProgress()
            }
            else -> {
            }
        }


    }

    /**
     * Writes the text to the model and to the description field. It is called from onCreate with
     * the email_content extra.
     */
    fun setEmailText(emailText: String?) {
        viewModel.sendEmailFormModel?.messageTxt = emailText
        etDescription?.setText(emailText)
    }


    fun onBackButtonPressed(view: View?) {
        onBackPressed()
    }

    protected open fun setupAlertForNonLoginUsers(emailFormModel: SendEmailFormModel?) {

    }

    /**
     * A non-null user id counts as logged in and uses the view model's alert call. Otherwise the
     * overridable hook runs, which does nothing in this class.
     */
    protected fun setupAlert(emailFormModel: SendEmailFormModel?) {
        if (viewModel.userManager.getUserId() != null) {
            viewModel.setupAlertForLoginUsers(propertyInfo)
        } else {
            setupAlertForNonLoginUsers(emailFormModel)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }


    /**
     * A new country changes which numbers are valid, so the visible phone check runs again.
     */
    override fun onCountryChanged(countryName: String?, country: Country?) {
        checkPhoneValid()

    }

    override fun onCountryCodeTap() {

    }


    /**
     * Visible email check. It clears or sets the error and background and then refreshes the
     * button. Like the other fields, it only sets the error text when none is showing.
     */
    fun isEmailValid() {
        checkEmail()
        if (isEmailValid) {
            txtInpnEmail?.error = null
            setErrorBackground(false, txtInpnEmail, etEmail)
        } else {
            setErrorBackground(true, txtInpnEmail, etEmail)

            if (txtInpnEmail?.error.isNullOrEmpty()) {
                txtInpnEmail?.error = getString(R.string.STR_VALID_EMAIL_REQUIRED)
            }

        }
        enableUpdateButton()
    }

    private fun checkEmail() {
        isEmailValid = isEmailValid(etEmail?.text.toString())
    }

    /**
     * Copies the model's message error to the description layout. A null error clears it.
     */
    private fun checkInputError(model: SendEmailFormModel) {
        txtInptDescription?.error = model.messageErrorString
    }

    /**
     * Whitespace-only text counts as missing for both message and name.
     */
    private fun checkMessage() {
        isMessageValid = !etDescription?.text.isNullOrBlank()
    }

    private fun checkName() {
        isNameValid = !etName?.text.isNullOrBlank()
    }

    /**
     * Phone focus and text callbacks refresh only the button. The visible phone error comes from
     * checkPhoneValid.
     */
    override fun onFocusChanged(hasFocus: Boolean, editText: EditText) {
        enableUpdateButton()
    }

    override fun onTextChanged() {
        enableUpdateButton()
    }

    /**
     * Returns the email field's current text, which may differ from what is stored in the model.
     */
    fun getUserEmail(): String{
        return etEmail?.text.toString()
    }
}

/*
 * Shows a contact form for one property and sends its contents as an email lead through the view
 * model. The two companion `open` functions pack the property, search query, prefilled user
 * details, metric source and message into Intent extras. `onCreate` unpacks them into
 * `viewModel.sendEmailFormModel` and the matching fields. `attemptSend` copies the fields back,
 * validates, shows errors, sends, and on the observed result runs the overridable `onEmailSent`
 * hook and finishes. The form model is the shared state that the fields are kept in step with, so
 * `initViews` must run before any setter touches a field.
 */
package com.talrinia.browselisting.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.talrinia.browselisting.R
import com.talrinia.browselisting.model.SendEmailFormModel
import com.talrinia.browselisting.viewmodel.SendEmailViewModelBase
import com.talrinia.common.UserManager
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.phonefield.PhoneFieldCallbackListener
import com.talrinia.common.util.DateUtils
import com.talrinia.common.util.Logger
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum
import com.google.android.material.textfield.TextInputLayout
import java.util.UUID

/**
 * Generic over the view model so subclasses can supply their own; `open` picks which concrete
 * subclass is started.
 */
open class SendEmailActivity<VM : SendEmailViewModelBase> : BaseActivity<VM, ViewDataBinding>() {

    /**
     * Read from the Intent in `onCreate` and handed to `onEmailSent` after a successful send.
     */
    protected var searchQueryModel: PropertySearchQueryModel? = null
    protected var propertyInfo: PropertyInfo? = null
    /**
     * Set together with `metricSource` by `setMetricSourceEnum`, and left null when the
     * metric-source extra is absent.
     */
    protected var pageNamesEnum: PageNamesEnum? = null
    protected var metricSource: MetricSourceEnum? = null

    //Main Views
    private var etName: EditText? = null
    private var etEmail: EditText? = null
    private var etDescription: EditText? = null
    private var txtInptName: TextInputLayout? = null
    private var txtInpnEmail: TextInputLayout? = null
    private var txtInptDescription: TextInputLayout? = null
    private var etPhone: PhoneFieldCallbackListener? = null
    private var txtInptPhone: TextInputLayout? = null
    private var toolbar: Toolbar? = null
    /**
     * Protected so subclasses can read whether the user asked for alerts on new properties.
     */
    protected var chAutoAlert: CheckBox? = null



    companion object {
        const val EMAIL_TEXT_INTENT_KEY = "email_content"
        const val EXTRA_NAME = "user-name"
        const val EXTRA_EMAIL = "user-email"
        const val EXTRA_PHONE = "user-phone"
        const val EXTRA_METRIC_SOURCE = "metric_source"
        const val EXTRA_FROM_SCREEN = "from_screen"
        /**
         * Only the Fragment overload of `open` uses this, so only that caller gets a result back.
         */
        const val REQUEST_CODE = 105
        private val TAG: String = SendEmailActivity::class.java.canonicalName

        /**
         * Launch SendEmailActivity for given Property
         * @param context Application or other context
         * @param propertyInfo Property for which to send email
         * @param userManager UserManager, can be null, for prepopulate name, email, phone number
         */
        @JvmStatic
        fun open(
            context: Context?,
            propertyInfo: PropertyInfo?,
            propertySearchQueryModel: PropertySearchQueryModel?,
            userManager: UserManager?,
            metricSourceEnum: String?,
            message: String?,
            emailActivityNameEnum: Class<out SendEmailActivity<*>>?,
            fromScreen: String?
        ) {
            // A null context launches nothing.
            if (context == null) return
            // `emailActivityNameEnum` selects the concrete activity class to start.
            val intent = Intent(context, emailActivityNameEnum)
            intent.putExtra(PropertyInfo.TAG, propertyInfo)
            intent.putExtra(EMAIL_TEXT_INTENT_KEY, message)
            intent.putExtra(EXTRA_METRIC_SOURCE, metricSourceEnum)
            intent.putExtra("propertySearchQueryModel", propertySearchQueryModel)
            intent.putExtra(EXTRA_FROM_SCREEN, fromScreen)
            // Name and email are added only when a UserManager is given, and the phone only when
            // it also has a phone number, so `onCreate` skips the matching setters for absent
            // keys.
            userManager?.let {
                intent.putExtra(EXTRA_NAME, it.getName())
                intent.putExtra(EXTRA_EMAIL, it.email)
                it.phoneNumber?.let { phoneNumber ->
                    intent.putExtra(EXTRA_PHONE, phoneNumber.mobile)
                }
            }
            context?.startActivity(intent)
        }

        /**
         * Launch SendEmailActivity for given Property
         * @param fragment Fragment that starts the activity for a result
         * @param propertyInfo Property for which to send email
         * @param userManager UserManager, can be null, for prepopulate name, email, phone number
         */
        @JvmStatic
        fun open(
            fragment: Fragment,
            propertyInfo: PropertyInfo?,
            propertySearchQueryModel: PropertySearchQueryModel?,
            userManager: UserManager?,
            metricSourceEnum: String?,
            message: String?,
            emailActivityNameEnum: Class<out SendEmailActivity<*>>?,
            fromScreen: String?
        ) {
            val intent = Intent(fragment.context, emailActivityNameEnum)
            intent.putExtra(PropertyInfo.TAG, propertyInfo)
            intent.putExtra(EMAIL_TEXT_INTENT_KEY, message)
            intent.putExtra(EXTRA_METRIC_SOURCE, metricSourceEnum)
            intent.putExtra("propertySearchQueryModel", propertySearchQueryModel)
            intent.putExtra(EXTRA_FROM_SCREEN, fromScreen)
            userManager?.let {
                intent.putExtra(EXTRA_NAME, it.getName())
                intent.putExtra(EXTRA_EMAIL, it.email)
                it.phoneNumber?.let { phoneNumber ->
                    intent.putExtra(EXTRA_PHONE, phoneNumber.mobile)
                }
            }
            // The result returns to the fragment under REQUEST_CODE; `onBackPressed` sets
            // RESULT_OK.
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    private fun initUI() {
        // Relies on `initViews` having already looked up the toolbar.
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            supportActionBar?.setDisplayShowHomeEnabled(false)
        }

        // The checkbox's starting state comes from the view model, not from the Intent.
        chAutoAlert?.isChecked = viewModel.isShowKeepMeInformedAboutNewProperties
    }

    /**
     * Must run first in `onCreate`, because every setter writes into these fields.
     */
    private fun initViews() {
        etName = findViewById(R.id.edt_name)
        etEmail = findViewById(R.id.edt_email)
        txtInptName = findViewById(R.id.tinput_name)
        etDescription = findViewById(R.id.edt_description)
        txtInpnEmail = findViewById(R.id.tinput_email)
        txtInptPhone = findViewById(R.id.tinput_phone)
        etPhone = findViewById(R.id.edt_phone)
        txtInptDescription = findViewById(R.id.tinput_description)
        chAutoAlert = findViewById(R.id.autoAlertCheckBox)
        toolbar = findViewById(R.id.layout_toolbar)
    }

    /**
     * Like `setName` and `setPhone`, writes both the form model and the field so the two agree.
     */
    private fun setEmail(email: String?) {
        viewModel.sendEmailFormModel?.email = email
        etEmail?.setText(email)
    }

    /**
     * Maps the extra to a metric source and analytics page, e.g. SEARCH's value gives SEARCH and
     * PAGE_SEARCH_RESULTS. Any other string, including null, falls to DETAIL and
     * PAGE_OFFER_DETAIL. `open` always puts this key, even with a null value, so a launch through
     * `open` never leaves the pair null.
     */
    private fun setMetricSourceEnum(enumString: String?) {
        when (enumString) {
            MetricSourceEnum.SEARCH.value -> {
                metricSource = MetricSourceEnum.SEARCH
                pageNamesEnum = PageNamesEnum.PAGE_SEARCH_RESULTS
            }
            MetricSourceEnum.PICASSO_GALLERY.value -> {
                metricSource = MetricSourceEnum.PICASSO_GALLERY
                pageNamesEnum = PageNamesEnum.PAGE_PROPERTY_PICASSO_GALLERY
            }
            MetricSourceEnum.PROPERTY_GALLERY.value -> {
                metricSource = MetricSourceEnum.PROPERTY_GALLERY
                pageNamesEnum = PageNamesEnum.PAGE_PROPERTY_FULL_IMAGE_VIEW
            }

            else -> {
                metricSource = MetricSourceEnum.DETAIL
                pageNamesEnum = PageNamesEnum.PAGE_OFFER_DETAIL
            }
        }
    }

    private fun setName(name: String?) {
        viewModel.sendEmailFormModel?.name = name
        etName?.setText(name)
    }

    private fun setPhone(phone: String?) {
        viewModel.sendEmailFormModel?.phone = phone
        etPhone?.setText(phone)
    }

    /**
     * Try to send email to agent and update the EmailModel to display errors to user.
     * @param view View that was clicked
     */
    fun attemptSend(view: View?) {
        // Order matters: the typed text goes into the model, then phone validity is recorded, then
        // `validate` runs, and only then are the errors pushed back to the fields.
        readEmailData()
        val sendEmailFormModel = viewModel.sendEmailFormModel
        validatePhoneNumber()

        sendEmailFormModel?.validate()
        sendEmailFormModel?.let { setEmailModel(it) }

        // Nothing is sent while the model reports itself invalid; the error strings stay on the
        // fields.
        if (sendEmailFormModel?.isValid == true) {
            showProgress()
            //Send Email to user
            propertyInfo?.externalID?.let {
                viewModel.sendEmail(
                    sendEmailFormModel.name,
                    sendEmailFormModel.email, sendEmailFormModel.phone, it,
                    sendEmailFormModel.messageTxt
                )?.observe(this) {
                    // A fresh random ID for each send is passed on to lead ingestion in
                    // `onEmailSent`.
                    val dialogID = UUID.randomUUID().toString()
                        onEmailSent(propertyInfo, searchQueryModel, metricSource, dialogID)
                    // Closes the form only after the hook has run for the observed result.
                    finish()
                }
            }
            //Setup AutoAlert for Logged In User
            if (chAutoAlert!!.isChecked) {
                setupAlert(sendEmailFormModel)
            }
        }
    }

    override fun onBackPressed() {
        // Marks a back press as RESULT_OK for a caller that used startActivityForResult.
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()

        // May be null, in which case no send happens and only the alert path can run.
        propertyInfo = intent.getParcelableExtra(PropertyInfo.TAG)

        // Always called, so a missing message clears the description field and the model's
        // message.
        setEmailText(intent.getStringExtra(EMAIL_TEXT_INTENT_KEY))
        if (intent.hasExtra("propertySearchQueryModel")) {
            searchQueryModel = intent.getParcelableExtra("propertySearchQueryModel")
        }
        if (intent.hasExtra(EXTRA_NAME)) {
            setName(intent.getStringExtra(EXTRA_NAME))
        }
        if (intent.hasExtra(EXTRA_EMAIL)) {
            setEmail(intent.getStringExtra(EXTRA_EMAIL))
        }
        if (intent.hasExtra(EXTRA_PHONE)) {
            setPhone(intent.getStringExtra(EXTRA_PHONE))
        }
        if (intent.hasExtra(EXTRA_METRIC_SOURCE)) {
            setMetricSourceEnum(intent.getStringExtra(EXTRA_METRIC_SOURCE))
        }
        // Runs after the extras are applied so the toolbar and checkbox are set up on top of the
        // prefilled form.
        initUI()
        // Pushes the model's values and error strings into the fields once more, so they show the
        // model's state at start.
        viewModel.sendEmailFormModel?.let {
            setEmailModel(
                it
            )
        }
    }

    /**
     * Hook run when the send result arrives. Subclasses can override it, e.g. to change what is
     * tracked. The default hides progress, shows a toast, marks the property contacted, records an
     * email lead, optionally ingests the lead and records the interaction for recommendations.
     */
    protected open fun onEmailSent(
        propertyInfo:PropertyInfo?,
        searchQueryModel: PropertySearchQueryModel?,
        metricSource: MetricSourceEnum?,
        dialogID:String
    ){
        hideProgress()
        //Display Message to user
        Toast.makeText(this, getString(R.string.STR_EMAIL_MSG), Toast.LENGTH_SHORT).show()

        //Update View Status
        propertyInfo?.externalID?.let {
            viewModel.updatePropertyViewedStatusToContacted(it)
        }

        // Records the lead under the EMAIL lead button.
        viewModel.addPropertyForUniqueLead(propertyInfo, LeadButton.LeadButtonsEnum.EMAIL)

        // CRM ingestion of the email lead
        if (!resources.getBoolean(R.bool.is_angi_api_enabled)) {
            viewModel.ingestEmailLead(
                propertyInfo?.externalID,
                viewModel.sendEmailFormModel?.name,
                viewModel.sendEmailFormModel?.email,
                viewModel.sendEmailFormModel?.phone,
                viewModel.sendEmailFormModel?.messageTxt,
                System.currentTimeMillis(),
                metricSource,
                dialogID,
                propertyInfo
            )
        }

        /**
         * Smart Recommendation
         */
        viewModel.trackPropertyInteractionForRecommendation(propertyInfo)
    }

    override fun getFirebaseScreenName(): String {
        return PageNamesEnum.PAGE_EMAIL.value
    }

    /**
     * Maps view model events to toasts and the progress indicator; other events are ignored after
     * the base class handles them.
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
            ViewModelEventsEnum.ON_API_CALL_START -> showProgress()
            ViewModelEventsEnum.ON_API_CALL_STOP -> hideProgress()
            else -> {
            }
        }
    }

    /**
     * Copies the current field text into the form model before validation. The phone field's text
     * is passed on as is.
     */
    protected fun readEmailData() {
        viewModel.sendEmailFormModel?.setEmail(etEmail?.text.toString())
        viewModel.sendEmailFormModel?.setName(etName?.text.toString())
        viewModel.sendEmailFormModel?.setMessageTxt(etDescription?.text.toString())
        viewModel.sendEmailFormModel?.setPhone(etPhone?.text)

    }

    /**
     * Shows each error string on its input layout, where a null error clears the indicator, and
     * rewrites every field from the model.
     */
    protected fun setEmailModel(sendEmailFormModel: SendEmailFormModel) {
        txtInptName?.error = sendEmailFormModel.nameErrorString
        txtInpnEmail?.error = sendEmailFormModel.emailErrorString
        txtInptPhone?.error = sendEmailFormModel.phoneErrorString
        txtInptDescription?.error = sendEmailFormModel.messageErrorString
        etEmail?.setText(sendEmailFormModel.getEmail())
        etName?.setText(sendEmailFormModel.getName())
        etDescription?.setText(sendEmailFormModel.getMessageTxt())
        etPhone?.setText(sendEmailFormModel.getPhone())
    }

    /**
     * Public so the message can be set from outside; it updates both the model and the description
     * field.
     */
    fun setEmailText(messageTxt: String?) {
        viewModel.sendEmailFormModel?.messageTxt = messageTxt
        etDescription?.setText(messageTxt)
    }

    /**
     * Logged-in users, meaning those with a user ID, get the alert from the view model. Everyone
     * else goes to the subclass hook.
     */
    protected fun setupAlert(sendEmailFormModel: SendEmailFormModel) {
        // Logged-in users get the alert set up directly, others go through the subclass hook
        if (viewModel.userManager.getUserId() != null) {
            propertyInfo?.let {
                viewModel.setupAlertForLoginUsers(it)
                    ?.observe(this, {
                        // The observed result is only logged; nothing is shown to the user.
                        Logger.i(TAG, "onChanged: sucess on auto alert")
                    })
            }
        } else {
            setupAlertForNonLoginUsers(sendEmailFormModel)
        }
    }

    /**
     * Empty by default, so no alert is set up for users who are not logged in unless a subclass
     * overrides this.
     */
    protected open fun setupAlertForNonLoginUsers(sendEmailFormModel: SendEmailFormModel?) {

    }

    fun onBackButtonPressed(view: View?) {
        onBackPressed()
    }

    /**
     * Does nothing when the phone field is absent, leaving the model's phone validity as it was.
     */
    protected fun validatePhoneNumber() {
        if (etPhone != null) {
            viewModel.sendEmailFormModel?.let {
                it.setValidPhone(etPhone!!.isValid(true))
            }
        }
    }

    /**
     * Reads the live field text, not the form model.
     */
    val userEmail: String
        get() = etEmail?.text.toString()

    override fun getLayoutRes(): Int {
        return R.layout.activity_send_email
    }

    override fun getViewModel(): Class<VM> {
        // Returns the base view model class, cast to `Class<VM>`.
        return SendEmailViewModelBase::class.java as Class<VM>
    }

}

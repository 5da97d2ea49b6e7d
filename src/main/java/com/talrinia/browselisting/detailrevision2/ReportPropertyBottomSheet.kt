/*
 * A bottom sheet that lets a user pick a reason for reporting a listing, optionally write a
 * description, and send the report through SendReportAdViewModel. onViewCreated binds the views
 * and wires the options adapter and the touch, click, layout and text listeners. The report button
 * runs sendReport, which validates the input, turns the shown option text into a key with getKey,
 * and passes both to reportPropertyListing. That method keeps the last description and key,
 * observes the request result, and reports success or failure through reportCallback. API failures
 * for request id 2924 and no-internet events also arrive through onObserve and show a snackbar;
 * the failures also invoke the callback.
 */
package com.talrinia.browselisting.detailrevision2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talrinia.browselisting.R
import com.talrinia.browselisting.adapters.ReportPropertyOptionsAdapter
import com.talrinia.browselisting.detail.reportproperty.ReportIssueTypeEnum
import com.talrinia.browselisting.detail.reportproperty.viewmodel.SendReportAdViewModel
import com.talrinia.common.base.BaseBottomSheetFragment
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.model.Status
import com.talrinia.common.util.AppAlerts
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout

import app.resources.BottomSheetIds
import resourceids.ViewIds

/**
 * Collects a reason and description, sends the report, and passes the outcome to reportCallback.
 * The defaults give the no-argument constructor that the system makes the sheet again with.
 */
@Suppress("LeakingThis")
open class ReportPropertyBottomSheet(
    private val propertyId: String = "",
    private val userName: String = "",
    private val email: String = "",
    private val mobile: String? = null,
    private val reportPropertyOptions: List<String> = emptyList(),
    private val isDescriptionMendatory: Boolean = false,
    private val reportCallback: ReportingCallback = { _, _, _, _ -> }
) : BaseBottomSheetFragment<SendReportAdViewModel, ViewDataBinding>() {

    // The two status strings are the first argument given to reportCallback. CHARACTER_LIMIT cuts
    // only the description copy handed to the callback, not the text sent to the view model.
    companion object {
        const val RESPONSE_SUCCESS = "Success"
        const val RESPONSE_FAILURE = "Failure"
        const val CHARACTER_LIMIT = 100
    }

    // Hold the description and issue key of the most recent send, so a later failure from
    // onObserve can pass them to the callback. Both stay empty until the first send.
    // selectedOption stores the key, not the shown option text.
    private var descriptionText = ""
    private var selectedOption = ""
    lateinit var scrollView: NestedScrollView
    private lateinit var reportPropertyOptionsAdapter: ReportPropertyOptionsAdapter
    var behavior: BottomSheetBehavior<*>? = null
    private lateinit var descriptionBox: EditText
    private lateinit var clParent: ConstraintLayout
    private lateinit var closeButton: ImageView
    private lateinit var cancelButton: AppCompatTextView
    private lateinit var nextButton: AppCompatTextView
    // Nullable, but invalidDescription reads counterMaxLength through !!, so the layout must
    // contain this view.
    private var layoutDescriptionText: TextInputLayout? = null
    private var tvCancelReport: TextView? = null
    private var snackbar: Snackbar? = null

    override fun getLayoutRes(): Int = R.layout.report_property_bottom_sheet

    override fun getViewModel(): Class<out SendReportAdViewModel> = SendReportAdViewModel::class.java

    override fun getTheme(): Int {
        return R.style.bottomSheetDialogFragmentThemeRoundedTopCorners
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Made again after a turn or a restart, the sheet has lost its listing and callback, so it closes.
        if (savedInstanceState != null) dismiss()
        // Every time the dialog is shown, the show listener expands the sheet fully instead of
        // leaving it at its peek height.
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener { setBottomSheetExpanded(it as BottomSheetDialog) }
        }
    }

    override fun getFirebaseScreenName(): String? {
        return null
    }

    // Matches the server message by case-sensitive substring and returns a localized text. For
    // example, "Error: Ad already reported" gives report_listing_duplicate. A null or unmatched
    // message gives str_too_many_request. It is open so subclasses can map messages differently.
    protected open fun evaluateErrorMessage(errorMessage: String?): String {
        return when {
            errorMessage?.contains("Ad already reported", false) == true -> {
                getString(R.string.report_listing_duplicate)
            }
            errorMessage?.contains("Too many reports today", false) == true -> {
                getString(R.string.report_listing_limit)
            }
            else -> getString(R.string.str_too_many_request)
        }
    }

    // Only failures with request id 2924 and a String payload are handled here. Failures with
    // other ids leave the progress indicator and the sheet as they are.
    override fun onObserve(event: ViewModelEventsEnum, id: Int, data: Any?) {
        super.onObserve(event, id, data)

        when (event) {
            ViewModelEventsEnum.NO_INTERNET_CONNECTION -> {
                showNoInternetConnectionError()
            }
            ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> {
                if (id == 2924 && data is String) {
                    hideProgress()
                    showApiFailureErrorMessage(data)
                }
            }
            else -> {}
        }
    }

    // The chosen option is not read here. Picking any option clears the description's focus and
    // restores the enabled look and clickability of the report button.
    fun onOptionSelected(selectedOption: ReportPropertyOptionsAdapter.ReportPropertyOption) {
        descriptionBox.clearFocus()
        toggleNextButton(false)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter receives the option texts as given. getCheckedItemText later returns one of
        // them, so they must match ReportIssueTypeEnum descriptions for getKey to find a key.
        reportPropertyOptionsAdapter =
            ReportPropertyOptionsAdapter(reportPropertyOptions) { onOptionSelected(it) }
        view.findViewById<RecyclerView>(R.id.recyclerReportPropertyOptions).apply {
            layoutManager = LinearLayoutManager(this@ReportPropertyBottomSheet.context)
            adapter = reportPropertyOptionsAdapter
        }
        scrollView = view.findViewById(R.id.scrollView)
        clParent = view.findViewById(R.id.parentConstraintLayout)
        descriptionBox = view.findViewById(R.id.etReportDescription)
        closeButton = view.findViewById(R.id.ivCloseBottomSheet)
        nextButton = view.findViewById(R.id.tvReportButton)
        cancelButton = view.findViewById(R.id.tvCancelReport)
        progressBar = view.findViewById(ViewIds.progressBar)
        layoutDescriptionText = view.findViewById(R.id.tilReportDescription)
        tvCancelReport = view.findViewById(R.id.tvCancelReport)
        // The listeners are set after all lateinit views are found, because they read those
        // fields.
        descriptionOnTouchListener()
        initActionButtonListeners(view)
        initLayoutChangeListener(view)
        descriptionOnTextChangeListener()
    }

    private fun descriptionOnTextChangeListener() {
        descriptionBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Any error on the description field, the length error included, is cleared as soon as
            // the trimmed text is non-empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s?.trim()
                if (!text.isNullOrEmpty()) layoutDescriptionText?.error = null
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun descriptionOnTouchListener() {
        descriptionBox.movementMethod = ScrollingMovementMethod.getInstance()
        descriptionBox.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Lets the description box scroll its own text inside the sheet's scroll view
                v.parent.requestDisallowInterceptTouchEvent(true)
                // The parent is allowed to intercept again only when the finger lifts. Returning
                // false lets the EditText go on handling the touch itself.
                if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
                return false
            }
        })
    }

    private fun initActionButtonListeners(view: View) {
        closeButton.setOnClickListener {
            dismiss()
        }
        cancelButton.setOnClickListener {
            dismiss()
        }
        nextButton.setOnClickListener {
            sendReport(view)
        }
        // This listener consumes every touch on the background so that it removes focus from the
        // description box.
        clParent.setOnTouchListener { _, _ ->
            descriptionBox.clearFocus()
            true
        }
    }

    // If no option is checked, nothing happens and no error is shown. Otherwise the input is
    // validated before the shown text is turned into an issue key.
    fun sendReport(view: View) {
        val selectedOption = reportPropertyOptionsAdapter.getCheckedItemText()
        val description = descriptionBox.text.toString()
        if (selectedOption != null && !invalidDescription(selectedOption, description)) {
            reportPropertyListing(getKey(selectedOption), description)
        }
    }

    private fun invalidDescription(
        selectedOption: String,
        description: String,
    ): Boolean {
        // A description is required when "Other" is selected or when isDescriptionMendatory is
        // set. Text made only of whitespace counts as empty. This check runs first, so a blank
        // required field shows the empty error.
        if ((ReportIssueTypeEnum.OTHER.getDescription(context).equals(selectedOption) || isDescriptionMendatory)
            && description.trim().isEmpty()
        ) {
            layoutDescriptionText?.error = getString(R.string.this_field_cannot_be_empty)
            return true
        }
        // The untrimmed length is compared with the layout's counter maximum. For example, with a
        // maximum of 100, 101 characters set error_limit_reached and block sending.
        return if (description.length > layoutDescriptionText!!.counterMaxLength) {
            layoutDescriptionText?.error = getString(R.string.error_limit_reached)
            true
        } else false
    }

    // Each call starts a new observation bound to viewLifecycleOwner. hideProgress runs for every
    // emitted status. On success the sheet closes before the callback runs. NO_INTERNET only shows
    // the retry snackbar. On ERROR the sheet stays open. For example, a 150-character description
    // is sent in full, but the callback receives its first 100 characters.
    private fun reportPropertyListing(issueType: String, description: String) {
        descriptionText = description.take(CHARACTER_LIMIT)
        selectedOption = issueType
        showProgress()
        viewModel.sendReport(userName, email, mobile, issueType, propertyId, description)
            .observe(viewLifecycleOwner) {
                hideProgress()
                when (it.status) {
                    Status.SUCCESS -> {
                        dismiss()
                        reportCallback(RESPONSE_SUCCESS, it.message.orEmpty(), descriptionText, selectedOption)
                    }
                    Status.NO_INTERNET -> showNoInternetConnectionError()
                    Status.ERROR -> reportCallback(
                        RESPONSE_FAILURE,
                        it.message ?: getString(R.string.STR_SERVER_NOT_REACHABLE_ERROR), descriptionText, selectedOption
                    )
                    else -> {}
                }
            }
    }

    private fun setBottomSheetExpanded(bottomSheetDialog: BottomSheetDialog?) {
        // The dialog's sheet container must be found and must be a FrameLayout, or the cast fails.
        val bottomSheet = bottomSheetDialog?.findViewById<View>(BottomSheetIds.bottomSheet) as FrameLayout
        BottomSheetBehavior.from(bottomSheet).apply { setState(BottomSheetBehavior.STATE_EXPANDED) }
    }

    // Shows the mapped message with a dismiss action and no retry. The callback then receives that
    // mapped text together with the description and key of the last send, which are empty if
    // nothing was sent yet.
    private fun showApiFailureErrorMessage(message: String) {
        val formattedMessage = evaluateErrorMessage(message)
        context?.let {
            showSnackBar(
                dialog?.window?.decorView,
                false,
                tvCancelReport,
                it,
                null,
                formattedMessage,
                getString(R.string.dismiss)
            )
        }
        reportCallback(RESPONSE_FAILURE, formattedMessage, descriptionText, selectedOption)
    }

    // The snackbar is anchored above the report button. Retry dismisses it and runs sendReport
    // again, so the current input is validated again rather than resent unchanged.
    private fun showNoInternetConnectionError() {
        context?.let {
            showSnackBar(
                dialog?.window?.decorView,
                true,
                nextButton,
                it,
                {
                    snackbar?.dismiss()
                    sendReport(requireView())
                },
                getString(R.string.no_internet_connection_found),
                getString(R.string.snackbar_btn_retry)
            )
        }
    }

    // The disabled branch changes only the background. When the context is gone, the background is
    // set to null.
    private fun toggleNextButton(isDisabled: Boolean) {
        if (isDisabled) {
            nextButton.background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_btn_approved_disabled) }
        } else {
            nextButton.background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_btn_approve) }
            nextButton.isClickable = true
        }
    }

    // Compares the shown text with each type's localized description, and the first match wins.
    // Unmatched text gives an empty key, which is still sent. It is open so subclasses can map
    // their own options.
    protected open fun getKey(desc: String): String {
        val key = when (desc) {
            ReportIssueTypeEnum.WRONG_LOCATION.getDescription(context) -> {
                ReportIssueTypeEnum.WRONG_LOCATION.key
            }
            ReportIssueTypeEnum.INACCURATE_IMAGE.getDescription(context) -> {
                ReportIssueTypeEnum.INACCURATE_IMAGE.key
            }
            ReportIssueTypeEnum.UNAUTHORIZED_IMAGE.getDescription(context) -> {
                ReportIssueTypeEnum.UNAUTHORIZED_IMAGE.key
            }
            ReportIssueTypeEnum.UNAUTHORIZED_PROPERTY.getDescription(context) -> {
                ReportIssueTypeEnum.UNAUTHORIZED_PROPERTY.key
            }
            ReportIssueTypeEnum.PROPERTY_UNAVAILABLE.getDescription(context)-> {
                ReportIssueTypeEnum.PROPERTY_UNAVAILABLE.key
            }
            ReportIssueTypeEnum.OTHER.getDescription(context) -> {
                ReportIssueTypeEnum.OTHER.key
            }
            else -> ""
        }
        return key
    }

    private fun initLayoutChangeListener(view: View) {
        // Only a shrinking height triggers the scroll. For example, a change from 800 to 500
        // scrolls, but a change from 500 to 800 does not. The scroll is posted 100 ms later on the
        // looper of the thread running the listener.
        view.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            // The sheet got shorter (e.g. keyboard shown): scroll down to keep the content visible
            if ((bottom - top) < (oldBottom - oldTop)) {
                Handler().postDelayed({ scrollView.smoothScrollTo(0, scrollView.bottom) }, 100)
            }
        }
    }

    // Passes its arguments to AppAlerts.showBottomSnackBar in that method's order. The result is
    // kept in snackbar so the retry action can dismiss it, which requires the returned object to
    // be a Snackbar.
    fun showSnackBar(
        view: View?, setAnchorView: Boolean,
        anchorView: View?, context: Context,
        retryClickListener: View.OnClickListener?, message: String,
        actionButtonText: String
    ) = AppAlerts.showBottomSnackBar(
        view,
        context,
        setAnchorView,
        message,
        actionButtonText,
        Gravity.BOTTOM,
        anchorView,
        retryClickListener
    ).also {
        snackbar = it as Snackbar
    }
}

/**
 * reportStatus is RESPONSE_SUCCESS or RESPONSE_FAILURE. descriptionData is at most CHARACTER_LIMIT
 * characters. issueType is the key from getKey, not the shown option text.
 */
typealias ReportingCallback = (
    reportStatus: String,
    statusMessage: String,
    descriptionData: String, issueType: String
) -> Unit

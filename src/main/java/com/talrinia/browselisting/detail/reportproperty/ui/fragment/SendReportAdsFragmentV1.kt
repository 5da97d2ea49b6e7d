/*
 * A form for reporting a listing: it collects a name, an email and an issue type, checks each
 * field as the user edits it, and enables the send button only while all three pass. Name and
 * email are prefilled from the view model's user manager, and the issue is picked in a bottom
 * sheet whose dismissal triggers the issue check. On send it calls an overridable logging hook and
 * the view model's sendReport. Each emission on the view model's message stream then shows a
 * success fragment inside SendReportAdActivity, or finishes any other host. The chosen issue index
 * survives recreation through saved state, and view-model events drive the progress indicator and
 * an in-layout info banner.
 */
package com.talrinia.browselisting.detail.reportproperty.ui.fragment

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.talrinia.browselisting.ConfigurationBL
import com.talrinia.browselisting.R
import com.talrinia.browselisting.databinding.FragmentSendReportAdsV1Binding
import com.talrinia.browselisting.detail.reportproperty.ReportIssueTypeEnum
import com.talrinia.browselisting.detail.reportproperty.ui.activity.SendReportAdActivity
import com.talrinia.browselisting.detail.reportproperty.viewmodel.SendReportAdViewModel
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.model.Resource
import com.talrinia.common.util.afterTextChanged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class SendReportAdsFragmentV1 :
    BaseFragment<SendReportAdViewModel, FragmentSendReportAdsV1Binding>() {
    /**
     * Each per-field check sets its flag along with its error UI, but the button state comes from
     * isFormValid, which reads the field text directly.
     */
    private var nameValid: Boolean = false
    private var emailValid: Boolean = false
    private var problemValid: Boolean = false
    /**
     * This is an index into reportIssues, where -1 means no issue chosen yet. It is also handed to
     * the bottom sheet as the preselected row.
     */
    private var selectedPosition: Int = -1
    // The first configured issue is skipped
    private val reportIssues: List<ReportIssueTypeEnum> = ConfigurationBL.getReportIssueList.drop(1)


    companion object {
        const val TAG = "SendReportAdsFragmentV1"
        // This is the bundle key that onSaveInstanceState writes and onCreateView reads back.
        private const val KEY_SELECTED_POSITION = "selected_position"
    }

    public override fun getLayoutRes(): Int = R.layout.fragment_send_report_ads_v1

    override fun getViewModel(): Class<SendReportAdViewModel> = SendReportAdViewModel::class.java

    override fun isToUseActivityContext(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Only a recreated fragment has a bundle, and a bundle without the key keeps the current
        // -1.
        savedInstanceState?.let { selectedPosition = it.getInt(KEY_SELECTED_POSITION, selectedPosition) }
        initUI()
        attachSendReportObserver()
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_SELECTED_POSITION, selectedPosition)
    }

    /**
     * The indexed variant runs the base handling first and then forwards to the two-argument
     * handler, so both paths react the same way.
     */
    override fun onObserve(event: ViewModelEventsEnum, index: Int, data: Any?) {
        super.onObserve(event, index, data)
        onObserve(event, data)
    }

    override fun onObserve(event: ViewModelEventsEnum, data: Any?) {
        when (event) {
            // Failures hide progress and show the payload's text with the red error tint. The
            // other messages use the default primary tint.
            ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> {
                hideProgress()
                showInfoSnack(data.toString(), true)
            }
            ViewModelEventsEnum.NO_INTERNET_CONNECTION -> {
                hideProgress()
                showInfoSnack(resources.getString(R.string.NO_INTERNET_CONNECTIVITY))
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

    private fun attachSendReportObserver() {
        viewModel.message.observe(viewLifecycleOwner, ::handleReportEvent)
    }

    /**
     * Each emission hides progress and moves on to the success screen.
     */
    fun handleReportEvent(resource: Resource<String>) {
        hideProgress()
        val activity = activity as? SendReportAdActivity
        if (activity != null) {
            // Enter slides the new fragment up while the form stays in place. On pop, the success
            // screen slides down.
            val transaction = activity.supportFragmentManager.beginTransaction().setCustomAnimations(
                R.anim.slide_in_up,
                R.anim.slide_no_change,
                R.anim.slide_no_change,
                R.anim.slide_out_down
            )
            // Subclasses can supply a different success fragment through the open factory below.
            val fragment = getReportAdSuccessFragment()

            // Replace the current fragment with the success fragment in the activity's fragment container
            transaction.replace(activity.binding.fragmentContainer.id, fragment, TAG)
            transaction.commit()
        } else {
            // Not hosted by SendReportAdActivity: just finish the host activity
            requireActivity().finish()
        }
    }

    /**
     * This is an override point for the success screen built in handleReportEvent.
     */
    protected open fun getReportAdSuccessFragment(): ReportAdSuccessFragment =
        ReportAdSuccessFragment()


    private fun initUI() {
        binding.sendBtn.setOnClickListener { attemptReportSend() }

        // A missing name becomes empty text, which fails the name check once that check runs.
        binding.nameEt.setText(viewModel.userManager.name ?: "")
        // The prefill is set before this listener is attached, and the listener only checks while
        // the field has focus, so the prefill shows no error.
        binding.nameEt.afterTextChanged {
            if (binding.nameEt.hasFocus()) {
                isNameValid()
            }
        }
        // Leaving the field re-checks it, which covers a user who tabs past without typing.
        binding.nameEt.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                isNameValid()
            }
        }

        binding.emailEt.setText(viewModel.userManager.email ?: "")
        binding.emailEt.afterTextChanged {
            if (binding.emailEt.hasFocus()) {
                isEmailValid()
            }
        }
        binding.emailEt.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                isEmailValid()
            }
        }

        binding.tvDismissError.setOnClickListener {
            hideInfoSnack()
        }

        binding.spinnerProblem.setOnClickListener {
            openProblemSelectionBottomSheet()
        }

        binding.problemEt.setOnClickListener {
            openProblemSelectionBottomSheet()
        }
    }

    fun isNameValid() {
        // Whitespace-only input counts as blank and fails.
        nameValid = !binding.nameEt.text.isNullOrBlank()
        if (nameValid) {
            binding.nameError.visibility = GONE
            binding.nameEt.setBackgroundResource(R.drawable.bg_edittext_profile_screen)
            // Only a valid name is copied into sendReportAdsModel. sendReport itself receives the
            // raw field text.
            viewModel.sendReportAdsModel.name = binding.nameEt.text.toString()
        } else {
            binding.nameError.visibility = VISIBLE
            binding.nameEt.setBackgroundResource(R.drawable.bg_edittext_profile_error)
        }
        updateButtonState(isFormValid())
    }

    fun isEmailValid() {
        emailValid = Patterns.EMAIL_ADDRESS.matcher(binding.emailEt.text.toString()).matches()
        val edittextEmail = binding.emailEt
        if (emailValid) {
            binding.emailError.visibility = GONE
            edittextEmail.setBackgroundResource(R.drawable.bg_edittext_profile_screen)
            edittextEmail.setTextColor(
                ContextCompat.getColor(
                    edittextEmail.context,
                    R.color.black
                )
            )
            viewModel.sendReportAdsModel.email = binding.emailEt.text.toString()
        } else {
            binding.emailError.visibility = VISIBLE
            edittextEmail.setBackgroundResource(R.drawable.bg_edittext_profile_error)
            edittextEmail.setTextColor(
                ContextCompat.getColor(
                    edittextEmail.context,
                    R.color.profile_error_color_text
                )
            )
        }
        updateButtonState(isFormValid())
    }

    private fun isProblemSelected() {
        // problemEt is filled only by issueSelected, so it stays blank until an issue has been
        // picked.
        problemValid = !binding.problemEt.text.isNullOrBlank()
        if (problemValid) {
            binding.problemError.visibility = GONE
            binding.spinnerProblem.setBackgroundResource(R.drawable.bg_edittext_profile_screen)
        } else {
            binding.problemError.visibility = VISIBLE
            binding.spinnerProblem.setBackgroundResource(R.drawable.bg_edittext_profile_error)
        }
        updateButtonState(isFormValid())
    }

    /**
     * Reading the fields instead of the flags means a field whose check has not run yet still
     * counts.
     */
    private fun isFormValid(): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(binding.emailEt.text.toString()).matches() &&
                !binding.nameEt.text.isNullOrBlank() &&
                !binding.problemEt.text.isNullOrBlank()
    }

    fun issueSelected(position: Int) {
        selectedPosition = position
        // The position indexes the same trimmed reportIssues list that is given to the bottom
        // sheet, so rows and indices line up.
        binding.problemEt.setText(reportIssues[selectedPosition].getDescription(context))
    }

    private fun openProblemSelectionBottomSheet() {
        // Without an attached context, no sheet is shown.
        context?.let { context ->
            val selectProblemBottomSheet = SelectProblemBottomSheet(
                context, this::issueSelected, reportIssues, selectedPosition
            )
            selectProblemBottomSheet.setCancelable(true)
            selectProblemBottomSheet.show()

            // Set dismiss listener
            selectProblemBottomSheet.setOnDismissListener {
                isProblemSelected() // Call function when the bottom sheet is dismissed
            }
        }
    }

    private fun attemptReportSend() {
        // The form is checked again here because the button state changes only inside the field
        // checks, and none of those runs before the first edit or focus change.
        if (isFormValid()) {
            showProgress()
            // selectedPosition starts at -1, changes through issueSelected, which also
            // fills problemEt, and is kept across recreation with the saved state.
            val reportIssue = reportIssues[selectedPosition]

            // Log the event asynchronously
            activity?.lifecycleScope?.launch(Dispatchers.Main) {
                // Subclasses receive the issue's key, the same value sent to the server below.
                logSendReportEvent(reportIssue.key)
            }

            // Name and email come from the current field text, and the property id comes from the
            // view model.
            viewModel.sendReport(
                binding.nameEt.text.toString(),
                binding.emailEt.text.toString(),
                null,
                reportIssue.key,
                viewModel.propertyInfo.id,
                binding.descriptionEt.text.toString(),
            )
        }
    }

    // Override this function in a derived class to provide custom logging behavior
    protected open fun logSendReportEvent(issue: String) {
        // Does nothing by default
    }

    private fun hideInfoSnack() {
        val view = binding.llErrorContainer
        val startAnimation: Animation = AnimationUtils.loadAnimation(
            view.context, R.anim.slide_out_down
        )
        view.startAnimation(startAnimation)
        view.visibility = GONE
    }

    private fun updateButtonState(isEnabled: Boolean) {
        // Clickable and enabled are set together, and the background swaps to match.
        binding.sendBtn.isClickable = isEnabled
        binding.sendBtn.isEnabled = isEnabled
        if (isEnabled) {
            binding.sendBtn.setBackgroundResource(R.drawable.bg_btn_update_enabled)
        } else {
            binding.sendBtn.setBackgroundResource(R.drawable.bg_btn_disable)
        }
    }

    private fun showInfoSnack(message: String, isError: Boolean = false) {
        val view = binding.llErrorContainer
        view.visibility = VISIBLE
        val slide_in_up: Animation = AnimationUtils.loadAnimation(view.context, R.anim.slide_in_up)
        view.startAnimation(slide_in_up)
        // isError defaults to false. So only API failures get the dark red tint, and the
        // no-connectivity message uses the primary tint.
        val resource = if (isError) {
            R.color.dark_red
        } else {
            R.color.colorPrimaryDark
        }
        // The tint recolours the banner's own background, so one layout serves both message kinds.
        view.backgroundTintList = ContextCompat.getColorStateList(view.context, resource)
        binding.infoText.text = message
    }
}

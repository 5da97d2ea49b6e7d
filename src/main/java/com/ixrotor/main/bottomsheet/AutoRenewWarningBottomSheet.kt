/*
 * Shows a non-cancelable confirmation sheet for turning auto-renew on or off for one property. The
 * companion opener packs the requested state and the property ID into arguments, onCreate copies
 * them into the view model, and onViewCreated binds the views before picking the title and message
 * for that state. Confirming observes the view model's update call and swaps the confirm label for
 * a progress view while it loads. Every outcome reaches the listener as a success flag plus the
 * auto-renew state to show afterwards.
 */
package com.ixrotor.main.bottomsheet

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.ixrotor.main.viewmodels.AutoRenewBottomSheetViewModel
import com.talrinia.common.base.BaseBottomSheetFragment
import com.talrinia.common.model.Status
import com.google.android.material.button.MaterialButton
import com.lamudi.gamoraid.R

class AutoRenewWarningBottomSheet :
        BaseBottomSheetFragment<AutoRenewBottomSheetViewModel, ViewDataBinding>() {

    /**
     * Set only by the companion opener and kept in a field rather than in arguments, so a sheet
     * the fragment manager recreates has no listener and every callback is skipped through the
     * safe calls.
     */
    private var callbackListener: AutoRenewCallbackListener? = null
    private var tvTitle: TextView? = null
    private var tvDescription: TextView? = null
    private var btnCancel: View? = null
    private var btnConfirm: MaterialButton? = null
    private var proBtnProceed: View? = null

    override fun getLayoutRes(): Int {
        return R.layout.bottom_sheet_auto_renew_warning
    }

    override fun getViewModel(): Class<out AutoRenewBottomSheetViewModel> {
        return (AutoRenewBottomSheetViewModel::class.java)
    }

    override fun getFirebaseScreenName(): String {
        return AutoRenewWarningBottomSheet::class.simpleName?.toString() ?: ""
    }

    companion object {
        const val KEY_ENABLE_AUTO_RENEW = "enable_auto_renew"

        const val KEY_PROPERTY_ID = "property_id"

        fun openAutoRenewWarningBottomSheet(
                fragmentManager: FragmentManager,
                enableAutoRenew: Boolean,
                propertyId: String,
                callbackListener: AutoRenewCallbackListener

        ) {
            val bundle = Bundle()
            bundle.putBoolean(KEY_ENABLE_AUTO_RENEW, enableAutoRenew)
            bundle.putString(KEY_PROPERTY_ID, propertyId)
            AutoRenewWarningBottomSheet().apply {
                // Back presses and outside taps cannot dismiss the sheet, so it ends only through
                // the close, cancel or successful confirm paths.
                isCancelable = false
                setCallbackListener(callbackListener)
                arguments = bundle
                show(fragmentManager, "AutoRenewWarningBottomSheet")
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.apply {
            // A missing key yields false, while null arguments yield null, and null matches
            // neither the == true nor the == false checks used later.
            enableAutoRenew = arguments?.getBoolean(KEY_ENABLE_AUTO_RENEW)
            propertyId = arguments?.getString(KEY_PROPERTY_ID)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setData()
    }

    private fun initViews() {
        binding.root.findViewById<View>(R.id.bottomsheet_close)!!.setOnClickListener { cancelAutoRenew() }
        tvTitle = binding.root.findViewById(R.id.tvTitle)
        tvDescription = binding.root.findViewById(R.id.tvMessage)
        btnCancel = binding.root.findViewById(R.id.btnCancel)
        btnConfirm = binding.root.findViewById(R.id.btnConfirm)
        proBtnProceed = binding.root.findViewById(R.id.proBtnProceed)

        btnConfirm?.setOnClickListener { enableAutoRenew() }
        btnCancel?.setOnClickListener { cancelAutoRenew() }
    }

    private fun cancelAutoRenew() {
        dismiss()
        // Reports the opposite of the requested state as the current one: a request to enable
        // reports false, meaning auto-renew stays off.
        callbackListener?.onApiCallResponse(false, viewModel.enableAutoRenew == false)
    }

    private fun setData() {
        // Null or false both select the disable wording.
        if (viewModel.enableAutoRenew == true) {
            tvTitle?.setText(R.string.title_enable_auto_renew_bottom_sheet)
            tvDescription?.setText(R.string.desc_enable_auto_renew)
        } else {
            tvTitle?.setText(R.string.title_disable_auto_renew)
            tvDescription?.setText(R.string.desc_disable_auto_renew)
        }
    }

    private fun enableAutoRenew() {
        // The observer is bound to viewLifecycleOwner, so it stops receiving updates once the
        // sheet's view is destroyed.
        viewModel.updateAutoRenewStatus().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.LOADING -> showProgress()
                Status.SUCCESS -> {
                    hideProgress()
                    dismiss()
                    // On success the requested state becomes the reported state, for example true
                    // after an enable request.
                    callbackListener?.onApiCallResponse(true, viewModel.enableAutoRenew == true);
                }
                Status.ERROR -> {
                    hideProgress()
                    // On error the sheet stays open so the user can retry or cancel, and the
                    // reported state is the same unchanged value that cancel reports.
                    callbackListener?.onApiCallResponse(false, viewModel.enableAutoRenew == false);

                }
                else -> {}
            }
        }
    }

    override fun showProgress() {
        proBtnProceed?.visibility = View.VISIBLE
        // The label is cleared while the progress view shows, and hideProgress restores it from
        // the confirm string.
        btnConfirm?.setText("")
    }

    override fun hideProgress() {
        proBtnProceed?.visibility = View.GONE
        btnConfirm?.text = context?.getString(R.string.bottom_sheet_btn_confirm)
    }

    private fun setCallbackListener(callbackListener: AutoRenewCallbackListener) {
        this.callbackListener = callbackListener
    }
}

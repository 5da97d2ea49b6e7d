/*
 * Shows a confirm sheet for republishing one listing at a cost of one listing credit. The
 * companion opener passes the ad and tab through fragment arguments, and it sets the result
 * callback directly on the instance. onViewCreated copies the arguments into the ViewModel, wires
 * the buttons and starts loading the credit packages. Confirm either posts the republish or, when
 * credits run short, opens the subscription screen and closes. showProgress and hideProgress share
 * the confirm button, so its text is recomputed every time loading ends.
 */
package com.ixrotor.main.bottomsheet

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import com.ixrotor.main.databinding.RepublishBottomSheetBinding
import com.ixrotor.main.modules.propertymanagement.ui.activity.MySubscriptionActivity
import com.ixrotor.main.viewmodels.RepublishListingBottomSheetViewModel
import com.talrinia.common.base.BaseBottomSheetFragment
import com.talrinia.common.model.Status
import com.talrinia.common.model.ui.AdInfo
import com.lamudi.gamoraid.R

class RepublishListingBottomSheet :
    BaseBottomSheetFragment<RepublishListingBottomSheetViewModel, RepublishBottomSheetBinding>() {

    /**
     * Credits one republish costs; onConfirmClick and setData compare it with the package's
     * remaining quantity, and initViews shows it.
     */
    private val reqiredCedits = 1

    /**
     * Held only in this field and not in the arguments, so it is null unless setCallbackListener
     * ran on this instance; every call goes through ?. and is skipped when it is null.
     */
    private var callbackListener: RepublishCallback? = null

    fun setCallbackListener(callbackListener: RepublishCallback) {
        this.callbackListener = callbackListener
    }

    companion object {
        const val REQUEST_CODE_BUY_CREDITS = 10
        const val KEY_PROPERTY_INFO = "property_info"
        const val KEY_MY_PROPERTIES_TAB = "my_properties_tab"

        /**
         * The "property_info" and "my_properties_tab" argument keys must match the reads in
         * onViewCreated.
         */
        fun openRepublishListingBottomSheet(
            adInfo: AdInfo,
            myPropertyTab: String,
            fragmentManager: FragmentManager,
            callbackListener: RepublishCallback
        ) {
            val bundle = Bundle().apply {
                putParcelable(KEY_PROPERTY_INFO, adInfo)
                putString(KEY_MY_PROPERTIES_TAB, myPropertyTab)
            }
            RepublishListingBottomSheet().apply {
                setCallbackListener(callbackListener)
                isCancelable = true
                arguments = bundle
            }.show(fragmentManager, "RepublishListingBottomsheet")
        }
    }

    interface RepublishCallback {
        fun onApiCallResponse(success: Boolean)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33+ uses the typed getParcelable; older versions fall back to the untyped deprecated
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            viewModel.adInfo = arguments?.getParcelable(KEY_PROPERTY_INFO, AdInfo::class.java);
        } else {
            @Suppress("DEPRECATION")
            viewModel.adInfo = arguments?.getParcelable(KEY_PROPERTY_INFO);
        }
        viewModel.myPropertiesTab = arguments?.getString(KEY_MY_PROPERTIES_TAB)


        // The ViewModel fields are assigned before setData starts the package request.
        initViews()
        setData()
    }

    private fun initViews() {
        binding.tvCreditsRequiredValue.text = "$reqiredCedits"
        binding.btnCancel.setOnClickListener {
            cancelRepublish()
        }
        binding.bottomsheetClose.setOnClickListener {
            cancelRepublish()
        }

        binding.btnConfirm.setOnClickListener {
            onConfirmClick()

        }
    }

    private fun onConfirmClick() {
        viewModel.logConfirmRepublishEvent()
        val availableListingPackage = viewModel.getAvailableListingPackage()
        // A missing package counts as 0.0, so the user is sent to buy credits. For example, 1.0
        // remaining passes because 1.0 >= 1, while 0.5 opens MySubscriptionActivity.
        if ((availableListingPackage?.remainingQuantity ?: 0.0) >= reqiredCedits) {
            postRepublish()
        } else {
            buyCredits()
            dismiss()
        }
    }

    private fun setConfirmButtonText() {
        // Uses > 0 on the raw Double, so 0.5 remaining yields the confirm label here.
        binding.btnConfirm.text =
            if ((viewModel.getAvailableListingPackage()?.remainingQuantity
                    ?: 0.0) > 0
            ) getString(R.string.bottom_sheet_btn_confirm) else getString(com.talrinia.locations.R.string.btn_buy_now)
    }

    private fun setData() {
        showProgress()
        // This observer is tied to the fragment itself, while postRepublish uses
        // viewLifecycleOwner.
        viewModel.getListingCreditPackages().observe(this, { value ->
            hideProgress()
            val listingCreditAvailable =
                viewModel.getAvailableListingPackage()?.remainingQuantity?.toInt() ?: 0
            binding.tvCreditsAvailableValue.text = "$listingCreditAvailable"
            if (listingCreditAvailable < reqiredCedits) {
                binding.tvMessage.visibility = View.INVISIBLE
                binding.tvWarningMsg.visibility = View.VISIBLE
                binding.btnConfirm.text = getString(com.talrinia.locations.R.string.btn_buy_now)
            } else {
                binding.tvMessage.visibility = View.VISIBLE
                binding.tvWarningMsg.visibility = View.GONE
            }


        })
    }

    override fun getLayoutRes(): Int = R.layout.bottomsheet_ad_republish_layout

    override fun getViewModel(): Class<out RepublishListingBottomSheetViewModel> =
        RepublishListingBottomSheetViewModel::class.java

    override fun getFirebaseScreenName(): String = RepublishListingBottomSheet::class.simpleName?:""

    private fun buyCredits() {
        MySubscriptionActivity.open(
            this,
            REQUEST_CODE_BUY_CREDITS,
            "Listing"
        )
    }

    private fun cancelRepublish() {
        dismiss()
    }

    private fun postRepublish() {
        viewModel.postRepublishListing()
            .observe(this.viewLifecycleOwner) {
                // Any status that is neither LOADING nor an error counts as success, and the
                // callback gets true.
                when {
                    it.status == Status.LOADING -> {
                        showProgress()
                    }

                    it.isError() -> {
                        hideProgress()
                        dismiss()
                        callbackListener?.onApiCallResponse(false)

                    }

                    else -> {
                        dismiss()
                        hideProgress()
                        callbackListener?.onApiCallResponse(true)
                    }
                }
            }
    }

    override fun showProgress() {
        // Disabling the button and blanking its text leave room for the progress indicator and
        // block a second tap while a request runs.
        binding.btnConfirm.isEnabled = false
        binding.btnConfirm.text = ""
        binding.proBtnProceed.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.btnConfirm.isEnabled = true
        // The label is recomputed from the current package instead of restoring the text cleared
        // in showProgress.
        setConfirmButtonText()
        binding.proBtnProceed.visibility = View.GONE
    }
}

/*
 * Offers highlight packages for a listing on the property detail screen and applies the one the
 * user confirms. Packages are shown only when the property detail is loaded, the user is eligible
 * and the property is not already highlighted. Tapping a package opens a confirm bottom sheet, and
 * confirming calls viewModel.highlightProperty. On success the cached ad info is updated in place,
 * the detail page tag is refreshed and the section collapses. Buy-now opens the subscription
 * screen under REQUEST_CODE_BUY_QUOTA, and the package list is rebuilt when it returns.
 */
package com.ixrotor.main.views.fragments

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorRes
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrotor.main.adapter.HighlightPackageAdapter
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.detail.ui.PropertyDetailsActivity
import com.ixrotor.main.detail.ui.fragments.MyPropertyActionSectionFragment
import com.ixrotor.main.modules.propertymanagement.ui.activity.MySubscriptionActivity
import com.ixrotor.main.utils.collapse
import com.ixrotor.main.viewmodels.ListingViewModel
import com.ixrotor.main.views.bottomsheets.HighlightConfirmBottomSheet
import com.ixrotor.main.views.bottomsheets.HighlightConfirmListener
import com.talrinia.common.enums.InteractedFromEnums
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.model.Status
import com.talrinia.common.model.api6.PropertyStats
import com.talrinia.common.util.AppAlerts
import com.talrinia.pm.model.SubscriptionPackage
import com.lamudi.gamoraid.R
import callbacks.AdActivityCallback

class PropertyHighlightFragment : MyPropertyActionSectionFragment(), AdActivityCallback,
        HighlightConfirmListener {

    /**
     * Kept so the analytics events in the click handlers can read the comma-separated package
     * list; it is null until packages have been built.
     */
    private var highlightAdapter: HighlightPackageAdapter? = null
    /**
     * Created in onHighlightClick, then toggled and dismissed from the confirm and close
     * callbacks.
     */
    private var highlightConfirmBottomsheet: HighlightConfirmBottomSheet? = null
    /**
     * Looked up only when packages are offered; if it stays null, hideHighlightSection does
     * nothing.
     */
    private var layoutHighlightPackageContainer: View? = null

    companion object {
        const val REQUEST_CODE_BUY_QUOTA = 222
    }

    private val appBaseViewModel by viewModels<AppViewModel> { viewModelFactory }

    override fun getViewModel(): Class<ListingViewModel> = ListingViewModel::class.java

    override fun isToUseActivityContext() = true

    /**
     * Packages are built now and again every time propertyInfoUpdateListener emits, so a detail
     * load that finishes later still shows the section.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initHighlightPackages()
        viewModel.propertyInfoUpdateListener.observe(viewLifecycleOwner) {
            initHighlightPackages()
        }
    }

    override fun setPropertyStats(stats: PropertyStats?) {
        super.setPropertyStats(stats)
        setViewsCount(stats?.propertyViews)
    }

    private fun initHighlightPackages() {
        // Nothing happens until the property detail is loaded; the update observer calls this
        // again once it is.
        if (viewModel.isPropertyDetailLoaded()) {
            viewModel.isUserEligibleToHighlight().observe(viewLifecycleOwner) {
                // When eligibility is false or the property is already highlighted, the
                // container's visibility is left as the layout sets it.
                if (it && !viewModel.isPropertyHighlighted()) {
                    layoutHighlightPackageContainer =
                        view?.findViewById(R.id.layout_highlight_package_container)

                    val recyclerHighlightPackages =
                        view?.findViewById<RecyclerView>(R.id.recycler_highlight_packages)

                    val highlightPackages = ArrayList<SubscriptionPackage>()
                    // When the view model has no packages (null or empty), the list from
                    // SubscriptionPackage.createAllHlDummyPackages is shown instead.
                    if (viewModel.highlightPackages.isNullOrEmpty()) {
                        highlightPackages.addAll(SubscriptionPackage.createAllHlDummyPackages())
                    } else {
                        viewModel.highlightPackages?.let { packages ->
                            highlightPackages.addAll(packages)
                        }
                    }
                    if (highlightPackages.isNotEmpty()) {
                        layoutHighlightPackageContainer?.visibility = View.VISIBLE
                        // Falls back from propertyInfo's externalID to adInfo's propertyId and
                        // then to an empty string when both are null.
                        val propertyId = viewModel.propertyInfo?.externalID
                            ?: viewModel.adInfo?.propertyId ?: ""
                        // The fragment is passed as the callback, so package taps come back to
                        // onBuyNowClick and onHighlightClick.
                        highlightAdapter = HighlightPackageAdapter(
                            highlightPackages, this, propertyId,
                            viewModel.getAppliedHighlightPackageDuration(),
                            viewModel.isComboProperty()
                        )
                        recyclerHighlightPackages?.let {
                            it.layoutManager = LinearLayoutManager(context)
                            it.adapter = highlightAdapter
                        }
                    }
                }
            }
        }
    }

    /**
     * Any colour resource can be passed despite the parameter name; nothing is shown if the
     * fragment has no activity.
     */
    private fun showTopSnackBar(msg: String, @ColorRes red: Int) {
        activity?.let {
            AppAlerts.showSnackBarWithoutAction(
                binding.root,
                it,
                msg,
                red,
                Gravity.TOP
            )
        }
    }

    /**
     * Only a PropertyDetailsActivity host gets its highlight info refreshed; any other host is
     * left alone.
     */
    private fun updateTagOnDetailPage() {
        val highlightProperty = activity
        if (highlightProperty is PropertyDetailsActivity)
            highlightProperty.setHighlightedInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked, so a cancelled purchase also rebuilds the package list.
        if (requestCode == REQUEST_CODE_BUY_QUOTA) {
            initHighlightPackages()
        }
    }

    override fun onBuyNowClick(listingID: String) {
        // Log Event
        appBaseViewModel.logMySubscriptionOpenEvent(
            InteractedFromEnums.PROPERTY_DETAILS.interactedFrom,
            highlightAdapter?.getCommaSeperatedHighlightPackages(),
            listingID,
            null
        )
        // The caller tag passed along is the string form of MyPropertyActionSectionFragment's
        // class, for example "class " followed by its full name.
        MySubscriptionActivity.open(
            this, REQUEST_CODE_BUY_QUOTA,
            MyPropertyActionSectionFragment::class.java.toString()
        )
    }

    override fun onHighlightClick(
        subscriptionPackage: SubscriptionPackage,
        listingID: String,
        isCryptoProperty: Boolean,
    ) {
        // Log Event
        appBaseViewModel.logHighlightButtonPressedEvent(
            subscriptionPackage.highlightDuration.toString(),
            listingID,
            highlightAdapter?.getCommaSeperatedHighlightPackages(),
            InteractedFromEnums.HIGHLIGHT_WIDGET.interactedFrom
        )
        // Each tap builds a fresh sheet that replaces the previous reference; with no context the
        // sheet is null and show is skipped.
        highlightConfirmBottomsheet = context?.let {
            HighlightConfirmBottomSheet(
                it, this,
                subscriptionPackage, listingID,
                isCryptoProperty
            )
        }
        highlightConfirmBottomsheet?.show()
    }

    override fun onHighlightConfirmClick(
        packageToApply: SubscriptionPackage,
        listingID: String,
    ) {
        packageToApply!!
        // The sheet shows loading until the LiveData returned by highlightProperty emits.
        highlightConfirmBottomsheet?.toggleLoading(true)
        val highlightPropertyLd = viewModel.highlightProperty(
            packageToApply.highlightDuration,
            listingID
        )
        highlightPropertyLd.observe(viewLifecycleOwner, {
            highlightConfirmBottomsheet?.toggleLoading(false)
            // On success the cached ad alias is given the new duration, the "Highlighted" labels
            // and an expiry from calculateExpiry, so the detail page shows the highlight before
            // updateTagOnDetailPage runs, without a reload.
            if (it.status == Status.SUCCESS) {
                viewModel.adInfo?.adProduct?.adProductAlias?.highlightDuration =
                    packageToApply.highlightDuration
                viewModel.adInfo?.adProduct?.adProductAlias?.lang1 = "Highlighted"
                viewModel.adInfo?.adProduct?.adProductAlias?.lang2 = "Highlighted"

                viewModel.adInfo?.adProduct?.adProductAlias?.highlightExpiry =
                    SubscriptionPackage.calculateExpiry(packageToApply.highlightDuration)
                updateTagOnDetailPage()
                highlightConfirmBottomsheet?.dismiss()

                // The property is now highlighted, so the package offer is collapsed away.
                hideHighlightSection()

                viewModel.logHighlightConfirmEvent(
                    viewModel.adInfo,
                    packageToApply.highlightDuration,
                    GADataLayerEnums.API_SUCCESSFUL_RESPONSE.value,
                    null,
                    null
                )
                (activity as? PropertyDetailsActivity)?.updatePropertyAction("highlighted")
            } else {
                // On failure the duration is still written to the cached alias, and the sheet is
                // dismissed. A snackbar appears only when the response has a message.
                viewModel.adInfo?.adProduct?.adProductAlias?.highlightDuration =
                    packageToApply.highlightDuration
                highlightConfirmBottomsheet?.dismiss()
                it.message?.let { msg -> showTopSnackBar(msg, com.talrinia.networking.R.color.red) }
                // The failure event carries the response code as a string together with the
                // message.
                viewModel.logHighlightConfirmEvent(
                    viewModel.adInfo,
                    packageToApply.highlightDuration,
                    GADataLayerEnums.API_UNSUCCESSFUL_RESPONSE.value,
                    it.code.toString(),
                    it.message
                )
            }
        })
    }

    /**
     * Only dismisses the sheet; the reference is replaced on the next package tap.
     */
    override fun onConfirmBottomsheetClose() {
        highlightConfirmBottomsheet?.dismiss()
    }

    private fun hideHighlightSection() {
        layoutHighlightPackageContainer?.collapse()
    }
}

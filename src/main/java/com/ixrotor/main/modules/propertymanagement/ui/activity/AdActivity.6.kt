package com.ixrotor.main.modules.propertymanagement.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckBox
import com.ixrotor.main.enums.PackageType
import com.ixrotor.main.enums.PackageType2
import com.ixrotor.main.modules.propertymanagement.viewmodel.PropertySubscriptionViewModel
import com.ixrotor.main.ui.RichEditorWithHint
import com.ixrotor.main.utils.HomeActivityIntents
import com.ixrotor.main.views.bottomsheets.HighlightConfirmBottomSheet
import com.ixrotor.main.views.bottomsheets.HighlightConfirmListener
import com.ixrotor.main.views.bottomsheets.HighlightPackagesBottomSheet
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.InteractedFromEnums
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.model.Status
import com.talrinia.common.model.api6.AdProduct
import com.talrinia.common.model.api6.AdProductAlias
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.afterTextChanged
import com.talrinia.pm.model.SubscriptionPackage
import com.talrinia.pm.ui.activity.AdActivityBase
import com.lamudi.gamoraid.BuildConfig
import analyticsevents.ContentTypeEnum
import callbacks.AdActivityCallback

class AdActivity : AdActivityBase<PropertySubscriptionViewModel>(), AdActivityCallback,
    HighlightConfirmListener {

    private lateinit var htmlTextInput: RichEditorWithHint
    private var highlightBottomSheet: HighlightPackagesBottomSheet? = null
    private var highlightConfirmBottomsheet: HighlightConfirmBottomSheet? = null
    private lateinit var cbHighlight: AppCompatCheckBox
    private lateinit var dividerOLX: View
    private lateinit var flPostSuccess: FrameLayout
    private lateinit var groupIsForeclosure: View
    private lateinit var groupIsPreseling: View
    private lateinit var rentFrequencyContainer: View
    private lateinit var tvOlxLabel: TextView

    private var openedFrom : String = ""

    override fun onPropertyUploadSuccess() {

        // The critical action count grows only for new ads, never for edits.
        if (!isEditProperty()) {
            viewModel.updatePostAdCriticalActionCount()
        }

        viewModel.logPropertyUploadedEvent(
            adInfo = viewModel.adInfo,
            packageType = (if (viewModel.isComboUser()) PackageType2.COMBO else PackageType2.LEGACY).value,
            httpResponseCode = viewModel.adInfo?.apiStatusCode.toString(),
            interactedFrom = if (isEditProperty()) InteractedFromEnums.EDIT_PROPERTY.interactedFrom else InteractedFromEnums.ADD_PROPERTY.interactedFrom,
            gaEventStatus = GADataLayerEnums.API_SUCCESSFUL_RESPONSE.value,
            isCriticalAction = cbHighlight.isChecked,
            contentType = ContentTypeEnum.PUBLISH_AD.value
        )
    }

    override fun onPropertyUploadFailure() {

        viewModel.logPropertyUploadedEvent(
            adInfo = viewModel.adInfo,
            packageType = (if (viewModel.isComboUser()) PackageType2.COMBO else PackageType2.LEGACY).value,
            httpResponseCode = viewModel.adInfo?.apiStatusCode.toString(),
            interactedFrom = if (isEditProperty()) InteractedFromEnums.EDIT_PROPERTY.interactedFrom else InteractedFromEnums.ADD_PROPERTY.interactedFrom,
            gaEventStatus = GADataLayerEnums.API_UNSUCCESSFUL_RESPONSE.value,
            isCriticalAction = cbHighlight.isChecked,
            contentType = if (isEditProperty()) ContentTypeEnum.PUBLISH_EDITED_AD.value else ContentTypeEnum.PUBLISH_AD.value
        )
    }

    fun onLocationSelected(){
        val locationId = viewModel.adInfo?.location?.locationId
        // Nothing is logged until the ad has a location ID.
        if(locationId != null){
            viewModel.logLocationSelectedEvent(locationId)
        }
    }

    override fun onPurposeChanged(selectedPurpose: PurposeEnum) {
        super.onPurposeChanged(selectedPurpose)

        // Sale shows the foreclosure and preselling groups and hides rent frequency; every other
        // purpose does the reverse.
        if(selectedPurpose == PurposeEnum.for_sale){
            rentFrequencyContainer.visibility = View.GONE
            groupIsForeclosure.visibility = View.VISIBLE
            groupIsPreseling.visibility = View.VISIBLE
        }else{
            rentFrequencyContainer.visibility = View.VISIBLE
            groupIsForeclosure.visibility = View.GONE
            groupIsPreseling.visibility = View.GONE
        }

        // A missing location title is logged as an empty string.
        viewModel.logPurposeChangeEvent(selectedPurpose.value.gaName, viewModel.adInfo?.location?.titleLang1 ?: "")
    }

    override fun onDestroy() {
        super.onDestroy()
        htmlTextInput.removeListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the value is already set if the base class calls back into
        // this activity during its own setup.
        openedFrom = intent.getStringExtra("interacted_from")  ?: ""
        super.onCreate(savedInstanceState)
        this.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        makeDescEditTextScrollable()
        loadUserPackages()
        viewModel.saveOriginalAdInfo()

        // Any intent action counts, including the "open_add_new_property" action set by both
        // companion intent builders.
        isFromDeeplink = (intent != null && intent.action != null)
    }

    override fun onStart() {
        super.onStart()

        mobileInputField?.setIsEnabled(false)
        // Only a data URI with at least one query parameter schedules deep-link handling, 2000 ms
        // later on the root view.
        if (intent?.data != null && !intent.data!!.queryParameterNames.isNullOrEmpty()) {
            //Handle the deep link after a 2 second delay
            binding.root.postDelayed({
                handleIntentFilters()
            }, 2000)
        }
    }

    override fun onTitleDescriptionTextChanged() {

        etAdTitle?.afterTextChanged {

            if (it.isNotEmpty()) {
                removeErrorOnViews(AdActivityBase.AddPropertyErrorTypEnum.ERROR_PROPERTY_TITLE)
                viewModel.adInfo?.titleLang1 = it
            } else {
                // An empty title is stored as null, not as an empty string.
                viewModel.adInfo?.titleLang1 = null

            }
        }

        htmlTextInput.setOnTextChangeListener {

            viewModel.adInfo?.descriptionLang1 = it
            // The second-language description copies the first only when it exists and is empty; a
            // null value is left null.
            viewModel.adInfo?.descriptionLang2?.let { str ->
                if (str.isEmpty()) viewModel.adInfo?.descriptionLang2 = viewModel.adInfo?.descriptionLang1
            }
        }
    }

    override fun onHighlightClick(
        subscriptionPackage: SubscriptionPackage,
        listingID: String,
        highlightEnabled: Boolean
    ) {
        // Any open package sheet is dismissed before the confirm sheet replaces the reference.
        highlightBottomSheet?.dismiss()

        highlightConfirmBottomsheet = HighlightConfirmBottomSheet(
            (this),
            this,
            subscriptionPackage,
            listingID,
            highlightEnabled
        )
        highlightConfirmBottomsheet?.show()
        appBaseViewModel.logHighlightButtonPressedEvent(
            subscriptionPackage.highlightDuration.toString(),
            listingID,
            viewModel.getCommaSeperatedPackages(PackageType.HIGHLIGHT.value),
            interactedFrom = InteractedFromEnums.HIGHLIGHT_BOTTOM_SHEET.interactedFrom
        )
    }

    override fun onHighlightConfirmClick(
        packageToApply: SubscriptionPackage,
        listingID: String
    ) {

        highlightConfirmBottomsheet?.toggleLoading(true)

        val response = viewModel.highlightProperty(packageToApply.highlightDuration, listingID)

        response.observe(this, {
            // Loading is stopped and the sheet dismissed before the status check, on success and
            // failure alike.
            highlightConfirmBottomsheet?.toggleLoading(false)
            highlightConfirmBottomsheet?.dismiss()

            if (it.status == Status.SUCCESS) {
                // The alias comes from adInfoForActivityResult and is then attached to adInfo's
                // product, so both refer to the same alias.
                val adProductAlias: AdProductAlias? =
                    viewModel.adInfoForActivityResult?.adProduct?.adProductAlias

                adProductAlias?.lang1 = "Highlighted"
                adProductAlias?.lang2 = "Highlighted"

                adProductAlias?.highlightDuration = packageToApply.highlightDuration
                adProductAlias?.highlightExpiry =
                    SubscriptionPackage.calculateExpiry(
                        packageToApply.highlightDuration
                    )

                val adProduct: AdProduct? = viewModel.adInfo?.adProduct
                adProduct?.adProductAlias = adProductAlias

                // The activity starts closing with no delay; the event below is still logged from
                // adInfo.
                closeActivityWithDelay(0, false)

                viewModel.logHighlightConfirmEvent(
                    viewModel.adInfo,
                    packageToApply.highlightDuration,
                    GADataLayerEnums.API_SUCCESSFUL_RESPONSE.value,
                    null,
                    null,
                    interactedFrom = if(isEditProperty())InteractedFromEnums.EDIT_PROPERTY.interactedFrom else InteractedFromEnums.ADD_PROPERTY.interactedFrom
                )

            } else {
                AppAlerts.showSnackBarWithoutAction(
                    findViewById(com.lamudi.gamoraid.R.id.success_root_layout),
                    this,
                    it.message,
                    com.talrinia.networking.R.color.red,
                    Gravity.TOP
                )

                // Failures are always logged as interacted from PUBLISH_AD, whatever the add or
                // edit mode.
                viewModel.logHighlightConfirmEvent(
                    viewModel.adInfo,
                    packageToApply.highlightDuration,
                    gAEventStatus = GADataLayerEnums.API_UNSUCCESSFUL_RESPONSE.value,
                    httpResponseCode = it.statusCode.toString(),
                    httpResponseMessage = it.message, interactedFrom = InteractedFromEnums.PUBLISH_AD.interactedFrom
                )
            }
        })
    }

    private var isFromDeeplink = false

    override fun onLoginRequestDismissed() {
        // The home screen is opened with a cleared stack before this activity finishes.
        HomeActivityIntents.openWithClearStack(this)
        finish()
    }

    override fun onMyPropertiesButtonClick(clickedFrom: String) {
        closeActivityWithDelay(ACTIVITY_CLOSE_DELAY, false)
        // Only deep-link launches navigate to My Properties explicitly; the close is scheduled
        // either way.
        if (isFromDeeplink) {
            navigateToMyProperties()
        }
        viewModel.logMyPropertiesScreenviewEvent(clickedFrom)
    }

    override fun onPostAgainButtonClick(interactedFrom: String) {

        // The success views are cleared and edit mode switched off before postAdAgain resets the
        // form.
        flPostSuccess.removeAllViews()
        setEditProperty(false)
        postAdAgain()
        resetFilters()
        tvOlxLabel.visibility = View.GONE
        dividerOLX.visibility = View.GONE
        bottomView?.visibility = View.VISIBLE
        tvClearAll?.visibility = View.VISIBLE
        viewModel.logScreenViewEvent(
            interactedFrom,
            FirebaseEventsEnums.ADD_PROPERTY.value,
            "",
            null
        )
    }

    override fun onFeaturesSelected() {
        super.onFeaturesSelected()
        val purpose = PurposeEnum.getPurposeFromId(viewModel.adInfo?.purposeId)
        viewModel.logFeaturesAddedEvent(
            purpose?.gaName ?: PurposeEnum.getPurposeFromId(PurposeEnum.for_sale.id).gaName,
            viewModel.adInfo?.propertyTypeInfo?.titleLang1 ?: ""
        )
    }

    companion object {
        fun getIntentForDeepLink(context: Context, propertyID: String?): Intent {
            val intent = Intent(context, AdActivity::class.java)
            intent.action = "open_add_new_property"
            // propertyID may be null; the extra is written either way.
            intent.putExtra(APP_LINK_PROPERTY_ID, propertyID)?.putExtra(
                ConstantsCommon.KEY_USER_FROM_GA_EVENT,
                InteractedFromEnums.WP_PROPERTY_SEARCH_PAGE.interactedFrom
            )
            return intent
        }

        fun getIntentForNoListingFound(context: Context): Intent {
            val intent = Intent(context, AdActivity::class.java)
            intent.action = "open_add_new_property"
            intent.putExtra(
                ConstantsCommon.KEY_USER_FROM_GA_EVENT,
                InteractedFromEnums.WP_NO_LISTING_FOUND.interactedFrom
            )
            return intent
        }
    }

    fun handleIntentFilters() {
        val invoiceID: String? = intent?.data?.getQueryParameter(APP_LINK_INVOICE_ID)
        intent?.data?.getQueryParameter(APP_LINK_PROPERTY_ID)?.let {
            if (BuildConfig.DEBUG) {
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(
                        this@AdActivity,
                        "Please, remove this piece of code!, which has been added for testing APP_LINK_PROPERTY_ID: $it",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // A missing invoice ID is passed as an empty string; the property is opened for
            // editing in app-link mode.
            fetchAndEditProperty(true, it, invoiceID ?: "", fromAppLink = true)
            appBaseViewModel.getSuccessfulPaymentTrackingObserver().value = Event(true)
        } ?: kotlin.run {
            // Payment tracking is flagged in both branches, whether or not a property ID is
            // present.
            appBaseViewModel.getSuccessfulPaymentTrackingObserver().value = Event(true)
        }
    }

    //Function is to make the textView scrollable
    private fun makeDescEditTextScrollable() {
        with(viewModel) {
            htmlTextInput.setOnTouchListener { view, event ->
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> {
                        htmlTextInput.parent.requestDisallowInterceptTouchEvent(false)
                    }

                    MotionEvent.ACTION_DOWN -> {
                        // Stops the parent from taking the gesture so the editor can scroll its
                        // own content; released again on UP.
                        htmlTextInput.parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
                // The editor's own result is returned, so normal touch handling still runs.
                htmlTextInput.onTouchEvent(event)
            }
        }
    }

    private fun loadUserPackages() {
        // Packages are fetched only when the view model holds no subscription package yet.
        if (viewModel.getSubscriptionPackage().value == null) {

            viewModel.getPackages().observe(this, { packages ->
                viewModel.setPackages(packages)
            })
        }
    }
}

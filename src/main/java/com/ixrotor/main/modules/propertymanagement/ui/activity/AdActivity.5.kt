package com.ixrotor.main.modules.propertymanagement.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.Group
import callbacks.AdActivityCallback
import com.airbnb.lottie.LottieAnimationView
import com.ixrotor.main.AppApplication
import com.ixrotor.main.modules.propertymanagement.viewmodel.PropertySubscriptionViewModel
import com.ixrotor.main.ui.RichEditorWithHint
import com.ixrotor.main.utils.LoginLauncher
import com.ixrotor.main.views.bottomsheets.HighlightConfirmBottomSheet
import com.ixrotor.main.views.bottomsheets.HighlightConfirmListener
import com.ixrotor.main.views.bottomsheets.HighlightPackagesBottomSheet
import com.talrinia.common.enums.InteractedFromEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.helpers.PropertyStatusBaseHelper
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.ui.InputText
import com.talrinia.pm.ui.activity.AdActivityBase
import com.google.android.material.chip.ChipGroup
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lamudi.gamoraid.R

/**
 * Screen for posting or editing a property ad, built on AdActivityBase. It also receives the
 * highlight package and confirm bottom sheet callbacks.
 */
class AdActivity : AdActivityBase<PropertySubscriptionViewModel>(), AdActivityCallback, HighlightConfirmListener {
    private var highlightBottomSheet: HighlightPackagesBottomSheet? = null
    private var highlightConfirmBottomsheet: HighlightConfirmBottomSheet? = null
    private lateinit var groupIsForeclosure: View
    private lateinit var groupIsPreseling: View
    private lateinit var chipGroupSubAdType: ChipGroup
    private lateinit var subCategoryContainer: View
    private lateinit var groupIsFullyFurnished: View
    private lateinit var rgIsThisForeClosure: RadioGroup
    private var rgIsThisPreseling: RadioGroup? = null
    private lateinit var rgFullyFurnished: RadioGroup
    private lateinit var rentFrequencyContainer: View
    private lateinit var rgRentFrequency: RadioGroup
    private lateinit var switchHidePrice: SwitchMaterial
    private lateinit var vClickConsumer: View
    private lateinit var etLandArea: InputText
    private lateinit var viewLandArea: View
    private lateinit var etFloorNumber: EditText
    private lateinit var viewFloorNumber: View
    private lateinit var viewFloorArea: View
    private lateinit var tvFloorNumber: TextView

    private lateinit var dividerOLX: View
    private lateinit var tvOlxLabel: TextView
    private lateinit var flPostSuccess: FrameLayout
    private lateinit var cbEnableAutoRenew: AppCompatCheckBox
    private lateinit var groupAutoRenew: Group
    private lateinit var ivProductsLam: ImageView
    private lateinit var ivComboIcon: ImageView
    private lateinit var cbHighlight: AppCompatCheckBox
    private lateinit var availableSubscriptionsSection: View
    private lateinit var tvAvailableListingCredits: TextView
    private lateinit var tvAvailableHighlightCredits: TextView
    private lateinit var tvListingPackageName: TextView
    private lateinit var tvHighlightDuration: TextView
    private lateinit var laSubscriptionHighlight: LottieAnimationView
    private lateinit var htmlTextInput: RichEditorWithHint
    private lateinit var descriptionHint: TextView
    override fun initViews() {
        super.initViews()
        // progressBar is replaced only when this layout has the view; otherwise the value set by
        // the base class stays.
        findViewById<View?>(R.id.baseProgressbar)?.let { progressBar = it }
        htmlTextInput = findViewById(R.id.et_property_description)
        descriptionHint = findViewById(R.id.descriptionHint)
        // The hint view has to be looked up first so the editor can be given it here.
        htmlTextInput.setHintView(descriptionHint)
        chipGroupSubAdType = findViewById(R.id.chp_grp_sub_ad_type)
        subCategoryContainer = findViewById(R.id.sub_property_type_container)
        groupIsFullyFurnished = findViewById(R.id.view_fully_furnished)
        rgIsThisForeClosure = findViewById(R.id.rg_foreclosure)
        rgIsThisPreseling = findViewById(R.id.rg_is_preselling)
        rgFullyFurnished = findViewById(R.id.rgFullyFurnished)
        findViewById<View?>(R.id.tvDefaultAreaUnit)?.setVisibility(View.VISIBLE)
        rgRentFrequency = findViewById(R.id.rgRentFrequency)
        switchHidePrice = findViewById(R.id.switchHidePrice)
        groupIsForeclosure = findViewById(R.id.view_type_foreclosure)
        groupIsPreseling = findViewById(R.id.view_type_is_preselling)
        rentFrequencyContainer = findViewById(R.id.view_rent_frequency)
        etLandArea = findViewById(R.id.et_section_land_area)
        etFloorNumber = findViewById(R.id.et_section_property_floor)
        viewLandArea = findViewById(R.id.view_land_area)
        viewFloorNumber = findViewById(R.id.view_floor_number)
        viewFloorArea = findViewById(R.id.view_floor_area)
        tvFloorNumber = findViewById(R.id.tv_section_property_floor)

        tvOlxLabel = findViewById<TextView>(R.id.tv_olx_label)
        dividerOLX = findViewById<View>(R.id.tag_divider)
        flPostSuccess = findViewById<FrameLayout>(R.id.fl_post_success)
        cbHighlight = findViewById<AppCompatCheckBox>(R.id.chkHighlight)
        cbEnableAutoRenew = findViewById<AppCompatCheckBox>(R.id.chkEnableAutoRenew)
        groupAutoRenew = findViewById<Group>(R.id.groupAutoRenew)
        ivProductsLam = findViewById<ImageView>(R.id.iv_highlight_products_lam)
        ivComboIcon = findViewById<ImageView>(R.id.iv_highlight_products_olx)

        availableSubscriptionsSection = findViewById(R.id.layout_available_subscriptions)
        tvAvailableListingCredits = findViewById(R.id.tvAvailableListings)
        tvAvailableHighlightCredits = findViewById(R.id.tvAvailableHighlights)

        tvHighlightDuration = findViewById(R.id.tvHighlightDuration)
        tvListingPackageName = findViewById(R.id.tvListingPackageName)
        laSubscriptionHighlight = findViewById(R.id.laSubscriptionHighlight)

        containerBottomView = findViewById(R.id.container_bottom_view)

        val ivInfoAutoRenew = findViewById<View>(R.id.ivAutoRenewalToolTip)
        setListenerOnFullFurnishedChanged()
        switchHidePrice.setOnCheckedChangeListener { _, _ ->
        }
        ivInfoAutoRenew?.setOnClickListener {
        }
        rgRentFrequency.setOnCheckedChangeListener { _, _ ->
        }
        etAreaSize?.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
        }
        etPrice?.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
        }

        etAdTitle?.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
        }

        htmlTextInput.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
        }
        rgIsThisForeClosure.setOnCheckedChangeListener { _, _ ->
        }
        // Prefills the mobile field from the logged-in user's phone number; a null number passes
        // null to setText.
        mobileInputField?.setText(viewModel.userManager.phoneNumber?.mobile)
        // The email field is locked only when it already holds text, so an empty email stays
        // editable.
        if (!TextUtils.isEmpty(etEmail?.text))
            etEmail?.isEnabled = false

        setLandAreaTextChangedListener()
        setFloorNumberTextChangedListener()
        setHighlightCheckboxListener()

        vClickConsumer = findViewById(R.id.v_click_consumer)
        vClickConsumer.setOnClickListener {
        }
        // With the flag on, new ads show auto-renew already checked, and edits hide it unchecked.
        // With the flag off it is always hidden and unchecked, so the box is never checked while
        // hidden.
        if (resources.getBoolean(R.bool.is_auto_renew_enabled)) {
            if (isEditProperty) {
                groupAutoRenew.setVisibility(View.GONE)
                cbEnableAutoRenew.isChecked = false
            } else {
                groupAutoRenew.setVisibility(View.VISIBLE)
                cbEnableAutoRenew.isChecked = true
            }
        } else {
            groupAutoRenew.setVisibility(View.GONE)
            cbEnableAutoRenew.isChecked = false
        }
    }

    /**
     * The floor number counts only while its section is on screen.
     */
    override fun isFloorNumberVisible(): Boolean {
        return viewFloorNumber.visibility == View.VISIBLE
    }

    override fun navigateToLogin() {
        // 1211 is the login request code handled in onActivityResult
        LoginLauncher.openLoginActivityForResult(
            this,
            1211,
            PageNamesEnum.PAGE_ADD_PROPERTY,
            null
        )
    }

    /**
     * Opens the user's property list on the active status.
     */
    fun navigateToMyProperties() {
        StaticScreenActivity.openMyProperty(this, null, PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A returned location list is handled before the request code is looked at, so any result
        // carrying "added_locations" is treated as a location pick. An empty list changes nothing,
        // and neither the other branches nor super run.
        if (data?.getParcelableArrayListExtra<LocationInfo>("added_locations") != null) {
            data?.getParcelableArrayListExtra<LocationInfo>("added_locations")?.let {
                if (it.isNotEmpty()) {
                    // Coordinates are cleared before the new location is set, and only the first
                    // location in the list is used.
                    viewModel.adInfo?.resetLatLong()
                    viewModel.adInfo?.location = it[0]
                    setAdInfo(viewModel.adInfo)
                    setSelectedLocationOnViews(it[0])
                    onLocationSelected()
                }
            }
        } else if (requestCode == 1211) {
            // Any result other than RESULT_CANCELED counts as a successful login.
            if (resultCode == Activity.RESULT_CANCELED) {
                // If login was not successful.
                onLoginRequestDismissed()
            } else {
                // After user successfully login.
                AppApplication.getInstance().appUserManager?.onUserStateChanged()

                // The screen is rebuilt so initViews runs again with the logged-in user's state.
                recreate()
            }
        } else if (requestCode == 215 || requestCode == 1212) {
            // Closes with no delay. The second argument is true only when the ad status matches
            // draft, ignoring case; a null status gives false.
            closeActivityWithDelay(
                0L,
                viewModel.adInfo?.status.equals(PropertyStatusBaseHelper.PROPERTY_STATUS_DRAFT, true)
            )
        } else {
            // Request codes not handled here fall through to the base class.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBathsSelected(value: String?) {
        super.onBathsSelected(value)
        // The base handling runs first; the analytics event is logged only for a non-null value.
        value?.let { viewModel.logBathsEvent(it) }
    }

    override fun onBedsSelected(value: String?) {
        super.onBedsSelected(value)
        value?.let { viewModel.logBedsEvent(it) }
    }

    override fun onBuyNowClick(listingID: String) {
        // The packages sheet is dismissed before opening subscriptions, so it does not stay over
        // the next screen.
        highlightBottomSheet?.dismiss()
        navigateToMySubscription(InteractedFromEnums.HIGHLIGHT_BOTTOM_SHEET.interactedFrom, true)
    }

    override fun onConfirmBottomsheetClose() {
        // Closing the confirm sheet returns to the packages sheet, if one was created.
        highlightConfirmBottomsheet?.dismiss()
        highlightBottomSheet?.show()
    }
}

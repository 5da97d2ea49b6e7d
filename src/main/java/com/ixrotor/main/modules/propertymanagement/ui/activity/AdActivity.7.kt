package com.ixrotor.main.modules.propertymanagement.ui.activity

import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import callbacks.AdActivityCallback
import com.ixrotor.main.enums.BillingFrequency
import com.ixrotor.main.modules.propertymanagement.viewmodel.PropertySubscriptionViewModel
import com.ixrotor.main.views.bottomsheets.HighlightConfirmListener
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.Features
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.Status
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.ui.InputText
import com.talrinia.common.util.Configuration
import com.talrinia.locations.ui.activity.AddLocationActivity
import com.talrinia.pm.model.SubscriptionPackage
import com.talrinia.pm.ui.activity.AdActivityBase
import com.talrinia.pm.ui.activity.AddPropertyFeaturesActivityBase
import com.talrinia.pm.viewmodel.AddPropertyViewModelBase
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lamudi.gamoraid.R

/**
 * Class to post Property consists of "Type Of Ad" purpose, Property Type,
 * Rooms, LivingAreas, LandArea, Price and the user's contact details.
 */
class AdActivity : AdActivityBase<PropertySubscriptionViewModel>(), AdActivityCallback,
    HighlightConfirmListener {

    private lateinit var rgIsThisForeClosure: RadioGroup
    private lateinit var rgRentFrequency: RadioGroup
    private lateinit var switchHidePrice: SwitchMaterial
    private lateinit var rgFullyFurnished: RadioGroup
    private lateinit var etLandArea: InputText
    private lateinit var etFloorNumber: EditText
    private lateinit var tvFloorNumber: TextView
    private lateinit var viewLandArea: View
    private lateinit var viewFloorNumber: View
    private lateinit var viewFloorArea: View
    /**
     * Set once details are submitted. It is not cleared by postAdAgain.
     */
    private var isDetailsSubmitted = false
    private var postAgainOpenedAtleastOnce = false
    /**
     * 0 means no success dialog has been shown yet. This value is used by the debounce below.
     */
    private var postUploadDialogLastShownTime = 0L


    private lateinit var cbEnableAutoRenew: AppCompatCheckBox
    private lateinit var cbHighlight: AppCompatCheckBox

    companion object {
        private const val REQ_ADD_LOCATIONS = 300
        private const val REQ_FEATURES = 1000
        private const val POST_UPLOAD_DIALOG_DELAY = 1000L
    }




    override fun openFeaturesSelectionActivity(
        features: ArrayList<Features>,
        parentFeatureId: Int,
        featureGroupId: Int
    ) {


        AddPropertyFeaturesActivityBase.open(
            activity = this, featureList = viewModel.propertyFeatures, parentId = parentFeatureId,
            requestCode = REQ_FEATURES, className = addPropertyFeaturesActivityClass,
            featureTypes = AddPropertyViewModelBase.featuresWithGroups, listTitleTypeId = featureGroupId
        )

        // A null or unknown purposeId falls back to the for-sale analytics name.
        val purposeName =
            PurposeEnum.getPurposeFromId(viewModel.adInfo?.purposeId)?.gaName
                ?: PurposeEnum.getPurposeFromId(PurposeEnum.for_sale.id).gaName
        viewModel.logFeaturesScreenEvent(purposeName, viewModel.adInfo?.propertyTypeInfo?.titleLang1 ?: "")
    }

    override fun openLocationActivity() {

        val locations = arrayListOf<LocationInfo>()
        // At most the ad's current location is passed on as the preselected list.
        viewModel.adInfo?.location?.let {
            locations.add(it)
        }
        viewModel.publishLocationTapEvent(viewModel.adInfo, isEditProperty)

        AddLocationActivity.open(
            activity = this, id = true, isLatlongOptionEnabled = viewModel.hasMapLocationSelection(),
            isLatlongVisible = viewModel.isLatLongUpdate,
            isLocationCountEnable = resources.getBoolean(R.bool.is_show_property_count),
                countryInfo = null, selectedCityInfo = viewModel.adInfo?.selectedCity,
                locations = locations, locationLevel = Configuration.DEFAULT_ALGOLIA_CITY_LEVEL,
                requestCode = REQ_ADD_LOCATIONS,
                className = addLocationActivityClassName,
            config = AddLocationActivity.LocationTypeEnum.getAllLocationTypeList(), source = "",
            formSource = "add_property", isEditMode = isEditProperty,
            source_latLong = viewModel.adInfo?.selectedLatLongSource
        )
        viewModel.logSelectLocationEvent()
    }

    override fun populateViews() {
        super.populateViews()
        // Populate the user's mobile number in the mobile field
        mobileInputField?.setText(viewModel.userManager.phoneNumber?.mobile)

        etEmail?.isEnabled = false
        mobileInputField?.setIsEnabled(false)
    }

    override fun postAdAgain() {
        super.postAdAgain()
        postAgainOpenedAtleastOnce = true
        // A fresh AdInfo must exist before the contact values are assigned, or they would land on
        // the previous ad.
        viewModel.adInfo = AdInfo()
        viewModel.assignContactValues(false)
        viewModel.clearImagesForPostAnotherAd()
        setUIClickable(true)
        loadUserPackages()
    }




    override fun postUploadSuccessDialog(adInfo: AdInfo) {
        isDetailsSubmitted = true

        // --- Debounce logic ---
        if (postUploadDialogLastShownTime > 0 &&
            System.currentTimeMillis() - postUploadDialogLastShownTime < POST_UPLOAD_DIALOG_DELAY) {
            showLoader()
            return
        }
        // The time is stamped before the highlight request, so a repeat call arriving while that
        // request runs is also held back.
        postUploadDialogLastShownTime = System.currentTimeMillis()

        // --- Auto renew ---
        if (cbEnableAutoRenew.isChecked) viewModel.enableAutoRenew()
        if (cbHighlight.isChecked) {
            // With no top highlight package this returns without showing the success screen,
            // although auto renew may already have been requested above.
            val highlightSubscription: SubscriptionPackage =
            viewModel.getTopHighlightPackage() ?: return

            val highlightDuration: Int = highlightSubscription.highlightDuration
            showLoader()

            // The observer is tied to this activity's lifecycle. Both SUCCESS and ERROR lead to
            // the success screen, so a failed highlight never blocks the posting flow.
            viewModel.highlightProperty(highlightDuration, adInfo.propertyId)
            .observe(
                this,
                { res ->
                if (res.status == Status.SUCCESS) {
                    // Mark the ad product as highlighted
                    val adActivityResult = viewModel.getAdInfoForActivityResult()
                    val productAlias = adActivityResult?.adProduct?.adProductAlias

                        // If the alias is null these writes are skipped, and the ad's alias below
                        // is set to null.
                        productAlias?.lang1 = "Highlighted"
                        productAlias?.lang2 = "Highlighted"
                        productAlias?.highlightDuration = highlightDuration
                        adInfo.adProduct.adProductAlias = productAlias
                        // Proceed to show the success dialog and apply
                        showSuccessScreenAndApplyUI(adInfo)
                    } else if (res.status == Status.ERROR) {
                    // Show error, but still continue with success screen
                    res.message?.let { showTopSnackBar(it, com.talrinia.networking.R.color.red) }

                    showSuccessScreenAndApplyUI(adInfo)
                }
            }
            )
        } else {
            showSuccessScreenAndApplyUI(adInfo)
        }
    }

    override fun proceedToPropertyUpload() {
        showLoader()
        viewModel.processPostAdRequest(
            (propertyUploadServiceClass),
            (resources.getBoolean(R.bool.is_activate_draft_enabled) && activateDraft) && viewModel.adInfo?.isInDraft == false
        )
        setLiveDataObserverForPropertyInfo()
    }

    override fun readInputFromUI() {
        super.readInputFromUI()
        // The second-language title and description always mirror the first-language ones.
        viewModel.adInfo?.titleLang2 = viewModel.adInfo?.titleLang1
        viewModel.adInfo?.descriptionLang2 = viewModel.adInfo?.descriptionLang1
        // With no button checked (-1), the attribute is set to null, not false.
        when (rgIsThisForeClosure.checkedRadioButtonId) {
            R.id.rb_foreclosure_no -> viewModel.adInfo?.adAttributes?.thisForeClosure = false
            R.id.rb_foreclosure_yes -> viewModel.adInfo?.adAttributes?.thisForeClosure = true
            else -> viewModel.adInfo?.adAttributes?.thisForeClosure = null
        }

        when (rgRentFrequency.checkedRadioButtonId) {
            R.id.rbDaily -> viewModel.adInfo?.rentFrequency = BillingFrequency.FREQUENCY_DAILY.value
            R.id.rbMonthly -> viewModel.adInfo?.rentFrequency = BillingFrequency.FREQUENCY_MONTHLY.value
            R.id.rbYearly -> viewModel.adInfo?.rentFrequency = BillingFrequency.FREQUENCY_YEARLY.value
            else -> viewModel.adInfo?.rentFrequency = null
        }

        when (rgFullyFurnished.checkedRadioButtonId) {
            R.id.rbFurnishedNo -> viewModel.adInfo?.adAttributes?.fullyFurnished = false
            R.id.rbFurnishedYes -> viewModel.adInfo?.adAttributes?.fullyFurnished = true
            else -> viewModel.adInfo?.adAttributes?.fullyFurnished = null
        }
        // showPrice is the inverse of the hide-price switch.
        viewModel.adInfo?.adAttributes?.showPrice = !switchHidePrice.isChecked


        // The phone always mirrors the mobile number.
        viewModel.adInfo?.phone = viewModel.adInfo?.mobile
        viewModel.propertyFeatures


    }

    override fun resetErrorViews() {
        super.resetErrorViews()
        removeErrorOnViews(AdActivityBase.AddPropertyErrorTypEnum.ERROR_FULLY_FURNISHED)
        removeErrorOnViews(AdActivityBase.AddPropertyErrorTypEnum.ERROR_BEDROOMS)
        removeErrorOnViews(AdActivityBase.AddPropertyErrorTypEnum.ERROR_BATHROOMS)
        removeErrorOnViews(AdActivityBase.AddPropertyErrorTypEnum.ERROR_MOBILE_NO_REQUIRED)
        removeErrorOnViews(AdActivityBase.AddPropertyErrorTypEnum.ERROR_LAND_AREA)
        removeErrorOnViews(AdActivityBase.AddPropertyErrorTypEnum.ERROR_FLOOR_NUMBER)
        // An empty list clears all section-level errors.
        viewModel.errorInSectionsLiveData.value = java.util.ArrayList()
    }

    override fun resetFilters() {
        super.resetFilters()
        // After a reset, foreclosure defaults to "no", while furnished is left unselected.
        rgIsThisForeClosure.check(R.id.rb_foreclosure_no)
        switchHidePrice.isChecked = false
        // -1 clears the group's selection.
        rgFullyFurnished.check(-1)
        resetLocationInfo()

        setPropertyTypesEnabled(true)
        showHideBedsBaths(true)
        etLandArea.setText("")
        etFloorNumber.setText("")
        tvFloorNumber.text = resources.getString(R.string.lbl_add_property_floor_number)
        showHideView(viewFloorNumber, true)
        showHideView(viewFloorArea, true)
        showHideView(viewLandArea, true)


    }

}

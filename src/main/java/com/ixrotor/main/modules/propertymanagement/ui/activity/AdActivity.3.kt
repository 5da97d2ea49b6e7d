package com.ixrotor.main.modules.propertymanagement.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import callbacks.AdActivityCallback
import com.ixrotor.main.enums.BillingFrequency
import com.ixrotor.main.modules.propertymanagement.viewmodel.PropertySubscriptionViewModel
import com.ixrotor.main.ui.RichEditorWithHint
import com.ixrotor.main.utils.constant.AppConstants
import com.ixrotor.main.views.bottomsheets.HighlightConfirmListener
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.helpers.PropertyStatusBaseHelper
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.ui.InputText
import com.talrinia.pm.ui.activity.AdActivityBase
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.lamudi.gamoraid.R

class AdActivity : AdActivityBase<PropertySubscriptionViewModel>(), AdActivityCallback,
    HighlightConfirmListener {
    private lateinit var htmlTextInput: RichEditorWithHint
    private lateinit var rgRentFrequency: RadioGroup
    private lateinit var chipGroupSubAdType: ChipGroup
    private lateinit var ivComboIcon: ImageView
    private lateinit var tvAvailableListingCredits: TextView
    private lateinit var tvListingPackageName: TextView
    private lateinit var tvOlxLabel: TextView
    private lateinit var dividerOLX: View
    private lateinit var etFloorNumber: EditText
    private lateinit var etLandArea: InputText
    private lateinit var openedFrom: String
    private lateinit var subCategoryContainer: View
    private lateinit var viewFloorArea: View
    private lateinit var viewFloorNumber: View
    private lateinit var viewLandArea: View
    /**
     * Acts only while the chip is checked, read from the button rather than the lambda argument,
     * so the uncheck event of the previously selected chip does nothing.
     */
    private var onParentPropertyTypeChecked: ((button: CompoundButton, isChecked: Boolean) -> Unit) =
        { button, isChecked ->
            if (button.isChecked) {

                // Each chip's tag must hold a PropertyTypeInfo; any other tag makes this cast
                // throw.
                val propertyTypeInfo: PropertyTypeInfo = button.tag as PropertyTypeInfo

                propertyTypeInfo.let {
                    setPropertyTypeChanged(viewModel.isPropertyTypeChanged(it))

                    viewModel.getAdInfo()?.setAdTypeInfo(it)

                    showHideBedsBaths(viewModel.isShowBeds(it), viewModel.isShowBaths(it))
                    // The bed list is reloaded after the new type is stored on the ad info, and
                    // the view model's selected bed key is then reapplied before redrawing.
                    bedsAdapter?.setData(
                        -1,
                        viewModel.getBedList(),
                        "id"
                    )
                    bedsAdapter?.setSelectedItemPosition(viewModel.getSelectedBedKey())
                    bedsAdapter?.notifyDataSetChanged()

                    // Floor number text is left untouched while the title map is empty.
                    if (AppConstants.floorNumberTitleMap.size != 0) {
                        setFloorNumberText(it)
                    }

                    showHideView(viewLandArea, AppConstants.SHOW_LAND_SIZE_IDS.contains(it.typeId))

                    showHideView(viewFloorArea, !AppConstants.HIDE_FLOOR_AREA_IDS.contains(it.typeId))
                    showHideView(viewFloorNumber, viewModel.isShowPropertyTypesForFloorNumber(it.typeId))

                    // Runs after the land, floor area and floor number visibility updates, so it
                    // works on the field set of the newly chosen type.
                    resetHiddenFields()

                    onParentPropertyTypeChanged(it)
                }
            }
        }

    /**
     * Same steps as the parent listener, but the bed list is reloaded after resetHiddenFields
     * rather than before it.
     */
    private var onSubPropertyTypeChecked: ((button: CompoundButton, isChecked: Boolean) -> Unit) =
        { button, isChecked ->
            if (button.isChecked) {
                val propertyTypeInfo: PropertyTypeInfo = button.tag as PropertyTypeInfo

                propertyTypeInfo.let { info ->
                    setPropertyTypeChanged(viewModel.isPropertyTypeChanged(info))
                    viewModel.getAdInfo()?.setAdTypeInfo(info)
                    showHideBedsBaths(viewModel.isShowBeds(info), viewModel.isShowBaths(info))
                    if (AppConstants.floorNumberTitleMap.size != 0) {
                        setFloorNumberText(info)
                    }
                    showHideView(
                        viewLandArea,
                        AppConstants.SHOW_LAND_SIZE_IDS.contains(info.typeId)
                    )

                    showHideView(
                        viewFloorArea,
                        !AppConstants.HIDE_FLOOR_AREA_IDS.contains(info.typeId)
                    )
                    showHideView(
                        viewFloorNumber,
                        viewModel.isShowPropertyTypesForFloorNumber(info.typeId)
                    )


                    resetHiddenFields()
                    bedsAdapter?.setData(
                        -1,
                        viewModel.getBedList(),
                        "id"
                    )
                    bedsAdapter?.setSelectedItemPosition(viewModel.getSelectedBedKey())
                    bedsAdapter?.notifyDataSetChanged()

                    onSubPropertyTypeChanged(info)
                }
            }
        }

    /**
     * Only direct children of chipGroupAdType are toggled; a null group makes this a no-op, and
     * sub-type chips are not affected.
     */
    private fun setPropertyTypesEnabled(enable: Boolean) {

        val chipGroup: ViewGroup? = chipGroupAdType

        chipGroup?.let {
            val childCount = it.childCount

            for (x in 0 until childCount) {
                val childAt = chipGroup.getChildAt(x)
                childAt.isEnabled = enable
            }

        }
    }

    /**
     * A null or unrecognised frequency falls back to monthly.
     */
    private fun setRentFrequency(freqType: String?) {
        rgRentFrequency.check(
            when (freqType) {
                BillingFrequency.FREQUENCY_YEARLY.value -> ((R.id.rbYearly))
                BillingFrequency.FREQUENCY_DAILY.value -> ((R.id.rbDaily))
                else -> R.id.rbMonthly
            }
        )
    }

    /**
     * A null location leaves the title and the location error as they are.
     */
    private fun setSelectedLocationOnViews(pLocation: LocationInfo?) {
        if (pLocation != null) {
            removeErrorOnViews(AdActivityBase.AddPropertyErrorTypEnum.ERROR_LOCATION)
            tvLocationTitle?.text = pLocation.getTitle(viewModel.getPreferenceHandler().getLanguage())
            tvLocationTitleHeading?.visibility = View.VISIBLE
        }
    }

    private fun setSubPropertyTypesAdapter(
        subPropertyTypeList: List<PropertyTypeInfo>,
        selectedLanguage: LanguageEnum
    ) {

        // The container is only ever shown here; an empty list leaves its visibility unchanged but
        // still clears the old chips.
        if (!subPropertyTypeList.isNullOrEmpty()) {
            subCategoryContainer.visibility = View.VISIBLE
        }

        // If the root view or its context is null, the cast to LayoutInflater throws.
        val layoutInflater =
            chipGroupSubAdType.rootView?.context?.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

        chipGroupSubAdType.removeAllViews()

        for (propertyTypeInfo in subPropertyTypeList) {

            // Inflated without a parent; the chip gets its layout params when addView attaches it.
            val chip =
                layoutInflater.inflate(R.layout.row_ad_type_chip, null) as Chip

            chip.tag = propertyTypeInfo

            chip.text = propertyTypeInfo.getTitle(selectedLanguage).trim()

            // The preselected chip is checked before its listener is attached below, so
            // onSubPropertyTypeChecked does not fire for it. The ad type is stored directly
            // instead, and the edit screen view is logged once.
            if (propertyTypeInfo.typeId == viewModel.getSelectedSubPropertyTypeId()) {

                chip.isChecked = true
                viewModel.getAdInfo()?.setAdTypeInfo(propertyTypeInfo)

                if (isEditProperty()) {
                    viewModel.logScreenViewEvent(
                        openedFrom,
                        FirebaseEventsEnums.EDIT_LISTING.getValue(),
                        viewModel.getAdInfo()?.adTypeInfo?.titleLang1 ?: "", null
                    )
                }
            }

            chip.setOnCheckedChangeListener(onSubPropertyTypeChecked)

            chipGroupSubAdType.addView(chip)
        }
    }

    private fun setUIClickable(enable: Boolean) {

        rbBuy?.isClickable = enable
        rbRent?.isClickable = enable
        tabLayout?.isEnabled = enable

        if (etAdTitle != null) {
            etAdTitle?.isEnabled = enable
        }

        htmlTextInput.isEnabled = enable

        etPrice?.isEnabled = enable

        etAreaSize?.isEnabled = enable
        etLandArea.isEnabled = enable
        etFloorNumber.isEnabled = enable
        spinnerAreaUnit?.isEnabled = enable

        recyclerBeds?.isEnabled = enable
        recyclerBaths?.isEnabled = enable

        if (phoneInputField != null) {
            phoneInputField?.isEnabled = enable
        }

        recyclerFeatures?.isEnabled = enable
        btnAddFeatures?.isEnabled = enable

        fragmentAddImages?.disableUI(enable)

        btnPostAd?.isEnabled = enable
        btnSaveDraft?.isEnabled = enable
    }

    private fun setUIForNotActiveYetPropertyClick(property: String?, id: View) {
        // The draft status check ignores case.
        closeActivityWithDelay(
            ACTIVITY_CLOSE_DELAY,
            property.equals(PropertyStatusBaseHelper.PROPERTY_STATUS_DRAFT, true)
        )
    }

    /**
     * The OLX tag is shown for combo users even when the subscription widget is hidden. The combo
     * icon is only updated when the widget is shown.
     */
    fun setupTagAndAvailableSubscription() {
        if (viewModel.isComboUser())
            showPostedEditedOnOlxTag()

        if (viewModel.isShowAvailableSubscriptionWidget()) {
            setAvailableSubsSectionUIForCombo()
            ivComboIcon.visibility = if (viewModel.isComboUser()) View.VISIBLE else View.GONE
        }
    }

    private fun showAvailableListingCredits() {
        // The same sum fills both the credit count and the formatted package label.
        val sumOfAvailableListingCredits = viewModel.getSumOfAvailableListingCredits()
        tvAvailableListingCredits.text = sumOfAvailableListingCredits.toString()
        tvListingPackageName.setText(
            getString(
                R.string.lbl_listing_package, sumOfAvailableListingCredits
            )
        )
    }

    private fun showPostedEditedOnOlxTag() {
        if (viewModel.isComboUser()) {
            tvOlxLabel.visibility = View.VISIBLE
            dividerOLX.visibility = View.VISIBLE

            // Edit and post flows get different label text.
            tvOlxLabel.text = if (isEditProperty())
                getString(R.string.label_edit_ad_lamudi_olx) else
                getString(R.string.label_post_ad_lamudi_olx)

        }
    }

}

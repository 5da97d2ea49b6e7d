package com.ixrotor.main.modules.propertymanagement.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.StringRes
import callbacks.AdActivityCallback
import com.ixrotor.main.modules.propertymanagement.viewmodel.PropertySubscriptionViewModel
import com.ixrotor.main.ui.RichEditorWithHint
import com.ixrotor.main.utils.constant.AppConstants
import com.ixrotor.main.views.bottomsheets.HighlightConfirmListener
import com.ixrotor.main.views.bottomsheets.HighlightPackagesBottomSheet
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.ui.InputText
import com.talrinia.pm.ui.activity.AdActivityBase
import com.talrinia.pm.ui.activity.AdActivityBase.AddPropertyErrorTypEnum
import com.talrinia.pm.utils.ConfigurationPM
import com.google.android.material.chip.Chip
import com.lamudi.gamoraid.R

class AdActivity : AdActivityBase<PropertySubscriptionViewModel>(), AdActivityCallback, HighlightConfirmListener {

    private lateinit var rgIsThisForeClosure: RadioGroup
    private lateinit var etLandArea: InputText
    private lateinit var tvFloorNumber: TextView
    private lateinit var etFloorNumber: EditText
    private lateinit var groupIsFullyFurnished: View
    private lateinit var rgFullyFurnished: RadioGroup
    private lateinit var subCategoryContainer: View
    private lateinit var availableSubscriptionsSection: View
    private lateinit var htmlTextInput: RichEditorWithHint
    private var highlightBottomSheet: HighlightPackagesBottomSheet? = null
    private lateinit var openedFrom: String

    private fun onParentPropertyTypeChanged(propertyTypeParent: PropertyTypeInfo?) {
        removeErrorOnViews(AddPropertyErrorTypEnum.ERROR_PROPERTY_TYPE)
        if (propertyTypeParent != null) {
            //show is furnished only for property types that can be furnished
            groupIsFullyFurnished.visibility = if (ConfigurationPM.propertyTypesCanBeFurnished.contains(
                    propertyTypeParent.typeId) ||
                ConfigurationPM.propertyTypesCanBeFurnished.contains(propertyTypeParent.parentId)) View.VISIBLE else View.GONE
            // Features are cleared only when a new type is chosen; clearing to null keeps them.
            clearFeatures()
        }
        // With no parent chosen there are no subtypes, so the subtype row is hidden rather than
        // loaded.
        if (propertyTypeParent == null) {
            subCategoryContainer.visibility = View.GONE
        } else {
            loadSubPropertyTypes(propertyTypeParent)
        }
        if (propertyTypeParent != null) viewModel.logPropertyTypeChangeEvent(propertyTypeParent.titleLang1)
    }

    private fun onStartLambda(activity: AdActivity) {
        val bundle = Bundle()
        // Always set before logging; openedFrom is lateinit and would throw if read unset.
        activity.openedFrom = GADataLayerEnums.DEEPLINK.value
        // Each query key is copied as a string extra; with no intent data the bundle stays empty.
        // For a repeated key only its first value is kept.
        activity.intent?.data?.let { intentData ->
            intentData.queryParameterNames?.forEach { queryKey ->
                bundle.putString(queryKey, activity.intent?.data?.getQueryParameter(queryKey))
            }
        }
        activity.viewModel.logScreenViewEvent(
            activity.openedFrom,
            FirebaseEventsEnums.POST_AD_SCREEN.value,
            activity.viewModel.adInfo?.propertyTypeInfo?.titleLang1 ?: "",
            bundle
        )
    }

    private fun onSubPropertyTypeChanged(propertyTypeParent: PropertyTypeInfo) {
        removeErrorOnViews(AddPropertyErrorTypEnum.ERROR_SUB_PROPERTY_TYPE)
        viewModel.logSubPropertyTypeChangeEvent(
            propertyTypeParent.titleLang1,
            PurposeEnum.getPurposeFromId(viewModel.adInfo?.purposeId)?.gaName ?: PurposeEnum.for_sale.value.gaName,
            viewModel.adInfo?.location?.titleLang1 ?: ""
        )
    }

    private fun onTitleDescriptionTextChangedLambda(activity: AdActivity, text: String) {
        // The stored value is the editor's HTML, not the plain text passed in; empty text stores
        // null so an empty description is not saved as markup.
        if (text.isNotEmpty()) {
            activity.removeErrorOnViews(AddPropertyErrorTypEnum.ERROR_PROPERTY_DESCRIPTION)
            activity.viewModel.adInfo?.descriptionLang1 = activity.htmlTextInput.html
        } else {
            activity.viewModel.adInfo?.descriptionLang1 = null
        }
    }

    private fun openHighlightBottomsheet(adInfo: AdInfo) {
        val lang = viewModel.preferenceHandler.getLanguage()
        highlightBottomSheet = HighlightPackagesBottomSheet(
            this,
            adInfo,
            lang,
            this,
            true
        )
        highlightBottomSheet?.show()
    }

    /**
     * Values entered under a previous property type would otherwise stay on the ad after their
     * views are hidden.
     */
    private fun resetHiddenFields() {
        //        Reset fields whose views are hidden for the selected property type
        if (!isLandAreaVisible()) {
            etLandArea.setText(null)
            viewModel.adInfo?.adAttributes?.landArea = null
            removeErrorOnViews(AddPropertyErrorTypEnum.ERROR_LAND_AREA)
        }
        if (!isAreaVisible()) {
            etAreaSize?.setText(null)
            viewModel.adInfo?.area = null
            removeErrorOnViews(AddPropertyErrorTypEnum.ERROR_AREA)
        }
        if (!isFloorNumberVisible()) {
            etFloorNumber.setText(null)
            viewModel.adInfo?.adAttributes?.floorNumber = null
            removeErrorOnViews(AddPropertyErrorTypEnum.ERROR_FLOOR_NUMBER)
        }
        // A missing beds group counts as not hidden, so beds are kept.
        if (groupBeds != null && groupBeds?.visibility == View.GONE) {
            // Position -1 leaves no bed chip selected.
            bedsAdapter?.setSelectedItemPosition(-1)
            bedsAdapter?.notifyDataSetChanged()
            viewModel.adInfo?.beds = null
        }
        if (groupBaths != null && groupBaths?.visibility == View.GONE) {
            bathsAdapter?.setSelectedItemPosition(-1)
            bathsAdapter?.notifyDataSetChanged()
            viewModel.adInfo?.baths = null
        }
        if (!isFullyFurnishedViewVisible()) {
            // clearCheck fires the furnished listener with no checked button, which also sets the
            // value to null.
            rgFullyFurnished.clearCheck()
            viewModel.adInfo?.adAttributes?.fullyFurnished = null
        }
    }

    private fun resetLocationInfo() {
        viewModel.adInfo?.location = null
        tvLocationTitleHeading?.visibility = View.GONE
        tvLocationTitle?.text = resources.getString(R.string.lbl_add_property_select_location)
    }

    private fun setAvailableSubsSectionUIForCombo() {
        availableSubscriptionsSection.visibility = View.VISIBLE
        showAvailableListingCredits()
        showTopHighlightPackageOnUI()
        // Clickable only while some highlight package still has credits and the ad is not already
        // highlighted.
        if (viewModel.containsAtleastOneHighlightPackageWithCredits() && !viewModel.isHighlighted) {
            //            make clickable
            enableSubscriptionSection()
        }
        else {
            //            make unclickable
            disableSubscriptionSectionOnNoHighlight()
        }
    }

    private fun setFloorNumberText(propertyTypeParent: PropertyTypeInfo) {
        val floorNumberMap = AppConstants.floorNumberTitleMap
        // Label lookup order: own type id, then parent id, then the generic floor-number label.
        @StringRes var floorTitle: Int? = floorNumberMap[propertyTypeParent.typeId]
        if (floorTitle == null) {
            floorTitle = floorNumberMap[propertyTypeParent.parentId]
            if (floorTitle == null) {
                floorTitle = R.string.lbl_add_property_floor_number
            }
        }
        val title = resources.getString(floorTitle)
        tvFloorNumber.text = title
        etFloorNumber.hint = "Enter your $title"
    }

    /**
     * Null and false both check "no", so this group is never left unselected.
     */
    private fun setIsForeClosureValue(isFurnished: Boolean?) {
        rgIsThisForeClosure.check(
            when (isFurnished) {
                true -> R.id.rb_foreclosure_yes
                false -> R.id.rb_foreclosure_no
                else -> R.id.rb_foreclosure_no
            }
        )
    }

    private fun setIsFullyFurnished(isFurnished: Boolean?) {
        val furnished = isFurnished
        // Null leaves the current selection as it is.
        if (furnished != null) {
            rgFullyFurnished.check(
                when (furnished) {
                    true -> R.id.rbFurnishedYes
                    false -> R.id.rbFurnishedNo
                }
            )
        }
    }

    private fun onFullyFurnishedChangedLambda(
        activity: AdActivity,
        group: RadioGroup,
        checkedId: Int
    ) {
        activity.removeErrorOnViews(AddPropertyErrorTypEnum.ERROR_FULLY_FURNISHED)
        // Reads the group's current selection; no checked button maps to null.
        when (activity.rgFullyFurnished.checkedRadioButtonId) {
            R.id.rbFurnishedYes -> activity.viewModel.adInfo?.adAttributes?.fullyFurnished =
                true
            R.id.rbFurnishedNo -> activity.viewModel.adInfo?.adAttributes?.fullyFurnished = false
            else -> activity.viewModel.adInfo?.adAttributes?.fullyFurnished = null
        }
        // Only an explicit yes or no is logged.
        activity.viewModel.adInfo?.adAttributes?.fullyFurnished?.let {
            activity.logFullyFurnishedEvent(it)
        }
    }

    /**
     * Fills the ad type chip group with one chip per parent property type.
     */
    private fun setParentPropertyTypesAdapter(
        propertyParents: List<PropertyTypeInfo>,
        selectedLanguage: LanguageEnum
    ) {
        // chipGroupAdType must be set; otherwise this non-null cast throws.
        val inflater =
            chipGroupAdType?.rootView?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Clears old chips so repeated calls don't add duplicates.
        chipGroupAdType?.removeAllViews()
        for (parent in propertyParents) {
            val chipView = inflater.inflate(R.layout.row_ad_type_chip, null) as Chip
            // The listener reads the chosen PropertyTypeInfo back from this tag.
            chipView.tag = parent
            chipView.text = parent.getTitle(selectedLanguage)
            // Checked before the listener is attached, so restoring the selection does not trigger
            // a type change.
            if (parent.typeId == viewModel.selectedParentTypeId()) {
                chipView.isChecked = true
            }
            chipView.setOnCheckedChangeListener { buttonView, flag -> onParentTypeChipChecked(this, buttonView, flag) }
            chipGroupAdType?.addView(chipView)
        }
        // When editing, the property type cannot be changed.
        if (isEditProperty()) setPropertyTypesEnabled(false)
        // Only when a parent is already selected (id above zero).
        if (viewModel.selectedParentTypeId() > 0) {
            loadSubPropertyTypes(null)
        }
    }

}

package com.ixrotor.main.modules.propertymanagement.ui.activity

import android.content.res.ColorStateList
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import com.airbnb.lottie.LottieAnimationView
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.enums.BillingFrequency
import com.ixrotor.main.enums.PackageType
import com.ixrotor.main.modules.propertymanagement.viewmodel.PropertySubscriptionViewModel
import com.ixrotor.main.ui.RichEditorWithHint
import com.ixrotor.main.utils.constants.AppConstants
import com.ixrotor.main.views.bottomsheets.HighlightConfirmBottomSheet
import com.ixrotor.main.views.bottomsheets.HighlightConfirmListener
import com.ixrotor.main.views.bottomsheets.HighlightPackagesBottomSheet
import com.talrinia.common.enums.InteractedFromEnums
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.Status
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.ui.InputText
import com.talrinia.common.util.Configuration
import com.talrinia.pm.ui.activity.AdActivityBase
import com.google.android.material.chip.ChipGroup
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lamudi.gamoraid.R
import callbacks.AdActivityCallback

class AdActivity : AdActivityBase<PropertySubscriptionViewModel>(), AdActivityCallback,
    HighlightConfirmListener {

    private lateinit var groupIsForeclosure: View
    private lateinit var rgIsThisForeClosure: RadioGroup
    private lateinit var laSubscriptionHighlight: LottieAnimationView
    private lateinit var cbHighlight: AppCompatCheckBox
    private lateinit var cbEnableAutoRenew: AppCompatCheckBox
    private lateinit var highlighFeaturedButton: Button
    private lateinit var ivProductsLam: ImageView
    private lateinit var ivComboIcon: ImageView
    private lateinit var etFloorNumber: EditText
    private lateinit var tvFloorNumber: TextView
    private lateinit var viewFloorNumber: View
    private lateinit var viewFloorArea: View
    private lateinit var etLandArea: InputText
    private lateinit var viewLandArea: View
    private lateinit var htmlTextInput: RichEditorWithHint
    private lateinit var rgIsThisPreseling: RadioGroup
    private lateinit var groupIsPreseling: View
    private lateinit var rgRentFrequency: RadioGroup
    private lateinit var rentFrequencyContainer: View
    private lateinit var flPostSuccess: FrameLayout
    private var isFromDeeplink = false
    private lateinit var tvOlxLabel: TextView
    private lateinit var dividerOLX: View
    private lateinit var rgFullyFurnished: RadioGroup
    private lateinit var groupIsFullyFurnished: View
    private lateinit var tvListingPackageName: TextView
    private lateinit var tvHighlightDuration: TextView
    private lateinit var tvAvailableHighlightCredits: TextView
    private lateinit var tvAvailableListingCredits: TextView
    private lateinit var switchHidePrice: SwitchMaterial
    private lateinit var availableSubscriptionsSection: View
    private lateinit var subCategoryContainer: View
    private lateinit var chipGroupSubAdType: ChipGroup
    private lateinit var vClickConsumer: View
    private lateinit var descriptionHint: TextView
    private var postAgainOpenedAtleastOnce = false
    private lateinit var groupAutoRenew: Group
    private var highlightBottomSheet: HighlightPackagesBottomSheet? = null
    private lateinit var highlightConfirmBottomsheet: HighlightConfirmBottomSheet
    private var openedFrom: String? = null
    private var previousTitle: String? = null
    private var previousPrice: String? = null
    private var previousArea: String? = null
    private var previousDescription: String? = null
    private var postUploadDialogLastShownTime: Long = 0L
    private var isDetailsSubmitted: Boolean = false

    // Shared app-level view model, created with the activity's injected factory
    private val appBaseViewModel: AppViewModel by viewModels { viewModelFactory }

    /**
     * Greys out and unchecks the highlight option, stops its animation and swaps both product
     * icons to their disabled images, so the section reads as unavailable.
     */
    private fun disableSubscriptionSectionOnNoHighlight() {
        cbHighlight.isEnabled = false
        cbHighlight.isChecked = false
        // The tint is set directly because a disabled box keeps its normal checked and unchecked
        // colours otherwise.
        CompoundButtonCompat.setButtonTintList(
            cbHighlight,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.gray_text_color_with_50_alpha
                )
            )
        )
        cbHighlight.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.gray_text_color_with_50_alpha
            )
        )
        laSubscriptionHighlight.cancelAnimation()
        ivProductsLam.setImageResource(R.drawable.ic_lam_disabled)
        ivComboIcon.setImageResource(R.drawable.ic_combo_pf_disabled)
    }

    /**
     * Reverses disableSubscriptionSectionOnNoHighlight; enabling also pre-checks the highlight
     * box.
     */
    private fun enableSubscriptionSection() {
        cbHighlight.isEnabled = true
        cbHighlight.isChecked = true
        cbHighlight.setTextColor(
            ContextCompat.getColor(
                this,
                com.talrinia.locations.R.color.color_status_inactive
            )
        )
        // The two-argument getColor with a theme exists only from API 23, so older devices use the
        // deprecated one-argument form. The minus sign on state_checked matches the unchecked
        // state, so index 0 is the unchecked colour and index 1 the checked colour.
        cbHighlight.supportButtonTintList =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                ),
                intArrayOf(
                    resources.getColor(
                        com.talrinia.locations.R.color.color_status_inactive,
                        theme
                    ),
                    resources.getColor(
                        com.talrinia.networking.R.color.colorPrimary,
                        theme
                    )
                )
            ) else ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                ),
                intArrayOf(
                    resources.getColor(com.talrinia.locations.R.color.color_status_inactive),
                    resources.getColor(com.talrinia.networking.R.color.colorPrimary)
                )
            )
        // Resumes the animation that the disable path cancelled.
        laSubscriptionHighlight.playAnimation()
        ivProductsLam.setImageResource(R.drawable.ic_lamudi)
        ivComboIcon.setImageResource(R.drawable.ic_combo_pf)
    }

    /**
     * Lists the children of PRIMARY_CATEGORY_PARENT_ID, minus the ids excludePropertyTypes drops,
     * labelled in the stored app language.
     */
    private fun getParentPropertyTypes() {
        val primaryProductsListingIds =
            viewModel.getPropertyTypesByParentId(PRIMARY_CATEGORY_PARENT_ID)
        val finalListings =
            viewModel.excludePropertyTypes(primaryProductsListingIds)
        setParentPropertyTypesAdapter(
            finalListings,
            Configuration.getLanguageEnum(viewModel.getPreferenceHandler())
        )
    }

    private fun loadSubPropertyTypes(parentType: PropertyTypeInfo?) {
        setSubPropertyTypesAdapter(
            viewModel.getPropertyTypesByParentIdExcludingIds(
                parentType?.typeId ?: viewModel.getSelectedParentPropertyTypeId(),
                AppConstants.propertyTypeIdsExcluded,
            ),
            Configuration.getLanguageEnum(viewModel.getPreferenceHandler())
        )
    }

    private fun loadUserPackages() {
        // Runs only when the build enables combo packages. Packages are fetched only after a
        // SUCCESS result has stored the combo id, and any other status is ignored.
        if (resources.getBoolean(R.bool.is_combo_package_enabled)) {
            viewModel.checkComboStatus().observe(this) {
                if (it.status == Status.SUCCESS) {
                    viewModel.setComboId(it.data)
                    getUserComboPackages()
                }
            }
        }
    }

    private fun logFullyFurnishedEvent(isFullyFurnished: Boolean) {
        viewModel.logFullyFurnishedEvent(
            if (isFullyFurnished) "yes" else "no",
            PurposeEnum.getPurposeFromId(viewModel.getAdInfo()?.purposeId)?.gaName.run {
                this ?: PurposeEnum.getPurposeFromId(
                    PurposeEnum.for_sale.id
                ).gaName
            },
            viewModel.getAdInfo()?.propertyTypeInfo?.titleLang1 ?: ""
        )
    }

    /**
     * Logs only when focus leaves the field and the text differs from the last logged value. The
     * first blur always logs, even with empty text, because the stored value starts as null.
     */
    private fun onTitleFocusChange(view: View, focused: Boolean) {
        if (!focused) {
            etAdTitle?.text?.toString()?.let {
                if (previousTitle != it) {
                    previousTitle = it
                    viewModel.logTitleEvent(it)
                }
            }
        }
    }

    private fun onPriceFocusChange(view: View, focused: Boolean) {
        if (!focused) {
            etPrice?.text?.toString()?.let {
                if (previousPrice != it) {
                    previousPrice = it
                    viewModel.logPriceEvent(it)
                }
            }
        }
    }

    private fun onAreaFocusChange(view: View, focused: Boolean) {
        if (!focused) {
            etAreaSize?.text?.toString()?.let {
                if (previousArea != it) {
                    previousArea = etAreaSize?.text?.toString()
                    viewModel.logAreaEvent(it)
                }
            }
        }
    }

    private fun onDescriptionFocusChange(view: View, focused: Boolean) {
        if (!focused) {
            // The comparison uses the HTML, so a change in formatting alone is also logged.
            htmlTextInput.getHtml()?.let {
                if (previousDescription != it) {
                    previousDescription = it
                    viewModel.logDescriptionEvent(it)
                }
            }
        }
    }

    private fun onRentFrequencyChange(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rbDaily -> {
                viewModel.getAdInfo()?.rentFrequency = BillingFrequency.FREQUENCY_DAILY.value
                viewModel.logRentFrequencyChangeEvent(BillingFrequency.FREQUENCY_DAILY.value)
            }

            R.id.rbMonthly -> {
                viewModel.getAdInfo()?.rentFrequency = BillingFrequency.FREQUENCY_MONTHLY.value
                viewModel.logRentFrequencyChangeEvent(BillingFrequency.FREQUENCY_MONTHLY.value)
            }

            R.id.rbYearly -> {
                viewModel.getAdInfo()?.rentFrequency = BillingFrequency.FREQUENCY_YEARLY.value
                viewModel.logRentFrequencyChangeEvent(BillingFrequency.FREQUENCY_YEARLY.value)
            }

            else -> {
                viewModel.getAdInfo()?.rentFrequency = null
            }
        }
    }

    private fun onHidePriceCheckedChange(button: CompoundButton?, checked: Boolean) {
        // The switch means "hide", so the stored flag is its inverse. Every toggle is logged, in
        // both directions.
        viewModel.getAdInfo()?.adAttributes?.showPrice = !checked
        viewModel.logHidePriceEvent()
    }

    private fun onForeclosureChange(group: RadioGroup?, checkedId: Int) {
        // Ids other than yes or no, such as -1 after a cleared selection, log nothing.
        when (checkedId) {
            R.id.rb_foreclosure_yes -> viewModel.logForecloseEvent("yes")
            R.id.rb_foreclosure_no -> viewModel.logForecloseEvent("no")
        }
    }

    private fun navigateToMySubscription(interactedFrom: String, showReactivationDialog: Boolean = false) {
        // The highlight packages are sent as a comma-separated list only when a reactivation
        // dialog is requested. The other optional fields are always null here.
        appBaseViewModel.logMySubscriptionOpenEvent(
            interactedFrom,
            if (showReactivationDialog) viewModel.getCommaSeperatedPackages(PackageType.HIGHLIGHT.value) else null,
            null,
            null
        )
        MySubscriptionActivity.open(
            this,
            getString(R.string.lbl_nav_my_subscription),
            getString(R.string.STR_USER_SUBSCRIPTION_URL) + "?webview=1",
            215
        )
    }

    /**
     * When highlighting is not available, the user is sent to My Subscription instead of being
     * shown packages.
     */
    private fun onHighlightButtonClick(isEnabled: Boolean, adInfoData: AdInfo) {
        if (isEnabled) {
            viewModel.logHighlightPressedEvent(adInfoData)
            openHighlightBottomsheet(adInfoData)
            // This runs after the sheet is opened so that highlightBottomSheet is set. If it is
            // still null, the safe call skips the package data.
            highlightBottomSheet?.setPackagesData(viewModel.filterHighlightPackages())
        } else {
            navigateToMySubscription(InteractedFromEnums.AD_SUBMISSION.interactedFrom)
        }
    }

    companion object {
        const val REQUEST_CODE_LOGIN = 1211
        const val RELOAD_MY_PROPERTIES = "reload_my_properties"
        const val REQUEST_CODE_CONTACT_US = 1212
        const val FEATURE_TYPE_FEATURED = "feature"
        const val FEATURE_TYPE_HIGHLIGHT = "highlight"
        const val PRIMARY_CATEGORY_PARENT_ID = 1
    }
}

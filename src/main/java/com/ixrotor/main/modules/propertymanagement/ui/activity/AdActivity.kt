/*
 * Runs the form for posting a new property ad or editing an existing one, on top of
 * AdActivityBase. It binds the extra form views and keeps the view model's adInfo in step with
 * chips, radio groups, switches and text watchers, logging analytics events for many of the user's
 * choices. Property types are shown as two levels of chips: checking a parent chip reloads the
 * sub-type chips and shows or hides the land area, floor area, floor number, beds, baths and
 * furnished sections, then clears the values of sections that became hidden. Subscription and
 * highlight packages load asynchronously from onCreate and fill the available-subscriptions
 * section. After an upload, postUploadSuccessDialog may first highlight the ad, then replaces the
 * form with a success layout whose buttons lead to My Properties or to posting another ad.
 */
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
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.StringRes
import com.ixrotor.main.utils.constant.AppConstants
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.pm.ui.activity.AdActivityBase.AddPropertyErrorTypEnum
import com.talrinia.pm.utils.ConfigurationPM
import com.google.android.material.chip.Chip
import android.view.ViewGroup
import com.talrinia.common.helpers.PropertyStatusBaseHelper
import com.talrinia.common.model.LocationInfo
import analyticsevents.ContentTypeEnum
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import com.ixrotor.main.modules.propertymanagement.viewmodel.AddPropertyViewModelApp
import com.talrinia.pm.ui.activity.AdActivityBase.ErrorViewsHolder
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.ixrotor.main.AppApplication
import com.ixrotor.main.utils.LoginLauncher
import com.talrinia.common.enums.analytics.PageNamesEnum
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.Toast
import com.ixrotor.main.enums.PackageType2
import com.ixrotor.main.utils.HomeActivityIntents
import com.talrinia.common.model.api6.AdProduct
import com.talrinia.common.model.api6.AdProductAlias
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.afterTextChanged
import com.talrinia.pm.model.SubscriptionPackage
import com.lamudi.gamoraid.BuildConfig
import com.talrinia.common.util.Event
import com.talrinia.common.util.constants.Constants
import com.talrinia.common.util.constants.ConstantsCommon
import com.talrinia.common.model.Features
import com.talrinia.locations.ui.activity.AddLocationActivity
import com.talrinia.pm.ui.activity.AddPropertyFeaturesActivityBase
import com.talrinia.pm.viewmodel.AddPropertyViewModelBase
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixrotor.main.utils.MapBoxStaticImageGenerator
import com.talrinia.common.enums.ApiStatusEnum
import com.talrinia.common.model.Resource
import com.talrinia.common.util.StringUtils
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import com.ixrotor.main.ui.extended.AddImagesFragmentApp
import com.ixrotor.main.ui.extended.AddPropertyFeaturesActivityApp
import com.ixrotor.main.utils.TooltipDialogHelper
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.util.ConversionUtils
import com.talrinia.pm.extended.services.PropertyUploadService
import java.util.ArrayList


/**
 * Activity for adding or editing an ad. It uses viewModel, the shared form views (etAdTitle,
 * etPrice, chipGroupAdType, bedsAdapter and others) and helpers such as removeErrorOnViews and
 * closeActivityWithDelay from AdActivityBase. It implements AdActivityCallback and
 * HighlightConfirmListener so that the success screen and the highlight bottom sheets can call
 * back into it.
 */
class AdActivity : AdActivityBase<PropertySubscriptionViewModel>(), AdActivityCallback,
    HighlightConfirmListener {


    /**
     * Assigned in initViews. Like the other lateinit views here, reading it before initViews has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var groupIsForeclosure: View

    private lateinit var rgIsThisForeClosure: RadioGroup

    /**
     * Lottie animation beside the highlight option. enableSubscriptionSection plays it and
     * disableSubscriptionSectionOnNoHighlight cancels it.
     */
    private lateinit var laSubscriptionHighlight: LottieAnimationView

    /**
     * Its checked state decides three things: whether postUploadSuccessDialog highlights the ad
     * after upload, what updatePostButtonText shows, and the highlighted flag in the upload
     * analytics events.
     */
    private lateinit var cbHighlight: AppCompatCheckBox

    /**
     * Read only in postUploadSuccessDialog. When it is checked at that point,
     * viewModel.enableAutoRenew() is called before the success screen is shown.
     */
    private lateinit var cbEnableAutoRenew: AppCompatCheckBox

    /**
     * Swapped between its normal and disabled drawables together with ivComboIcon, depending on
     * whether the highlight option is enabled.
     */
    private lateinit var ivProductsLam: ImageView

    private lateinit var ivComboIcon: ImageView

    /**
     * Floor number input. The watcher from setFloorNumberTextChangedListener writes its value into
     * adAttributes and may rewrite the displayed text.
     */
    private lateinit var etFloorNumber: EditText

    private lateinit var tvFloorNumber: TextView

    /**
     * Its visibility is what isFloorNumberVisible reports, so hiding it makes resetHiddenFields
     * clear the floor number.
     */
    private lateinit var viewFloorNumber: View

    /**
     * Its visibility backs isAreaVisible. When it is GONE, resetHiddenFields clears etAreaSize and
     * adInfo.area.
     */
    private lateinit var viewFloorArea: View

    private lateinit var etLandArea: InputText

    /**
     * Its visibility backs isLandAreaVisible. It is shown only for type ids listed in
     * AppConstants.SHOW_LAND_SIZE_IDS.
     */
    private lateinit var viewLandArea: View

    /**
     * Rich description editor. Its text listener is set in onTitleDescriptionTextChanged and
     * removed in onDestroy.
     */
    private lateinit var htmlTextInput: RichEditorWithHint

    private lateinit var groupIsPreseling: View

    private lateinit var rgRentFrequency: RadioGroup

    private lateinit var rentFrequencyContainer: View

    /**
     * Holds the post-success layout. Its children are removed before each new success view is
     * added, and again when the user posts another ad.
     */
    private lateinit var flPostSuccess: FrameLayout

    /**
     * Set in onCreate when the launching intent has any action. When true,
     * onMyPropertiesButtonClick also opens the My Properties screen.
     */
    private var isFromDeeplink = false

    /**
     * Guards onStart, which runs each time the activity becomes visible, so that deep-link
     * handling is scheduled at most once per instance.
     */
    private var deepLinkHandled = false

    private lateinit var tvOlxLabel: TextView

    private lateinit var dividerOLX: View

    private lateinit var rgFullyFurnished: RadioGroup

    /**
     * Its visibility backs isFullyFurnishedViewVisible. onParentPropertyTypeChanged shows it only
     * for furnishable property types.
     */
    private lateinit var groupIsFullyFurnished: View

    private lateinit var tvListingPackageName: TextView

    private lateinit var tvHighlightDuration: TextView

    private lateinit var tvAvailableHighlightCredits: TextView

    private lateinit var tvAvailableListingCredits: TextView

    private lateinit var switchHidePrice: SwitchMaterial

    /**
     * Section showing listing and highlight credits. It is made visible only through
     * setAvailableSubsSectionUIForCombo.
     */
    private lateinit var availableSubscriptionsSection: View

    private lateinit var subCategoryContainer: View

    private lateinit var chipGroupSubAdType: ChipGroup

    /**
     * Overlay shown by showProgress and hidden by hideProgress when blockUiOnLoader() is true. It
     * has a click listener, so it takes the taps meant for the form underneath.
     */
    private lateinit var vClickConsumer: View

    private lateinit var descriptionHint: TextView

    /**
     * Set by postAdAgain and returned under the "reload_my_properties" key from
     * getReturnIntentBundle.
     */
    private var postAgainOpenedAtleastOnce = false

    private lateinit var groupAutoRenew: Group

    /**
     * Recreated each time openHighlightBottomsheet runs. onConfirmBottomsheetClose shows this same
     * instance again.
     */
    private var highlightBottomSheet: HighlightPackagesBottomSheet? = null

    /**
     * The last title logged by onTitleFocusChange. It starts as null, so the first blur with any
     * text logs an event.
     */
    private var previousTitle: String? = null

    private var previousPrice: String? = null

    private var previousArea: String? = null

    private var previousDescription: String? = null

    /**
     * Time in milliseconds of the last accepted postUploadSuccessDialog call. The value 0 means no
     * call has been accepted yet.
     */
    private var postUploadDialogLastShownTime: Long = 0L

    /**
     * Set when postUploadSuccessDialog runs and read by resultCode, which returns RESULT_OK once
     * it is true.
     */
    private var isDetailsSubmitted: Boolean = false


    // Shared app-level view model, created with the activity's injected factory
    private val appBaseViewModel: AppViewModel by viewModels { viewModelFactory }


    /**
     * Makes the highlight option unselectable: the checkbox is disabled, unchecked, and its tint
     * and text are grey. The animation stops and both product icons switch to their disabled
     * drawables.
     */
    private fun disableSubscriptionSectionOnNoHighlight() {
        cbHighlight.isEnabled = false
        // Changing isChecked in code fires the listener from setHighlightCheckboxListener, so the
        // post button text is refreshed as well.
        cbHighlight.isChecked = false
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
     * Inverse of disableSubscriptionSectionOnNoHighlight. It enables and checks the highlight
     * checkbox, restores its colours, starts the animation and shows the normal icons.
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
        // Builds a two-state tint: the inactive colour when unchecked and colorPrimary when
        // checked. API 23 and above use the theme-aware getColor(id, theme); older versions use
        // the single-argument overload.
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
        laSubscriptionHighlight.playAnimation()
        ivProductsLam.setImageResource(R.drawable.ic_lamudi)
        ivComboIcon.setImageResource(R.drawable.ic_combo_pf)
    }


    /**
     * Builds the parent chips from the types under PRIMARY_CATEGORY_PARENT_ID (1), minus those the
     * view model excludes. A null lookup becomes an empty list, which produces no chips.
     */
    private fun getParentPropertyTypes() {
        val primaryProductsListingIds =
            viewModel.getPropertyTypesByParentId(PRIMARY_CATEGORY_PARENT_ID)
        val finalListings =
            viewModel.excludePropertyTypes(primaryProductsListingIds.orEmpty())
        setParentPropertyTypesAdapter(
            finalListings,
            Configuration.getLanguageEnum(viewModel.preferenceHandler)
        )
    }


    /**
     * Loads the sub-type chips for the given parent. With a null parent, as when
     * setParentPropertyTypesAdapter restores a saved selection, it falls back to the view model's
     * selected parent id. Ids in propertyTypeIdsExcluded are skipped.
     */
    private fun loadSubPropertyTypes(parentType: PropertyTypeInfo?) {
        setSubPropertyTypesAdapter(
            viewModel.getPropertyTypesByParentIdExcludingIds(
                parentType?.typeId ?: viewModel.getSelectedParentPropertyTypeId(),
                com.ixrotor.main.utils.constants.AppConstants.propertyTypeIdsExcluded,
            ).orEmpty(),
            Configuration.getLanguageEnum(viewModel.preferenceHandler)
        )
    }


    /**
     * Runs only when the is_combo_package_enabled resource flag is set. On a successful
     * combo-status check it stores the combo id and then requests the combo packages. Other
     * statuses are ignored.
     */
    private fun loadUserPackages() {
        if (resources.getBoolean(R.bool.is_combo_package_enabled)) {
            viewModel.checkComboStatus().observe(this) {
                if (it.status == Status.SUCCESS) {
                    viewModel.setComboId(it.data)
                    getUserComboPackages()
                }
            }
        }
    }


    /**
     * Logs "yes" or "no" with the purpose's GA name and the type title. When purposeId matches no
     * purpose, the for_sale purpose's GA name is used. A missing type title is sent as an empty
     * string.
     */
    private fun logFullyFurnishedEvent(isFullyFurnished: Boolean) {
        viewModel.logFullyFurnishedEvent(
            if (isFullyFurnished) "yes" else "no",
            PurposeEnum.getPurposeFromId(viewModel.adInfo?.purposeId)?.gaName.run {
                this ?: PurposeEnum.getPurposeFromId(
                    PurposeEnum.for_sale.id
                ).gaName
            },
            viewModel.adInfo?.propertyTypeInfo?.titleLang1 ?: ""
        )
    }


    /**
     * Logs the title only when focus leaves the field and the text differs from the last logged
     * one. For example, a blur with "Villa" logs it; a later blur with "Villa" still there logs
     * nothing.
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


    /**
     * Works like onTitleFocusChange for the price field, tracked with previousPrice.
     */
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


    /**
     * Works like onTitleFocusChange for the area field, tracked with previousArea.
     */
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


    /**
     * Compares the editor's HTML, not plain text, against previousDescription. A change in markup
     * alone therefore counts as a change.
     */
    private fun onDescriptionFocusChange(view: View, focused: Boolean) {
        if (!focused) {
            htmlTextInput.getHtml()?.let {
                if (previousDescription != it) {
                    previousDescription = it
                    viewModel.logDescriptionEvent(it)
                }
            }
        }
    }


    /**
     * Maps the checked radio id to a BillingFrequency value, stores it on adInfo and logs it. Any
     * other id, such as -1 after clearCheck, only nulls the frequency and logs nothing.
     */
    private fun onRentFrequencyChange(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rbDaily -> {
                viewModel.adInfo?.rentFrequency = BillingFrequency.FREQUENCY_DAILY.value
                viewModel.logRentFrequencyChangeEvent(BillingFrequency.FREQUENCY_DAILY.value)
            }

            R.id.rbMonthly -> {
                viewModel.adInfo?.rentFrequency = BillingFrequency.FREQUENCY_MONTHLY.value
                viewModel.logRentFrequencyChangeEvent(BillingFrequency.FREQUENCY_MONTHLY.value)
            }

            R.id.rbYearly -> {
                viewModel.adInfo?.rentFrequency = BillingFrequency.FREQUENCY_YEARLY.value
                viewModel.logRentFrequencyChangeEvent(BillingFrequency.FREQUENCY_YEARLY.value)
            }

            else -> {
                viewModel.adInfo?.rentFrequency = null
            }
        }
    }


    /**
     * The switch means "hide price", so checked stores showPrice = false and unchecked stores
     * true.
     */
    private fun onHidePriceCheckedChange(button: CompoundButton?, checked: Boolean) {
        viewModel.adInfo?.adAttributes?.showPrice = !checked
        viewModel.logHidePriceEvent()
    }


    /**
     * Only logs the choice. The foreclosure value itself is written to adAttributes in
     * readInputFromUI.
     */
    private fun onForeclosureChange(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rb_foreclosure_yes -> viewModel.logForecloseEvent("yes")
            R.id.rb_foreclosure_no -> viewModel.logForecloseEvent("no")
        }
    }


    /**
     * The comma-separated highlight packages are logged only when showReactivationDialog is true.
     * The request code 215 passed below is the one onActivityResult matches to close this activity
     * on return.
     */
    private fun navigateToMySubscription(interactedFrom: String, showReactivationDialog: Boolean = false) {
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
     * With credits, it logs the press and opens the package sheet. The packages are set after
     * openHighlightBottomsheet because that call creates the instance that highlightBottomSheet
     * now refers to. Without credits, it opens My Subscription instead.
     */
    private fun onHighlightButtonClick(isEnabled: Boolean, adInfoData: AdInfo) {
        if (isEnabled) {
            viewModel.logHighlightPressedEvent(adInfoData)
            openHighlightBottomsheet(adInfoData)
            highlightBottomSheet?.setPackagesData(viewModel.filterHighlightPackages())
        } else {
            navigateToMySubscription(InteractedFromEnums.AD_SUBMISSION.interactedFrom)
        }
    }


    companion object {
        /**
         * Same value as the literal 1211 that navigateToLogin sends and onActivityResult matches.
         */
        const val REQUEST_CODE_LOGIN = 1211
        const val RELOAD_MY_PROPERTIES = "reload_my_properties"
        /**
         * Handled in onActivityResult together with 215: either code closes the activity with no
         * delay.
         */
        const val REQUEST_CODE_CONTACT_US = 1212
        const val FEATURE_TYPE_FEATURED = "feature"
        const val FEATURE_TYPE_HIGHLIGHT = "highlight"
        const val PRIMARY_CATEGORY_PARENT_ID = 1

        /**
         * Deep-link entry point. The action string is non-null, so onCreate sets isFromDeeplink.
         * The property id goes under APP_LINK_PROPERTY_ID.
         */
        fun getIntentForDeepLink(context: Context, propertyID: String?): Intent {
            val intent = Intent(context, AdActivity::class.java)
            intent.action = "open_add_new_property"
            intent.putExtra(APP_LINK_PROPERTY_ID, propertyID)?.putExtra(
                ConstantsCommon.KEY_USER_FROM_GA_EVENT,
                InteractedFromEnums.WP_PROPERTY_SEARCH_PAGE.interactedFrom
            )
            return intent
        }

        /**
         * Same action as the deep-link intent, so isFromDeeplink is set here too, but no property
         * id is attached.
         */
        fun getIntentForNoListingFound(context: Context): Intent {
            val intent = Intent(context, AdActivity::class.java)
            intent.action = "open_add_new_property"
            intent.putExtra(
                ConstantsCommon.KEY_USER_FROM_GA_EVENT,
                InteractedFromEnums.WP_NO_LISTING_FOUND.interactedFrom
            )
            return intent
        }

        private const val REQ_ADD_LOCATIONS = 300
        private const val REQ_FEATURES = 1000
        /**
         * Debounce window in milliseconds for postUploadSuccessDialog.
         */
        private const val POST_UPLOAD_DIALOG_DELAY = 1000L


        /**
         * Starts the form from a fragment so that the result reaches that fragment's
         * onActivityResult with requestCode. The extras' keys are string literals that the reading
         * side must match exactly.
         */
        fun open(
            fragment: Fragment,
            adInfo: AdInfo?,
            isEditProperty: Boolean?,
            requestCode: Int,
            areaInfoList: ArrayList<AreaUnitInfo>?,
            currencyInfoList: ArrayList<CurrencyInfo>?,
            commisionType: AreaUnitInfo?,
            activateDraft: Boolean,
            interactedFrom: String
        ) {
            val intent = Intent(fragment.context, AdActivity::class.java)
            intent.apply {

                putExtra("AdInfo", adInfo)
                putExtra("activate_draft_key", activateDraft)
                putParcelableArrayListExtra("area_info_list_key", areaInfoList)
                putExtra("currency_info_key", currencyInfoList)
                // The cast to Parcelable? selects the Parcelable overload of putExtra for the
                // nullable AreaUnitInfo.
                putExtra("area_info_key", commisionType as Parcelable?)
                putExtra("is_property_edit_mode", isEditProperty)
                putExtra("interacted_from", interactedFrom)
            }
            fragment.startActivityForResult(
                intent,
                requestCode
            )
        }
    }


    /**
     * Always clears the property-type error. For a non-null parent, the furnished section is shown
     * when either the type id or its parent id is in propertyTypesCanBeFurnished, and selected
     * features are cleared. A null parent hides the sub-type container instead of loading
     * sub-types.
     */
    private fun onParentPropertyTypeChanged(propertyTypeParent: PropertyTypeInfo?) {
        removeErrorOnViews(AddPropertyErrorTypEnum.ERROR_PROPERTY_TYPE)
        if (propertyTypeParent != null) {
            //show is furnished only for property types that can be furnished
            groupIsFullyFurnished.visibility = if (ConfigurationPM.propertyTypesCanBeFurnished.contains(
                    propertyTypeParent.typeId) ||
                ConfigurationPM.propertyTypesCanBeFurnished.contains(propertyTypeParent.parentId)) View.VISIBLE else View.GONE
            clearFeatures()
        }
        if (propertyTypeParent == null) {
            subCategoryContainer.visibility = View.GONE
        } else {
            loadSubPropertyTypes(propertyTypeParent)
        }
        if (propertyTypeParent != null) viewModel.logPropertyTypeChangeEvent(propertyTypeParent.titleLang1)
    }


    /**
     * Copies every query parameter of the launching URI into a bundle and logs a POST_AD screen
     * view with it. For example, ?a=1&b=2 logs a=1 and b=2.
     */
    private fun onStartLambda(activity: AdActivity) {
        val bundle = Bundle()
        // Always set before logging, so the event names the deep link as its source.
        activity.openedFrom = GADataLayerEnums.DEEPLINK.value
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


    /**
     * Clears the sub-type error and logs the selected sub-type. The purpose falls back to
     * for_sale, and an unknown location is sent as an empty string.
     */
    private fun onSubPropertyTypeChanged(propertyTypeParent: PropertyTypeInfo) {
        removeErrorOnViews(AddPropertyErrorTypEnum.ERROR_SUB_PROPERTY_TYPE)
        viewModel.logSubPropertyTypeChangeEvent(
            propertyTypeParent.titleLang1,
            PurposeEnum.getPurposeFromId(viewModel.adInfo?.purposeId)?.gaName ?: PurposeEnum.for_sale.value.gaName,
            viewModel.adInfo?.location?.titleLang1 ?: ""
        )
    }


    /**
     * Non-empty text stores the editor's current HTML rather than the passed text, and clears the
     * description error. Empty text nulls descriptionLang1.
     */
    private fun onTitleDescriptionTextChangedLambda(activity: AdActivity, text: String) {
        if (text.isNotEmpty()) {
            activity.removeErrorOnViews(AddPropertyErrorTypEnum.ERROR_PROPERTY_DESCRIPTION)
            activity.viewModel.adInfo?.descriptionLang1 = activity.htmlTextInput.html
        } else {
            activity.viewModel.adInfo?.descriptionLang1 = null
        }
    }


    /**
     * Each call builds a new sheet with the current language and replaces the previous reference.
     * The activity is passed as both context and listener.
     */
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
     * For each section that is now hidden, it clears the view, the matching adInfo value and the
     * section's error, so hidden inputs cannot carry stale values into an upload.
     */
    private fun resetHiddenFields() {
        //        Reset fields whose views are hidden for the selected property type
        if (!isLandAreaVisible) {
            etLandArea.setText(null)
            viewModel.adInfo?.adAttributes?.landArea = null
            removeErrorOnViews(AddPropertyErrorTypEnum.ERROR_LAND_AREA)
        }
        if (!isAreaVisible) {
            etAreaSize?.setText(null)
            viewModel.adInfo?.area = null
            removeErrorOnViews(AddPropertyErrorTypEnum.ERROR_AREA)
        }
        if (!isFloorNumberVisible()) {
            etFloorNumber.setText(null)
            viewModel.adInfo?.adAttributes?.floorNumber = null
            removeErrorOnViews(AddPropertyErrorTypEnum.ERROR_FLOOR_NUMBER)
        }
        // Only GONE counts as hidden here; an INVISIBLE beds group keeps its selection. Position
        // -1 deselects every item.
        if (groupBeds != null && groupBeds?.visibility == View.GONE) {
            bedsAdapter?.setSelectedItemPosition(-1)
            bedsAdapter?.notifyDataSetChanged()
            viewModel.adInfo?.beds = null
        }
        if (groupBaths != null && groupBaths?.visibility == View.GONE) {
            bathsAdapter?.setSelectedItemPosition(-1)
            bathsAdapter?.notifyDataSetChanged()
            viewModel.adInfo?.baths = null
        }
        if (!isFullyFurnishedViewVisible) {
            rgFullyFurnished.clearCheck()
            viewModel.adInfo?.adAttributes?.fullyFurnished = null
        }
    }


    /**
     * Clears the chosen location and restores the "select location" prompt, with its heading
     * hidden.
     */
    private fun resetLocationInfo() {
        viewModel.adInfo?.location = null
        tvLocationTitleHeading?.visibility = View.GONE
        tvLocationTitle?.text = resources.getString(R.string.lbl_add_property_select_location)
    }


    /**
     * Shows the credits section and then decides whether the highlight option can be used: only if
     * some highlight package has credits and the ad is not already highlighted.
     */
    private fun setAvailableSubsSectionUIForCombo() {
        availableSubscriptionsSection.visibility = View.VISIBLE
        showAvailableListingCredits()
        showTopHighlightPackageOnUI()
        if (viewModel.containsAtleastOneHighlightPackageWithCredits() && !viewModel.isHighlighted()) {
            //            make clickable
            enableSubscriptionSection()
        }
        else {
            //            make unclickable
            disableSubscriptionSectionOnNoHighlight()
        }
    }


    /**
     * Chooses the floor label by typeId, then by parentId, then falls back to the default. For
     * example, with no entry for the type but one for its parent, the parent's label is used. The
     * hint uses the fixed prefix "Enter your ".
     */
    private fun setFloorNumberText(propertyTypeParent: PropertyTypeInfo) {
        val floorNumberMap = AppConstants.floorNumberTitleMap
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
     * null and false both select the No button; only true selects Yes.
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


    /**
     * A null value leaves the radio group as it is rather than clearing it.
     */
    private fun setIsFullyFurnished(isFurnished: Boolean?) {
        val furnished = isFurnished
        if (furnished != null) {
            rgFullyFurnished.check(
                when (furnished) {
                    true -> R.id.rbFurnishedYes
                    false -> R.id.rbFurnishedNo
                }
            )
        }
    }


    /**
     * Reads the group's current checked id instead of checkedId. Yes and No store true and false;
     * anything else, such as after clearCheck, stores null and skips logging.
     */
    private fun onFullyFurnishedChangedLambda(
        activity: AdActivity,
        group: RadioGroup,
        checkedId: Int
    ) {
        activity.removeErrorOnViews(AddPropertyErrorTypEnum.ERROR_FULLY_FURNISHED)
        when (activity.rgFullyFurnished.checkedRadioButtonId) {
            R.id.rbFurnishedYes -> activity.viewModel.adInfo?.adAttributes?.fullyFurnished =
                true
            R.id.rbFurnishedNo -> activity.viewModel.adInfo?.adAttributes?.fullyFurnished = false
            else -> activity.viewModel.adInfo?.adAttributes?.fullyFurnished = null
        }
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
        // Requires chipGroupAdType to be present: a null context result fails the non-null
        // LayoutInflater cast.
        val inflater =
            chipGroupAdType?.rootView?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        chipGroupAdType?.removeAllViews()
        for (parent in propertyParents) {
            val chipView = inflater.inflate(R.layout.row_ad_type_chip, null) as Chip
            chipView.tag = parent
            chipView.text = parent.getTitle(selectedLanguage)
            // The chip is checked before its listener is attached, so restoring the saved parent
            // does not run onParentPropertyTypeChecked.
            if (parent.typeId == viewModel.selectedParentTypeId()) {
                chipView.isChecked = true
            }
            chipView.setOnCheckedChangeListener { buttonView, flag -> onParentPropertyTypeChecked(buttonView, flag) }
            chipGroupAdType?.addView(chipView)
        }
        // In edit mode the parent type cannot be changed.
        if (isEditProperty()) setPropertyTypesEnabled(false)
        // A selected parent id above 0 means a type was already chosen, so its sub-types are shown
        // straight away.
        if (viewModel.selectedParentTypeId() > 0) {
            loadSubPropertyTypes(null)
        }
    }

    /**
     * Fires for both checking and unchecking; only the newly checked chip is handled. The order
     * below matters: the type is stored before the visibility checks use it, hidden fields are
     * reset after visibility is updated, and sub-types are loaded last.
     */
    private var onParentPropertyTypeChecked: ((button: CompoundButton, isChecked: Boolean) -> Unit) =
        { button, isChecked ->
            if (button.isChecked) {

                val propertyTypeInfo: PropertyTypeInfo = button.tag as PropertyTypeInfo

                propertyTypeInfo.let {
                    // Evaluated before setAdTypeInfo replaces the stored type on the next line.
                    setPropertyTypeChanged(viewModel.isPropertyTypeChanged(it))

                    viewModel.adInfo?.setAdTypeInfo(it)

                    showHideBedsBaths(viewModel.isShowBeds(it), viewModel.isShowBaths(it))
                    bedsAdapter?.setData(
                        -1,
                        viewModel.bedList,
                        "id"
                    )
                    bedsAdapter?.setSelectedItemPosition(viewModel.selectedBedKey)
                    bedsAdapter?.notifyDataSetChanged()

                    // Floor labels are adjusted only when the title map has entries; otherwise the
                    // current label stays.
                    if (AppConstants.floorNumberTitleMap.size != 0) {
                        setFloorNumberText(it)
                    }

                    showHideView(viewLandArea, AppConstants.SHOW_LAND_SIZE_IDS.contains(it.typeId))

                    // Floor area is shown unless the type id is in HIDE_FLOOR_AREA_IDS, the
                    // reverse of the land-area rule above.
                    showHideView(viewFloorArea, !AppConstants.HIDE_FLOOR_AREA_IDS.contains(it.typeId))
                    showHideView(viewFloorNumber, viewModel.isShowPropertyTypesForFloorNumber(it.typeId))

                    resetHiddenFields()

                    onParentPropertyTypeChanged(it)
                }
            }
        }


    /**
     * Same pipeline as onParentPropertyTypeChecked, but hidden fields are reset before the bed
     * list is refreshed. It ends by logging the sub-type instead of loading further chips.
     */
    private var onSubPropertyTypeChecked: ((button: CompoundButton, isChecked: Boolean) -> Unit) =
        { button, isChecked ->
            if (button.isChecked) {
                val propertyTypeInfo: PropertyTypeInfo = button.tag as PropertyTypeInfo

                propertyTypeInfo.let { info ->
                    setPropertyTypeChanged(viewModel.isPropertyTypeChanged(info))
                    viewModel.adInfo?.setAdTypeInfo(info)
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
                        viewModel.bedList,
                        "id"
                    )
                    bedsAdapter?.setSelectedItemPosition(viewModel.selectedBedKey)
                    bedsAdapter?.notifyDataSetChanged()

                    onSubPropertyTypeChanged(info)
                }
            }
        }


    /**
     * Affects only the parent chips; the sub-type chips stay as they are.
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
     * Yearly and daily map to their buttons. null and any other value select Monthly.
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
     * A null location leaves the location views untouched.
     */
    private fun setSelectedLocationOnViews(pLocation: LocationInfo?) {
        if (pLocation != null) {
            removeErrorOnViews(AdActivityBase.AddPropertyErrorTypEnum.ERROR_LOCATION)
            tvLocationTitle?.text = pLocation.getTitle(Configuration.getLanguageEnum(viewModel.preferenceHandler))
            tvLocationTitleHeading?.visibility = View.VISIBLE
        }
    }


    private fun setSubPropertyTypesAdapter(
        subPropertyTypeList: List<PropertyTypeInfo>,
        selectedLanguage: LanguageEnum
    ) {

        // The container is shown for a non-empty list and hidden for an empty one; the old chips
        // are cleared either way.
        if (!subPropertyTypeList.isNullOrEmpty()) {
            subCategoryContainer.visibility = View.VISIBLE
        } else {
            subCategoryContainer.visibility = View.GONE
        }

        val layoutInflater =
            chipGroupSubAdType.rootView?.context?.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

        chipGroupSubAdType.removeAllViews()

        for (propertyTypeInfo in subPropertyTypeList) {

            val chip =
                layoutInflater.inflate(R.layout.row_ad_type_chip, null) as Chip

            chip.tag = propertyTypeInfo

            chip.text = propertyTypeInfo.getTitle(selectedLanguage).trim()

            // The chip matching the saved sub-type is checked and stored as the ad type before its
            // listener exists. In edit mode this also logs an EDIT_LISTING screen view.
            if (propertyTypeInfo.typeId == viewModel.getSelectedSubPropertyTypeId()) {

                chip.isChecked = true
                viewModel.adInfo?.setAdTypeInfo(propertyTypeInfo)

                if (isEditProperty()) {
                    viewModel.logScreenViewEvent(
                        openedFrom,
                        FirebaseEventsEnums.EDIT_LISTING.getValue(),
                        viewModel.adInfo?.adTypeInfo?.titleLang1 ?: "", null
                    )
                }
            }

            chip.setOnCheckedChangeListener(onSubPropertyTypeChecked)

            chipGroupSubAdType.addView(chip)
        }
    }


    /**
     * Turns all editable inputs and the post and draft buttons on or off together. The images
     * fragment receives the same flag.
     */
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


    /**
     * Closes after ACTIVITY_CLOSE_DELAY. The flag is true when the status equals the draft status,
     * ignoring case.
     */
    private fun setUIForNotActiveYetPropertyClick(property: String?, id: View) {
        closeActivityWithDelay(
            ACTIVITY_CLOSE_DELAY,
            property.equals(PropertyStatusBaseHelper.PROPERTY_STATUS_DRAFT, true)
        )
    }


    /**
     * Runs once packages have loaded. The OLX tag appears only for combo users, and the credits
     * section only when the view model allows the widget.
     */
    fun setupTagAndAvailableSubscription() {
        if (viewModel.isComboUser())
            showPostedEditedOnOlxTag()

        if (viewModel.isShowAvailableSubscriptionWidget()) {
            setAvailableSubsSectionUIForCombo()
            ivComboIcon.visibility = if (viewModel.isComboUser()) View.VISIBLE else View.GONE
        }
    }


    /**
     * Shows the summed listing credits both as a number and inside the package-name string.
     */
    private fun showAvailableListingCredits() {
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

            // The label depends on whether the form is in edit mode or posting a new ad.
            tvOlxLabel.text = if (isEditProperty())
                getString(R.string.label_edit_ad_lamudi_olx) else
                getString(R.string.label_post_ad_lamudi_olx)

        }
    }





    /**
     * Set by updateHighlightFeaturedButton from the highlight success layout.
     */
    private var highlighFeaturedButton: Button? = null


    /**
     * Replaces the form with a success layout. The listing upsell takes precedence over the
     * highlight upsell, and otherwise a plain layout is used. It then hides the bottom bar, stops
     * the loader and logs the upload success.
     */
    private fun showSuccessScreenAndApplyUI(adInfo: AdInfo) {

        flPostSuccess.removeAllViews()

        val successScreenOpenedFrom = if (isEditProperty()) {
            InteractedFromEnums.EDIT_AD_SUBMISSION.interactedFrom
        } else {
            InteractedFromEnums.AD_SUBMISSION.interactedFrom
        }
        // Both upsell branches cast viewModel to AddPropertyViewModelApp, so at runtime the view
        // model must be of that type.
        val successView = if (viewModel.isShowListingUpsellingScreen(adInfo)) {
            (viewModel as AddPropertyViewModelApp).logSuccessScreenViewEvent(
                interactedFrom = if (isEditProperty()) {
                    InteractedFromEnums.EDIT_PROPERTY.interactedFrom
                } else
                    InteractedFromEnums.ADD_PROPERTY.interactedFrom,
                contentType = ContentTypeEnum.CONTENT_TYPE_UPSELL_AD_POSTING.value,
                packageType = PackageType.LISTING.value,
            )
            LayoutInflater.from(this).inflate(R.layout.layout_post_ad_success, null).apply {
                setUIForNotActiveYetProperty(this, adInfo.status)
            }

        } else if (viewModel.isShowHighlightUpsellingScreen(adInfo, isEditProperty())) {
            (viewModel as AddPropertyViewModelApp).logSuccessScreenViewEvent(
                interactedFrom = if (isEditProperty()) {
                    InteractedFromEnums.EDIT_PROPERTY.interactedFrom
                } else
                    InteractedFromEnums.ADD_PROPERTY.interactedFrom,
                contentType = ContentTypeEnum.CONTENT_TYPE_UPSELL_AD_HIGHLIGHT.value,
                packageType = PackageType.HIGHLIGHT.value,
            )
            LayoutInflater.from(this).inflate(R.layout.layout_post_ad_success_rev1, null)
                .apply {
                    updateHighlightFeaturedButton(adInfo, "highlight", this)

                }

        } else {
            LayoutInflater.from(this).inflate(R.layout.layout_post_ad_success, null)
        }
        flPostSuccess.addView(successView)

        // Looked up with ?. because the chosen layout may not contain the button.
        successView.findViewById<AppCompatButton>(R.id.btn_my_properties)?.setOnClickListener {
           onSuccessMyPropertiesClick(this, successScreenOpenedFrom,it)
        }
        successView.findViewById<AppCompatButton>(R.id.btn_post_ad_again)?.setOnClickListener {

            onSuccessPostAgainClick(this,successScreenOpenedFrom,it)
        }
        bottomView?.visibility = View.GONE
        tvClearAll?.visibility = View.GONE
        hideLoader()
        onPropertyUploadSuccess()

    }



    /**
     * A missing top package shows 0 credits, a 30-day duration and a dimmed credit count.
     */
    private fun showTopHighlightPackageOnUI() {
        val topUsablePackage = viewModel.getTopHighlightPackage()

        tvAvailableHighlightCredits.text =
            (topUsablePackage?.remainingCredits ?: 0).toString()


        tvHighlightDuration.text =
            (topUsablePackage?.highlightDuration ?: 30).toString() + getString(R.string.str_days_highlight)


        if (topUsablePackage == null) {
            tvAvailableHighlightCredits.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_color_16_with_50_alpha
                )
            )

        }


        // In edit mode the box is checked only if the ad is not yet highlighted; for a new ad it
        // is checked. setAvailableSubsSectionUIForCombo then sets isChecked again through enable
        // or disable.
        cbHighlight.isChecked = if (isEditProperty()) {
            !viewModel.isHighlighted()
        } else
            true
    }



    /**
     * Only the "highlight" type gets a label and a click action; any other type shows an empty
     * label and does nothing on click. The credits flag is captured when this runs.
     */
    private fun updateHighlightFeaturedButton(
        adInfo: AdInfo,
        type: String,
        successView: View
    ) {
        highlighFeaturedButton = successView.findViewById(R.id.btn_highlight_feature_initiate)

        val containsAtleastOneHighlightPackageWithCredits =
            viewModel.containsAtleastOneHighlightPackageWithCredits()



        highlighFeaturedButton?.text = when (type) {
            "highlight" -> {
                if (containsAtleastOneHighlightPackageWithCredits) {
                    getString(R.string.label_highlight_listing)
                } else {
                    getString(R.string.btn_label_highlight_no_package)
                }
            }
            else -> {
                ""
            }
        }

        highlighFeaturedButton?.setOnClickListener {
            when (type) {
                "highlight" -> {
                    onHighlightButtonClick(containsAtleastOneHighlightPackageWithCredits, adInfo)
                }


            }

        }
    }



    // Joins two breadcrumb titles when at least two exist, otherwise uses a single breadcrumb title.
    override fun getAddressText(adInfo: AdInfo): String {
        // With two or more breadcrumbs, the titles of the first two entries of the reversed list are
        // joined, e.g. "X, Y". Null, empty or single lists go to first() unchanged.
        return if (!adInfo.locationBreadCrumbs.isNullOrEmpty() && adInfo.locationBreadCrumbs.size >= 2) {
            // For example, breadcrumbs [A, B, C] reverse to [C, B, A], so the result is "C, B".
            adInfo.locationBreadCrumbs.reversed().subList(0, 2).joinToString(", ") {
                it.getTitle(Configuration.getLanguageEnum(viewModel?.preferenceHandler).value)
            }
        } else {
            adInfo.locationBreadCrumbs.first()
                .getTitle(Configuration.getLanguageEnum(viewModel?.preferenceHandler).value)
        }
    }



    override fun getReturnIntentBundle(): Bundle {
        // The key literal equals RELOAD_MY_PROPERTIES.
        return bundleOf("reload_my_properties" to postAgainOpenedAtleastOnce)
    }



    /**
     * Also hides the progress overlay, so one call ends both.
     */
    override fun hideLoader() {
        super.hideLoader()
        hideProgress()
    }



    // Hides the overlay that swallows clicks while the loader blocks the UI.
    override fun hideProgress() {
        super.hideProgress()
        // Same condition as showProgress, so the overlay is hidden only in the mode that showed
        // it.
        if (viewModel.blockUiOnLoader()) {
            vClickConsumer.visibility = View.GONE
        }
    }



    /**
     * Maps each error type to its section icon, input and error text for removeErrorOnViews. The
     * assignments run after super, so they replace any base entries with the same keys.
     */
    override fun initErrorViews() {
        super.initErrorViews()

        //basin info section
        getErrorViewsMap()[AddPropertyErrorTypEnum.ERROR_PROPERTY_TITLE] = ErrorViewsHolder(
            findViewById(R.id.cb_section_property_title),
            findViewById(R.id.et_property_title),
            findViewById(R.id.tv_error_view_title)
        )

        getErrorViewsMap()[AddPropertyErrorTypEnum.ERROR_PROPERTY_DESCRIPTION] = ErrorViewsHolder(
            findViewById(R.id.cb_section_description),
            findViewById(R.id.et_section_property_description),
            findViewById(R.id.tv_error_view_description)
        )

        getErrorViewsMap()[AddPropertyErrorTypEnum.ERROR_SUB_PROPERTY_TYPE] = ErrorViewsHolder(
            findViewById(R.id.cb_section_sub_type_title),
            findViewById(com.talrinia.locations.R.id.chp_grp_sub_ad_type),
            findViewById(R.id.tv_error_view_sub_ad_type)
        )

        getErrorViewsMap()[AddPropertyErrorTypEnum.ERROR_FULLY_FURNISHED] = ErrorViewsHolder(
            findViewById(R.id.cb_section_fully_furnished),
            findViewById(R.id.rgFullyFurnished),
            findViewById(R.id.tv_error_view_fully_furnished)
        )

        getErrorViewsMap()[AddPropertyErrorTypEnum.ERROR_PRICE] = ErrorViewsHolder(
            findViewById(R.id.cb_section_title),
            findViewById(R.id.et_price),
            findViewById(R.id.tv_error_view_price_default)
        )

        getErrorViewsMap()[AddPropertyErrorTypEnum.ERROR_BEDROOMS] = ErrorViewsHolder(
            findViewById(R.id.cb_section_bed_title),
            findViewById(R.id.recycler_beds),
            findViewById(R.id.tv_error_view_beds)
        )
        getErrorViewsMap()[AddPropertyErrorTypEnum.ERROR_BATHROOMS] = ErrorViewsHolder(
            findViewById(R.id.cb_section_bath_title),
            findViewById(R.id.recycler_baths),
            findViewById(R.id.tv_error_view_baths)
        )





        getErrorViewsMap()[AddPropertyErrorTypEnum.ERROR_LAND_AREA] = ErrorViewsHolder(
            findViewById(R.id.ivSectionLandAreaSize),
            findViewById(R.id.et_section_land_area),
            findViewById(R.id.tv_error_view_land_area)
        )

        getErrorViewsMap()[AddPropertyErrorTypEnum.ERROR_FLOOR_NUMBER] = ErrorViewsHolder(
            findViewById(R.id.cb_section_floor),
            findViewById(R.id.et_section_property_floor),
            findViewById(R.id.tv_error_view_floor)
        )


    }

    private var highlightConfirmBottomsheet: HighlightConfirmBottomSheet? = null

    private var rgIsThisPreseling: RadioGroup? = null

    override fun initViews() {
        super.initViews()
        // The progress bar is optional in the layout; it is registered only if found.
        findViewById<View?>(R.id.baseProgressbar)?.let { setProgressBar(it) }
        htmlTextInput = findViewById(R.id.et_property_description)
        descriptionHint = findViewById(R.id.descriptionHint)
        // The editor shows or hides this view as its hint.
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
        // Prefills the mobile number from the logged-in user.
        mobileInputField?.setText(viewModel.userManager.phoneNumber?.mobile)
        // An email that is already filled in cannot be edited.
        if (!TextUtils.isEmpty(etEmail?.text))
            etEmail?.isEnabled = false

        setLandAreaTextChangedListener()
        setFloorNumberTextChangedListener()
        setHighlightCheckboxListener()

        vClickConsumer = findViewById(R.id.v_click_consumer)
        // A click listener makes the view clickable, so while visible it consumes touches instead
        // of passing them to the form.
        vClickConsumer.setOnClickListener {
        }
        // Auto-renew is offered only for new ads when the resource flag is on, and starts checked.
        // In edit mode, or with the flag off, it is hidden and unchecked.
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


    fun navigateToMyProperties() {
        StaticScreenActivity.openMyProperty(this, null, PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE)
    }


    /**
     * A location result is checked first, whatever the request code. A non-empty list uses its
     * first item after resetting the lat/long and redraws the form.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data?.getParcelableArrayListExtra<LocationInfo>("added_locations") != null) {
            data?.getParcelableArrayListExtra<LocationInfo>("added_locations")?.let {
                if (it.isNotEmpty()) {
                    viewModel.adInfo?.resetLatLong()
                    viewModel.adInfo?.location = it[0]
                    setAdInfo(viewModel.adInfo)
                    setSelectedLocationOnViews(it[0])
                    onLocationSelected()
                }
            }
        } else if (requestCode == 1211) {
            if (resultCode == Activity.RESULT_CANCELED) {
                // If login was not successful.
                onLoginRequestDismissed()
            } else {
                // After user successfully login.
                AppApplication.getInstance().appUserManager?.onUserStateChanged()

                recreate()
            }
        } else if (requestCode == 215 || requestCode == 1212) {
            closeActivityWithDelay(
                0L,
                viewModel.adInfo?.status.equals(PropertyStatusBaseHelper.PROPERTY_STATUS_DRAFT, true)
            )
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }


    /**
     * Logs the selection after the base class handles it; a null value is not logged.
     */
    override fun onBathsSelected(value: String?) {
        super.onBathsSelected(value)
        value?.let { viewModel.logBathsEvent(it) }
    }


    override fun onBedsSelected(value: String?) {
        super.onBedsSelected(value)
        value?.let { viewModel.logBedsEvent(it) }
    }


    /**
     * Closes the package sheet and opens My Subscription with the highlight package list in the
     * log.
     */
    override fun onBuyNowClick(listingID: String) {
        highlightBottomSheet?.dismiss()
        navigateToMySubscription(InteractedFromEnums.HIGHLIGHT_BOTTOM_SHEET.interactedFrom, true)
    }


    /**
     * Shows the earlier package sheet again rather than building a new one.
     */
    override fun onConfirmBottomsheetClose() {
        highlightConfirmBottomsheet?.dismiss()
        highlightBottomSheet?.show()
    }


    /**
     * Set from the "interacted_from" extra in onCreate and overwritten by onStartLambda. Used as
     * the source in screen-view logs.
     */
    private var openedFrom : String = ""


    override fun onPropertyUploadSuccess() {

        // The post-ad critical action count rises only for new ads, not edits.
        if (!isEditProperty()) {
            viewModel.updatePostAdCriticalActionCount()
        }

        viewModel.logPropertyUploadedEvent(
            adInfo = viewModel.adInfo,
            subscriptionType = (if (viewModel.isComboUser()) PackageType2.COMBO else PackageType2.LEGACY).value,
            statusCode = viewModel.adInfo?.apiStatusCode.toString(),
            interactedFrom = if (isEditProperty()) InteractedFromEnums.EDIT_PROPERTY.interactedFrom else InteractedFromEnums.ADD_PROPERTY.interactedFrom,
            responseType = GADataLayerEnums.API_SUCCESSFUL_RESPONSE.value,
            highlighted = cbHighlight.isChecked,
            contentType = ContentTypeEnum.PUBLISH_AD.value
        )
    }


    /**
     * Same event as onPropertyUploadSuccess but with the unsuccessful response type. In edit mode
     * the content type is PUBLISH_EDITED_AD.
     */
    override fun onPropertyUploadFailure() {

        viewModel.logPropertyUploadedEvent(
            adInfo = viewModel.adInfo,
            subscriptionType = (if (viewModel.isComboUser()) PackageType2.COMBO else PackageType2.LEGACY).value,
            statusCode = viewModel.adInfo?.apiStatusCode.toString(),
            interactedFrom = if (isEditProperty()) InteractedFromEnums.EDIT_PROPERTY.interactedFrom else InteractedFromEnums.ADD_PROPERTY.interactedFrom,
            responseType = GADataLayerEnums.API_UNSUCCESSFUL_RESPONSE.value,
            highlighted = cbHighlight.isChecked,
            contentType = if (isEditProperty()) ContentTypeEnum.PUBLISH_EDITED_AD.value else ContentTypeEnum.PUBLISH_AD.value
        )
    }


    fun onLocationSelected(){
        val locationId = viewModel.adInfo?.location?.locationId
        if(locationId != null){
            viewModel.logLocationSelectedEvent(locationId)
        }
    }


    /**
     * For sale shows the foreclosure and preselling sections and hides rent frequency. Any other
     * purpose does the reverse. The event is logged afterwards with the location title or an empty
     * string.
     */
    override fun onPurposeChanged(selectedPurpose: PurposeEnum) {
        super.onPurposeChanged(selectedPurpose)

        if(selectedPurpose == PurposeEnum.for_sale){
            rentFrequencyContainer.visibility = View.GONE
            groupIsForeclosure.visibility = View.VISIBLE
            groupIsPreseling.visibility = View.VISIBLE
        }else{
            rentFrequencyContainer.visibility = View.VISIBLE
            groupIsForeclosure.visibility = View.GONE
            groupIsPreseling.visibility = View.GONE
        }

        viewModel.logPurposeChangeEvent(selectedPurpose.value.gaName, viewModel.adInfo?.location?.titleLang1 ?: "")
    }


    override fun onDestroy() {
        super.onDestroy()
        htmlTextInput.removeListener()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so that openedFrom already holds the source during the base
        // setup.
        openedFrom = intent.getStringExtra("interacted_from")  ?: ""
        super.onCreate(savedInstanceState)
        // ADJUST_RESIZE shrinks the window for the keyboard, so the inputs above it stay visible.
        this.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        makeDescEditTextScrollable()
        loadUserPackages()
        // Taken after super.onCreate has run the base setup.
        viewModel.saveOriginalAdInfo()

        // Any non-null action counts, including the one set by getIntentForNoListingFound.
        isFromDeeplink = (intent != null && intent.action != null)
    }


    override fun onStart() {
        super.onStart()

        mobileInputField?.setIsEnabled(false)
        // Only a data URI with at least one query parameter schedules deep-link handling, once per
        // activity instance, 2000 ms later on the root view.
        if (!deepLinkHandled && intent?.data != null && !intent.data!!.queryParameterNames.isNullOrEmpty()) {
            // Set before posting, so a later onStart within the 2000 ms does not schedule it
            // again.
            deepLinkHandled = true
            //Handle the deep link after a 2 second delay
            binding.root.postDelayed({
                handleIntentFilters()
            }, 2000)
        }
    }


    /**
     * An empty title stores null instead of an empty string. Each description change is copied to
     * descriptionLang1, and to descriptionLang2 only when that is an empty string; a null
     * descriptionLang2 stays null.
     */
    override fun onTitleDescriptionTextChanged() {

        etAdTitle?.afterTextChanged {

            if (it.isNotEmpty()) {
                removeErrorOnViews(AdActivityBase.AddPropertyErrorTypEnum.ERROR_PROPERTY_TITLE)
                viewModel.adInfo?.titleLang1 = it
            } else {
                viewModel.adInfo?.titleLang1 = null

            }
        }

        htmlTextInput.setOnTextChangeListener {

            viewModel.adInfo?.descriptionLang1 = it
            viewModel.adInfo?.descriptionLang2?.let { str ->
                if (str.isEmpty()) viewModel.adInfo?.descriptionLang2 = viewModel.adInfo?.descriptionLang1
            }
        }
    }


    /**
     * Swaps the package sheet for a confirmation sheet for the chosen package, then logs the press
     * with the duration and the available highlight packages.
     */
    override fun onHighlightClick(
        subscriptionPackage: SubscriptionPackage,
        listingID: String,
        highlightEnabled: Boolean
    ) {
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
            InteractedFromEnums.HIGHLIGHT_BOTTOM_SHEET.interactedFrom
        )
    }


    /**
     * Shows loading while the highlight request runs. The observer stops the loading and dismisses
     * the sheet before checking the status.
     */
    override fun onHighlightConfirmClick(
        packageToApply: SubscriptionPackage,
        listingID: String
    ) {

        highlightConfirmBottomsheet?.toggleLoading(true)

        val response = viewModel.highlightProperty(packageToApply.highlightDuration, listingID)

        response.observe(this, {
            highlightConfirmBottomsheet?.toggleLoading(false)
            highlightConfirmBottomsheet?.dismiss()

            // On success, the alias of the result copy is marked highlighted with its duration and
            // expiry. It is also attached to viewModel.adInfo's product, and the activity closes
            // at once without the draft flag.
            if (it.status == Status.SUCCESS) {
                val adProductAlias: AdProductAlias? =
                    viewModel.getAdInfoForActivityResult()?.adProduct?.adProductAlias

                adProductAlias?.lang1 = "Highlighted"
                adProductAlias?.lang2 = "Highlighted"

                adProductAlias?.highlightDuration = packageToApply.highlightDuration
                adProductAlias?.highlightExpiry =
                    SubscriptionPackage.calculateExpiry(
                        packageToApply.highlightDuration
                    )

                val adProduct: AdProduct? = viewModel.adInfo?.adProduct
                adProduct?.adProductAlias = adProductAlias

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
                // The snackbar is anchored to success_root_layout, so this path expects the
                // success layout to be on screen.
                AppAlerts.showSnackBarWithoutAction(
                    findViewById(com.lamudi.gamoraid.R.id.success_root_layout),
                    this,
                    it.message,
                    com.talrinia.networking.R.color.red,
                    Gravity.TOP
                )

                viewModel.logHighlightConfirmEvent(
                    viewModel.adInfo,
                    packageToApply.highlightDuration,
                    GADataLayerEnums.API_UNSUCCESSFUL_RESPONSE.value,
                    null,
                    null,
                    interactedFrom = InteractedFromEnums.PUBLISH_AD.interactedFrom
                )
            }
        })
    }


    override fun onLoginRequestDismissed() {
        HomeActivityIntents.openWithClearStack(this)
        finish()
    }


    /**
     * The activity is closed with a delay. Deep-link launches also open My Properties. The screen
     * view is logged either way.
     */
    override fun onMyPropertiesButtonClick(clickedFrom: String) {
        closeActivityWithDelay(ACTIVITY_CLOSE_DELAY, false)
        if (isFromDeeplink) {
            navigateToMyProperties()
        }
        viewModel.logMyPropertiesScreenviewEvent(clickedFrom)
    }


    /**
     * Clears the success screen, leaves edit mode, resets the ad and the form, hides the OLX tag
     * and restores the bottom bar. It then logs an ADD_PROPERTY screen view.
     */
    override fun onPostAgainButtonClick(interactedFrom: String) {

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
        // The purpose falls back to for_sale when purposeId matches none.
        val purpose = PurposeEnum.getPurposeFromId(viewModel.adInfo?.purposeId)
        viewModel.logFeaturesAddedEvent(
            purpose?.gaName ?: PurposeEnum.getPurposeFromId(PurposeEnum.for_sale.id).gaName,
            viewModel.adInfo?.propertyTypeInfo?.titleLang1 ?: ""
        )
    }




    /**
     * With a property id in the URI, it opens that property for editing with the invoice id, or an
     * empty string if none. With or without a property id, it posts Event(true) to the payment
     * tracking observer.
     */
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
            fetchAndEditProperty(true, it, invoiceID ?: "", fromAppLink = true)
            appBaseViewModel.getSuccessfulPaymentTrackingObserver().value = Event(true)
        } ?: kotlin.run {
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
                        htmlTextInput.parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
                htmlTextInput.onTouchEvent(event)
            }
        }
    }








    override fun openFeaturesSelectionActivity(
        features: ArrayList<Features>,
        parentFeatureId: Int,
        featureGroupId: Int
    ) {


        // The result comes back with REQ_FEATURES. The features list is taken from the view model,
        // not from the parameter.
        AddPropertyFeaturesActivityBase.open(
            activity = this, selectedFeatures = viewModel.propertyFeatures, typeId = parentFeatureId,
            requestCode = REQ_FEATURES, activityClass = addPropertyFeaturesActivityClass,
            featureGroupList = AddPropertyViewModelBase.featuresWithGroups, parentTypeId = featureGroupId
        )

        val purposeName =
            PurposeEnum.getPurposeFromId(viewModel.adInfo?.purposeId)?.gaName
                ?: PurposeEnum.getPurposeFromId(PurposeEnum.for_sale.id).gaName
        viewModel.logFeaturesScreenEvent(purposeName, viewModel.adInfo?.propertyTypeInfo?.titleLang1 ?: "")
    }


    /**
     * The current location, if any, is passed as a one-item list. The result returns with
     * REQ_ADD_LOCATIONS under "added_locations", which onActivityResult reads.
     */
    override fun openLocationActivity() {

        val locations = arrayListOf<LocationInfo>()
        viewModel.adInfo?.location?.let {
            locations.add(it)
        }
        viewModel.publishLocationTapEvent(viewModel.adInfo, isEditProperty)

        AddLocationActivity.open(
            activity = this, id = true, isLatlongOptionEnabled = viewModel.hasMapLocationSelection(),
            isLatlongVisible = viewModel.getIsLatLongUpdate(),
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

        // Email and mobile are locked after the base populates them.
        etEmail?.isEnabled = false
        mobileInputField?.setIsEnabled(false)
    }


    /**
     * Starts a fresh ad: it marks that another ad was posted for the return bundle, resets adInfo,
     * contacts and images, unlocks the form and reloads packages.
     */
    override fun postAdAgain() {
        super.postAdAgain()
        postAgainOpenedAtleastOnce = true
        viewModel.setAdInfo(AdInfo())
        viewModel.assignContactValues(false)
        viewModel.clearImagesForPostAnotherAd()
        fragmentAddImages?.showAdImages()
        setUIClickable(true)
        loadUserPackages()
    }





    /**
     * Marks the details as submitted, then debounces. For example, calls at 5000 ms and 5600 ms
     * differ by 600 ms, which is less than 1000, so the second call returns without showing
     * anything.
     */
    override fun postUploadSuccessDialog(adInfo: AdInfo) {
        isDetailsSubmitted = true

        // --- Debounce logic ---
        if (postUploadDialogLastShownTime > 0 &&
            System.currentTimeMillis() - postUploadDialogLastShownTime < POST_UPLOAD_DIALOG_DELAY) {
            return
        }
        postUploadDialogLastShownTime = System.currentTimeMillis()

        // --- Auto renew ---
        if (cbEnableAutoRenew.isChecked) viewModel.enableAutoRenew()
        // With highlight checked but no top package, the method returns and no success screen is
        // shown.
        if (cbHighlight.isChecked) {
            val highlightSubscription: SubscriptionPackage =
            viewModel.getTopHighlightPackage() ?: return

            val highlightDuration: Int = highlightSubscription.highlightDuration
            showLoader()

            // Both SUCCESS and ERROR go on to the success screen. Other statuses, such as loading,
            // leave it waiting for the next value.
            viewModel.highlightProperty(highlightDuration, adInfo.propertyId)
            .observe(
                this,
                { res ->
                if (res.status == Status.SUCCESS) {
                    // Mark the ad product as highlighted
                    val adActivityResult = viewModel.getAdInfoForActivityResult()
                    val productAlias = adActivityResult?.adProduct?.adProductAlias

                        productAlias?.lang1 = "Highlighted"
                        productAlias?.lang2 = "Highlighted"
                        productAlias?.highlightDuration = highlightDuration
                        // The alias is attached to the adInfo passed in, which the success screen
                        // then uses.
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


    /**
     * Draft activation is requested only when the resource flag and activateDraft are both true
     * and adInfo.isInDraft is exactly false; a null adInfo or flag gives false.
     */
    override fun proceedToPropertyUpload() {
        showLoader()
        viewModel.processPostAdRequest(
            (propertyUploadServiceClass),
            (resources.getBoolean(R.bool.is_activate_draft_enabled) && activateDraft) && viewModel.adInfo?.isInDraft == false
        )
        setLiveDataObserverForPropertyInfo()
    }


    /**
     * Copies titles and descriptions into the second language. It then maps each radio group to
     * adInfo; an unchecked group (-1) stores null.
     */
    override fun readInputFromUI() {
        super.readInputFromUI()
        viewModel.adInfo?.titleLang2 = viewModel.adInfo?.titleLang1
        viewModel.adInfo?.descriptionLang2 = viewModel.adInfo?.descriptionLang1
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
        // The stored value is the inverse of the hide-price switch.
        viewModel.adInfo?.adAttributes?.showPrice = !switchHidePrice.isChecked


        // phone takes the mobile value, replacing whatever phone held.
        viewModel.adInfo?.phone = viewModel.adInfo?.mobile
        viewModel.propertyFeatures


    }


    /**
     * Clears the error types this class adds and publishes an empty list of error sections.
     */
    override fun resetErrorViews() {
        super.resetErrorViews()
        removeErrorOnViews(AdActivityBase.AddPropertyErrorTypEnum.ERROR_FULLY_FURNISHED)
        removeErrorOnViews(AdActivityBase.AddPropertyErrorTypEnum.ERROR_BEDROOMS)
        removeErrorOnViews(AdActivityBase.AddPropertyErrorTypEnum.ERROR_BATHROOMS)
        removeErrorOnViews(AdActivityBase.AddPropertyErrorTypEnum.ERROR_MOBILE_NO_REQUIRED)
        removeErrorOnViews(AdActivityBase.AddPropertyErrorTypEnum.ERROR_LAND_AREA)
        removeErrorOnViews(AdActivityBase.AddPropertyErrorTypEnum.ERROR_FLOOR_NUMBER)
        viewModel.errorInSectionsLiveData.value = java.util.ArrayList()
    }


    /**
     * Returns the extra controls to their defaults: foreclosure No, price shown, furnished
     * cleared, no location, parent chips enabled, and every optional section visible with its
     * input empty.
     */
    override fun resetFilters() {
        super.resetFilters()
        rgIsThisForeClosure.check(R.id.rb_foreclosure_no)
        switchHidePrice.isChecked = false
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


    /**
     * Clears the chosen type and both chip groups and hides the sub-type container. The bed list
     * is rebuilt for no selected type.
     */
    override fun resetPropertyTypeView() {
        removeErrorOnViews(AdActivityBase.AddPropertyErrorTypEnum.ERROR_SUB_PROPERTY_TYPE)
        viewModel.adInfo?.adTypeInfo = null
        chipGroupAdType?.clearCheck()
        chipGroupSubAdType.clearCheck()
        subCategoryContainer.visibility = View.GONE

        bedsAdapter?.setData(-1, viewModel.bedList, "id")
        bedsAdapter?.setSelectedItemPosition(viewModel.selectedBedKey)
        bedsAdapter?.notifyDataSetChanged()
    }


    /**
     * A null ad is ignored completely, including the base update. Super runs first, then the extra
     * controls are filled from the ad.
     */
    override fun setAdInfo(propertyInfo: AdInfo?) {
        if (propertyInfo == null) return
        super.setAdInfo(propertyInfo)
        setSelectedLocationOnViews(propertyInfo.location)
        // A missing foreclosure value selects No.
        setIsForeClosureValue(propertyInfo.adAttributes?.thisForeClosure ?: false)
        setIsFullyFurnished(propertyInfo.adAttributes?.fullyFurnished)
        setIsShowPriceValue(propertyInfo.adAttributes?.showPrice)
        setRentFrequency(propertyInfo.rentFrequency)
        // The floor label is adjusted from the ad only in edit mode, with a known type and a
        // non-empty title map.
        if (isEditProperty() && propertyInfo.adTypeInfo != null && AppConstants.floorNumberTitleMap.isNotEmpty()) {
            setFloorNumberText(propertyInfo.adTypeInfo!!)
        }
        // With no ad type, beds and baths are both shown.
        val isShowBeds =
            if (propertyInfo.adTypeInfo != null) viewModel.isShowBeds(propertyInfo.adTypeInfo!!) else true
        val isShowBaths =
            if (propertyInfo.adTypeInfo != null) viewModel.isShowBaths(propertyInfo.adTypeInfo!!) else true
        showHideBedsBaths(isShowBeds, isShowBaths)
        bedsAdapter?.setData(-1, viewModel.bedList, "id")

        bedsAdapter?.setSelectedItemPosition(viewModel.selectedBedKey)
        bedsAdapter?.notifyDataSetChanged()
        if (propertyInfo.adTypeInfo != null) {
            showHideView(
                viewLandArea,
                AppConstants.SHOW_LAND_SIZE_IDS.contains(propertyInfo.adTypeInfo?.typeId)
            )
        }
        // Land area is filled only when its section ended up visible; the same rule applies to
        // floor number and floor area below.
        if (viewLandArea.visibility == View.VISIBLE && propertyInfo.adAttributes.landArea != null) {
            etLandArea.setText(StringUtils.resolveExponential(propertyInfo.adAttributes.landArea.toDouble()))
        }
        if (propertyInfo.adTypeInfo != null) {
            showHideView(
                viewFloorNumber,
                viewModel.isShowPropertyTypesForFloorNumber(propertyInfo.adTypeInfo?.typeId)
            )
        }
        if (viewFloorNumber.visibility == View.VISIBLE && propertyInfo.adAttributes.floorNumber != null) {
            etFloorNumber.setText(propertyInfo.adAttributes.floorNumber.toString())
        }
        if (propertyInfo.adTypeInfo != null) {
            showHideView(
                viewFloorArea,
                !AppConstants.HIDE_FLOOR_AREA_IDS.contains(propertyInfo.adTypeInfo?.typeId)
            )
        }
        if (viewFloorArea.visibility == View.VISIBLE && propertyInfo.area != null) {
            // An area of 0.0 leaves the field empty instead of showing zero.
            if(propertyInfo.area =="0".toDouble()) etAreaSize?.setText(null)
            else
           etAreaSize?.setText(StringUtils.toString(StringUtils.resolveExponential(propertyInfo.area.toDouble())))
        }
        // Runs after the visibility updates, so values of sections hidden for this type are
        // cleared.
        resetHiddenFields()
        setDescription(propertyInfo.descriptionLang1)
    }


    override fun setDescription(description: String?) {
        // Newlines become spaces before the HTML is set. A null description is passed on as null.
        htmlTextInput.setHtml(description?.replace(oldValue = "\n", newValue = " "))
        htmlTextInput.hideHint()
        htmlTextInput.enforceMaxLines()
    }


    /**
     * A missing latitude or longitude becomes 0.0 in the map URL. Nothing loads if the layout has
     * no location image view.
     */
    override fun setStaticImageOfMap() {
        val mapBoxStaticImageGenerator = MapBoxStaticImageGenerator()
        val imageOptions =
            RequestOptions().centerCrop().placeholder(R.drawable.bg_img_location)
        val ivMap: ImageView? = findViewById(R.id.iv_section_location)
        val staticImageUrl: String = mapBoxStaticImageGenerator.getStaticImageUrl(
            viewModel.adInfo?.adLatitude ?: 0.0, viewModel.adInfo?.adLongitude ?: 0.0
        )
        ivMap?.let {
            Glide
                .with(this)
                .load(staticImageUrl)
                .apply(imageOptions)
                .into(it)
        }
    }


    /**
     * After the base update, both chip groups restyle their chips for the ad status when it is
     * non-null.
     */
    override fun setUIForNotActiveYetProperty(
        adStatus: String?, dynamicFlowMapperList: List<BasePropertyModel>?
    ) {
        super.setUIForNotActiveYetProperty(adStatus, dynamicFlowMapperList)
        adStatus?.let { act ->
            chipGroupAdType?.updateChipBg(act)
            chipGroupSubAdType.setChipsBg(act)
        }
    }


    /**
     * Wires the upsell and close buttons inside the given view when it is present.
     */
    override fun setUIForNotActiveYetProperty(
        llActionUpsell: View?, subscriptionName: String?
    ) {
        super.setUIForNotActiveYetProperty(llActionUpsell, subscriptionName)
        llActionUpsell?.apply {
            findViewById<LinearLayout>(R.id.btn_action_listing_upselling)?.setOnClickListener {
                onUpsellClick(
                    this@AdActivity, it
                )
            }
            findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
                onCloseClick(
                    this@AdActivity, subscriptionName, it
                )
            }
        }
    }



    override fun onHighlightConfirmed() {
        makePropertyFeatured()
    }


    override fun isHighlightPropertyOption(): Boolean {
        return viewModel.isHighlightFeatureAvailable(viewModel.getSubscriptionName())
    }


    /**
     * With highlight checked and moderation off, the button reads "publish and highlight".
     * Otherwise the base chooses the text. setHighlightCheckboxListener passes isEditProperty as
     * this flag.
     */
    override fun updatePostButtonText(isModerationEnabled: Boolean) {
        if (cbHighlight.isChecked && !isModerationEnabled) {
            btnPostAd?.text =
                resources.getString(R.string.lbl_publish_and_highlight)
        } else {
            super.updatePostButtonText(isModerationEnabled)
        }
    }


    override fun showLoader() {
        super.showLoader()
        showProgress()
    }


    override fun showProgress() {
        super.showProgress()
        if (viewModel.blockUiOnLoader()) {
            vClickConsumer.visibility = View.VISIBLE
        }
    }


    /**
     * The progress title is shown only while STARTED or UPLOADING, but the inputs are also locked
     * while UPLOADED. For example, UPLOADED hides the title and keeps the form locked.
     */
    override fun updateUIClickable(propertyInfo: AdInfo) {
        progressBarTitle?.visibility = if (
            propertyInfo.apiStatus == ApiStatusEnum.STARTED || propertyInfo.apiStatus == ApiStatusEnum.UPLOADING
        ) View.VISIBLE else View.GONE
        setUIClickable(
            !(
                    propertyInfo.apiStatus == ApiStatusEnum.STARTED || propertyInfo.apiStatus == ApiStatusEnum.UPLOADED || propertyInfo.apiStatus == ApiStatusEnum.UPLOADING)
        )
    }


    /**
     * Does nothing once the activity is finishing or destroyed. Otherwise it opens the upsell
     * screen with the property id and marks it as coming from the post-success screen.
     */
    private fun onUpsellClick(activity: AdActivity, v: View) {
        if (activity.isFinishing || activity.isDestroyed) return
        val intent = UpsellActivity.getStartIntent(activity, activity.viewModel.adInfo).apply {
            putExtra(Constants.PROPERTY_ID, activity.viewModel.adInfo?.propertyId)
            putExtra(AppConstants.FROM_FRAGMENT_KEY, AppConstants.FROM_POST_SUCCESS_FRAGMENT)
        }
        activity.startActivity(intent)
    }


    /**
     * Hides the view it receives and records that the upsell area is not visible. A view that is
     * already hidden is left alone and nothing is recorded.
     */
    private fun onCloseClick(activity: AdActivity, subscriptionName: String?, view: View) {
        if (view.isVisible) {
            view.visibility = View.GONE
            activity.viewModel.setVisibleUpsellArea(false, subscriptionName)
        }
    }


    /**
     * Does nothing without a property id. The featured UI is updated in the view model's callback.
     */
    private fun makePropertyFeatured() {
        viewModel.adInfo?.propertyId?.let {
            viewModel.makeFeatured(it, this) {
                updateFeaturedPostingUI()
            }
        }
    }


    /**
     * Only a SUCCESS result is handled. A null or empty combo list loads legacy packages and sets
     * up the section once they arrive; otherwise setup runs at once.
     */
    private fun getUserComboPackages() {
        viewModel.getUserComboPackages().observe(this,
            Observer { packagesResource: Resource<List<SubscriptionPackage>>? ->
                if (packagesResource?.status === Status.SUCCESS) {
                    val packages: List<SubscriptionPackage>? = packagesResource.data
                    viewModel.setComboPackages(packages)
                    if (packages.isNullOrEmpty()) {
                        loadLegacyPackages { setupTagAndAvailableSubscription() }
                    } else {
                        setupTagAndAvailableSubscription()
                    }
                }
            })
    }


    private fun onEmptyClick(view: View) {
        //Empty function implementation
    }


    private fun onAutoRenewInfoClick(activity: AdActivity, anchor: View) {
        activity.showAutoRenewToolTip(anchor)
    }


    /** Invokes the callback once the legacy packages have loaded successfully. */
    private fun loadLegacyPackages(callback: (Boolean) -> Unit) {
        // If the view model returns no LiveData, nothing is observed and the callback never runs.
        // The callback runs only on SUCCESS and always with true.
        viewModel.loadLegacyPackages()?.observe(this, Observer { legacySub ->
            if (legacySub.status == Status.SUCCESS) {
                viewModel.setLegacySubscription(legacySub.data)
                callback(true)
            }
        })
    }


    override fun getLayoutRes(): Int = R.layout.activity_ad


    override fun getStatusBarBgColor(): Int =
        com.talrinia.networking.R.color.white

    override fun getViewModel(): Class<PropertySubscriptionViewModel> =
        PropertySubscriptionViewModel::class.java

    override val isAreaVisible: Boolean
        get() = viewFloorArea.visibility == View.VISIBLE

    override val isLandAreaVisible: Boolean
        get() = viewLandArea.visibility == View.VISIBLE

    override val isFullyFurnishedViewVisible: Boolean
        get() = groupIsFullyFurnished.visibility == View.VISIBLE


    override val addPropertyFeaturesActivityClass: Class<out AddPropertyFeaturesActivityApp>
        get() = AddPropertyFeaturesActivityApp::class.java

    /**
     * The getter builds a new fragment on each access.
     */
    override val addImagesFragmentClass: Fragment
        get() = AddImagesFragmentApp()

    override val propertyUploadServiceClass: Class<out PropertyUploadService>
        get() = PropertyUploadService::class.java

    /**
     * Points to the app's own AddLocationActivity, a different class from the imported one of the
     * same name.
     */
    override val addLocationActivityClassName: Class<out AddLocationActivity<*>>
        get() = com.ixrotor.main.locations.ui.activity.AddLocationActivity::class.java


    /**
     * Cancelled until postUploadSuccessDialog has set isDetailsSubmitted.
     */
    override val resultCode: Int
        get() = if (isDetailsSubmitted) Activity.RESULT_OK else Activity.RESULT_CANCELED


    override fun initPropertyTypeWidget() {
        getParentPropertyTypes()
    }


    override fun navigateToHome() {
        HomeActivityIntents.openWithClearStack(this)
        finish()
    }


    /**
     * Keeps the floor number of the ad attributes in sync with the input field.
     */
    private fun setFloorNumberTextChangedListener() {
        etFloorNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // Any non-empty text clears the floor-number error, even before the value is parsed.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (!TextUtils.isEmpty(charSequence)) {
                    removeErrorOnViews(AddPropertyErrorTypEnum.ERROR_FLOOR_NUMBER)
                }
            }

            override fun afterTextChanged(editable: Editable) {

                // Numeric mode passes the raw text through getUnDelimeterString, stores it as a
                // number, and writes getDelimeterString's result back. A Long outside Int range
                // wraps when narrowed with toInt().
                val isFloorNumberAlphaNumeric =
                    resources.getBoolean(R.bool.is_floor_number_alpha_numeric)
                if (!isFloorNumberAlphaNumeric) {
                    val inputString = StringUtils.getUnDelimeterString(editable.toString())
                    viewModel.adInfo?.adAttributes?.setFloorNumber(
                        if (inputString != null && inputString.isNotEmpty() && !inputString.contains(
                                "null"
                            )
                        ) {
                            ConversionUtils.stringToLong(inputString).toInt().toString()
                        } else {
                            null
                        }
                    )
                    // The watcher is removed around setText because setText would otherwise call
                    // afterTextChanged again without end. The cursor is then moved to the end.
                    etFloorNumber.removeTextChangedListener(this)
                    val temp = StringUtils.getDelimeterString(inputString)
                    etFloorNumber.setText(temp)
                    etFloorNumber.text?.length?.let {
                        etFloorNumber.setSelection(it)
                    }
                    etFloorNumber.addTextChangedListener(this)
                } else {
                    // Alphanumeric mode stores the text unchanged, or null when it is empty or
                    // contains "null".
                    val inputString = editable.toString()
                    viewModel.adInfo?.adAttributes?.setFloorNumber(
                        if (inputString.isNotEmpty() && !inputString.contains("null")) {
                            inputString
                        } else {
                            null
                        }
                    )
                    etFloorNumber.removeTextChangedListener(this)
                    etFloorNumber.setText(inputString)
                    etFloorNumber.text?.length?.let {
                        etFloorNumber.setSelection(it)
                    }
                    etFloorNumber.addTextChangedListener(this)
                }
            }
        })
    }


    /**
     * Any check change refreshes the post button text, with isEditProperty passed as the
     * moderation flag.
     */
    private fun setHighlightCheckboxListener() {
        val cbHighlight = this.cbHighlight
        cbHighlight.setOnCheckedChangeListener { _, _ ->
            updatePostButtonText(isEditProperty)
        }
    }


    /**
     * Only an explicit false turns the hide-price switch on; null or true leave it off.
     */
    private fun setIsShowPriceValue(isShowPrice: Boolean?) {
        switchHidePrice.isChecked = isShowPrice == false
    }


    private fun setLandAreaTextChangedListener() {
        etLandArea.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (!TextUtils.isEmpty(charSequence)) removeErrorOnViews(AddPropertyErrorTypEnum.ERROR_LAND_AREA)
            }

            override fun afterTextChanged(editable: Editable) {

                // Whole-number mode parses through ConversionUtils.stringToLong and rewrites the
                // text. Decimal mode parses with a default of 0.0 and does not rewrite the text.
                val isLandAreaDecimal = resources.getBoolean(R.bool.is_land_area_decimal)
                if (!isLandAreaDecimal) {
                    val temDouble = StringUtils.getUnDelimeterString(editable.toString())
                    if (temDouble != null && temDouble.isNotEmpty() && !temDouble.contains("null")) viewModel.adInfo?.adAttributes?.setLandArea(
                        ConversionUtils.stringToLong(
                            temDouble
                        ).toDouble()
                    ) else viewModel.adInfo?.adAttributes?.setLandArea(null)
                    etLandArea.removeTextChangedListener(this)
                    val temp = StringUtils.getDelimeterString(temDouble)
                    etLandArea.setText(temp)
                    etLandArea.text?.length?.let { etLandArea.setSelection(it) }
                    etLandArea.addTextChangedListener(this)
                } else {
                    val inputValue = editable.toString()
                    // No setText happens between the removal and the re-adding in this branch, so
                    // the displayed text stays exactly as typed.
                    etLandArea.removeTextChangedListener(this)
                    if (inputValue.isNotEmpty() && !inputValue.contains("null")) viewModel.adInfo?.adAttributes?.setLandArea(
                        StringUtils.toDouble(
                            editable.toString(),
                            0.0
                        )
                    ) else viewModel.adInfo?.adAttributes?.setLandArea(null)
                    etLandArea.addTextChangedListener(this)
                }
            }
        })
    }


    override fun onAdTypeNotSelected() {
        showSnack(getString(R.string.STR_SELECT_PROPERTYTYPE), com.talrinia.networking.R.color.red)
    }


    /**
     * Each change is handed to onFullyFurnishedChangedLambda, which stores the value and logs it.
     */
    private fun setListenerOnFullFurnishedChanged() {
        rgFullyFurnished.setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
            onFullyFurnishedChangedLambda(
                this,
                group,
                checkedId
            )
        }

    }


    /**
     * Opens My Subscription, logged as coming from the ad-submission quota.
     */
    private fun onNotActiveSubscriptionClick(activity: AdActivity, vs: View?) {
        activity.navigateToMySubscription(InteractedFromEnums.AD_SUBMISSION_QUOTA.interactedFrom)
    }


    private fun showAutoRenewToolTip(view: View) {
        val message = getString(R.string.msg_auto_renew_tooltip)
        TooltipDialogHelper.showToolTipDialog(
            this,
            view,
            message,
            this
        )
    }




    /**
     * A null view is ignored. Hiding uses GONE, so the space collapses and the visibility-based
     * getters read false.
     */
    private fun showHideView(view: View?, show: Boolean) {
        if (view == null) {
            return
        }
        view.visibility = if (show) View.VISIBLE else View.GONE
    }


    private fun onSuccessMyPropertiesClick(
        activity: AdActivity,
        successScreenOpenedFrom: String,
        vs: View
    ) {
        activity.onMyPropertiesButtonClick(successScreenOpenedFrom)
    }


    private fun onSuccessPostAgainClick(
        activity: AdActivity,
        successScreenOpenedFrom: String,
        vs: View?
    ) {
        activity.onPostAgainButtonClick(successScreenOpenedFrom)
    }


    /**
     * Closes after ACTIVITY_CLOSE_DELAY without the draft flag.
     */
    override fun onBackButtonPressed(ivBack: View) {
        closeActivityWithDelay(ACTIVITY_CLOSE_DELAY, false)
    }


    override fun addAreaInputTextChangeListener() {
        etAreaSize?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Text "0" or "0.0" does not clear the area error; any other non-empty text does.
                if (!TextUtils.isEmpty(charSequence) && !"0".contentEquals(charSequence) && !"0.0".contentEquals(charSequence)) {
                    removeErrorOnViews(AddPropertyErrorTypEnum.ERROR_AREA)
                }
            }

            // Parses the text with a 0.0 default into adInfo.area, or stores null for empty text
            // or text containing "null". Any non-null area is passed on as its string form, for
            // example 1500.0 as "1500.0".
            override fun afterTextChanged(editable: Editable) {
                val inputString = StringUtils.getUnDelimeterString(editable.toString())
                if (inputString != null && inputString.isNotEmpty() && !inputString.contains("null")) {
                    val doubleValue = StringUtils.toDouble(inputString, 0.0)
                    viewModel.adInfo?.area = doubleValue
                } else {
                    viewModel.adInfo?.area = null
                }
                if (viewModel.adInfo?.area != null) {
                    onAreaChanged((viewModel.adInfo?.area ?: null).toString())
                }
            }
        })
    }
}

package com.ixrotor.main.modules.propertymanagement.ui.activity

import analyticsevents.ContentTypeEnum
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import callbacks.AdActivityCallback
import com.ixrotor.main.enums.PackageType
import com.ixrotor.main.modules.propertymanagement.viewmodel.AddPropertyViewModelApp
import com.ixrotor.main.modules.propertymanagement.viewmodel.PropertySubscriptionViewModel
import com.ixrotor.main.views.bottomsheets.HighlightConfirmListener
import com.talrinia.common.enums.InteractedFromEnums
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.util.Configuration
import com.talrinia.pm.ui.activity.AdActivityBase
import com.talrinia.pm.ui.activity.AdActivityBase.AddPropertyErrorTypEnum
import com.talrinia.pm.ui.activity.AdActivityBase.ErrorViewsHolder
import com.lamudi.gamoraid.R

class AdActivity : AdActivityBase<PropertySubscriptionViewModel>(), AdActivityCallback,
    HighlightConfirmListener {

    private var postAgainOpenedAtleastOnce: Boolean = false


    private lateinit var tvAvailableHighlightCredits: TextView
    private lateinit var tvHighlightDuration: TextView

    private lateinit var cbHighlight: AppCompatCheckBox

    private lateinit var flPostSuccess: FrameLayout


    private var highlighFeaturedButton: Button? = null

    private lateinit var vClickConsumer: View

    private fun showSuccessScreenAndApplyUI(adInfo: AdInfo) {

        // Clear earlier content so that a repeated success call shows one screen, not stacked
        // copies.
        flPostSuccess.removeAllViews()

        // The buttons get the submission origin, not the add/edit origin used for the analytics
        // event below.
        val successScreenOpenedFrom = if (isEditProperty()) {
            InteractedFromEnums.EDIT_AD_SUBMISSION.interactedFrom
        } else {
            InteractedFromEnums.AD_SUBMISSION.interactedFrom
        }
        // Listing upsell is checked before highlight upsell. Only the two upsell screens log a
        // view event; the plain screen logs nothing.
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
                    // This literal must match the "highlight" branches in
                    // updateHighlightFeaturedButton, or the button ends up blank.
                    updateHighlightFeaturedButton(adInfo, "highlight", this)

                }

        } else {
            LayoutInflater.from(this).inflate(R.layout.layout_post_ad_success, null)
        }
        flPostSuccess.addView(successView)

        // Safe calls because the inflated layout may not contain these buttons.
        successView.findViewById<AppCompatButton>(R.id.btn_my_properties)?.setOnClickListener {
           showSuccessScreenAndApplyUIMyPropertiesClick(this, successScreenOpenedFrom,it)
        }
        successView.findViewById<AppCompatButton>(R.id.btn_post_ad_again)?.setOnClickListener {

            showSuccessScreenAndApplyUIPostAgainClick(this,successScreenOpenedFrom,it)
        }
        bottomView?.visibility = View.GONE
        tvClearAll?.visibility = View.GONE
        hideLoader()
        // Upload success is reported only after the form controls are hidden and the loader is
        // dismissed.
        onPropertyUploadSuccess()

    }


    private fun showTopHighlightPackageOnUI() {
        val topUsablePackage = viewModel.getTopHighlightPackage()

        tvAvailableHighlightCredits.text =
            (topUsablePackage?.remainingCredits ?: 0).toString()


        // With no usable package the duration shows 30, so the label is "30" followed by the days
        // string.
        tvHighlightDuration.text =
            (topUsablePackage?.highlightDuration ?: 30).toString() + getString(R.string.str_days_highlight)


        // The credits text is dimmed only when no package exists. Nothing here sets the colour
        // back.
        if (topUsablePackage == null) {
            tvAvailableHighlightCredits.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_color_16_with_50_alpha
                )
            )

        }


        // Editing an ad that is already highlighted starts with the box unchecked, so highlighting
        // is not offered again by default. A new ad always starts checked.
        cbHighlight.isChecked = if (isEditProperty()) {
            !viewModel.isHighlighted
        } else
            true
    }


    private fun updateHighlightFeaturedButton(
        adInfo: AdInfo,
        type: String,
        successView: View
    ) {
        highlighFeaturedButton = successView.findViewById(R.id.btn_highlight_feature_initiate)

        // Read once, when the screen is built. The click listener reuses this captured value, so
        // later credit changes don't change its label or its action.
        val containsAtleastOneHighlightPackageWithCredits =
            viewModel.containsAtleastOneHighlightPackageWithCredits()



        // Only the "highlight" type gets a label and a click action. Any other type leaves an
        // empty, inert button.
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
        // With two or more breadcrumbs, the titles of the first two entries from s_2.m0 are
        // joined, e.g. "X, Y". Null, empty or single lists go to s_2.S unchanged.
        return if (!adInfo.locationBreadCrumbs.isNullOrEmpty() && adInfo.locationBreadCrumbs.size >= 2) {
            adInfo.locationBreadCrumbs.reversed().subList(0, 2).joinToString(", ") {
                it.getTitle(Configuration.getLanguageEnum(viewModel?.preferenceHandler).value)
            }
        } else {
            adInfo.locationBreadCrumbs.first()
                .getTitle(Configuration.getLanguageEnum(viewModel?.preferenceHandler).value)
        }
    }


    override fun getReturnIntentBundle(): Bundle {
        // Tells the caller, under "reload_my_properties", whether post-again was opened at least
        // once.
        return bundleOf("reload_my_properties" to postAgainOpenedAtleastOnce)
    }


    /**
     * Hiding the loader also hides progress, so the click-swallowing overlay is removed along with
     * it.
     */
    override fun hideLoader() {
        super.hideLoader()
        hideProgress()
    }


    // Hides the overlay that swallows clicks while the loader blocks the UI.
    override fun hideProgress() {
        super.hideProgress()
        // When the loader does not block the UI, the overlay is left as it is.
        if (viewModel.blockUiOnLoader()) {
            vClickConsumer.visibility = View.GONE
        }
    }


    /**
     * Each error type maps to its section header, its input view and its error text. A type
     * without an entry has no views here to mark.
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



}

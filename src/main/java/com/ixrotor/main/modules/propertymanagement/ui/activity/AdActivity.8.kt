package com.ixrotor.main.modules.propertymanagement.ui.activity

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.modules.propertymanagement.viewmodel.PropertySubscriptionViewModel
import com.ixrotor.main.ui.RichEditorWithHint
import com.ixrotor.main.utils.MapBoxStaticImageGenerator
import com.ixrotor.main.utils.constant.AppConstants
import com.ixrotor.main.views.bottomsheets.HighlightConfirmListener
import com.talrinia.common.enums.ApiStatusEnum
import com.talrinia.common.model.Resource
import com.talrinia.common.model.Status
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.ui.InputText
import com.talrinia.common.util.StringUtils
import com.talrinia.pm.model.SubscriptionPackage
import com.talrinia.pm.ui.activity.AdActivityBase
import com.google.android.material.chip.ChipGroup
import com.lamudi.gamoraid.R
import callback.AdActivityCallback

class AdActivity : AdActivityBase<PropertySubscriptionViewModel>(), AdActivityCallback, HighlightConfirmListener {

    private val appBaseViewModel: AppViewModel by viewModels { viewModelFactory }
    private lateinit var viewLandArea: View
    private lateinit var viewFloorArea: View
    private lateinit var viewFloorNumber: View
    private lateinit var etLandArea: InputText
    private lateinit var etFloorNumber: EditText
    private lateinit var cbHighlight: AppCompatCheckBox
    private lateinit var vClickConsumer: View
    private lateinit var subCategoryContainer: View
    private lateinit var chipGroupSubAdType: ChipGroup
    private lateinit var htmlTextInput: RichEditorWithHint

    override fun resetPropertyTypeView() {
        removeErrorOnViews(AdActivityBase.AddPropertyErrorTypEnum.ERROR_SUB_PROPERTY_TYPE)
        viewModel.adInfo?.adTypeInfo = null
        chipGroupAdType?.g()
        chipGroupSubAdType.g()
        subCategoryContainer.visibility = View.GONE

        // After a type reset, the bed list is reloaded and the saved bed selection is restored.
        bedsAdapter?.setData(-1, viewModel.getBedList(), "id")
        bedsAdapter?.setSelectedItemPosition(viewModel.getSelectedBedKey())
        bedsAdapter?.notifyDataSetChanged()
    }

    override fun setAdInfo(propertyInfo: AdInfo?) {
        // A null AdInfo returns before the base class runs, so the screen keeps whatever it
        // already shows.
        if (propertyInfo == null) return
        super.setAdInfo(propertyInfo)
        setSelectedLocationOnViews(propertyInfo.location)
        setIsForeClosureValue(propertyInfo.adAttributes?.thisForeClosure ?: false)
        setIsFullyFurnished(propertyInfo.adAttributes?.fullyFurnished)
        setIsShowPriceValue(propertyInfo.adAttributes?.showPrice)
        setRentFrequency(propertyInfo.rentFrequency)
        // The floor number text is filled only when editing, when the type is known and when the
        // title map has entries.
        if (isEditProperty() && propertyInfo.adTypeInfo != null && AppConstants.floorNumberTitleMap.isNotEmpty()) {
            setFloorNumberText(propertyInfo.adTypeInfo!!)
        }
        // With no property type yet, beds and baths both default to shown.
        val isShowBeds =
            if (propertyInfo.adTypeInfo != null) viewModel.isShowBeds(propertyInfo.adTypeInfo!!) else true
        val isShowBaths =
            if (propertyInfo.adTypeInfo != null) viewModel.isShowBaths(propertyInfo.adTypeInfo!!) else true
        showHideBedsBaths(isShowBeds, isShowBaths)
        bedsAdapter?.setData(-1, viewModel.getBedList(), "id")

        bedsAdapter?.setSelectedItemPosition(viewModel.getSelectedBedKey())
        bedsAdapter?.notifyDataSetChanged()
        if (propertyInfo.adTypeInfo != null) {
            showHideView(
                viewLandArea,
                AppConstants.SHOW_LAND_SIZE_IDS.contains(propertyInfo.adTypeInfo?.typeId)
            )
        }
        // This reads the visibility that showHideView set just above, so the land area is filled
        // only when the field is shown. With no adTypeInfo, the visibility from before is kept.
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
            // A stored area of exactly zero leaves the field empty instead of showing "0".
            if(propertyInfo.area =="0".toDouble()) etAreaSize?.setText(null)
            else
           etAreaSize?.setText(StringUtils.toString(StringUtils.resolveExponential(propertyInfo.area.toDouble())))
        }
        // This runs after every visibility toggle above, so it sees the final state of the land
        // area, floor number and floor area views.
        resetHiddenFields()
        setDescription(propertyInfo.descriptionLang1)
    }

    override fun setDescription(description: String?) {
        // Newlines become spaces before the text is set as HTML.
        htmlTextInput.setHtml(description?.replace(oldValue = "\n", newValue = " "))
        htmlTextInput.hideHint()
        htmlTextInput.enforceMaxLines()
    }

    override fun setStaticImageOfMap() {
        val mapBoxStaticImageGenerator = MapBoxStaticImageGenerator()
        val imageOptions =
            RequestOptions().centerCrop().placeholder(R.drawable.bg_img_location)
        val ivMap: ImageView? = findViewById(R.id.iv_section_location)
        val staticImageUrl: String = mapBoxStaticImageGenerator.getStaticImageUrl(
            viewModel.adInfo?.adLatitude ?: 0.0, viewModel.adInfo?.adLongitude ?: 0.0
        )
        // If the layout has no map view, the image load is skipped.
        ivMap?.let {
            Glide
                .with(this)
                .load(staticImageUrl)
                .apply(imageOptions)
                .into(it)
        }
    }

    override fun setUIForNotActiveYetProperty(
        adStatus: String?, dynamicFlowMapperList: List<BasePropertyModel>?
    ) {
        super.setUIForNotActiveYetProperty(adStatus, dynamicFlowMapperList)
        // Chip backgrounds are updated only when a status is present.
        adStatus?.let { act ->
            chipGroupAdType?.updateChipBg(act)
            chipGroupSubAdType.setChipsBg(act)
        }
    }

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

    fun setupTagAndAvailableSubscription() {
        val subscriptionName = viewModel.getSubscriptionName()
        // A null or blank subscription name leaves the upsell bar untouched.
        if (!subscriptionName.isNullOrBlank()) {
            val llActionUpsell: LinearLayout? = findViewById(R.id.ll_actions)
            llActionUpsell?.visibility = View.VISIBLE
            setUIForNotActiveYetProperty(llActionUpsell, subscriptionName)
        }
    }

    override fun onHighlightConfirmed() {
        makePropertyFeatured()
    }

    override fun isHighlightPropertyOption(): Boolean {
        return viewModel.isHighlightFeatureAvailable(viewModel.getSubscriptionName())
    }

    override fun updatePostButtonText(isModerationEnabled: Boolean) {
        // The publish-and-highlight label is used only when highlighting is checked and moderation
        // is off. Otherwise the base class picks the text.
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
        // The click-consuming overlay is shown only when the view model asks to block the UI
        // during loading.
        if (viewModel.blockUiOnLoader()) {
            vClickConsumer.visibility = View.VISIBLE
        }
    }

    override fun updateUIClickable(propertyInfo: AdInfo) {
        progressBarTitle?.visibility = if (
            propertyInfo.apiStatus == ApiStatusEnum.STARTED || propertyInfo.apiStatus == ApiStatusEnum.UPLOADING
        ) View.VISIBLE else View.GONE
        // UPLOADED also blocks clicks, although the progress title above is shown only for STARTED
        // and UPLOADING.
        setUIClickable(
            !(
                    propertyInfo.apiStatus == ApiStatusEnum.STARTED || propertyInfo.apiStatus == ApiStatusEnum.UPLOADED || propertyInfo.apiStatus == ApiStatusEnum.UPLOADING)
        )
    }

    private fun onUpsellClick(activity: AdActivity, v: View) {
        // The click can arrive after the activity starts finishing, so no new activity is started
        // then.
        if (activity.isFinishing || activity.isDestroyed) return
        val intent = UpsellActivity.getStartIntent(activity, activity.viewModel.adInfo).apply {
            putExtra(Constants.BundleKeys.PROPERTY_ID, activity.viewModel.adInfo?.adId)
            putExtra(AppConstants.FROM_FRAGMENT_KEY, AppConstants.FROM_POST_SUCCESS_FRAGMENT)
        }
        activity.startActivity(intent)
    }

    private fun onCloseClick(activity: AdActivity, subscriptionName: String?, view: View) {
        // Only the first click hides the clicked view and records the upsell area as closed. Later
        // clicks on a hidden view do nothing.
        if (view.isVisible) {
            view.visibility = View.GONE
            activity.viewModel.setVisibleUpsellArea(false, subscriptionName)
        }
    }

    private fun makePropertyFeatured() {
        // Without an ad id, nothing is featured and the UI is not updated.
        viewModel.getAdInfo()?.adId?.let {
            viewModel.makeFeatured(it, activity as Activity) {
                updateFeaturedPostingUI()
            }
        }
    }

    private fun getUserComboPackages() {
        viewModel.getUserComboPackages().observe(this,
            Observer { packagesResource: Resource<List<SubscriptionPackage>>? ->
                if (packagesResource?.status === Status.SUCCESS) {
                    val packages: List<SubscriptionPackage>? = packagesResource.data
                    viewModel.setComboPackages(packages)
                    // With no combo packages, legacy packages are loaded first, and tag setup runs
                    // only once they succeed.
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
        viewModel.loadLegacyPackages()?.observe(this, Observer { legacySub ->
            if (legacySub.status == Status.SUCCESS) {
                viewModel.setLegacySubscription(legacySub.data)
                callback(true)
            }
        })
    }

    private fun makeDescEditTextScrollable() {
        htmlTextInput.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // While the editor has focus, the parent is told not to intercept touches, so the
                // editor scrolls on its own. Returning false lets the editor still handle the
                // event.
                if (htmlTextInput.hasFocus()) {
                    v?.parent?.requestDisallowInterceptTouchEvent(true)
                    when (event?.action) {
                        // A generic scroll event gives interception back to the parent and is
                        // consumed here.
                        MotionEvent.ACTION_SCROLL -> {
                            v?.parent?.requestDisallowInterceptTouchEvent(false)
                            return true
                        }
                    }
                }
                return false
            }
        })
    }
}

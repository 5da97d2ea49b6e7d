/*
 * Builds on AdActivityBase by supplying this form's layout, view model class and the Revision2
 * classes for the features screen, the images fragment, the upload service and the location
 * screen. The description field opens an input sheet instead of taking typed text, and
 * readInputFromUI copies its trimmed text into the ad. resultCode depends on isDetailsSubmitted,
 * which only postUploadSuccessDialog sets. So the caller sees RESULT_OK only after an ad has been
 * saved.
 */
package com.talrinia.pm.extended.ui.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.talrinia.common.model.Features
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.util.Configuration
import com.talrinia.locations.ui.activity.AddLocationActivity
import com.talrinia.locations.ui.activity.extended.AddLocationActivityRevision2
import com.talrinia.pm.R
import com.talrinia.pm.extended.services.PropertyUploadService
import com.talrinia.pm.extended.ui.fragments.AddImagesFragmentRevision2
import com.talrinia.pm.extended.viewmodels.AddPropertyViewModelRevision2
import com.talrinia.pm.service.PropertyUploadServiceBase
import com.talrinia.pm.ui.activity.AdActivityBase
import com.talrinia.pm.ui.activity.AddPropertyFeaturesActivityBase
import com.talrinia.pm.ui.dialog.InputTextBottomSheet
import com.talrinia.pm.viewmodel.AddPropertyViewModelBase

/**
 * The ad form of the Revision2 screens (features, photos, location), opened from my properties and
 * drafts. The description is written in a bottom sheet and comes back through
 * [PopulateViewsCloseListener].
 */
open class AdActivityRevision2 : AdActivityBase<AddPropertyViewModelRevision2>() {

    /**
     * Null until initViews runs, and it stays null if the layout has no EditText with this id.
     */
    var etAdDescription: EditText? = null
    /**
     * Set only when an upload succeeds and never cleared. Leaving through the my-properties button
     * beforehand therefore yields RESULT_CANCELED.
     */
    private var isDetailsSubmitted = false

    companion object {
        /**
         * Request codes that this form passes to the location and features screens; they must stay
         * distinct so that the two results can be told apart.
         */
        private const val REQ_ADD_LOCATIONS = 300
        private const val REQ_FEATURES = 1000

        /** Opens [activityClass] from [fragment] for a new ad ([adInfo] null) or to edit one. */
        @JvmStatic
        fun open(
            fragment: Fragment,
            adInfo: AdInfo?,
            isEditProperty: Boolean,
            requestCode: Int,
            activateDraft: Boolean,
            activityClass: Class<out AdActivityRevision2>
        ) {
            // A null adInfo still puts the key into the intent, with a null value.
            val intent = Intent(fragment.context, activityClass)
                .putExtra(KEY_AD_INFO, adInfo)
                .putExtra(KEY_IS_EDIT_MODE, isEditProperty)
                .putExtra(KEY_ACTIVATE_DRAFT, activateDraft)
            // The result goes to the fragment's onActivityResult under requestCode, not to the
            // activity that hosts it.
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_ad_revision2

    // The form looks its views up by id; its layout has no binding.
    override fun isToNotUseViewBinding(): Boolean = true

    override fun getViewModel(): Class<out AddPropertyViewModelRevision2> = AddPropertyViewModelRevision2::class.java

    override fun initViews() {
        super.initViews()
        // The safe cast gives null, not an exception, when the view is missing or is not an
        // EditText.
        etAdDescription = findViewById(R.id.et_ad_description) as? EditText
        etAdDescription?.setOnClickListener {
            // The sheet starts with the field's current text.
            InputTextBottomSheet(this, getString(R.string.lbl_ad_description), etAdDescription?.text?.toString(),
                PopulateViewsCloseListener(this)).show()
        }
    }

    override fun setDescription(description: String?) {
        etAdDescription?.setText(description)
    }

    override fun readInputFromUI() {
        super.readInputFromUI()
        // If adInfo is null, nothing is written; otherwise a blank field stores an empty string.
        etAdDescription?.let { viewModel.adInfo?.descriptionLang1 = it.text?.toString()?.trim() }
    }

    /**
     * A null etAreaSize gives false, because null never equals VISIBLE.
     */
    override val isAreaVisible: Boolean
        get() = etAreaSize?.visibility == View.VISIBLE

    // This form has no land area, furnishing or floor number fields.
    override val isLandAreaVisible: Boolean
        get() = false

    override val isFullyFurnishedViewVisible: Boolean
        get() = false

    override fun isFloorNumberVisible(): Boolean = false

    override val addPropertyFeaturesActivityClass: Class<out AddPropertyFeaturesActivityBase<*>>
        get() = AddPropertyFeaturesActivityRevision2::class.java

    /**
     * Each read builds a new fragment.
     */
    override val addImagesFragmentClass: Fragment
        get() = AddImagesFragmentRevision2<AddPropertyViewModelRevision2>()

    override val propertyUploadServiceClass: Class<out PropertyUploadServiceBase>
        get() = PropertyUploadService::class.java

    override val addLocationActivityClassName: Class<out AddLocationActivity<*>>
        get() = AddLocationActivityRevision2::class.java

    override val resultCode: Int
        get() = if (isDetailsSubmitted) Activity.RESULT_OK else Activity.RESULT_CANCELED

    override fun openLocationActivity() {
        // Holds at most the ad's current location, and is empty for a new ad.
        val locations = arrayListOf<LocationInfo>()
        viewModel.adInfo?.location?.let { locations.add(it) }
        // The tap event is published before the location screen opens, and the select event is
        // logged after.
        viewModel.publishLocationTapEvent(viewModel.adInfo, isEditProperty)
        AddLocationActivity.open(
            activity = this, id = true, isLatlongOptionEnabled = viewModel.hasMapLocationSelection(),
            isLatlongVisible = viewModel.getIsLatLongUpdate(), isLocationCountEnable = false,
            countryInfo = null, selectedCityInfo = viewModel.adInfo?.selectedCity,
            locations = locations, locationLevel = Configuration.DEFAULT_ALGOLIA_CITY_LEVEL,
            requestCode = REQ_ADD_LOCATIONS, className = addLocationActivityClassName,
            config = AddLocationActivity.LocationTypeEnum.getAllLocationTypeList(), source = "",
            formSource = "add_property", isEditMode = isEditProperty,
            source_latLong = viewModel.adInfo?.selectedLatLongSource
        )
        viewModel.logSelectLocationEvent()
    }

    override fun openFeaturesSelectionActivity(features: ArrayList<Features>, parentFeatureId: Int, featureGroupId: Int) {
        AddPropertyFeaturesActivityBase.open(
            activity = this, selectedFeatures = viewModel.propertyFeatures, typeId = parentFeatureId,
            requestCode = REQ_FEATURES, activityClass = addPropertyFeaturesActivityClass,
            featureGroupList = AddPropertyViewModelBase.featuresWithGroups, parentTypeId = featureGroupId
        )
    }

    override fun onMyPropertiesButtonClick(clickedFrom: String) {
        // Passes false where postUploadSuccessDialog passes the ad's draft flag, and leaves
        // isDetailsSubmitted as it is.
        closeActivityWithDelay(ACTIVITY_CLOSE_DELAY, false)
    }

    override fun onPostAgainButtonClick(interactedFrom: String) {
        // Leaves edit mode before postAdAgain runs.
        setEditProperty(false)
        postAdAgain()
    }

    /** The ad is saved: the form closes and hands the ad back to my properties or drafts. */
    override fun postUploadSuccessDialog(adInfo: AdInfo) {
        isDetailsSubmitted = true
        // A null isInDraft counts as false.
        closeActivityWithDelay(ACTIVITY_CLOSE_DELAY, adInfo.isInDraft == true)
    }

    override fun proceedToPropertyUpload() {
        showLoader()
        viewModel.processPostAdRequest(
            propertyUploadServiceClass,
            resources.getBoolean(R.bool.is_activate_draft_enabled) && activateDraft && viewModel.adInfo?.isInDraft == false
        )
        // The observer is attached after the request has started.
        setLiveDataObserverForPropertyInfo()
    }

    override fun navigateToHome() {
        // If no launch intent is found, nothing is started, but finish still runs. CLEAR_TOP
        // removes any activities above an existing launcher instance.
        packageManager.getLaunchIntentForPackage(packageName)?.let {
            startActivity(it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        finish()
    }
}

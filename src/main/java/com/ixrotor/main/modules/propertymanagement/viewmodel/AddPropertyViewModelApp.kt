/*
 * Extends the add-property view model with app-specific form validation, analytics logging and
 * subscription-package checks for posting or editing a listing. Most overrides pass form
 * interactions to firebaseEventsRepository under fixed event names. The validation methods read
 * the shared adInfo and append error types to a list the caller supplies. Package decisions
 * (upsell screens, highlight availability, success-screen labels) all read comboPackagesAll, which
 * setComboPackages fills. When editing, saveOriginalAdInfo must run before
 * logPropertyUploadedEvent so the upload bundle can mark changed fields with "updated_" keys. The
 * lateinit dependencies must be assigned before any method that uses them is called.
 */
package com.ixrotor.main.modules.propertymanagement.viewmodel

import analyticsevents.ContentTypeEnum
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.ixrotor.main.analytics.enums.AnalyticsParamKey
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.detail.ui.ImageSliderActivity
import com.ixrotor.main.enums.ListingSource
import com.ixrotor.main.enums.PackageType
import com.ixrotor.main.repositories.ListingStatsRepository
import com.ixrotor.main.repositries.AnalyticsEventLogger
import com.ixrotor.main.repositries.AppDataRepository
import com.ixrotor.main.repositries.UserPackagesRepository
import com.ixrotor.main.utils.constant.AppConstants2 as AddPropertyConstants
import com.ixrotor.main.utils.constant.AppConstants
import com.talrinia.browselisting.utils.PropertyTypeManager
import com.talrinia.common.enums.ApiStatusEnum
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.InteractedFromEnums
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.helpers.PropertyStatusBaseHelper
import com.talrinia.common.model.Features
import com.talrinia.common.model.LocationBreadCrumb
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.Resource
import com.talrinia.common.model.api6.Images
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.getImageUri
import com.talrinia.common.util.Logger
import com.talrinia.pm.enums.AddPropertyFieldEnum
import com.talrinia.pm.extended.viewmodels.AddPropertyViewModelRevision2
import com.talrinia.pm.extended.viewmodels.MyPropertiesRepositoryApp
import com.talrinia.pm.model.SubscriptionPackage
import com.talrinia.pm.ui.activity.AdActivityBase.AddPropertyErrorTypEnum
import com.talrinia.pm.utils.ConfigurationPM
import com.lamudi.gamoraid.R
import kotlinx.coroutines.launch

/**
 * Takes the application and a ListingStatsRepository through the constructor. The other
 * repositories are lateinit fields set from outside, so the view model can only be used once those
 * are assigned.
 */
open class AddPropertyViewModelApp(
    val mApplication: Application,
    val myPropertiesRepositoryLamudi: ListingStatsRepository
) : AddPropertyViewModelRevision2(mApplication) {

    /**
     * Most log methods write to this; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firebaseEventsRepository: AnalyticsEventLogger
    /**
     * Used for the onboarding event and for the user's phone and email in the upload bundle.
     */
    lateinit var appBaseViewModel: AppViewModel
    /**
     * Source of the combo packages returned by getUserComboPackages.
     */
    lateinit var quotaRepository: UserPackagesRepository
    /**
     * Holds the feedback stats that updatePostAdCriticalActionCount reads and writes back.
     */
    lateinit var generalRepository: AppDataRepository
    lateinit var propertyTypeManager: PropertyTypeManager
    /**
     * Performs the highlight request in highlightProperty.
     */
    lateinit var myPropertiesRepositoryApp: MyPropertiesRepositoryApp

    /**
     * Every package check reads this list. setComboPackages replaces it with a fresh copy, and
     * getTopHighlightPackage may overwrite remainingCredits on one of its elements.
     */
    protected var comboPackagesAll: ArrayList<SubscriptionPackage> = ArrayList()
    /**
     * Snapshot taken by saveOriginalAdInfo. While it is null, every field in the upload bundle is
     * reported under its plain key.
     */
    private var originalAdInfo: AdInfo? = null
    /**
     * Credits of each highlight package as first seen, before any summing by getTopHighlightPackage.
     */
    private val originalHighlightCredits = java.util.IdentityHashMap<SubscriptionPackage, Int>()

    /**
     * Replaces the inherited bed and bath option lists with the add-property variants from
     * ConfigurationPM when the object is built.
     */
    init {
        bedList = ConfigurationPM.bedListAddProperty
        bathList = ConfigurationPM.bathListAddProperty
    }

    /**
     * Falls back to an empty list when the manager has no types for the parent, so callers never
     * receive null.
     */
    override fun getPropertyTypeByParentId(parentId: Int) =
        propertyTypeManager.getPropertyTypeByParentId(parentId) ?: arrayListOf()

    override fun getImageSliderActivityClass() = ImageSliderActivity::class.java as Class<*>

    override val imagesFragmentLayoutRes get() = R.layout.layout_fragment_ad_images

    override val isRecyclerViewHorizontal get() = true

    /**
     * Empties the current ad's image list in place; nothing happens when adInfo or its list is
     * null.
     */
    override fun clearImagesForPostAnotherAd() {
        adInfo?.imagesList?.clear()
    }

    override val isMainImageEnabled get() = true

    /**
     * Reports no ad as pending, whatever the arguments are.
     */
    override fun isPendingAd(adId: String?, localID: Int, status: Boolean): Boolean = false

    /**
     * Returns the current value of the ad LiveData, or null when the LiveData is absent or unset.
     */
    override fun getAdInfoForActivityResult() = adInfoLiveData?.value

    /**
     * Sends the chosen type title under the fixed property-type event name. The sibling log
     * methods below follow the same pattern, each with its own event constant.
     */
    override fun logPropertyTypeChangeEvent(title: String?) {
        firebaseEventsRepository.logAddPropertyPropertyTypeEvent(
            FirebaseEventsEnums.ADD_PROPERTY_PROPERTY_TYPE.value,
            title
        )
    }

    override fun logSubPropertyTypeChangeEvent(
        previousValue: String?,
        newValue: String?,
        subPropertyType: String?
    ) {
        firebaseEventsRepository.logAddPropertySubPropertyTypeEvent(
            FirebaseEventsEnums.ADD_PROPERTY_SUB_PROPERTY_TYPE.value,
            previousValue,
            newValue,
            subPropertyType
        )
    }

    override fun logPurposeChangeEvent(previousValue: String?, newValue: String?) {
        firebaseEventsRepository.logAddPropertyPurposeEvent(
            FirebaseEventsEnums.PURPOSE.value,
            previousValue,
            newValue
        )
    }

    override fun logTitleEvent(title: String?) {
        firebaseEventsRepository.logAddPropertyTitleEvent(
            FirebaseEventsEnums.ADD_PROPERTY_TITLE.value,
            title
        )
    }

    override fun logDescriptionEvent(title: String?) {
        firebaseEventsRepository.logAddPropertyDescriptionEvent(
            FirebaseEventsEnums.ADD_PROPERTY_DESCRIPTION.value,
            title
        )
    }

    override fun logAreaEvent(title: String?) {
        firebaseEventsRepository.logAddPropertyAreaEvent(
            FirebaseEventsEnums.ADD_PROPERTY_AREA.value,
            title
        )
    }

    override fun logPriceEvent(title: String?) {
        firebaseEventsRepository.logAddPropertyPriceEvent(
            FirebaseEventsEnums.ADD_PROPERTY_PRICE.value,
            title
        )
    }

    override fun logBedsEvent(title: String?) {
        firebaseEventsRepository.logAddPropertyBedsEvent(
            FirebaseEventsEnums.ADD_PROPERTY_NUMBER_OF_BEDS.value,
            title
        )
    }

    override fun logBathsEvent(title: String?) {
        firebaseEventsRepository.logAddPropertyBathsEvent(
            FirebaseEventsEnums.ADD_PROPERTY_NUMBER_OF_BATHS.value,
            title
        )
    }

    override fun logHidePriceEvent() {
        firebaseEventsRepository.logAddPropertyHidePriceEvent(
            FirebaseEventsEnums.ADD_PROPERTY_HIDE_PRICE.value
        )
    }

    override fun logFullyFurnishedEvent(
        rent: String?,
        furnished: String?,
        frequency: String?
    ) {
        firebaseEventsRepository.logAddPropertyFullyFurnishedEvent(
            FirebaseEventsEnums.ADD_PROPERTY_FULLY_FURNISHED.value,
            rent,
            furnished,
            frequency
        )
    }

    override fun logForecloseEvent(title: String?) {
        firebaseEventsRepository.logAddPropertyForeclosureEvent(
            FirebaseEventsEnums.ADD_PROPERTY_FORECLOSURE.value,
            title
        )
    }

    override fun logFeaturesAddedEvent(propertyType: String?, features: String?) {
        firebaseEventsRepository.logAddPropertyFeaturesAddedEvent(
            FirebaseEventsEnums.ADD_PROPERTY_FEATURES_ADDED.value,
            propertyType,
            features
        )
    }

    override fun logContactNumberEvent(title: String?) {
        firebaseEventsRepository.logAddPropertyContactNumberEvent(
            FirebaseEventsEnums.ADD_PROPERTY_CONTACT_NUMBER.value,
            title
        )
    }

    override fun logEmailEvent(title: String?) {
        firebaseEventsRepository.logAddPropertyEmailEvent(
            FirebaseEventsEnums.ADD_PROPERTY_EMAIL.value,
            title
        )
    }

    /**
     * Camera and gallery images share one logger method and differ only by event name; both pass
     * null as the third argument.
     */
    override fun logCameraImageEvent(title: String) {
        firebaseEventsRepository.logAddPropertyImagesEvent(
            FirebaseEventsEnums.ADD_PROPERTY_CAMERA_IMAGE.value,
            title,
            null
        )
    }

    override fun logGalleryImageEvent(title: String?) {
        firebaseEventsRepository.logAddPropertyImagesEvent(
            FirebaseEventsEnums.ADD_PROPERTY_GALLERY_IMAGE.value,
            title,
            null
        )
    }

    override fun logImageDragEvent(title: String?) {
        firebaseEventsRepository.logAddPropertyImageDragEvent(
            FirebaseEventsEnums.ADD_PROPERTY_DRAG_IMAGE.value,
            title
        )
    }

    override fun logLocationSelectedEvent(title: String?) {
        firebaseEventsRepository.logAddPropertyLocationSelectedEvent(
            FirebaseEventsEnums.ADD_PROPERTY_LOCATION_SELECTED.value,
            title
        )
    }

    override fun logSelectLocationEvent() {
        firebaseEventsRepository.logAddPropertySelectLocationEvent(
            FirebaseEventsEnums.ADD_PROPERTY_SELECT_LOCATION.value
        )
    }

    override fun logMyPropertiesScreenviewEvent(title: String?) {
        firebaseEventsRepository.logMyPropertiesScreenViewEvent(
            FirebaseEventsEnums.MY_PROPERTIES.value,
            title
        )
    }

    override fun logMapViewTapEvent(
        locationInfo: LocationInfo?,
        lat: String?,
        lng: String?,
        isEdit: Boolean?
    ) {
        // A null isEdit is treated as adding a property; the final false argument is passed as is.
        firebaseEventsRepository.logLocationSelectionFromMapTapEvent(
            if (true == isEdit) FirebaseEventsEnums.EDIT_LISTING.value else FirebaseEventsEnums.ADD_PROPERTY.value,
            ContentTypeEnum.EDIT_MAP_PIN.value,
            locationInfo?.locationId,
            locationInfo?.titleLang1,
            lng,
            lat,
            false
        )
    }

    override fun publishLocationTapEvent(adInfo: AdInfo?, isEdit: Boolean) {
        // Only the edit flag chooses the event name; the adInfo argument is not used.
        firebaseEventsRepository.logPostAdSelectLocationTapEvent(
            if (isEdit) FirebaseEventsEnums.EDIT_LISTING.value else FirebaseEventsEnums.ADD_PROPERTY.value
        )
    }

    override fun publishOnBoardingEvent() {
        // Goes through appBaseViewModel rather than firebaseEventsRepository, marking the
        // add-property onboarding page complete.
        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_ONBOARDING_ADDPROPERTY,
            PageNamesEnum.PAGE_ONBOARDING_ADD_PROPERTY, GADataLayerEnums.COMPLETE.value
        )
    }

    /**
     * Clears the caller's list, lets the superclass add its errors, then appends this class's
     * checks. The result is true only when no error from either stage remains. Example: beds "0"
     * on a type where bedrooms are mandatory adds ERROR_BEDROOMS, and the method returns false.
     */
    override fun validPropertyInfo(
        errorTypes: ArrayList<AddPropertyErrorTypEnum>,
        isPropertyTypeValidationNeeded: Boolean,
        isTitleValidationNeeded: Boolean,
        isBedValidationNeeded: Boolean,
        isBathValidationNeeded: Boolean,
        isPriceValidationNeeded: Boolean,
        isLandAreaNeeded: Boolean,
        isPremiumDaysNeeded: Boolean,
        isFloorNumberNeeded: Boolean
    ): Boolean {
        // Clearing first stops errors from an earlier call leaking into this result. It must come
        // before the super call, which adds to the same list.
        errorTypes.clear()

        super.validPropertyInfo(
            errorTypes, isPropertyTypeValidationNeeded, isTitleValidationNeeded, isBedValidationNeeded,
            isBathValidationNeeded, isPriceValidationNeeded, isLandAreaNeeded, isPremiumDaysNeeded,
            isFloorNumberNeeded
        )

        // A blank or null beds value counts as missing, and "0" is also rejected, so at least one
        // bedroom is required when the field is mandatory.
        if (isFieldMandatory(AddPropertyFieldEnum.BEDROOMS) && isBedValidationNeeded) {
            if (adInfo?.beds != null && adInfo?.beds!!.trim { it <= ' ' }.isNotEmpty()) {
                if ("0" == adInfo?.beds) {
                    errorTypes.add(AddPropertyErrorTypEnum.ERROR_BEDROOMS)
                }
            } else {
                errorTypes.add(AddPropertyErrorTypEnum.ERROR_BEDROOMS)
            }
        }


        // Same rule as for bedrooms: blank, null or "0" baths add ERROR_BATHROOMS.
        if (isFieldMandatory(AddPropertyFieldEnum.BATHROOMS) && isBathValidationNeeded) {
            if (adInfo?.baths != null && adInfo?.baths!!.trim { it <= ' ' }.isNotEmpty()) {
                if ("0" == adInfo?.baths) {
                    errorTypes.add(AddPropertyErrorTypEnum.ERROR_BATHROOMS)
                }
            } else {
                errorTypes.add(AddPropertyErrorTypEnum.ERROR_BATHROOMS)
            }
        }


        // Land area must be present and positive when the caller asks for it and the property type
        // makes it mandatory; for example 0.0 or -5.0 add ERROR_LAND_AREA.
        if (isLandAreaNeeded) {
            if (isFieldMandatory(AddPropertyFieldEnum.LAND_AREA)) {
                if (adInfo?.adAttributes?.landArea != null) {
                    if (!TextUtils.isEmpty(adInfo?.adAttributes?.landArea.toString())) {
                        if (adInfo?.adAttributes?.landArea!! <= 0) {
                            errorTypes.add(AddPropertyErrorTypEnum.ERROR_LAND_AREA)
                        }
                    } else {
                        errorTypes.add(AddPropertyErrorTypEnum.ERROR_LAND_AREA)
                    }
                } else {
                    errorTypes.add(AddPropertyErrorTypEnum.ERROR_LAND_AREA)
                }
            }
        }

        // Any non-null floor number whose string form is non-empty passes; only null or an empty
        // string form fails.
        if (isFloorNumberNeeded) {
            if (isFieldMandatory(AddPropertyFieldEnum.FLOOR_NUMBER)) {
                if (adInfo?.adAttributes?.floorNumber != null) {
                    if (adInfo?.adAttributes?.floorNumber.toString()
                            .isEmpty()
                    ) {
                        errorTypes.add(AddPropertyErrorTypEnum.ERROR_FLOOR_NUMBER)
                    }
                } else {
                    errorTypes.add(AddPropertyErrorTypEnum.ERROR_FLOOR_NUMBER)
                }
            }
        }

        // Images are checked for every property type. Only this check pushes the list to
        // errorInSectionsLiveData, and it pushes the same list instance the caller holds.
        if (adInfo?.imagesList != null) {
            if (adInfo?.imagesList!!.size == 0) {
                errorTypes.add(AddPropertyErrorTypEnum.ERROR_IMAGES)
                errorInSectionsLiveData.value = errorTypes
            }
        } else {
            errorTypes.add(AddPropertyErrorTypEnum.ERROR_IMAGES)
            errorInSectionsLiveData.value = errorTypes
        }
        return errorTypes.isEmpty()
    }

    /**
     * Adds ERROR_SUB_PROPERTY_TYPE whenever the selected type's parentId is 1; with no selected
     * type nothing is added.
     */
    override fun validateSubPropertyType(errorList: ArrayList<AddPropertyErrorTypEnum>) {
        if (adInfo?.adTypeInfo != null) {
            if (adInfo?.adTypeInfo?.parentId == 1) {
                errorList.add(AddPropertyErrorTypEnum.ERROR_SUB_PROPERTY_TYPE)
            }
        }
    }

    /**
     * Returns a new list in the original order, leaving out types whose typeId is in the exclusion
     * set; the input list is not changed.
     */
    override fun excludePropertyTypes(propertyTypes: List<PropertyTypeInfo>): List<PropertyTypeInfo> {
        val filteredPropertyTypes = ArrayList<PropertyTypeInfo>()
        propertyTypes.forEach {
            if (!AddPropertyConstants.propertyTypesToExcludeForAddProperty.contains(it.typeId)) {
                filteredPropertyTypes.add(it)
            }
        }
        return filteredPropertyTypes
    }

    /**
     * Title length counts the untrimmed text and must be 15 to 70 characters inclusive, so 14
     * fails and 70 passes; blank or null titles fail. Descriptions need at least 20 characters and
     * have no upper limit here.
     */
    override fun validateTitleAndDescriptionViews(errorList: java.util.ArrayList<AddPropertyErrorTypEnum>) {
        if (adInfo?.titleLang1 != null && !adInfo?.titleLang1!!.trim { it <= ' ' }
                .isEmpty()) {
            val totalChars = adInfo?.titleLang1?.length ?: 0
            if (totalChars < 15 || totalChars > 70) {
                errorList.add(AddPropertyErrorTypEnum.ERROR_PROPERTY_TITLE)
            }
        } else {
            errorList.add(AddPropertyErrorTypEnum.ERROR_PROPERTY_TITLE)
        }


        if (adInfo?.descriptionLang1 != null && !adInfo?.descriptionLang1!!.trim { it <= ' ' }
                .isEmpty()) {
            val totalChars = adInfo?.descriptionLang1?.length ?: 0
            if (totalChars < 20) {
                errorList.add(AddPropertyErrorTypEnum.ERROR_PROPERTY_DESCRIPTION)
            }
        } else {
            errorList.add(AddPropertyErrorTypEnum.ERROR_PROPERTY_DESCRIPTION)
        }
    }

    override fun validateFullyFurnished(errorList: java.util.ArrayList<AddPropertyErrorTypEnum>, isFullyFurnished: Boolean) {
        // The error is added only when the field is mandatory for the type and the caller passes
        // isFullyFurnished true. Any non-null value passes, false included.
        if (isFieldMandatory(AddPropertyFieldEnum.FULLY_FURNISHED) && isFullyFurnished) {
            if (adInfo?.adAttributes?.fullyFurnished == null) {
                errorList.add(AddPropertyErrorTypEnum.ERROR_FULLY_FURNISHED)
            }
        }
    }

    // Without a selected property type every field counts as mandatory; otherwise the type's own
    // list is used, falling back to the parent type's list.
    override fun isFieldMandatory(addPropertyFieldEnum: AddPropertyFieldEnum): Boolean {
        if (adInfo?.adTypeInfo == null) {
            return true
        }
        val mandatoryFieldsForPropertyTypes = AppConstants.mandatoryFieldsForPropertyTypes
        // The type's own entry wins even when it lacks the field. The parent entry is used only
        // when the type has no entry at all, and a type with neither entry has no mandatory
        // fields.
        if (mandatoryFieldsForPropertyTypes.containsKey(adInfo?.adTypeInfo?.typeId)) {
            return mandatoryFieldsForPropertyTypes[adInfo?.adTypeInfo?.typeId]!!.contains(addPropertyFieldEnum)
        }
        if (mandatoryFieldsForPropertyTypes.containsKey(adInfo?.adTypeInfo?.parentId)) {
            return mandatoryFieldsForPropertyTypes[adInfo?.adTypeInfo?.parentId]!!.contains(addPropertyFieldEnum)
        }
        return false
    }

    override fun getFilUtil(context: Context, temp: String): Uri {
        return getImageUri(context, temp, null)
    }

    override fun blockUiOnLoader() = true

    override fun logGuidelinePageOpenedEvent(title: String?) {
        firebaseEventsRepository.logPhotoGuidelineWebpageEvent(title)
    }

    /**
     * True once setComboPackages has received at least one package, of any type or credit count.
     */
    open fun isComboUser() = comboPackagesAll.isNotEmpty()

    /**
     * Scans highlight packages with positive credits, adds up their credits per highlightDuration,
     * and returns the one with the longest duration; on a tie the first one seen is kept. Example:
     * A (7 days, 2), B (7 days, 3) and C (14 days, 1) give C with remainingCredits 1. Without C, A
     * is returned with remainingCredits 5. Returns null when no highlight package has credits.
     */
    fun getTopHighlightPackage(): SubscriptionPackage? {
        var topHighlightPackage: SubscriptionPackage? = null
        val duration = HashMap<Int, Int>()
        for (comboPackage in comboPackagesAll) {
            // The type match here ignores case.
            if (comboPackage.type.equals(PackageType.HIGHLIGHT.value, true)) {
                // Reads the credits remembered from the first visit rather than the live field, so
                // a package whose remainingCredits an earlier call overwrote is not summed twice.
                // Repeating the A/B case still gives 5, not 8.
                val credits = originalHighlightCredits.getOrPut(comboPackage) { comboPackage.remainingCredits }
                if (credits > 0) {
                    duration[comboPackage.highlightDuration] =
                        (duration[comboPackage.highlightDuration] ?: 0) + credits

                    if (topHighlightPackage == null || comboPackage.highlightDuration > topHighlightPackage.highlightDuration) {
                        topHighlightPackage = comboPackage
                    }
                }

            }
        }
        // The returned package carries the summed credits of all packages with the same duration
        topHighlightPackage?.let { it.remainingCredits = duration[it.highlightDuration] ?: it.remainingCredits }
        // The overwritten credits stay on the shared package object, so later checks that read
        // remainingCredits see the summed value.
        return topHighlightPackage
    }

    /**
     * Adds remainingCredits of listing packages, matched ignoring case, and skips zero or negative
     * values. For 5, 0 and -2 it returns 5, and it returns 0 when there are no packages.
     */
    fun getSumOfAvailableListingCredits(): Int {
        var remainingCredits = 0
        comboPackagesAll.forEach { subscriptionPackage ->
            if (subscriptionPackage.type.equals(PackageType.LISTING.value, true)) {
                if (subscriptionPackage.remainingCredits > 0) {
                    remainingCredits += subscriptionPackage.remainingCredits
                }
            }
        }
        return remainingCredits
    }

    /**
     * Unlike the loops above, this lowercases the package type and compares it exactly with the
     * enum value.
     */
    fun containsAtleastOneHighlightPackageWithCredits() =
        comboPackagesAll.any { it.type.lowercase() == PackageType.HIGHLIGHT.value && it.remainingCredits > 0 }

    protected fun containsAtleastOneComboListingWithCredits() =
        comboPackagesAll.any { it.type.lowercase() == PackageType.LISTING.value && it.remainingCredits > 0 }

    /**
     * Open hooks, so subclasses can change the credit rules that the upsell checks use.
     */
    protected open fun hasListingCredits() = containsAtleastOneComboListingWithCredits()

    protected open fun hasHighlightCredits() =
        comboPackagesAll.any { it.type.lowercase() == PackageType.HIGHLIGHT.value && it.remainingCredits > 0 }

    open fun isShowAvailableSubscriptionWidget() = isComboUser()
    fun isSellerSwitchOn(): Boolean = preferenceHandler.isSellerModeEnabled()

    /**
     * When editing, the listing upsell shows only for a draft (status compared ignoring case) that
     * has no listing credits. For a new ad it shows whenever no listing package has credits.
     */
    open fun isShowListingUpsellingScreen(adInfo: AdInfo): Boolean =
        if (isPropertyEdit) {
            if (adInfo.status.equals(
                    PropertyStatusBaseHelper.PROPERTY_STATUS_DRAFT,
                    true
                ) && !hasListingCredits()
            ) {
                true
            } else {
                false
            }
        } else {
            !hasListingCredits()
        }


    /**
     * propertyId must be non-null; a null value throws before the repository is called. The
     * LiveData result comes straight from the repository.
     */
    fun highlightProperty(daysCount: Int, propertyId: String?): LiveData<Resource<Boolean>> {
        return myPropertiesRepositoryApp.highlightProperty(
            mApplication,
            propertyId!!,
            daysCount
        )
    }

    /**
     * Defaults to whether the user has any combo package; subclasses may override it.
     */
    open fun canBuyHighlightCredits(): Boolean {
        return isComboUser()
    }

    /**
     * True when any postedIn value equals the MYP or OLX source value; a null postedIn list counts
     * as false.
     */
    private fun isComboProperty(adInfo: AdInfo) =
        adInfo.postedIn?.any { postedIn ->
            postedIn == ListingSource.MYP.value || postedIn == ListingSource.OLX.value
        } ?: false

    /**
     * The is_combo_package_enabled resource gates everything. With listing upselling active, the
     * ad itself must be posted to a combo source; otherwise the user must hold packages. Both
     * paths also require that highlight credits can be bought and that the ad is not already
     * highlighted.
     */
    open fun isShowHighlightUpsellingScreen(adInfo: AdInfo, isListingUpsellingActive: Boolean): Boolean {
        val isComboEnabled =
            mApplication.resources.getBoolean(R.bool.is_combo_package_enabled)
        if (!isComboEnabled) return false
        return if (isListingUpsellingActive) isComboProperty(adInfo) && !isHighlighted() && canBuyHighlightCredits() else isComboUser() && canBuyHighlightCredits() && !isHighlighted()
    }

    /**
     * Excluded ids always hide beds. Otherwise beds show when the typeId is listed, or when the
     * parentId is listed and is not 1.
     */
    fun isShowBeds(selectedPropertyType: PropertyTypeInfo) =
        !AppConstants.excludeIdsFromBeds.contains(selectedPropertyType.typeId) &&
                (AppConstants.propertyTypeIdsWithBedsBaths.contains(selectedPropertyType.typeId)
                        || (selectedPropertyType.parentId != 1 && AppConstants.propertyTypeIdsWithBedsBaths.contains(
                    selectedPropertyType.parentId
                )))

    /**
     * Same structure as isShowBeds, using the bath-specific lists.
     */
    fun isShowBaths(selectedPropertyType: PropertyTypeInfo) =
        !AppConstants.excludeIdsFromBaths.contains(selectedPropertyType.typeId) &&
                (AppConstants.propertyTypeIdsWithBaths.contains(selectedPropertyType.typeId)
                        || (selectedPropertyType.parentId != 1 && AppConstants.propertyTypeIdsWithBaths.contains(
                    selectedPropertyType.parentId
                )))


    /**
     * A -1 entry in SHOW_FLOOR_NUMBER_IDS shows the floor number for every type, a null id
     * included.
     */
    fun isShowPropertyTypesForFloorNumber(propertyTypeId: Int?): Boolean =
        AppConstants.SHOW_FLOOR_NUMBER_IDS.contains(-1) || AppConstants.SHOW_FLOOR_NUMBER_IDS.contains(propertyTypeId)

    /**
     * True only when the product alias lang1 equals "highlighted" ignoring case; a null anywhere
     * along the path gives false.
     */
    fun isHighlighted() = "highlighted".equals(adInfo?.adProduct?.adProductAlias?.lang1, true)

    open fun getUserComboPackages(): LiveData<Resource<List<SubscriptionPackage>>> {
        return quotaRepository.getComboPackagesExcludingType(true, true)
    }

    /**
     * Copies the given list, so later changes to the caller's list do not affect this one; null
     * becomes empty. Clearing the remembered credits makes getTopHighlightPackage start from the
     * new objects' current values.
     */
    fun setComboPackages(packages: List<SubscriptionPackage>?) {
        this.comboPackagesAll = ArrayList(packages ?: arrayListOf())
        originalHighlightCredits.clear()
    }

    /**
     * Matches type exactly, case included, unlike the case-insensitive checks above.
     */
    fun filterHighlightPackages() = comboPackagesAll.filter { it.type == PackageType.HIGHLIGHT.value }

    override fun logFeaturesScreenEvent(previousValue: String?, newValue: String?) {
        firebaseEventsRepository.logAddPropertyFeaturesScreenEvent(
            FirebaseEventsEnums.ADD_PROPERTY_FEATURES_SCREEN.value,
            previousValue,
            newValue
        )
    }

    /**
     * Does nothing by default; subclasses may override it.
     */
    open fun setComboId(comboId: String?) {
    }

    fun logPropertyUploadedEvent(
        adInfo: AdInfo?,
        subscriptionType: String,
        statusCode: String,
        interactedFrom: String,
        responseType: String,
        highlighted: Boolean,
        contentType: String
    ) {
        // Nothing is logged when adInfo or its adAttributes is null.
        if (adInfo != null && adInfo.adAttributes != null) {
            val bundle = getPropertyUploadedEventBundle(
                adInfo,
                subscriptionType,
                statusCode,
                interactedFrom,
                responseType,
                highlighted,
                contentType
            )

            firebaseEventsRepository.logPropertyUploadedEvent(bundle)

        }
    }

    fun updatePostAdCriticalActionCount() {
        // Read-modify-write: fetches the stored stats, increments the post-ad count on that object
        // and saves it back.
        generalRepository.getFeedbackStats().apply {
            increasePostAdCount()
            generalRepository.setFeedbackStatus(this)
        }
    }

    /**
     * Builds the upload event parameters. Each ad field is keyed through
     * getEventKeyByComparingValues against originalAdInfo. When the snapshot lacks a value, the
     * current value stands in for it, so that field is reported as unchanged.
     */
    private fun getPropertyUploadedEventBundle(
        adInfo: AdInfo,
        subscriptionType: String,
        statusCode: String,
        interactedFrom: String,
        responseType: String,
        highlighted: Boolean,
        contentType: String
    ): Bundle {
        val bundle = Bundle()
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.value, interactedFrom)
        bundle.putString(FirebaseEventsEnums.RESPONSE_STATUS.value, responseType)
        bundle.putString("content_type", contentType)
        bundle.putString(AnalyticsParamKey.SUBSCRIPTION_TYPE.value, subscriptionType)
        bundle.putString(AnalyticsParamKey.STATUS_CODE.value, statusCode)
        // The source is the seller-mode value only while the seller preference is on.
        bundle.putString(AnalyticsParamKey.SOURCE.value, if(isSellerSwitchOn()) AnalyticsParamKey.SELLER_MODE.value else AnalyticsParamKey.NONE.value)
        bundle.putString(FirebaseEventsEnums.HIGHLIGHT_LISTING.value, if (highlighted) "yes" else "no")
        // A missing user, profile, phone or email yields an empty string instead of null.
        bundle.putString(AnalyticsParamKey.USER_PHONE.value, appBaseViewModel.appUserManager?.loginUser?.profile?.phoneNumber?.mobile ?: "")
        bundle.putString(AnalyticsParamKey.USER_EMAIL.value, appBaseViewModel.appUserManager?.loginUser?.profile?.email ?: "")
        // Unknown purpose ids fall back to the for-sale name.
        bundle.putString(
            getEventKeyByComparingValues(
                FirebaseEventsEnums.PURPOSE.value,
                originalAdInfo?.purposeId ?: adInfo.purposeId,
                adInfo.purposeId
            ), PurposeEnum.getPurposeFromId(adInfo.purposeId)?.gaName ?: PurposeEnum.for_sale.value.gaName
        )
        bundle.putString(
            getEventKeyByComparingValues(
                FirebaseEventsEnums.CATEGORY_NAME.value,
                originalAdInfo?.typeId ?: adInfo.typeId,
                adInfo.typeId
            ), adInfo.adTypeInfo?.titleLang1 ?: ""
        )
        bundle.putString(
            getEventKeyByComparingValues(
                FirebaseEventsEnums.ADD_PROPERTY_PRICE.value,
                originalAdInfo?.price ?: adInfo.price,
                adInfo.price
            ), adInfo.priceStr
        )
        bundle.putString(
            getEventKeyByComparingValues(FirebaseEventsEnums.ADD_PROPERTY_BEDS.value, originalAdInfo?.beds ?: adInfo.beds, adInfo.beds),
            adInfo.beds
        )
        bundle.putString(
            getEventKeyByComparingValues(
                FirebaseEventsEnums.ADD_PROPERTY_BATHS.value,
                originalAdInfo?.baths ?: adInfo.baths,
                adInfo.baths
            ), adInfo.baths
        )
        bundle.putString(
            getEventKeyByComparingValues(
                FirebaseEventsEnums.ADD_PROPERTY_AREA.value,
                originalAdInfo?.area ?: adInfo.area,
                adInfo.area
            ), adInfo.areaStr
        )
        // The location name and id values come from the view model's adInfo, while the key is
        // computed from the adInfo argument.
        bundle.putString(
            getEventKeyByComparingValues(
                AnalyticsParamKey.LOC_NAME.value,
                originalAdInfo?.location?.locationId ?: adInfo.location?.locationId,
                adInfo.location?.locationId
            ), this.adInfo?.location?.titleLang1
        )
        bundle.putString(
            getEventKeyByComparingValues(
                AnalyticsParamKey.LOCATION_ID.value,
                originalAdInfo?.location?.locationId ?: adInfo.location?.locationId,
                adInfo.location?.locationId
            ), this.adInfo?.location?.locationId
        )
        // Both sides default to 0.0 here, so a land area missing in both the snapshot and the
        // current ad compares equal and keeps the plain key.
        bundle.putString(
            getEventKeyByComparingValues(
                AddPropertyFieldEnum.LAND_AREA.fieldName,
                originalAdInfo?.adAttributes?.landArea ?: adInfo.adAttributes?.landArea ?: 0.0,
                adInfo.adAttributes?.landArea ?: 0.0
            ),
            adInfo.adAttributes?.landArea?.toString()
        )

        // Foreclosure and furnished values are reported as "yes" only when true; false and null
        // both become "no".
        bundle.putString(
            getEventKeyByComparingValues(
                FirebaseEventsEnums.ADD_PROPERTY_FORECLOSURE.value,
                originalAdInfo?.adAttributes?.thisForeClosure ?: adInfo.adAttributes?.thisForeClosure ?: false,
                adInfo.adAttributes?.thisForeClosure ?: false
            ),
            if (adInfo.adAttributes?.thisForeClosure == true) "yes" else "no"
        )

        bundle.putString(
            getEventKeyByComparingValues(
                AnalyticsParamKey.FURNISHED.value,
                originalAdInfo?.adAttributes?.fullyFurnished ?: adInfo.adAttributes?.fullyFurnished ?: false,
                adInfo.adAttributes?.fullyFurnished ?: false
            ),
            if (adInfo.adAttributes?.fullyFurnished == true) "yes" else "no"
        )

        return bundle
    }

    // While editing, a changed value is reported under an "updated_" key
    private fun getEventKeyByComparingValues(keyToCompare: String, previousPropertyType: Any?, newPropertyType: Any?): String {
        // The comparison uses equals; a null new value or a non-edit session keeps the plain key.
        // Example: editing price 100 to 120 gives "updated_" plus the price key, while 100 to 100
        // gives the plain key.
        return if (isPropertyEdit && newPropertyType != null && previousPropertyType != newPropertyType) "updated_$keyToCompare" else keyToCompare
    }

    /**
     * Marks the image STARTED and stamps the user id on the ad before handing the upload to
     * imageRepository with this view model. Any exception is only logged, and the status stays as
     * set.
     */
    override fun saveAndPushImageToS3Bucket(image: Images) {
        try {
            image.apiStatus = ApiStatusEnum.STARTED
            adInfo?.userId = userManager.userId

            imageRepository?.pushImageToS3Bucket(image, this, 45, true)

        } catch (e: Exception) {
            Logger.d("pushImageToS3Bucket", " saveAndPushImageToS3Bucket exception")
        }
    }

    fun logHighlightPressedEvent(adInfo: AdInfo?) {
        // The interacted-from value switches between edit and new-ad submission based on
        // isPropertyEdit.
        firebaseEventsRepository.logBasicTapEvent(
            if (isPropertyEdit) InteractedFromEnums.EDIT_AD_SUBMISSION.interactedFrom else InteractedFromEnums.AD_SUBMISSION.interactedFrom,
            ContentTypeEnum.HIGHLIGHT_TAP.value,
            adInfo
        )
    }

    fun logScreenViewEvent(
        interactedFrom: String,
        contentType: String,
        propertyType: String,
        bundle: Bundle?
    ) {
        // The property id comes from the view model's current ad and is null when none is loaded.
        firebaseEventsRepository.logAddPropertyScreenviewEvent(interactedFrom, contentType, adInfo?.propertyId, propertyType, bundle)
    }

    fun logHighlightConfirmEvent(
        adInfoLiveData: AdInfo?,
        topHighlightPackageDuration: Int,
        it: String?,
        comboID: String?,
        adId: String?,
        interactedFrom: String?
    ) {
        firebaseEventsRepository.logHighlightConfirmEvent(
            ContentTypeEnum.HIGHLIGHT_PACKAGE_DETAILS.value,
            interactedFrom,
            adInfoLiveData,
            topHighlightPackageDuration,
            it,
            comboID,
            adId
        )
    }

    /**
     * Returns "none" when there are no packages or none of exactly that type. Otherwise listing
     * packages render as quantity plus "listings" and others as duration plus "days"; for example,
     * quantities 10 and 25 give "10listings,25listings".
     */
    fun getCommaSeperatedPackages(packageType: String): String {
        if (comboPackagesAll.isEmpty()) return "none"

        val credits = comboPackagesAll.filter { it.type == packageType }

        return if (credits.isEmpty()) {
            "none"
        } else {
            credits.joinToString(separator = ",") { subscriptionPackage ->
                if (packageType == PackageType.LISTING.value) {
                    "${subscriptionPackage.quantity}listings"
                } else {
                    "${subscriptionPackage.highlightDuration}days"
                }
            }
        }
    }

    fun logSuccessScreenViewEvent(interactedFrom: String, contentType: String, packageType: String) {
        firebaseEventsRepository.logPostAdSuccessScreenViewEvent(
                                                contentType,
                                                interactedFrom,
                                                getCommaSeperatedPackages(packageType)
                                            )
    }

    /**
     * Returns -1 when no property type is selected.
     */
    fun selectedParentTypeId(): Int {
        return adInfo?.adTypeInfo?.parentId ?: -1
    }

    /**
     * Each read has side effects: it refreshes feature states from the feature groups and sets
     * every checkbox-format feature's value to "true". It then returns the ad's own list, not a
     * copy.
     */
    override val propertyFeatures: ArrayList<Features>? get() {
        adInfo?.updateFeaturesStateFromFeatureGroup()

        if (adInfo?.featuresList != null) {
            adInfo?.featuresList!!.forEach {
                if ("checkbox" == it.getFeatureFormat()) {
                    it.setFeatureValue("true")
                }
            }
        }

        return adInfo?.featuresList
    }

    /**
     * Runs in viewModelScope, so it is cancelled when the view model is cleared. Without a
     * propertyId nothing is sent, and the result is not observed.
     */
    fun enableAutoRenew() {
        viewModelScope.launch {
            adInfo?.propertyId?.let { myPropertiesRepositoryLamudi.enableAutoRenew(it, true) }
        }
    }

    /**
     * Stores the result of adInfo's clone() as the comparison base for the upload bundle. Call it
     * once the ad to edit is loaded and before edits begin.
     */
    fun saveOriginalAdInfo() {
        originalAdInfo = adInfo?.clone() as AdInfo
    }

    /**
     * Pairs comma-separated titles with semicolon-separated ids by index, after removing one
     * leading and one trailing ";" from the id string. Example: titles "Metro,City" with ";12;34;"
     * give crumbs (12, Metro) and (34, City). Empty titles are skipped without shifting the
     * pairing.
     */
    override fun getLocationBreadCrumbArrayFromModel(locationInfo: LocationInfo?): ArrayList<LocationBreadCrumb> {
        val locationBreadCrumbArrayList = ArrayList<LocationBreadCrumb>()
        val locationTitleStringArray: List<String>? =
            locationInfo?.locationBreadCrumbMapLang1?.split(",")

        val locationBreadCrumbIdsArrayList: List<String>? =
            locationInfo?.breadCrumb?.removePrefix(";")?.removeSuffix(";")?.split(";")

        // Preconditions: locationInfo and its title string are non-null, the id list is at least
        // as long as the title list, and each paired id parses as an integer; otherwise this
        // throws.
        for (i in locationTitleStringArray!!.indices) {
            if (locationTitleStringArray[i].isNotEmpty()){
                val locationBreadCrumb = LocationBreadCrumb(
                    Integer.valueOf(locationBreadCrumbIdsArrayList!![i]),
                    locationTitleStringArray[i],
                    null)
                // The primary and secondary language titles get the same text.
                locationBreadCrumb.title =
                    mapOf(
                        Configuration.PRIMARY_LANGUAGE to locationTitleStringArray[i],
                        Configuration.SECONDARY_LANGUAGE to locationTitleStringArray[i])

                locationBreadCrumbArrayList.add(locationBreadCrumb)
            }
        }
        // distinct() drops repeats using LocationBreadCrumb equality and keeps first occurrences
        // in order.
        return ArrayList(locationBreadCrumbArrayList.distinct())
    }

    fun logRentFrequencyChangeEvent(title: String) {
        firebaseEventsRepository.logRentFrequencyInputEvent(title)
    }
}

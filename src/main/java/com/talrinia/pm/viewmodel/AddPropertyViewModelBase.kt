/*
 * Keeps one property ad as an AdInfo inside adInfoLiveData, and every member reads and changes
 * that ad through adInfo. It checks the ad's fields by adding error enums to a list the caller
 * supplies. Before upload it stamps the ad with queue status, draft flag, user, time, converted
 * area and job id, then passes it to an upload repository or starts an upload service. It tracks
 * image status and progress by each image's unique id, and maps property types to three tabs. Most
 * open members return fixed defaults or do nothing. The nullable repository fields must be set
 * from outside before the methods that use them with !!. The features cache in the companion
 * object is shared by all instances.
 */
package com.talrinia.pm.viewmodel

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.util.Patterns
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.dao.CurrencyUnitsDao
import com.talrinia.common.enums.ApiStatusEnum
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.ImagePriorityAPITypesEnum
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.helpers.PropertyStatusBaseHelper
import com.talrinia.common.interfaces.OnSuccessListener
import com.talrinia.common.model.Features
import com.talrinia.common.model.FeaturesGroup
import com.talrinia.common.model.FeaturesWithGroup
import com.talrinia.common.model.GroupUserRolesInfo
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.model.LocationBreadCrumb
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.QuotaCreditsInfo
import com.talrinia.common.model.Resource
import com.talrinia.common.model.TypeFeatures
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CrossCityModel
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.model.api6.Images
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.model.useraccounts.LicenseNumber
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.PropertyTypesRepository
import com.talrinia.common.ui.dialog.ConfirmationDialog
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.DefaultCityHandlerBase
import com.talrinia.common.util.Logger
import com.talrinia.common.util.PropertyTypeDrawableUtilsBase
import com.talrinia.common.util.StringUtils
import com.talrinia.common.util.Utils
import com.talrinia.locations.LocationsRepository
import com.talrinia.networking.models.PriceCheckModel
import com.talrinia.pm.enums.AddPropertyFieldEnum
import com.talrinia.pm.enums.AddPropertyStatusEnum
import com.talrinia.pm.repository.FeaturesRepository
import com.talrinia.pm.repository.ImageRepository
import com.talrinia.pm.repository.MediaUploadRepositoryLegion
import com.talrinia.pm.repository.MyPropertiesRepository
import com.talrinia.pm.repository.PropertyUploadRepositoryApi8
import com.talrinia.pm.repository.TobleroneSyncRepository
import com.talrinia.pm.network.service.TobleroneService
import com.talrinia.pm.service.PropertyUploadServiceBase
import com.talrinia.pm.ui.activity.AdActivityBase
import com.talrinia.pm.utils.ConfigurationPM
import com.google.android.material.tabs.TabLayout
import android.text.TextUtils
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

/**
 * Open base view model. The repository fields below are public and assigned from outside, not
 * built here; a method that uses one with !! throws NullPointerException if that field was never
 * set.
 */
open class AddPropertyViewModelBase(application: Application) : BaseViewModel(application) {
    /**
     * Used by preUploadProperty for the default area unit when area conversion is required, and by
     * areaInfolList on every read.
     */
    @JvmField
    var areaUnitsRepository: AreaRepository? = null
    @JvmField
    var currencyUnitsDao: CurrencyUnitsDao? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. The
     * property-type lookups near the end of the class and the features loader depend on it.
     */
    lateinit var propertyTypesRepository: PropertyTypesRepository
    /**
     * syncDBData calls this only through safe calls, so leaving it unset makes that sync do
     * nothing.
     */
    @JvmField
    var databaseSyncRepository: TobleroneSyncRepository? = null
    /**
     * pushImageToS3Bucket uses this with !!, so it must be set before any image is pushed.
     */
    @JvmField
    var imageRepository: ImageRepository? = null
    /**
     * processImagesUploadingRequest returns false when this is unset, but processImagesDeletion
     * uses it with !!.
     */
    @JvmField
    var mediaUploadRepository: MediaUploadRepositoryLegion? = null

    /**
     * Falls back to 0 when there is no ad or the ad has no image list.
     */
    open val imagesCount: Int
        get() {
            if (adInfo?.imagesList != null) {
                return adInfo!!.imagesList.size
            }
            return 0
        }

    open val isCurrencySpinnerDisabled: Boolean
        get() = false
    open val isShowLowQuotaDialog: Boolean
        get() = false

    /**
     * Read and written only through getIsLatLongUpdate and setIsLatLongUpdate in this class.
     */
    private var isLatLongUpdate = false

    var crossCityModel: CrossCityModel? = null

    open val isImagesUploaded: Boolean
        get() = true
    /**
     * Needed by every local save, delete and load method below.
     */
    @JvmField
    var myPropertiesRepository: MyPropertiesRepository? = null
    /**
     * When this is unset, the no-argument processPostAdRequest returns null instead of posting.
     */
    @JvmField
    var propertyUploadRepository: PropertyUploadRepositoryApi8? = null
    @JvmField
    var tobleroneService: TobleroneService? = null

    @JvmField
    var featuresRepository: FeaturesRepository? = null

    @JvmField
    var locationsRepository: LocationsRepository? = null
    var isPrimaryInfoUpdatable = false
    var isPropertyEdit = false

    var imagePriorityAPITypesEnum: ImagePriorityAPITypesEnum = ImagePriorityAPITypesEnum.TOBLERONE
    var showFeatures: ObservableBoolean = ObservableBoolean(true)
    protected var areaUnitsKeyModel: MutableLiveData<List<AreaUnitInfo>> = MutableLiveData()
    private val propertyStatusHelper = PropertyStatusBaseHelper()
    /**
     * Images marked for removal. processImagesDeletion sends them only when this list is non-empty
     * and the ad already has a propertyId.
     */
    var deletedImagesList: ArrayList<Images> = ArrayList()
    private var currencyInfoList: List<CurrencyInfo> = ArrayList()
    private var areaUnitInfoList: List<AreaUnitInfo> = ArrayList()
    var currentPropertyFeaturesGroup: ArrayList<FeaturesGroup> = ArrayList()
    var errorInSectionsLiveData: MutableLiveData<ArrayList<AdActivityBase.AddPropertyErrorTypEnum>> = MutableLiveData()
    /**
     * Holds the single AdInfo this view model works on. Its initializer runs before the init
     * block, so the null check there always creates the LiveData.
     */
    var adInfoLiveData: MutableLiveData<AdInfo>? = null

    /**
     * The three option lists have no initializer, so init must assign them; the selected*Key
     * getters search them by key.
     */
    var frequencyList: List<KeyValueModel<*>>
        protected set
    var bedList: List<KeyValueModel<*>>
    var bathList: List<KeyValueModel<*>>
        protected set
    var priceCheckModel: PriceCheckModel

    open val userRoleFirebaseEventName: String?
        get() = ""
    open val isSetUserIdWhilePostingAd: Boolean
        get() = true

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the LiveData
     * exists before its first value is set below.
     */
    init {
        if (adInfoLiveData == null) {
            adInfoLiveData = MutableLiveData()
        }

        frequencyList = Configuration.frequencyList
        bedList = ConfigurationPM.bedListAddProperty
        bathList = ConfigurationPM.bathListAddProperty

        // Every instance starts with an empty AdInfo, so adInfo is non-null until the value is
        // replaced or the LiveData field is reassigned.
        adInfoLiveData!!.value = AdInfo()
        priceCheckModel = PriceCheckModel()
        deletedImagesList = ArrayList()
    }

    /**
     * Reads the LiveData's current value, so a change made through setAdInfo is visible at once.
     */
    open val adInfo: AdInfo?
        get() = adInfoLiveData?.value

    /**
     * Uses LiveData.setValue, which must run on the main thread. It also tells observers even when
     * the same instance is passed back in.
     */
    fun setAdInfo(adInfo: AdInfo) {
        adInfoLiveData?.value = adInfo
    }

    open fun getAdInfoForActivityResult(): AdInfo? {
        return adInfo
    }

    fun getIsLatLongUpdate(): Boolean {
        return isLatLongUpdate
    }

    fun setIsLatLongUpdate(isLatLongUpdate: Boolean) {
        this.isLatLongUpdate = isLatLongUpdate
    }

    open fun getIsPrimaryInfoUpdatable(): Boolean {
        return isPrimaryInfoUpdatable
    }

    /**
     * The base always answers 1.0 whatever unit it is given.
     */
    open fun getConversionFactor(areaUnit: String?): Double {
        return 1.0
    }

    open fun getAreaUnitInfoList(): List<AreaUnitInfo> {
        return areaUnitInfoList
    }

    open val locationRepository: LocationsRepository?
        get() = locationsRepository

    open val isMainImageEnabled: Boolean
        get() = false

    val isShowLocationOnCardByModel: Boolean
        get() = false

    open val isRecyclerViewHorizontal: Boolean
        get() = false

    open val isPhoneMandatory: Boolean
        get() = true

    open val isRetryingImageUploadOnPendingEnabled: Boolean
        get() = false

    open val isAreaConversionRequired: Boolean
        get() = true

    val isAreaCompulsoryField: Boolean
        get() = true

    open val imagesFragmentLayoutRes: Int
        get() = com.talrinia.pm.R.layout.fragment_add_property_images

    open fun getFilUtil(context: Context, temp: String): Uri? {
        return null
    }

    open val quotaInfo: QuotaCreditsInfo?
        get() = null

    open val propertyTypeDrawableUtils: PropertyTypeDrawableUtilsBase
        get() = PropertyTypeDrawableUtilsBase()

    open val plotMeasurementUnits: List<KeyValueModel<*>>
        get() = ArrayList()

    open val propertyFacadeValues: List<KeyValueModel<*>>
        get() = ArrayList()

    open fun shouldAllowSettingFurnishingStatus(): Boolean {
        return false
    }

    open val defaultCityHandler: DefaultCityHandlerBase
        get() = DefaultCityHandlerBase()

    /**
     * Ignores its argument. It returns the ad's own breadcrumbs, or a new empty list when there
     * are none.
     */
    open fun getLocationBreadCrumbArrayFromModel(locationInfo: LocationInfo?): ArrayList<LocationBreadCrumb> {
        return if (adInfo?.locationBreadCrumbs != null) adInfo!!.locationBreadCrumbs else ArrayList<LocationBreadCrumb>()
    }

    open fun getFeaturesWithGroupByTypeId(
        typeId: Int,
        owner: LifecycleOwner,
        propertyTypeInfos: List<PropertyTypeInfo>
    ): Boolean {
        return false
    }

    /**
     * Copies the field into a local so the null check holds. If the repository is set and the ad
     * is null, the !! throws.
     */
    suspend fun processImagesUploadingRequest(adInfo: AdInfo?): Boolean {
        val mediaUploadRepository = mediaUploadRepository
        if (mediaUploadRepository != null)
            return mediaUploadRepository.uploadAdImages(adInfo!!)

        return false
    }

    open fun publishAddPropertyEvent(cityName: String?) {

    }

    /**
     * Case-insensitive linear search that returns the first matching index. For example, key "3"
     * in keys "1","2","3" gives 2. It returns -1 for a null key, a null or empty list, or no
     * match.
     */
    private fun getPositionAgainstKey(key: String?, list: List<KeyValueModel<*>>?): Int {
        if (list != null && key != null && list.size > 0) {
            for (i in list.indices) {
                if (list.get(i).key.equals(key, ignoreCase = true)) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Call this before handing the ad to processPostAdRequest, because it fills the fields the
     * upload reads.
     */
    open fun preUploadProperty(publish: Boolean) {

        adInfo?.setQueueStatus("", ApiStatusEnum.PENDING, AddPropertyStatusEnum.ADD_PROPERTY_API.value)

        // Publishing clears the draft flag, and saving without publishing sets it.
        adInfo?.isInDraft = !publish
        if (isSetUserIdWhilePostingAd) {
            adInfo?.userId = userManager.userId

        }
        // Local creation time in epoch milliseconds, reset on every call.
        adInfo?.creationDateLocal = System.currentTimeMillis()

        // The converted area is written only when both unit and area are set; otherwise any
        // earlier convertedArea stays as it was.
        if (adInfo?.areaUnitInfo != null && adInfo?.area != null) {


            // When no conversion is needed the raw area is copied as is. Otherwise ConversionUtils
            // converts it from the ad's unit to the repository's default unit, and the result is
            // widened to Double.
            val areInSQFT = if (!isAreaConversionRequired) {
                adInfo?.area ?: 0.0
            } else {

                val areInSQFT = ConversionUtils.getConvertedArea(
                    adInfo?.areaUnitInfo,
                    areaUnitsRepository!!.propertyManagementDefaultAreaUnit, adInfo?.area, 0
                )
                areInSQFT.toDouble()
            }

            adInfo?.convertedArea = areInSQFT
        }


        // An existing property always gets a job id rebuilt from its propertyId. A new ad gets one
        // only if it has none yet, so calling this again on a draft keeps its first job id.
        if (!TextUtils.isEmpty(adInfo?.propertyId)) {

            adInfo?.jobId = Utils.getUniqueId(getApplication(), adInfo?.propertyId)


        } else if (TextUtils.isEmpty(adInfo?.jobId)) {
            adInfo?.jobId = Utils.getUniqueId(getApplication(), adInfo?.propertyId)
        }

        // The fields above were changed in place, so setting the value again is what tells
        // observers about them.
        if (adInfo != null) {
            setAdInfo(adInfo!!)
        }


    }

    open fun saveDraftFailedProperty(propertyInfo: AdInfo?) {

    }

    open fun publishUploadProperty(isProfile: Boolean, adInfo: AdInfo?) {

    }

    open fun publishUploadPropertySuccess(propertyInfoApi6: AdInfo?) {

    }

    /**
     * Each read asks the repository again and passes areaUnitsKeyModel for the result; it needs
     * areaUnitsRepository to be set.
     */
    val areaInfolList: LiveData<List<AreaUnitInfo>>
        get() = areaUnitsRepository!!.getAreaUnitList(areaUnitsKeyModel)

    open val authenticationHeaders: HashMap<String, String>
        get() = HashMap()

    open val isFetchUserQuota: Boolean
        get() = false

    /**
     * Both calls are skipped when no sync repository is set.
     */
    fun syncDBData() {
        databaseSyncRepository?.getAllFeatures()
        databaseSyncRepository?.getListingTypes()
    }

    open fun handleAreaUnitApi6PropertyModel(): Boolean {
        return false
    }

    open fun hasMapLocationSelection(): Boolean {
        return true
    }

    open fun blockUiOnLoader(): Boolean {
        return false
    }

    open fun isZoneFactorEnabled(isEnabled: Boolean): Boolean {
        return false
    }

    open fun validateAdvanceAmountAgainstPrice(advAmount: String?, totalPrice: String): Boolean {
        return false
    }


    /**
     * This and the other log* and publish* hooks have empty bodies here, so an event is recorded
     * only where a subclass overrides them.
     */
    open fun logDescriptionEvent(screenName: String?) {

    }

    open fun logContactNumberEvent(screenName: String?) {

    }

    open fun logAreaEvent(screenName: String?) {

    }

    open fun logEmailEvent(screenName: String?) {

    }

    open fun logBathsEvent(screenName: String?) {

    }

    open fun logBedsEvent(screenName: String?) {

    }

    open fun logAdvanceAmountEvent() {

    }

    open fun logHidePriceEvent() {

    }

    open fun logLocationSelectedEvent(category: String?) {

    }

    open fun logSubPropertyTypeChangeEvent(screenName: String?, category: String?, s: String?) {

    }

    open fun logMobileNumberEvent(interactedFrom: String?) {
    }

    open fun logPhoneNumberEvent(interactedFrom: String?) {
    }

    open fun logFullyFurnishedEvent(value: String?, interactedFrom: String?, category: String?) {

    }

    open fun logCitySelectedEvent(cityName: String?) {
    }

    open fun logCityTapEvent() {
    }

    open fun logLearnHowEvent(interactedFrom: String?, type: Int) {
    }

    open fun logMapViewTapEvent(locationInfo: LocationInfo?, interactedFrom: String?, category: String?, isMapView: Boolean?) {
    }

    open fun logMyPropertiesScreenviewEvent(screenName: String?) {
    }

    open fun logPriceCheckInfoEvent() {
    }

    open fun logPriceEvent(screenName: String?) {
    }

    open fun logSelectLocationEvent() {
    }

    open fun logTitleEvent(screenName: String?) {
    }

    open fun isCompletionStatusMandatory(): Boolean {
        return false
    }

    /*......LOAD PROPERTY DETAILS IN FOR EDITING......*/
    open fun loadPropertyDetail(propertyId: String?): LiveData<Resource<AdInfo>> {
        return MutableLiveData<Resource<AdInfo>>()
    }


    open fun postToZameen(propertyId: String, userId: String): LiveData<Resource<AdInfo>> {
        return MutableLiveData<Resource<AdInfo>>()
    }


    /**
     * Converts the stored parentId to Int, and returns -1 while no property type is chosen.
     */
    open fun getSelectedParentPropertyTypeId(): Int {
        val propertyInfo = adInfo
        return if (propertyInfo != null && propertyInfo.adTypeInfo != null) propertyInfo.adTypeInfo!!.parentId.toInt()
        else
            -1

    }

    /**
     * The category argument does not affect the result; this reads the chosen type's id, or -1 if
     * none is chosen.
     */
    open fun getSelectedChildTypeId(category: String?): Int {
        return if (adInfo?.adTypeInfo != null) adInfo?.adTypeInfo!!.typeId.toInt() else -1

    }

    /**
     * Errors are added to the caller's list, so the result is true only if that list is empty
     * afterwards. A list that already holds entries makes it false, and a null ad adds nothing.
     */
    open fun validPropertyInfo(
        errorInSections: ArrayList<AdActivityBase.AddPropertyErrorTypEnum>,
        isArea: Boolean, isPrice: Boolean,
        isProductDetailSelected: Boolean,
        shouldShowProductDetails: Boolean,
        allJobsUpdated: Boolean,
        isPhoneMandatory: Boolean,
        isFacadeInfoMandatory: Boolean,
        validImages: Boolean
    ): Boolean {
        val adInfo = adInfo
        if (adInfo != null) {
            addUpErrorsInList(adInfo, errorInSections, isArea, isFacadeInfoMandatory, isPhoneMandatory, validImages)
        }

        return errorInSections.isEmpty()
    }

    /**
     * Adds one enum per failed section, in the order checked. It never removes entries, so reusing
     * a list across calls can leave duplicates.
     */
    open fun addUpErrorsInList(
        adInfo: AdInfo,
        errorInSections: ArrayList<AdActivityBase.AddPropertyErrorTypEnum>,
        isArea: Boolean,
        isFacadeInfoMandatory: Boolean,
        isPhoneMandatory: Boolean,
        validImages: Boolean
    ) {

        if (adInfo.adTypeInfo == null) {
            errorInSections.add(AdActivityBase.AddPropertyErrorTypEnum.ERROR_PROPERTY_TYPE)
        }
        if (adInfo.location == null) {
            errorInSections.add(AdActivityBase.AddPropertyErrorTypEnum.ERROR_LOCATION)
        }


        // Area is checked only when the field is mandatory and the caller passes isArea. A null
        // area or one of 0.0 or less, such as 0.0, adds ERROR_AREA.
        if (isFieldMandatory(AddPropertyFieldEnum.AREA) && isArea) {
            if (adInfo.area != null) {


                if ((adInfo.area ?: 0.00) <= 0.0) {
                    errorInSections.add(AdActivityBase.AddPropertyErrorTypEnum.ERROR_AREA)
                }
            } else {
                errorInSections.add(AdActivityBase.AddPropertyErrorTypEnum.ERROR_AREA)

            }

        }

        // In practice this adds ERROR_PRICE for a null price or a price of exactly 0.0; a negative
        // price passes this check.
        if (adInfo.price == null ||
            TextUtils.isEmpty(adInfo.price.toString())
            ||
            adInfo.price == 0.0
        ) {

            errorInSections.add(AdActivityBase.AddPropertyErrorTypEnum.ERROR_PRICE)
        }

        // These four hooks do nothing in the base, so subclasses add their own section errors
        // here.
        validateInstallmentsView(errorInSections)

        validateTitleAndDescriptionViews(errorInSections)

        validateFullyFurnished(errorInSections, isFacadeInfoMandatory)
        validateSubPropertyType(errorInSections)

        if (!StringUtils.isValidEmail(adInfo.email)) {
            errorInSections.add(AdActivityBase.AddPropertyErrorTypEnum.ERROR_PROPERTY_EMAIL)
        }
        // Uses the parameter, not the property of the same name. A mobile that is null or only
        // whitespace, such as "  ", adds ERROR_MOBILE_NO_REQUIRED.
        if (isPhoneMandatory && (adInfo.mobile == null ||
            TextUtils.isEmpty(adInfo.mobile!!.trim { it <= ' ' }))
        )
        {
            errorInSections.add(AdActivityBase.AddPropertyErrorTypEnum.ERROR_MOBILE_NO_REQUIRED)
        }

        // Uses the overridable property, not the parameter. An empty phone never adds an error; a
        // non-empty one must match Android's Patterns.PHONE as a whole.
        if (this.isPhoneMandatory) {
            if (!TextUtils.isEmpty(adInfo.phone)) {
                if (!Patterns.PHONE.matcher(adInfo.phone).matches()) {
                    errorInSections.add(AdActivityBase.AddPropertyErrorTypEnum.ERROR_PHONE_NO_INVALID)
                }
            }
        }


    }

    open fun validateTitleAndDescriptionViews(errorInSections: ArrayList<AdActivityBase.AddPropertyErrorTypEnum>) {

    }

    open fun validateSubPropertyType(errorInSections: ArrayList<AdActivityBase.AddPropertyErrorTypEnum>) {

    }

    open fun validateFullyFurnished(
        errorInSections: ArrayList<AdActivityBase.AddPropertyErrorTypEnum>,
        isFacadeInfoMandatory: Boolean
    ) {

    }

    open fun validateInstallmentsView(errorInSections: ArrayList<AdActivityBase.AddPropertyErrorTypEnum>) {

    }

    /**
     * The base treats every field as mandatory; subclasses relax this per field.
     */
    open fun isFieldMandatory(addPropertyFieldEnum: AddPropertyFieldEnum): Boolean {

        return true

    }


    /**
     * Synchronous post through the repository with the current user's name and id, an empty map
     * and null. The !! on adInfo throws if no ad is set while the repository exists.
     */
    open fun processPostAdRequest(): AdInfo? {
        return if (propertyUploadRepository != null) propertyUploadRepository!!.processPostAdRequest(
            adInfo!!,
            authenticationHeaders,
            userManager.name,
            userManager.userId,
            HashMap(),
            null
        ) else null
    }

    /**
     * Wraps the single current ad in a list and starts the given service class through the intent
     * built by PropertyUploadServiceBase.getIntent.
     */
    open fun processPostAdRequest(serviceClass: Class<out PropertyUploadServiceBase>, publish: Boolean) {
        val list = ArrayList<AdInfo?>()
        list.add(adInfo)
        getApplication<Application>().startService(
            PropertyUploadServiceBase.getIntent(getApplication<Application>(), list, false, serviceClass, publish)
        )
    }

    /**
     * Returns true when there is nothing to delete or the ad has no propertyId yet. Otherwise it
     * returns the repository's deletion result for the ad's user id.
     */
    fun processImagesDeletion(): Boolean {
        if (deletedImagesList.size > 0)
            if (!TextUtils.isEmpty(adInfo?.propertyId)
            ) {
                return mediaUploadRepository!!.deleteImages(deletedImagesList, StringUtils.toInt(adInfo?.userId))
            }

        return true

    }

    /**
     * The three location lookups below need locationsRepository to be set and return its LiveData
     * unchanged.
     */
    fun getNeighbourhoodForLocation(parentId: String?): LiveData<LocationInfo> {
        return locationsRepository!!.getNeighbourhoodForLocation(this, parentId)

    }

    open fun getCityById(cityId: String): LiveData<LocationInfo> {
        return locationsRepository!!.getSingleCityByIdAsync(getApplication(), cityId)

    }

    fun getCitiesFromAlgolia(): LiveData<List<LocationInfo>> {
        return locationsRepository!!.getCitiesFromAlgolia(this, ConfigurationPM.ALGOLIA_CITY_LEVEL)
    }

    /**
     * UPLOADED is final here: once an image reaches it, later status updates are ignored.
     */
    fun updateStatusImageAdapter(status: ApiStatusEnum?, image: Images) {
        if (image.apiStatus != ApiStatusEnum.UPLOADED) {
            image.apiStatus = status
        }
    }

    open fun publishOnBoardingEvent() {

    }

    open fun publishAttachImageEvent(interactedFrom: String?, propertyInfo: AdInfo?) {

    }

    open fun publishLocationPinMovedEvent(propertyInfo: AdInfo?) {

    }

    open fun getPropertyTypeByParentId(parentId: Int): List<PropertyTypeInfo>? {
        return  null

    }

    open fun excludePropertyTypes(propertyTypeInfos: List<PropertyTypeInfo>): List<PropertyTypeInfo> {
        return propertyTypeInfos
    }

    /**
     * Updates only the first image whose unique id equals the given one, and returns its index so
     * a list adapter can refresh that row; -1 means no match.
     */
    open fun changeStatusItemByUniqueId(uniqueId: String, apiStatus: ApiStatusEnum?): Int {
        val items = adInfo?.imagesList
        var position = -1
        if (items != null && items.size > 0) {
            val pageNo = items.size
            for (i in 0 until pageNo) {
                if (items.get(i).getUniqueId() != null && items.get(i).getUniqueId() == uniqueId) {
                    items.get(i).setApiStatus(apiStatus)
                    position = i
                    break
                }
            }
        }
        return position
    }

    /**
     * Also forces the status to UPLOADING. For example, id "b" with images "a","b" sets progress
     * on index 1 and returns 1.
     */
    open fun changeProgressByUniqueId(uniqueId: String, progress: Int): Int {
        val items = adInfo?.imagesList
        var position = -1
        if (items != null && items.size > 0) {
            val pageNo = items.size
            for (i in 0 until pageNo) {
                if (items.get(i).getUniqueId() != null && items.get(i).getUniqueId() == uniqueId) {
                    items.get(i).setApiStatus(ApiStatusEnum.UPLOADING)
                    items.get(i).setProgress(progress)
                    position = i
                    break
                }
            }
        }
        return position
    }

    /**
     * Compares local paths with ==, so a null path also matches an image whose pathLocal is null.
     */
    fun isImageAlreadyExistInTheList(path: String?): Boolean {
        val items = adInfo?.imagesList
        if (items != null) {
            for (i in 0 until items.size) {
                val image = items.get(i)
                if (image != null && path == image.pathLocal) {
                    return true
                }
            }
        }
        return false
    }

    open fun showConsistantSnackBars(): Boolean {
        return false
    }

    open fun shouldShowNoImagesUploadedDialog(): Boolean {
        return false
    }

    /**
     * A null argument throws on !!. In the non-product flow the email is always overwritten, while
     * mobile and phone are copied only when the user's values are non-null.
     */
    fun assignContactValues(isProductUploadingFlow: Boolean?) {
        if (!isProductUploadingFlow!!) {
            adInfo?.email = userManager.email
            if (userManager.phoneNumber != null) {
                if (userManager.phoneNumber.mobile != null) {
                    adInfo?.mobile = userManager.phoneNumber.mobile
                }

                if (userManager.phoneNumber.phone != null) {
                    adInfo?.phone = userManager.phoneNumber.phone
                }
            }
        }


    }

    /**
     * Matches "Pending" ignoring case, the same status isStatusClickable accepts.
     */
    fun isShowToblerOneDialog(listingStatus: String): Boolean {
        return listingStatus.equals("Pending", ignoreCase = true)
    }

    /**
     * Stamps the user and a pending queue status before pushing. Any exception is only logged at
     * debug level and goes no further.
     */
    open fun saveAndPushImageToS3Bucket(image: Images) {
        try {
            adInfo?.userId = userManager.userId
            adInfo?.setQueueStatus("", ApiStatusEnum.PENDING, AddPropertyStatusEnum.ADD_PROPERTY_API.value)
            pushImageToS3Bucket(image)


        } catch (ex: Exception) {
            Logger.d("pushImageToS3Bucket", " saveAndPushImageToS3Bucket exception")
        }

    }

    /**
     * Passes this view model and fixed arguments to the repository; it needs imageRepository to be
     * set.
     */
    fun pushImageToS3Bucket(images: Images?) {
        imageRepository!!.pushImageToS3Bucket(images, this, 45, true)
    }

    /**
     * Exceptions from the local save are logged rather than passed to the caller.
     */
    fun saveFailedAd(propertyInfo: AdInfo?) {
        try {
            savePropertyInfoLocal(propertyInfo)
        } catch (ex: Exception) {
            Logger.logException(ex)
        }

    }

    /**
     * Stores the two tap-target flags as opposites; a null argument throws on !!.
     */
    fun saveTapTarget(showDraftTapTarget: Boolean?) {
        val preferenceHandler = preferenceHandler
        preferenceHandler.saveShowDraftPropertiesTapTarget(showDraftTapTarget!!)
        this.preferenceHandler.saveShowUploadedPropertiesTapTarget(!showDraftTapTarget)
    }

    /**
     * After registering, a non-null listener is told the current connection state at once, so it
     * need not wait for the next change. networkUtils must be set.
     */
    fun setConnectivityListener(listener: ConnectivityReceiver.ConnectivityReceiverListener?) {
        ConnectivityReceiver.setConnectivityReceiverListener(listener)
        if (listener != null) {
            listener.onNetworkConnectionChanged(networkUtils!!.isConnectedToInternet())
        }
    }

    open fun getConvertedImageList(propertyImageList: List<Images>): Serializable {
        return ConversionUtils.getConvertedImageList(propertyImageList) as Serializable

    }

    open fun openProductDetailsPage(activity: Activity?) {

    }

    open fun openPurchaseQuotaCreditsScreen(activity: Activity?, interactedFrom: String?, requestCode: Int) {

    }

    fun isShowStatusDrawable(): Boolean {

        return false

    }

    /**
     * Null gives false. Otherwise it matches on, Pending, crit_pending, crit_aa, edited or draft
     * ignoring case; for example "DRAFT" gives true.
     */
    open fun isStatusClickable(statuse: String?): Boolean {

        return statuse != null &&
            (
                statuse.equals("on", ignoreCase = true)
                    || statuse.equals("Pending", ignoreCase = true) || statuse.equals(
                    "crit_pending", ignoreCase = true
                     )  || statuse.equals("crit_aa", ignoreCase = true) || statuse.equals(
                "edited", ignoreCase = true
            ) || statuse.equals("draft", ignoreCase = true))

    }

    /**
     * False only when the status is non-null, property is true, the status equals
     * PROPERTY_STATUS_ON ignoring case, and i is 0 or 4. For example, "on", 2, true gives true,
     * while "on", 0, true gives false.
     */
    open fun isPendingAd(status: String?, i: Int, property: Boolean): Boolean {

        return (status == null || !property
            || !status.equals(PropertyStatusBaseHelper.PROPERTY_STATUS_ON, ignoreCase = true)
            || (i != 0 && i != 4))

    }

    /**
     * Restarts the service for the whole ad by its local id, using 0 when there is no ad, rather
     * than for one image.
     */
    open fun retryUploadingImage(
        context: Context, propertyUploadServiceBaseClass: Class<out PropertyUploadServiceBase>,
        image: Images
    ) {

        getApplication<Application>().startService(
            PropertyUploadServiceBase.newIntent(
                context, adInfo?.id ?: 0, propertyUploadServiceBaseClass
            )
        )
    }



    /**
     * Only the positive button reports back, with onSuccess(true); the negative button just closes
     * the dialog.
     */
    fun showDeletePropertyLocalDialog(
        activity: Activity?,
        title: String?,
        onSuccessListener: OnSuccessListener
    ) {
        val dialog = ConfirmationDialog(activity, title, object : ConfirmationDialog.ConfirmationDialogCallBack {
            override fun onDialogPositiveButtonResponse() {
                onSuccessListener.onSuccess(true)
            }

            override fun onDialogNegativeButton() {
            }
        })
        dialog.show()
    }

    /**
     * Deletes the ad row, then each image with no server imageId and a positive local id. Any
     * exception stops the loop and is swallowed.
     */
    fun deletePropertyLocal(propertyInfoApi6: AdInfo) {
        try {
            myPropertiesRepository!!.deletePropertyLocal(propertyInfoApi6)
            for (j in 0..propertyInfoApi6.imagesList.size - 1) {
                val image = propertyInfoApi6.imagesList.get(j)
                if (TextUtils.isEmpty(image.imageId) && image.id > 0) {
                    deletePropertyImageLocal(image)
                }
            }
        } catch (ex: Exception) {
        }

    }

    open fun deleteImage(images: Images) {

    }

    open fun deletePropertyImageLocal(image: Images) {
        myPropertiesRepository!!.deletePropertyImageLocal(image)
    }

    /**
     * The base saves nothing and returns -1.
     */
    open fun savePropertyInfoLocal(): Long {
        return -1L
    }

    fun savePropertyInfoLocal(propertyInfo: AdInfo?): Long {
        return myPropertiesRepository!!.savePropertyInfoLocal(propertyInfo)
    }

    /**
     * Loads the ad by its id as a string, limited to the current user.
     */
    open fun getAdInfoLocal(intId: Int): LiveData<AdInfo> {

        return myPropertiesRepository!!.getAdWithImagesLocal(intId.toString(), userManager.userId)
    }

    open fun publishLocationTapEvent(propertyInfo: AdInfo?, isLocationCheck: Boolean) {

    }

    open fun logFeaturesScreenEvent(screenName: String?, category: String?) {

    }

    open fun logFeaturesAddedEvent(screenName: String?, category: String?) {

    }

    /**
     * typeId does not affect the result. On an empty shared cache it loads once and, on each
     * emission, refills the cache and posts it; otherwise it posts the cached list. postValue
     * delivers later on the main thread, and owner must not be null on the first load.
     */
    fun getFeaturesWithGroupByTypeIdToblerOne(typeId: Int, owner: LifecycleOwner?): LiveData<List<TypeFeatures>> {

        val typeFeaturesListLiveData = MutableLiveData<List<TypeFeatures>>()

        if (typeFeaturesMap.size == 0) {
            val resourceLiveData = featuresRepository!!.getFeaturesWithGroupByTypeIdToblerOne(
                this,
                propertyTypesRepository?.propertyTypes
            )
            resourceLiveData.observe(owner!!
            ) { value ->
                typeFeaturesMap = featuresRepository!!.typeFeaturesList
                featuresWithGroups = value.getContentIfNotHandled()!!.data as ArrayList<FeaturesWithGroup>?
                typeFeaturesListLiveData.postValue(typeFeaturesMap)
            }
        } else {
            typeFeaturesListLiveData.postValue(typeFeaturesMap)
        }

        return typeFeaturesListLiveData
    }

    open fun logCameraImageEvent(purpose: String) {

    }

    open fun logGalleryImageEvent(purpose: String?) {

    }

    open fun logGuidelinePageOpenedEvent(purpose: String?) {


    }

    open fun logImageDragEvent(eventName: String?) {

    }

    open fun publishBeginCheckoutEvent(contactSupport: FirebaseEventsEnums?, propertyId: String?, title: String?, propertyInfo: AdInfo?) {

    }

    open fun logContactSupportEvent(type: Int) {


    }

    open fun logForecloseEvent(eventName: String?) {


    }

    open fun logPlotFinderInputEvent() {

    }

    open fun logPlotFinderItemSelectedEvent() {


    }

    /**
     * Inflates three tab views from one layout and adds them at fixed positions: residential 0,
     * plots 1, commercial 2. A null TabLayout does nothing.
     */
    fun addPropertyTypeTabs(context: Context, tabLayout: TabLayout?) {
        if (tabLayout == null) {
            return
        }
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val tabName1 = inflater.inflate(com.talrinia.pm.R.layout.tab_item_addproperty, null, false) as TextView

        tabName1.text = context.getString(com.talrinia.pm.R.string.tab_residential)

        val tabName2 = inflater.inflate(com.talrinia.pm.R.layout.tab_item_addproperty, null, false) as TextView

        val tabName3 = inflater.inflate(com.talrinia.pm.R.layout.tab_item_addproperty, null, false) as TextView
        tabName3.text = context.getString(com.talrinia.pm.R.string.tab_commercial)

        tabName2.text = context.getString(com.talrinia.pm.R.string.tab_plots)

        tabLayout.addTab(
            tabLayout.newTab().setCustomView(tabName1.rootView), TAB_POSITION_RESIDENTIAL

        )
        tabLayout.addTab(
            tabLayout.newTab().setCustomView(tabName2.rootView), TAB_POSITION_PLOT

        )
        tabLayout.addTab(
            tabLayout.newTab().setCustomView(tabName3.rootView), TAB_POSITION_COMMERCIAL

        )
    }

    /**
     * Any position other than plot or commercial, including -1, maps to RESIDENTIAL.
     */
    fun getPropertyTypeEnumFromTabPosition(position: Int): PropertyTypeEnum {
        return when (position) {
            TAB_POSITION_PLOT -> PropertyTypeEnum.PLOTS
            TAB_POSITION_COMMERCIAL -> PropertyTypeEnum.COMMERCIAL
            else -> PropertyTypeEnum.RESIDENTIAL
        }
    }

    /**
     * Compares against the enum type ids for this application, commercial first. An unmatched id
     * falls back to the residential tab.
     */
    fun getTabPositionOfPropertyType(typeId: Int): Int {
        if (typeId == PropertyTypeEnum.COMMERCIAL.getTypeId(getApplication<Application>())) {
            return TAB_POSITION_COMMERCIAL
        }
        if (typeId == PropertyTypeEnum.RESIDENTIAL.getTypeId(getApplication<Application>())) {
            return TAB_POSITION_RESIDENTIAL
        }
        if (typeId == PropertyTypeEnum.PLOTS.getTypeId(getApplication<Application>())) {
            return TAB_POSITION_PLOT
        }
        return TAB_POSITION_RESIDENTIAL
    }

    fun getAreaUnits(): List<AreaUnitInfo> {
        return Configuration.areaUnitsList
    }

    /**
     * Returns the same configured list as getAreaUnits and stores nothing.
     */
    fun setAreaUnitInfoList(): List<AreaUnitInfo> {
        return Configuration.areaUnitsList

    }

    open fun logPropertyUploadedEvent(

        title: String?, address: String?, city: String?, category: String?,
        interactedFrom: String?, subCategories: String?, purpose: String?, professional: String?, price: String?
    ) {
    }

    open fun logPropertyUploadedEventRevision1(

        purpose: String, interactedFrom: String, category: String, locationId: String,
        price: String, beds: String, baths: String, area: String, status: String, listingStatus: String
    ) {
    }

    /**
     * This and the seven helpers after it each return a two-item list: the title string first,
     * then the description string.
     */
    fun getPropertyImageAndFeturesString(): List<String> {
        val context: Context = getApplication()
        val resources = context.resources
        val propertyImagesFeatures: MutableList<String> = ArrayList()
        propertyImagesFeatures.add(resources.getString(com.talrinia.pm.R.string.STR_TITLE_ADD_PHOTOS_FEATURES))
        propertyImagesFeatures.add(resources.getString(com.talrinia.pm.R.string.STR_DESC_ADD_PHOTOS_FEATURES))
        return propertyImagesFeatures
    }

    fun getLocationsStrings(): List<String> {
        val context: Context = getApplication()
        val resources = context.resources
        val propertyImagesFeatures: MutableList<String> = ArrayList()
        propertyImagesFeatures.add(resources.getString(com.talrinia.pm.R.string.STR_TITLE_LOCATION))
        propertyImagesFeatures.add(resources.getString(com.talrinia.pm.R.string.STR_DESC_LOCATION))
        return propertyImagesFeatures
    }

    fun getPriceAreaStrings(): List<String> {
        val context: Context = getApplication()
        val resources = context.resources
        val propertyImagesFeatures: MutableList<String> = ArrayList()
        propertyImagesFeatures.add(resources.getString(com.talrinia.pm.R.string.STR_TITLE_PRICE_AREA))
        propertyImagesFeatures.add(resources.getString(com.talrinia.pm.R.string.STR_DESC_PRICE_AREA))
        return propertyImagesFeatures
    }

    fun getDetailStrings(): List<String> {
        val context: Context = getApplication()
        val resources = context.resources
        val propertyImagesFeatures: MutableList<String> = ArrayList()
        propertyImagesFeatures.add(resources.getString(com.talrinia.pm.R.string.STR_TITLE_DETAIL))
        propertyImagesFeatures.add(resources.getString(com.talrinia.pm.R.string.STR_DESC_DETAIL))
        return propertyImagesFeatures
    }

    fun getContactDetailStrings(): List<String> {
        val context: Context = getApplication()
        val resources = context.resources
        val propertyImagesFeatures: MutableList<String> = ArrayList()
        propertyImagesFeatures.add(resources.getString(com.talrinia.pm.R.string.STR_TITLE_CONTACT_DETAIL))
        propertyImagesFeatures.add(resources.getString(com.talrinia.pm.R.string.STR_DESC_CONTACT_DETAIL))
        return propertyImagesFeatures
    }

    fun getBedsBathsStrings(): List<String> {
        val context: Context = getApplication()
        val resources = context.resources
        val propertyImagesFeatures: MutableList<String> = ArrayList()
        propertyImagesFeatures.add(resources.getString(com.talrinia.pm.R.string.STR_TITLE_BEDS_BATHS))
        propertyImagesFeatures.add(resources.getString(com.talrinia.pm.R.string.STR_DESC_BEDS_BATHS))
        return propertyImagesFeatures
    }

    fun getPurposeStrings(): List<String> {
        val context: Context = getApplication()
        val resources = context.resources
        val propertyImagesFeatures: MutableList<String> = ArrayList()
        propertyImagesFeatures.add(resources.getString(com.talrinia.pm.R.string.STR_TITLE_PURPOSE))
        propertyImagesFeatures.add(resources.getString(com.talrinia.pm.R.string.STR_DESC_PURPOSE))
        return propertyImagesFeatures
    }

    fun getPropertyTypeStrings(): List<String> {
        val context: Context = getApplication()
        val resources = context.resources
        val propertyImagesFeatures: MutableList<String> = ArrayList()
        propertyImagesFeatures.add(resources.getString(com.talrinia.pm.R.string.STR_TITLE_PROPERTY_TYPE))
        propertyImagesFeatures.add(resources.getString(com.talrinia.pm.R.string.STR_DESC_PROPERTY_TYPE))
        return propertyImagesFeatures
    }

    fun getUploadNowLaterStrings(): List<String> {
        val context: Context = getApplication()
        val resources = context.resources
        val propertyImagesFeatures: MutableList<String> = ArrayList()
        propertyImagesFeatures.add(resources.getString(com.talrinia.pm.R.string.STR_TITLE_UPLOAD_NOW_LATER))
        propertyImagesFeatures.add(resources.getString(com.talrinia.pm.R.string.STR_DESC_UPLOAD_NOW_LATER))
        return propertyImagesFeatures
    }

    /**
     * Final overload that also takes subUserRole; its body is empty.
     */
    fun logPropertyUploadedEvent(

        title: String?, address: String?, city: String?, category: String?,
        interactedFrom: String?, subCategories: String?, purpose: String?, professional: String?, price: String?, subUserRole: String?
    ) {
    }

    open fun logPropertyTypeChangeEvent(category: String?) {
    }

    open fun logPurposeChangeEvent(category: String?, purpose: String?) {
    }

    open fun logInstallmentsAvailableEvent(enums: FirebaseEventsEnums?) {
    }

    open fun logPossessionAvailableEvent(enums: FirebaseEventsEnums?) {
    }

    open fun logMonthlyInstallmentEvent() {
    }

    open fun logRemainingInstallmentsEvent() {
    }

    open fun getGroupInfoUserRole(requestUserIds: List<Int>?): LiveData<List<GroupUserRolesInfo>> {

        return MutableLiveData()

    }


    open val userRoleIds: List<Int>
        get() = ArrayList()


    open val userId: String?
        get() = userManager.userId

    open fun getUserLicenseNumbers(): List<LicenseNumber> {

        return ArrayList()
    }

    open fun logSaveAsDraftEvent(isPostAdLoginRequired: Boolean) {

    }

    /*............SAVE USER SELECTED CITY IN PREFERENCES............*/
    open fun saveUserSelectedCity(info: LocationInfo?) {
        // Writes the city straight to preferences; a subclass can override this to add more
        // behaviour.
        preferenceHandler.saveUserSelectedCity(info)

    }

    /**
     * Getter and setter for the cities' last sync time, kept in preferences rather than in the
     * view model.
     */
    fun getCitiesLastSyncTime(): Long {
        return preferenceHandler.citiesLastSyncTime
    }

    fun setCitiesLastSyncTime(time: Long) {
        preferenceHandler.citiesLastSyncTime = time
    }

    fun getCurrencyInfoList(): List<CurrencyInfo> {
        return currencyInfoList
    }

    fun setCurrencyInfoList(currencyInfoList: List<CurrencyInfo>) {
        this.currencyInfoList = currencyInfoList
    }

    fun setAreaUnitInfoList(areaUnitInfoList: List<AreaUnitInfo>) {
        this.areaUnitInfoList = areaUnitInfoList
    }

    /**
     * Titles follow the order of currencyInfoList in the current language from preferences, and
     * null entries are skipped.
     */
    val currencyList: List<String>
        get() {
            val curencyList: MutableList<String> = ArrayList()
            for (currencyInfo in currencyInfoList) {
                if (currencyInfo != null)
                    curencyList.add(currencyInfo.getCurrencyTitle(Configuration.getLanguageEnum(preferenceHandler)))
            }
            return curencyList
        }

    val defaultCurrencyUnit: CurrencyInfo?
        get() = currencyRepository!!.defaultCurrencyUnit


    /**
     * Both currency getters need currencyRepository from the base class to be set.
     */
    fun getSelectedCurrencyUnit(): CurrencyInfo {
        return currencyRepository!!.selectedCurrencyUnit
    }

    val defaultAreaUnit: AreaUnitInfo
        get() = areaRepository.propertyManagementDefaultAreaUnit

    /**
     * Index of the ad's beds key in bedList, or -1. This one uses adInfo!!, so it throws when
     * there is no ad; the bath and frequency getters pass null instead.
     */
    val selectedBedKey: Int
        get() {
            val position4 = getPositionAgainstKey(
                adInfo!!.beds,
                bedList
            )
            return position4
        }

    val selectedBathKey: Int
        get() {
            val position3 = getPositionAgainstKey(
                adInfo?.baths,
                bathList
            )
            return position3
        }

    val selectedFrequencyKey: Int
        get() {
            val position2 = getPositionAgainstKey(
                adInfo?.rentFrequency,
                frequencyList
            )
            return position2
        }

    /**
     * A first choice is not a change: the stored type must have an id above 0. For example, stored
     * 5 and new 7 give true, while stored 0 gives false.
     */
    fun isPropertyTypeChanged(changedPropertyType: PropertyTypeInfo?): Boolean {
        return (adInfo != null && changedPropertyType != null && adInfo?.adTypeInfo != null
            && adInfo?.adTypeInfo!!.typeId.toInt() > 0 && changedPropertyType.typeId != adInfo?.adTypeInfo!!.typeId)
    }

    /**
     * Elvis binds tighter than >, so an empty or missing stored locationId gives false. Only a
     * differing id after a real earlier choice counts.
     */
    fun isLocationChanged(mSelectedLocation: LocationInfo?): Boolean {
        return mSelectedLocation != null && adInfo?.location?.locationId != null
            && adInfo?.location?.locationId?.length ?: 0 > 0 && adInfo?.location?.locationId != mSelectedLocation.locationId

    }

    /**
     * True only when both city ids exist and differ.
     */
    fun isCityChanged(mSelectedLocation: LocationInfo?): Boolean {
        return (adInfo?.selectedCity != null && mSelectedLocation != null && adInfo?.selectedCity?.cityId != null
            && adInfo?.selectedCity?.cityId != mSelectedLocation.cityId)
    }

    /**
     * An empty or missing stored purpose means first selection, so the result is false.
     */
    fun isPurposeChanged(purposeId: String): Boolean {
        return adInfo?.purposeId?.isNotEmpty() == true && adInfo?.purposeId != purposeId
    }

    open fun resetAdInfoModelInCache() {

    }

    open fun resetAdInfoModelInCache(isPostAnotherAd: Boolean) {

    }

    /**
     * Clears the image list in place, then uses postValue, so observers get the change later on
     * the main thread.
     */
    open fun clearImagesFromView() {


        if (adInfoLiveData != null) {
            if (adInfoLiveData!!.getValue() != null) {
                if (adInfoLiveData!!.getValue()!!.imagesList != null) {
                    adInfoLiveData!!.getValue()!!.imagesList.clear()
                    adInfoLiveData!!.postValue(adInfo)
                }
            }
        }
    }

    open fun clearImagesForPostAnotherAd() {

    }

    open fun prefilDeletedImages(adInfo: AdInfo) {

    }

    /**
     * Rebuilds each feature's state from its groups before returning the list, so callers see
     * current selections.
     */
    open val propertyFeatures: ArrayList<Features>?
        get() {
            adInfo?.updateFeaturesStateFromFeatureGroup()
            return adInfo?.featuresList
        }

    /**
     * Changes the ad in place without telling observers; a later setAdInfo or postValue is needed
     * for them to react.
     */
    fun setPropertyType(propertyType: PropertyTypeInfo?) {

        if (adInfo != null) {
            adInfo?.adTypeInfo = propertyType
        }
    }


    /**
     * Gives the same result as getSelectedChildTypeId: the chosen type id, or -1.
     */
    fun getSelectedSubPropertyTypeId(): Int {
        var propertyTypeId = -1
        val propertyInfo = adInfo

        if (propertyInfo != null && propertyInfo.adTypeInfo != null) {
            propertyTypeId = propertyInfo.adTypeInfo!!.typeId.toInt()
        }

        return propertyTypeId

    }

    open val userSelectedCity: LiveData<LocationInfo>?
        get() = null

    open fun getPropertyStatusHelper(): PropertyStatusBaseHelper {
        return propertyStatusHelper
    }

    open fun shouldShowAdditionalRooms(typeId: Int?): Boolean {
        return true
    }

    open fun shouldShowAgeOfProperty(typeId: Int?): Boolean {
        return true
    }

    open fun shouldShowBaths(typeId: Int?): Boolean {
        return true
    }

    open fun shouldShowBeds(typeId: Int?): Boolean {
        return true
    }

    open fun shouldShowFurnishingInput(typeId: Int?): Boolean {
        return false
    }

    /**
     * These three lookups forward to propertyTypesRepository, which must already be assigned.
     */
    fun getPropertyTypesByParentId(parentId: Int): ArrayList<PropertyTypeInfo>? {
        return propertyTypesRepository.getPropertyTypeByParentTypeId(parentId)
    }

    fun getPropertyTypesByParentIdExcludingIds(parentId: Int, excludingTypeIds: List<Int>): List<PropertyTypeInfo>? {
        return propertyTypesRepository.getPropertyTypesByParentIdExcludingIds(parentId, excludingTypeIds)
    }

    fun getPropertyTypeByTypeId(adTypeId: Int): PropertyTypeInfo? {
        return propertyTypesRepository.getPropertyTypeByTypeId(adTypeId)
    }

    /**
     * The tab constants must match the positions used in addPropertyTypeTabs. The two vars below
     * live at class level, so one cache is shared by every instance for the life of the process.
     */
    companion object {
        private const val TAB_POSITION_RESIDENTIAL = 0
        private const val TAB_POSITION_PLOT = 1
        private const val TAB_POSITION_COMMERCIAL = 2
        const val INITIAL_POSITION = -1
        protected val TAG = AddPropertyViewModelBase::class.java.canonicalName
        /**
         * Filled only by getFeaturesWithGroupByTypeIdToblerOne. While it is non-empty, later calls
         * reuse it instead of loading again.
         */
        var typeFeaturesMap: ArrayList<TypeFeatures> = ArrayList()
        var featuresWithGroups: ArrayList<FeaturesWithGroup>? = null
    }

}

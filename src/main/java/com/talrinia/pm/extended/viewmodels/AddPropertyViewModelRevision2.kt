/*
 * Holds the add and edit property ad flow on top of AddPropertyViewModelBase, working on the
 * shared adInfo model that the base class exposes. The draft is reset in memory and cached in
 * preferences under the current user id, and is checked by the title, description and installment
 * validators before submission. Submitting goes through postAdLegion or updateAdLegion, which call
 * the Legion upload repository inside viewModelScope and report progress through LiveData Resource
 * values. Images removed from the ad are collected in deletedImagesList, and processPropertyImages
 * then runs the upload request followed by the deletion request. Many open members return null,
 * empty values or do nothing so that subclasses can supply their own behaviour.
 */
package com.talrinia.pm.extended.viewmodels

import android.app.Application
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ids.resources.ColorIds
import app.ids.resources.LayoutIds
import com.talrinia.common.enums.ApiStatusEnum
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.ImageDeletedStatusEnum
import com.talrinia.common.enums.ImagePriorityAPITypesEnum
import com.talrinia.common.enums.PropertyPackageEnum
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.helpers.PropertyStatusBaseHelper
import com.talrinia.common.model.Features
import com.talrinia.common.model.FeaturesGroup
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.Resource
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.model.api6.Images
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.networking.models.plotfinderapi.PlotFinderModelItem
import com.talrinia.common.model.legion.QuotaResponseModel
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.Event
import com.talrinia.common.util.Logger
import com.talrinia.common.util.StringUtils
import com.talrinia.common.util.constrainsts.AreaUnitConstraints
import com.talrinia.common.util.getImageUri
import com.talrinia.locations.LocationsRepository
import com.talrinia.locations.ui.activity.extended.AddLocationActivityRevision2
import com.talrinia.networking.api8.getAuthHeaders
import com.talrinia.networking.models.PriceCheckModel
import com.talrinia.networking.plotfinderapi.PlotFinderService
import com.talrinia.pm.enums.AddPropertyStatusEnum
import com.talrinia.pm.extended.ui.activities.AddPropertyFeaturesActivityRevision2
import com.talrinia.pm.extended.ui.fragments.AddImagesFragmentRevision2
import com.talrinia.pm.repository.PMModuleListingRepositoryLegion
import com.talrinia.pm.repository.PropertyUploadRepositoryLegion
import com.talrinia.pm.repository.QuotaAndCreditsLegionRepository
import com.talrinia.pm.service.PropertyUploadServiceBase
import com.talrinia.pm.ui.activity.AdActivityBase.AddPropertyErrorTypEnum
import com.talrinia.pm.viewmodel.AddPropertyViewModelBase
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class AddPropertyViewModelRevision2(val applicationContext: Application) : AddPropertyViewModelBase(applicationContext) {

    /**
     * These lateinit repositories must be assigned before the methods that read them run,
     * otherwise Kotlin throws UninitializedPropertyAccessException. PMlistingLegionRepo is read by
     * getPriceCheckToolResults, propertyUploadRepositoryLegion by postAdLegion and updateAdLegion,
     * areaUnitConstraints by getAreaUnitId and locationsRepositoryApp by getCityById.
     */
    lateinit var plotFinderService: PlotFinderService
    lateinit var PMlistingLegionRepo: PMModuleListingRepositoryLegion
    lateinit var propertyUploadRepositoryLegion: PropertyUploadRepositoryLegion

    lateinit var legionQuotaAndCreditsRepository: QuotaAndCreditsLegionRepository
    lateinit var areaUnitConstraints: AreaUnitConstraints
    lateinit var locationsRepositoryApp: LocationsRepository

    /**
     * Fills base class fields at construction: the bed and bath choices come from Configuration,
     * and image priority calls use the API8 variant.
     */
    init {
        this.bathList = Configuration.bathList
        this.bedList = Configuration.bedList
        this.imagePriorityAPITypesEnum = ImagePriorityAPITypesEnum.API8
    }

    /**
     * Flattens every group into a single list and sets isExcluded to true on each Features object.
     * The list holds the same objects as the groups, so the groups passed in are changed too. A
     * null argument gives an empty list. updateAdLegion sends the result as the amenities.
     */
    fun getAmenitiesOnly(featuresGroupList: ArrayList<FeaturesGroup>?): ArrayList<Features> {
        val featuresGroups: ArrayList<FeaturesGroup> = featuresGroupList ?: ArrayList()
        val amenitiesList: ArrayList<Features> = arrayListOf()
        for (feature in featuresGroups) {
            for (item in feature.getFeaturesList()) {
                item.isExcluded = true
                amenitiesList.add(item)
            }
        }
        return amenitiesList
    }

    /**
     * Clears the draft for a new ad. The new id is the last local row id plus one, so a last row
     * of 41 gives 42, and a missing repository gives 1 because getLastRowId then returns 0. The
     * city goes back to the default, purpose is set to "1", beds and baths become empty strings,
     * and the image and feature counts become "0". setAdInfo(this) then publishes the cleared
     * model. Nothing happens when adInfo is null.
     */
    private fun resetPropertyInfoModelValues() {
        adInfo?.apply {
            id = getLastRowId().toInt() + 1
            setJobId(null)
            setStatus(null)
            setPropertyId(null)
            setSelectedCity(defaultCityHandler?.getDefaultCity(""))
            setLocation(null)
            setLocationTextLang1(null)
            setLocationTextLang2(null)
            setPropertyPackage(null)
            setTypeTitleAtl1Lang1(null)
            setTypeTitleAtl1Lang2(null)
            setApiName(null)
            setApiStatus(null)
            resetLatLong()
            setAdTypeInfo(null)
            setPurposeId("1")
            setTitleLang1(null)
            setTitleLang2(null)
            setDescriptionLang1(null)
            setDescriptionLang2(null)
            setArea(null)
            setAreaUnit(null)
            setPrice(null)
            setUserId(null)
            setContactPerson(null)
            setIsPostedOnOlx(null)
            setIsPostedOnZameen(null)
            setBeds("")
            setBaths("")
            setInstallmentPlan(false)
            isPossessionAvailable = false
            setAdvanceAmount(0)
            setMonthlyAmount(0)
            setRemainingInstallments(0)
            setImagesList(ArrayList())
            setImagesCount("0")
            featuresList = ArrayList()
            propertyFeaturesGroup = ArrayList()
            featuresCount = "0"

            setAdInfo(this)
        }
    }

    override fun isCompletionStatusMandatory(): Boolean = true

    /**
     * Only images with a non-empty imageId are marked DELETED and queued for
     * processImagesDeletion. An image with a null or empty id is left untouched by this method.
     */
    override fun deleteImage(images: Images) {
        if (images.imageId != null && images.imageId.isNotEmpty()) {
            images.deletedStatus = ImageDeletedStatusEnum.DELETED.value
            this.deletedImagesList.add(images)
        }
    }

    override val isRecyclerViewHorizontal: Boolean
        get() = true

    /**
     * The !! throws a NullPointerException when myPropertiesRepository is null. The lookup uses
     * both the property id, converted to a string, and the current user id.
     */
    override fun getAdInfoLocal(propertyId: Int): LiveData<AdInfo> {
        val mUserId = userManager.getUserId()
        return this.myPropertiesRepository!!.getAdWithImagesLocalByPropertyId(propertyId.toString(), mUserId)
    }

    /**
     * When the user id is empty, the cache is not read and a fresh AdInfo is returned. A missing
     * cache entry also gives a fresh AdInfo.
     */
    fun getAdInfoModelFromCache(): AdInfo {
        return if (!TextUtils.isEmpty(userId)) preferenceHandler.getAdInfoModelFromCache(this.userId) ?: AdInfo() else AdInfo()
    }

    /**
     * defining area unit input field max character length
     *
     * @param areaUnitId area unit id
     * @return max size length of the input field for specific  area unit
     */
    fun getAreaInputMaxLength(areaUnitId: Int?): Int {
        // Falls back to 8 characters when the unit id has no entry in
        // Configuration.areaSizeMaxInputLength or its entry is null. A null areaUnitId is looked
        // up like any other key.
        var maxLength = 8
        if (Configuration.areaSizeMaxInputLength.containsKey(areaUnitId)) {
            maxLength = Configuration.areaSizeMaxInputLength[areaUnitId] ?: 8
        }
        return maxLength
    }

    /**
     * Years come from integer division and months from the remainder. For example, 30 gives "2
     * <years> 6 <months> ", 5 gives "5 <months> " and 1 gives "1 <month> ". Exactly 12 keeps only
     * "1 <years> ". Zero or negative input returns an empty string. Every non-empty result ends
     * with a space.
     */
    fun getDurationInWords(context: Context, durationInMonth: Int): String {
        var duration = ""
        if (durationInMonth > 0) {
            duration = (durationInMonth / 12).toString() + " " + context.getString(ColorIds.yearsLabel) + " "
            if(durationInMonth > 12){
                duration += (durationInMonth % 12).toString() + " "  + context.getString(ColorIds.monthsLabel) + " "
            } else if(durationInMonth == 1){
                duration = durationInMonth.toString() + " "  + context.getString(ColorIds.monthLabel) + " "
            }else if(durationInMonth < 12){
                duration = durationInMonth.toString() + " "  + context.getString(ColorIds.monthsLabel) + " "
            }
        }
        return duration
    }

    /**
     * get formatted  price against selected currency
     *
     * @param price        sending  price
     * @param currencyInfo selected currency
     * @return result price after conversion
     */
    fun getFormattedPrice(price: Double, currencyInfo: CurrencyInfo?): String {
        // A price of exactly 0.0 returns an empty string without calling the currency repository.
        // Otherwise the converted text is trimmed of characters up to ' ' at both ends, like
        // String.trim.
        var result = ""
        if (price != 0.0) {
            result = currencyRepository.convertPriceDigitToNameForSlider(price, currencyInfo)
            var start = 0
            var end = result.length - 1
            var lengthGreaterThanZero = false
            // The scan has two phases. It first moves start right past leading whitespace, then
            // moves end left past trailing whitespace, and stops at the first non-space character.
            // For an all-space result such as "  ", start ends at 2 and end stays at 1, so
            // subSequence(2, 2) returns "".
            while (start <= end) {
                val startCharacter = result[if (!lengthGreaterThanZero) start else end]
                val startWhiteSpace: Boolean = startCharacter <= ' '
                if (!lengthGreaterThanZero) {
                    if (!startWhiteSpace) {
                        lengthGreaterThanZero = true
                    } else {
                        start++
                    }
                } else { // finishing if case already white space otherwise moving towards left for finding out char other than whitespace
                    if (!startWhiteSpace) {
                        break
                    } else {
                        end--
                    }
                }
            }
            return result.subSequence(start, end + 1).toString()
        }
        return result
    }

    /**
     * Primary info is locked only when the ad already has a propertyId and its package matches
     * CREDIT_HOT, ignoring case. A new ad without a propertyId is always updatable.
     */
    override fun getIsPrimaryInfoUpdatable(): Boolean {
        return !(!TextUtils.isEmpty(adInfo?.propertyId) && PropertyPackageEnum.CREDIT_HOT.getValue().equals(adInfo?.propertyPackage, ignoreCase = true))
    }

    /**
     * The area is converted on the calling thread, from the ad's unit to the property management
     * default unit, before the call is made. The !! throws inside the coroutine when the
     * conversion returns null. The returned LiveData has no value until the repository result is
     * posted, and that result is wrapped in Event.
     */
    fun getPriceCheckToolResults(purposeId: String, typeId: String, locationId: String, area: Double, priceValue: Int): LiveData<Event<Resource<PriceCheckModel>>> {
        val priceCheckLiveData = MutableLiveData<Event<Resource<PriceCheckModel>>>()
        val convertedArea = ConversionUtils.getConvertedAreaDouble(adInfo?.areaUnitInfo, areaRepository.getPropertyManagementDefaultAreaUnit(), area, 1)

        viewModelScope.launch {
            priceCheckLiveData.postValue(Event(PMlistingLegionRepo.getPriceCheckToolCall(purposeId, typeId, locationId, convertedArea!!, priceValue)))
        }

        return priceCheckLiveData
    }

    /**
     * updateFeaturesStateFromFeatureGroup runs before featuresList is read, so the returned list
     * reflects the current group selections. A null adInfo gives null.
     */
    override val propertyFeatures: ArrayList<Features>? get() {
          val adInfo = adInfo
          adInfo?.updateFeaturesStateFromFeatureGroup()
          return adInfo?.featuresList
    }

    /**
     * When the ad has no type yet, the default child type for the given parent comes from
     * Configuration.initialSelectedPropertyTypeId. The !! throws when that key is missing, and a
     * null parent id gives 1.
     */
    override fun getSelectedChildTypeId(propertyTypeId: String?): Int {
        return if (adInfo?.adTypeInfo?.typeId == null) {
            propertyTypeId?.let { Configuration.initialSelectedPropertyTypeId[propertyTypeId]!! } ?: 1
        } else adInfo?.adTypeInfo?.typeId!!
    }

    /**
     * A missing parent id falls back to the residential type id that PropertyTypeEnum gives for
     * this application context.
     */
    override fun getSelectedParentPropertyTypeId(): Int {
        return if (adInfo?.adTypeInfo?.parentId == null) {
            PropertyTypeEnum.RESIDENTIAL.getTypeId(applicationContext)
        } else adInfo?.adTypeInfo?.parentId!!
    }

    override val isImagesUploaded: Boolean get() {
        // false while any image has no id and is not uploaded yet
        val imagesList = adInfo?.imagesList
        imagesList?.let {
            for (image in it) {
                if(image.imageId ==null && image.apiStatus != ApiStatusEnum.UPLOADED){
                    return false
                }
            }
        }
        // A null or empty image list counts as uploaded. An image that has an imageId counts as
        // uploaded whatever its apiStatus is.
        return true
    }

    override val isSetUserIdWhilePostingAd: Boolean
        get() = true

    override fun isStatusClickable(propertyStatus: String?): Boolean {
        // clickable when the status is on, Pending, crit_pending, crit_aa or edited
        if ("on".equals(propertyStatus, ignoreCase = true) || "Pending".equals(propertyStatus, ignoreCase = true) || "crit_pending".equals(propertyStatus, ignoreCase = true) || "crit_aa".equals(propertyStatus, ignoreCase = true) || "edited".equals(propertyStatus, ignoreCase = true)) {
            return true
        }
        // The status names are compared ignoring case, so "ON" and "pending" also match. A null
        // status returns false.
        return false
    }

    /**
     * Zone factor is disabled when the section does not use it, and also when editing an existing
     * ad whose status is not rejected. A new ad, or a rejected one, follows the
     * is_zone_factor_enable remote config flag.
     */
    override fun isZoneFactorEnabled(isZoneFactorAssociateWithSection: Boolean): Boolean {
        if (isZoneFactorAssociateWithSection) {
            if (adInfo?.propertyId != null && !PropertyStatusBaseHelper.PROPERTY_STATUS_REJECTED.equals(adInfo?.status, ignoreCase = true)) {
                return false
            }
            if (firebaseRemoteConfig().getBoolean("is_zone_factor_enable")) {
                return true
            }
        }
        return false
    }

    override val isShowLowQuotaDialog: Boolean
        get() = false

    override fun logCameraImageEvent(purpose: String) {
        // The event is logged only after a city is selected. In this class
        // logAddPropertyImagesEvent is an empty hook.
        if (adInfo?.selectedCity != null) {
            logAddPropertyImagesEvent(purpose)
        }
    }

    /**
     * The LiveData starts in loading and is set to loading again inside the coroutine. The
     * repository result is then posted as success. When adInfo is null, only the loading states
     * are posted.
     */
    open fun postAdLegion(): LiveData<Resource<AdInfo>> {
        val data = MutableLiveData<Resource<AdInfo>>(Resource.loading())
        viewModelScope.launch {
            data.postValue(Resource.loading())
            adInfo?.let {
                data.postValue(Resource.success(propertyUploadRepositoryLegion.postListing(
                    it,
                    userManager.getUserId(),
                    true,
                    false
                )))
            }
        }
        return data
    }

    /**
     * Rebuilds deletedImagesList from the images whose status is DELETED. It then removes those
     * images from adInfo.imagesList, so they remain only in deletedImagesList.
     */
    override fun prefilDeletedImages(adInfo: AdInfo) {
        deletedImagesList = ArrayList()
        for (image in adInfo.imagesList) {
            if (ImageDeletedStatusEnum.DELETED.value == image.deletedStatus) {
                deletedImagesList.add(image)
            }
        }
        adInfo.imagesList.removeAll(deletedImagesList)
    }

    /**
     * Each !! throws when adInfo or propertyUploadRepository is null. The request is built with
     * the auth headers and the user's name and id, an empty map and a null final argument.
     */
    override fun processPostAdRequest(): AdInfo? {
        return propertyUploadRepository!!.processPostAdRequest(
            adInfo!!,
            authenticationHeaders,
            userManager.getName(),
            userManager.getUserId(),
            hashMapOf(),
            null)
    }

    /**
     * Runs on the IO dispatcher. The posted Resource is always success, and it carries true only
     * when both the upload step and the deletion step return true.
     */
    fun processPropertyImages(): LiveData<Resource<Boolean>> {
        val data = MutableLiveData<Resource<Boolean>>(Resource.loading())
        viewModelScope.launch(Dispatchers.IO) {
            val result = processImagesUploadingRequest(adInfo)
            // deletion runs even when the upload request failed
            val isDeleted = processImagesDeletion()
            data.postValue(Resource.success(result && isDeleted))
        }
        return data
    }

    /**
     * Clears the in-memory draft first and then the cached copy, so neither one keeps the old ad.
     * The isDetectionFailed flag does not change what happens.
     */
    override fun resetAdInfoModelInCache(isDetectionFailed: Boolean) {
        this.resetPropertyInfoModelValues()
        this.storeAdInfoModelInCache(null)
    }

    override fun saveAndPushImageToS3Bucket(image: Images) {
        try {
            // An upload starts only when the local path or the url is missing and the image is not
            // already UPLOADED. For example, an image with both pathLocal and url set is skipped.
            // Before uploading, the ad gets the user id and a PENDING queue status, and the image
            // is shown as STARTED in the adapter.
            if ((image.pathLocal == null || image.url == null) && ApiStatusEnum.UPLOADED != image.apiStatus) {
                adInfo?.userId = userManager.getUserId()
                adInfo?.setQueueStatus("", ApiStatusEnum.PENDING, AddPropertyStatusEnum.ADD_PROPERTY_API.value)
                updateStatusImageAdapter(ApiStatusEnum.STARTED, image)
                mediaUploadRepository?.uploadAdImages(image)
            }
        } catch (e: Exception) {
            Logger.d("pushImageToS3Bucket", " saveAndPushImageToS3Bucket exception")
        }
    }

    /**
     * Nothing is stored when the current user id is empty. The cache entry is keyed by that user
     * id, the same key getAdInfoModelFromCache reads.
     */
    fun storeAdInfoModelInCache(adInfo: AdInfo?) {
        if (!TextUtils.isEmpty(this.userId)) {
            preferenceHandler.storeAdInfoModelInCache(this.userId, adInfo)
        }
    }

    /**
     * Amenities come from currentPropertyFeaturesGroup through getAmenitiesOnly, so every feature
     * sent is flagged isExcluded. The loading and null-adInfo behaviour is the same as in
     * postAdLegion.
     */
    open fun updateAdLegion(): LiveData<Resource<AdInfo>> {
        val data = MutableLiveData<Resource<AdInfo>>(Resource.loading())
        viewModelScope.launch {
            data.postValue(Resource.loading())
            adInfo?.let {
                val amenities = getAmenitiesOnly(currentPropertyFeaturesGroup)
                data.postValue(Resource.success(propertyUploadRepositoryLegion.postUpdateAdRequest(
                    applicationContext,
                    it,
                    userManager.getUserId(),
                    amenities
                )))
            }
        }
        return data
    }

    override fun validPropertyInfo(
        errorInSections: ArrayList<AddPropertyErrorTypEnum>,
        isSiteEnable: Boolean,
        isLocationType: Boolean,
        isSelectedPropertyTypeRequired: Boolean,
        isSuiteEnable: Boolean,
        isTitleAndDescriptionRequired: Boolean,
        isCompletionStatusMandatory: Boolean,
        isInstallmentRequired: Boolean,
        isAreaRequired: Boolean,
    ): Boolean {
        // The list is cleared first so that errors from an earlier validation pass do not remain
        // when the base class fills it again.
        errorInSections.clear()
        return super.validPropertyInfo(
            errorInSections,
            isSiteEnable,
            isLocationType,
            isSelectedPropertyTypeRequired,
            isSuiteEnable,
            isTitleAndDescriptionRequired,
            isCompletionStatusMandatory,
            isInstallmentRequired,
            isAreaRequired
        )
    }

    override fun validateAdvanceAmountAgainstPrice(advanceAmount: String?, totalPrice: String): Boolean {
        if (!(TextUtils.isEmpty(totalPrice) || TextUtils.isEmpty(advanceAmount) || "." == totalPrice)) {
            if (StringUtils.getUnDelimeterString(totalPrice)?.toDouble()!! > StringUtils.getUnDelimeterString(advanceAmount)?.toDouble()!!) {
                return true
            }
        }
        return false
    }

    /**
     * These checks run only when installmentPlan is on. For example, with a price of 1,000,000, an
     * advance of 200,000 and 20 installments of 50,000, the total is 50,000 × 20 + 200,000 =
     * 1,200,000. That is more than the price, so ERROR_MONTHLY_INSTALLMENT_AMOUNT_INVALID is
     * added. A null price is treated as 0, which makes any positive amount invalid.
     */
    override fun validateInstallmentsView(errorInSections: ArrayList<AddPropertyErrorTypEnum>) {
        adInfo?.apply {
            if (this.installmentPlan) {
                val advanceAmount = StringUtils.toString(this.advanceAmount)
                if (!TextUtils.isEmpty(advanceAmount) && "0" != advanceAmount) {
                    if (this.advanceAmount.toDouble() > this.price ?: 0.0) {
                        errorInSections.add(AddPropertyErrorTypEnum.ERROR_ADVANCE_AMOUNT_INVALID)
                    }
                } else {
                    errorInSections.add(AddPropertyErrorTypEnum.ERROR_ADVANCE_AMOUNT)
                }
                val monthlyInstallment = StringUtils.toString(this.monthlyAmount)
                if (!TextUtils.isEmpty(monthlyInstallment) && "0" != monthlyInstallment) {
                    val remaining = this.monthlyAmount * this.remainingInstallments + this.advanceAmount
                    if (this.monthlyAmount.toDouble() > this.price ?: 0.0 || (remaining.toDouble() > this.price ?: 0.0)) {
                        errorInSections.add(AddPropertyErrorTypEnum.ERROR_MONTHLY_INSTALLMENT_AMOUNT_INVALID)
                    }
                } else {
                    errorInSections.add(AddPropertyErrorTypEnum.ERROR_MONTHLY_INSTALLMENT_AMOUNT)
                }
                val numberOfInstallments = StringUtils.toString(this.remainingInstallments)
                if (TextUtils.isEmpty(numberOfInstallments) || "0" == numberOfInstallments) {
                    errorInSections.add(AddPropertyErrorTypEnum.ERROR_REMAINING_NUMBER_OF_INSTALLMENTS)
                }
            }
        }

    }

    /**
     * Each field adds its error when it is null, blank after trimming, or shorter than 5
     * characters. Both checks always run, so the title and description errors can be added
     * together.
     */
    override fun validateTitleAndDescriptionViews(errorInSections: ArrayList<AddPropertyErrorTypEnum>) {
        if (adInfo?.titleLang1 != null) {
            if (adInfo?.titleLang1?.trim { it <= ' ' }.isNullOrBlank() || (adInfo?.titleLang1?.length ?: 0) < 5) {
                errorInSections.add(AddPropertyErrorTypEnum.ERROR_PROPERTY_TITLE_MIN)
            }
        } else {
            errorInSections.add(AddPropertyErrorTypEnum.ERROR_PROPERTY_TITLE_MIN)
        }
        if (adInfo?.descriptionLang1 != null) {
            if (adInfo?.descriptionLang1?.trim { it <= ' ' }.isNullOrBlank() || (adInfo?.descriptionLang1?.length ?: 0) < 5) {
                errorInSections.add(AddPropertyErrorTypEnum.ERROR_PROPERTY_DESCRIPTION_MIN)
            }
        } else {
            errorInSections.add(AddPropertyErrorTypEnum.ERROR_PROPERTY_DESCRIPTION_MIN)
        }
    }

    /**
     * This overload only clears the cached copy and leaves the in-memory adInfo unchanged, unlike
     * the overload with the detection flag.
     */
    override fun resetAdInfoModelInCache() {
        this.storeAdInfoModelInCache(null)
    }



    override fun deletePropertyImageLocal(image: Images) {
        mediaUploadRepository?.deleteImage(image)
    }

    override fun getAdInfoForActivityResult(): AdInfo? {
        return adInfo?.copy(adInfo)
    }

    /**
     * Returns the default image, location and features screens. Subclasses override these to
     * supply their own variants.
     */
    open fun getAddImagesFragmentClass(): Fragment {
        return AddImagesFragmentRevision2<AddPropertyViewModelRevision2>()
    }

    open fun getAddLocationActivityClassName(): Class<out AddLocationActivityRevision2> {
        return AddLocationActivityRevision2::class.java
    }

    /**
     * Delegates to areaUnitConstraints, which must be assigned before this is called.
     */
    fun getAreaUnitId(locationInfo: LocationInfo?, purposeId: Int, areaId: Int): Int {
        return areaUnitConstraints.getAreaUnitAgainstLocation(locationInfo, purposeId, areaId)
    }

    /**
     * Returns an empty list when areaUnitsRepository is null.
     */
    override fun getAreaUnitInfoList(): List<AreaUnitInfo> =
        areaUnitsRepository?.areaUnitList ?: emptyList<AreaUnitInfo>()

    override val authenticationHeaders: HashMap<String, String>
        get() = getAuthHeaders(userManager, preferenceHandler)

    override fun getCityById(cityId: String): LiveData<LocationInfo> {
        return locationsRepositoryApp.getSingleCityByIdAsync(applicationContext, cityId)
    }


    /**
     * The returned list leaves out deleted images before it is made Serializable for passing on.
     */
    override fun getConvertedImageList(propertyImageList: List<Images>): Serializable {
        return ConversionUtils.getConvertedImageListExcludeDeleted(propertyImageList as List<Images>) as Serializable
    }

    fun getCurrencyInfoByBankCode(currencyBankCode: String?): CurrencyInfo? {
        return currencyUnitsDao?.getCurrencyUnitByBankCode(currencyBankCode)
    }

    open fun getFeatureActivityClassName(): Class<out AddPropertyFeaturesActivityRevision2> {
        return AddPropertyFeaturesActivityRevision2::class.java
    }

    override fun getFilUtil(context: Context, temp: String): Uri {
        return getImageUri(context, temp, null)
    }

    /**
     * The map is keyed by the type id as a string, and a missing key returns false. The as Boolean
     * cast throws a ClassCastException when the stored value is not a Boolean.
     */
    override fun getFeaturesWithGroupByTypeId(selectedTypeId: Int, owner: LifecycleOwner, propertyTypeInfos: List<PropertyTypeInfo>): Boolean {
        return if (Configuration.propertyTypesFeaturesMap["$selectedTypeId"] != null) {
            Configuration.propertyTypesFeaturesMap["$selectedTypeId"]!! as Boolean
        } else false
    }

    open fun getImageSliderActivityClass(): Class<*>? {
        return null
    }

    override val imagesCount: Int get() {
        return adInfo?.imageCount ?: 0
    }

    override val imagesFragmentLayoutRes: Int get() {
        return LayoutIds.imagesFragment
    }

    /**
     * Returns 0 when myPropertiesRepository is null. resetPropertyInfoModelValues uses this value
     * to derive the next id.
     */
    fun getLastRowId(): Long {
        return myPropertiesRepository?.lastRowId ?: 0L
    }

    open fun getLoginUser(): UserDataInfo {
        return UserDataInfo()
    }

    open fun getPlotFinderDetails(purpose: String?, plotNumber: String?): LiveData<ArrayList<PlotFinderModelItem>>? {
        return null
    }

    open fun getQuotaPurchaseOrderingActivityClassName(): Class<*>? {
        return null
    }

    val selectedLanguage: String
        get() = Configuration.getLanguageEnum(preferenceHandler).value

    /**
     * Always read live from userManager, so the cache methods and the empty-id checks follow
     * whichever user is currently signed in.
     */
    override val userId: String get() {
        return userManager.getUserId()
    }


    open fun getUserQuotaInfoLegion(): MutableLiveData<Resource<QuotaResponseModel>>?{
        return null
    }
    open val userRoleString: String
        get() = ""

    override fun hasMapLocationSelection(): Boolean {
        return true
    }

    override val isAreaConversionRequired: Boolean
        get() = true

    override val isMainImageEnabled: Boolean
        get() = true

    override val isRetryingImageUploadOnPendingEnabled: Boolean
        get() = true

    open fun logAddPropertyImagesEvent(eventLabel: String?) {

    }

    open fun logInteractionEvent(actionType: FirebaseEventsEnums?, title: String?, interactionEventsEnums: PageNamesEnum?) {

    }

    open fun logMapSelectionEvent(selectedCityName: String?, city: String?) {

    }

    open fun openWithClearStack(context: Context?) {
        //do nothing
    }

    /**
     * The context and service class are not used. The retry goes straight to
     * saveAndPushImageToS3Bucket, so the same skip conditions apply.
     */
    override fun retryUploadingImage(context: Context, propertyUploadServiceBaseClass: Class<out PropertyUploadServiceBase?>, image: Images) {
        saveAndPushImageToS3Bucket(image)
    }

    override fun saveDraftFailedProperty(adInfo: AdInfo?) {
        //do nothing
    }

    /**
     * Saves the current value of adInfoLiveData rather than the adInfo field, and returns 0 when
     * myPropertiesRepository is null.
     */
    override fun savePropertyInfoLocal(): Long {
        return myPropertiesRepository?.savePropertyInfoLocal(adInfoLiveData?.value) ?: 0
    }

    open fun setFeedbackStats() {
        //do nothing
    }
}

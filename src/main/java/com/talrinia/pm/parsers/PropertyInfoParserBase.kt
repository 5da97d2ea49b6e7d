package com.talrinia.pm.parsers

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.Features
import com.talrinia.common.model.FeaturesWithGroup
import com.talrinia.common.model.Location
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.PropertyTypesRepository
import com.talrinia.locations.LocationsRepository
import com.talrinia.networking.api6.ArrayListWithTotalResultCount
import com.talrinia.pm.network.deserializers.AdInfoDeserializerLegion
import com.talrinia.pm.network.deserializers.MyAdsAdapter
import org.json.JSONObject

/**
 * Converts the seller's ads between their forms: the seller API's JSON (Toblerone and Legion send
 * the same ad record, under "data") into AdInfo, an AdInfo into the listing model the detail screen
 * shows, and a changed listing back onto the ad shown in my properties.
 */
open class PropertyInfoParserBase {

    /** One ad from a seller API reply ({"data": ad} or the ad itself). */
    open fun parsePropertyTobleronetoApi6(
        areaRepository: AreaRepository?,
        json: String?,
        imageBaseUrl: String?,
        preferenceHandler: PreferenceHandler?,
        context: Context?,
        isDraft: Boolean
    ): AdInfo? {
        if (json.isNullOrEmpty()) return null
        val adInfo = AdInfoDeserializerLegion().deserialize(JsonParser.parseString(json), AdInfo::class.java, null)
        adInfo.isInDraft = isDraft
        completeImageUrls(adInfo, imageBaseUrl)
        val record = JSONObject(json).let { if (it.has("data") && it.optJSONObject("data") != null) it.getJSONObject("data") else it }
        record.optJSONObject("location")?.let { location ->
            adInfo.adLatitude = getAdLatitude(location).takeUnless { it.isNaN() } ?: adInfo.adLatitude
            adInfo.adLongitude = getAdLongitude(location).takeUnless { it.isNaN() } ?: adInfo.adLongitude
            setLocationOnPropertyInfo(adInfo, adInfo.location)
        }
        return adInfo
    }

    /** A page of the seller's ads ({"data": [ad...], "total_count": n}). */
    open fun parseMyPropertiesTobleronetoV6(
        areaRepository: AreaRepository?,
        json: String?,
        preferenceHandler: PreferenceHandler?,
        context: Context?
    ): ArrayListWithTotalResultCount<AdInfo> {
        if (json.isNullOrEmpty()) return ArrayListWithTotalResultCount()
        return MyAdsAdapter().deserialize(JsonParser.parseString(json), null, null)
    }

    /** Relative image paths of the seller API are made absolute against [imageBaseUrl]. */
    protected open fun completeImageUrls(adInfo: AdInfo, imageBaseUrl: String?) {
        if (imageBaseUrl.isNullOrEmpty()) return
        adInfo.imagesList?.forEach { image ->
            val url = image.url
            if (!url.isNullOrEmpty() && !url.startsWith("http")) image.url = imageBaseUrl.trimEnd('/') + "/" + url.trimStart('/')
        }
    }

    open fun setLocationOnPropertyInfo(propertyInfo: AdInfo, info: LocationInfo?) {
        if (info != null) propertyInfo.location = info
    }

    open fun getAdLatitude(jsonObject: JSONObject): Double = jsonObject.optDouble("latitude")

    open fun getAdLongitude(jsonObject: JSONObject): Double = jsonObject.optDouble("longitude")

    /** The listing model of the seller's ad, as the detail screen and the cards show it. */
    open fun parseAdObjectToStratApi(
        context: Context?,
        preferenceHandler: PreferenceHandler?,
        areaRepository: AreaRepository?,
        adInfo: AdInfo?,
        language: String?,
        propertyTypeInfo: PropertyTypeInfo?,
        isFavourite: Boolean,
        locationInfo: LocationInfo?,
        featuresWithGroup: List<FeaturesWithGroup>?
    ): PropertyInfo {
        val propertyInfo = PropertyInfo()
        if (adInfo == null) return propertyInfo
        propertyInfo.id = adInfo.propertyId
        propertyInfo.externalID = adInfo.externalID ?: adInfo.propertyId
        propertyInfo.title = adInfo.titleLang1
        propertyInfo.description = adInfo.descriptionLang1
        propertyInfo.price = adInfo.price
        adInfo.area?.let { propertyInfo.area = it }
        propertyInfo.areaUnit = adInfo.userAreaUnit ?: adInfo.areaUnit
        adInfo.beds?.toIntOrNull()?.let { propertyInfo.beds = it; propertyInfo.rooms = it }
        adInfo.baths?.toIntOrNull()?.let { propertyInfo.baths = it }
        propertyInfo.purpose = if (adInfo.purposeId == PurposeEnum.to_rent.id) PurposeEnum.to_rent.slug else PurposeEnum.for_sale.slug
        propertyInfo.rentFrequency = adInfo.rentFrequency
        propertyInfo.status = adInfo.status
        propertyInfo.contactName = adInfo.contactPerson
        propertyInfo.photoCount = adInfo.imagesList?.size ?: 0
        propertyInfo.propertyTypeInfo = propertyTypeInfo ?: adInfo.adTypeInfo
        propertyInfo.locationInfo = locationInfo ?: adInfo.location
        // The listing's location chain, top level first as the listing's (whose address leaves out
        // the top level): the ad's breadcrumbs above its place, each at its depth, then the place.
        propertyInfo.locationInfo?.let { l ->
            val above = adInfo.locationBreadCrumbs.orEmpty().dropLast(1).mapIndexed { i, c ->
                Location().apply { id = c.firstValue.toString(); externalID = id; level = i.toString(); name = c.getTitle(language); nameLang1 = name }
            }
            propertyInfo.location = (above + Location().apply { id = l.locationId; externalID = l.locationId; level = l.level ?: "0"; name = l.titleLang1; nameLang1 = l.titleLang1; slug = l.locationSlug }).toTypedArray()
        }
        propertyInfo.latitude = adInfo.adLatitude
        propertyInfo.longitude = adInfo.adLongitude
        propertyInfo.referenceNumber = adInfo.referenceNumeber
        propertyInfo.createdAt = adInfo.date
        propertyInfo.updatedAt = adInfo.dateUpdate
        propertyInfo.setIsFavourite(isFavourite)
        adInfo.propertyStats?.let { propertyInfo.propertyStats = it }
        propertyInfo.featureList = selectedFeatures(adInfo, featuresWithGroup)
        return propertyInfo
    }

    /**
     * The seller's ad itself made ready for its detail page (the list rows lack these): the
     * property type of its type id, the location when one is given, and the titles of its features
     * from the known feature list.
     */
    open fun mapDetailPageDataOnAdInfoUIModel(
        context: Context?,
        preferenceHandler: PreferenceHandler?,
        areaRepository: AreaRepository?,
        adInfo: AdInfo,
        language: String?,
        propertyTypeInfo: PropertyTypeInfo?,
        isFavourite: Boolean,
        locationInfo: LocationInfo?,
        featuresWithGroup: List<FeaturesWithGroup>?
    ): AdInfo {
        propertyTypeInfo?.let { adInfo.adTypeInfo = it }
        setLocationOnPropertyInfo(adInfo, locationInfo)
        selectedFeatures(adInfo, featuresWithGroup)
        return adInfo
    }

    /**
     * As [mapUpdatedData] from the server's ad, also taking what the revision 2 form edits: the
     * property type, purpose, rent frequency, location with its point, and the update date.
     */
    open fun mapUpdatedDataVersion2(areaRepository: AreaRepository?, adInfo: AdInfo?, updatedAdInfo: AdInfo?, updateStatus: Boolean): AdInfo? {
        mapUpdatedData(areaRepository, adInfo, updatedAdInfo, updateStatus)
        if (adInfo == null || updatedAdInfo == null) return adInfo
        updatedAdInfo.adTypeInfo?.let { adInfo.adTypeInfo = it }
        updatedAdInfo.purposeId?.let { adInfo.purposeId = it }
        updatedAdInfo.rentFrequency?.let { adInfo.rentFrequency = it }
        if (updatedAdInfo.location != null) {
            setLocationOnPropertyInfo(adInfo, updatedAdInfo.location)
            adInfo.adLatitude = updatedAdInfo.adLatitude
            adInfo.adLongitude = updatedAdInfo.adLongitude
        }
        updatedAdInfo.dateUpdate?.let { adInfo.dateUpdate = it }
        return adInfo
    }

    // The features the ad has, with the titles of the known feature list when it is loaded.
    private fun selectedFeatures(adInfo: AdInfo, featuresWithGroup: List<FeaturesWithGroup>?): ArrayList<Features> {
        val known = featuresWithGroup.orEmpty().flatMap { it.featuresList.orEmpty() }.associateBy { it.featureId }
        val result = ArrayList<Features>()
        adInfo.propertyFeaturesGroup.orEmpty().flatMap { it.featuresList.orEmpty() }.forEach { feature ->
            val source = known[feature.featureId]
            if (source != null && feature.featureTitle1.isNullOrEmpty()) {
                feature.featureTitle1 = source.featureTitle1
                feature.featureTitle2 = source.featureTitle2
            }
            result.add(feature)
        }
        return result
    }

    /**
     * Writes the changes made to a listing (on its detail screen) onto the seller's ad shown in
     * my properties; with [updateStatus] the listing's status is taken too.
     */
    open fun mapUpdatedData(areaRepository: AreaRepository?, adInfo: AdInfo?, propertyInfo: PropertyInfo?, updateStatus: Boolean): AdInfo? {
        if (adInfo == null || propertyInfo == null) return adInfo
        propertyInfo.title?.let { adInfo.titleLang1 = it; adInfo.titleLang2 = it }
        propertyInfo.description?.let { adInfo.descriptionLang1 = it; adInfo.descriptionLang2 = it }
        propertyInfo.price?.let { adInfo.price = it }
        if (propertyInfo.area > 0) adInfo.area = propertyInfo.area
        if (propertyInfo.beds > 0) adInfo.beds = propertyInfo.beds.toString()
        if (propertyInfo.baths > 0) adInfo.baths = propertyInfo.baths.toString()
        propertyInfo.rentFrequency?.let { adInfo.rentFrequency = it }
        propertyInfo.propertyStats?.let { adInfo.propertyStats = it }
        if (updateStatus) propertyInfo.status?.let { adInfo.status = it }
        return adInfo
    }

    /** The same, from the ad returned by the server after an edit. */
    open fun mapUpdatedData(areaRepository: AreaRepository?, adInfo: AdInfo?, updatedAdInfo: AdInfo?, updateStatus: Boolean): AdInfo? {
        if (adInfo == null || updatedAdInfo == null) return adInfo
        updatedAdInfo.titleLang1?.let { adInfo.titleLang1 = it }
        updatedAdInfo.descriptionLang1?.let { adInfo.descriptionLang1 = it }
        updatedAdInfo.price?.let { adInfo.price = it }
        updatedAdInfo.area?.let { adInfo.area = it }
        updatedAdInfo.beds?.let { adInfo.beds = it }
        updatedAdInfo.baths?.let { adInfo.baths = it }
        updatedAdInfo.imagesList?.takeIf { it.isNotEmpty() }?.let { adInfo.imagesList = it }
        if (updatedAdInfo.adProduct != null) adInfo.adProduct = updatedAdInfo.adProduct
        if (updateStatus) updatedAdInfo.status?.let { adInfo.status = it }
        return adInfo
    }

    /**
     * The server's ad made ready for the edit form: its property type and location are replaced by
     * the local ones of the same id, so the form's type chips and location match.
     */
    open fun convertToLocalPropertyInfoModel(
        lifecycleOwner: LifecycleOwner,
        adInfo: AdInfo,
        propertyTypesRepository: PropertyTypesRepository?,
        locationsRepository: LocationsRepository?,
        viewModel: BaseViewModel
    ): MutableLiveData<AdInfo> {
        val result = MutableLiveData<AdInfo>()
        val typeId = adInfo.adTypeInfo?.typeId ?: adInfo.typeId
        propertyTypesRepository?.getPropertyTypeByTypeId(typeId)?.let { adInfo.adTypeInfo = it }
        val locationId = adInfo.locationId
        if (locationsRepository != null && !locationId.isNullOrEmpty()) {
            locationsRepository.getLocationAgainstId(viewModel, locationId).observe(lifecycleOwner) { location ->
                if (location != null) {
                    location.latitude = adInfo.adLatitude.toString()
                    location.longitude = adInfo.adLongitude.toString()
                    adInfo.location = location
                }
                result.value = adInfo
            }
        } else {
            result.value = adInfo
        }
        return result
    }
}

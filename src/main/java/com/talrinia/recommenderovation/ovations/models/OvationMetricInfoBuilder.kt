/*
 * Fills one OvationMetricInfo through chained setters, each of which returns the builder. The
 * record is created with the builder, and init presets its app type, ad source and ad type, which
 * later calls to the matching setters replace. setAdDetails copies property and agent fields from
 * a PropertyInfo, substituting defaults for absent data. build and getInstance both return that
 * same object, so setter calls made after build still change a record already handed out.
 */
package com.talrinia.recommenderovation.ovations.models

import com.talrinia.common.UserManager
import com.talrinia.common.enums.Api7ImageSizeEnums
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.util.ApiUtilsBase
import com.talrinia.common.util.Configuration
import com.talrinia.recommenderovation.util.ConfigurationOR

class OvationMetricInfoBuilder {
    private val instance: OvationMetricInfo = OvationMetricInfo()

    init {
        instance.setAppType(ConfigurationOR.OVATION_APP_TYPE)
        instance.setAdSource("imported")
        instance.setAdType("property")
    }

    fun setExtraUserDetails(userManager: UserManager): OvationMetricInfoBuilder {
        instance.userExternalId = userManager.userId
        instance.userName = userManager.name
        instance.userEmail = userManager.email
        // A null phoneNumber leaves userPhoneNumber null.
        instance.userPhoneNumber = userManager.phoneNumber?.mobile
        return this
    }

    /**
     * A null propertyInfo leaves every ad field as it was.
     */
    fun setAdDetails(propertyInfo: PropertyInfo?): OvationMetricInfoBuilder {
        if(propertyInfo != null) {
            setPropertyDetails(propertyInfo)
            setAgentDetails(propertyInfo)
        }
        return this
    }

    private fun setAgentDetails(propertyInfo: PropertyInfo) {
        val agency = propertyInfo.agency
        instance.adAgencyExternalId = agency?.externalID
        instance.adAgentExternalId = propertyInfo.agentId
        instance.adAgentName = propertyInfo.contactName
        // Prefers phone and falls back to mobile only when phone is null; with no phoneNumber the
        // result is null.
        instance.adAgentPhone = propertyInfo.phoneNumber?.let {
            it.phone ?: it.mobile
        }
    }

    private fun setPropertyDetails(propertyInfo: PropertyInfo) {
        // Only the first photo is used, at the 240x180 size; with no photos adImageUrl keeps its
        // previous value.
        if (!propertyInfo.photos.isNullOrEmpty())
            instance.adImageUrl = ApiUtilsBase.getImageUrl(
                Api7ImageSizeEnums.SIZE_240X180,
                propertyInfo.photos[0].imageId
            )

        // Reads the third location entry; with two entries, or a null id or name, the value is the
        // literal "None".
        instance.adLocationL3ExternalId = propertyInfo.location.getOrNull(2)?.externalID ?: "None"
        instance.adLocationL3NameEn = propertyInfo.location.getOrNull(2)?.nameLang1?:"None"
        val propLoc = propertyInfo.location.firstOrNull()

        instance.adLocationExternalId = propLoc?.externalID
        // The location name is written only when LANGUAGE_CONFIGURATION is empty; otherwise it
        // keeps its previous value.
        if(Configuration.LANGUAGE_CONFIGURATION.isEmpty())
            instance.adLocationNameEn = propLoc?.nameLang1

        val propTypeInfo = propertyInfo.propertyTypeInfo
        // Kotlin's toString on null gives the text "null", so a missing propertyTypeInfo stores
        // "null" rather than null.
        instance.adCategoryExternalId = propTypeInfo?.typeId.toString()
        instance.adCategoryNameEn = propTypeInfo?.titleLang1
        instance.adCategoryNameLc = propTypeInfo?.titleLang2
        instance.adProduct = propertyInfo.product
        instance.adPurpose = propertyInfo.purpose
        instance.adArea = propertyInfo.area.toString()
        instance.adPrice = propertyInfo.price?.toString()
        // Zero counts are sent as null: baths 0 gives null, while baths 3 gives "3".
        instance.adBathroomCount = propertyInfo.baths.takeIf { it != 0 }?.toString()
        instance.adBedroomCount = propertyInfo.rooms.takeIf { it != 0 }?.toString()
        // A reference that is null, empty or the text "null" leaves adReferenceNumber unchanged.
        propertyInfo.referenceNumber.takeIf { !it.isNullOrEmpty() && it != "null" }?.let {
            instance.adReferenceNumber = it
        }
        instance.adRentFrequency = propertyInfo.rentFrequency
    }

    fun setAttributions(): OvationMetricInfoBuilder {
        // Replaces any earlier attributions with this one-element list.
        instance.attributions = listOf(
            "dotw"
        )
        return this
    }

    fun setMetricSource(metricSource: String?): OvationMetricInfoBuilder {
        instance.metricSource = metricSource
        return this
    }

    fun setMetricEntity(metricEntity: String?): OvationMetricInfoBuilder {
        instance.metricEntity = metricEntity
        return this
    }

    fun setAdType(adType: String?): OvationMetricInfoBuilder {
        instance.adType = adType
        return this
    }

    fun setAppType(appType: String?): OvationMetricInfoBuilder {
        instance.setAppType(appType)
        return this
    }

    fun setAdExternalId(externalId: String?): OvationMetricInfoBuilder {
        instance.adExternalId = externalId
        return this
    }

    fun setAdSource(source: String?): OvationMetricInfoBuilder {
        instance.adSource = source
        return this
    }

    fun setClientDeviceId(clientDeviceId: String?): OvationMetricInfoBuilder {
        instance.clientDeviceId = clientDeviceId
        return this
    }

    fun setClientSessionId(clientSessionId: String?): OvationMetricInfoBuilder {
        instance.clientSessionId = clientSessionId
        return this
    }

    fun setClientUserExternalId(clientUserExternalId: String?): OvationMetricInfoBuilder {
        instance.clientUserExternalId = clientUserExternalId
        return this
    }

    fun setPhone(phone: String?): OvationMetricInfoBuilder {
        instance.phone = phone
        return this
    }

    fun setTimeStamp(timeStamp: Long): OvationMetricInfoBuilder {
        instance.timestamp = timeStamp
        return this
    }

    fun setUniqueEventId(uniqueEventId: String?): OvationMetricInfoBuilder {
        instance.uniqueEventId = uniqueEventId
        return this
    }

    fun setLinkedTraceId(linkedTraceId: String?): OvationMetricInfoBuilder {
        instance.linkedTraceId = linkedTraceId
        return this
    }

    /**
     * Returns the live instance rather than a copy.
     */
    fun build(): OvationMetricInfo {
        return instance
    }

    fun getInstance() = instance


}

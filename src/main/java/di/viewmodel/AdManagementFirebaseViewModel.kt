/*
 * A view model that fills in the base ad-management view model's hooks. It opens screens through
 * StaticScreenActivity and forwards user actions to AnalyticsEventLogger. Its three lateinit
 * fields are not set by the constructor, so they must be assigned before any method that reads
 * them runs, or Kotlin throws UninitializedPropertyAccessException. Most log methods pass their
 * arguments straight through, while the publish and upload events first build a Bundle of
 * parameters. The user id and role are read from the session's logged-in user each time they are
 * needed, and an empty string is used when that user is absent.
 */
package di.viewmodel

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.TextUtils

import com.ixrotor.main.analytics.enums.AnalyticsParamKey
import com.ixrotor.main.managers.UserSessionManager
import com.ixrotor.main.modules.propertymanagement.ui.activity.StaticScreenActivity
import com.ixrotor.main.repositries.AnalyticsEventLogger
import com.ixrotor.main.repositries.LocationsRepository2
import com.talrinia.common.UserManager
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.InteractedFromEnums
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.NetworkUtils
import com.talrinia.common.repositories.PropertyTypesRepository
import com.talrinia.pm.extended.repositories.FeaturesRepository
import com.talrinia.pm.extended.viewmodels.AdManagementViewmodelRevision2
import com.talrinia.pm.repository.MyPropertiesRepository
import com.talrinia.pm.repository.PMModuleListingRepositoryLegion
import com.talrinia.pm.repository.PropertyUploadRepositoryApi8
import com.talrinia.pm.repository.QuotaAndCreditsLegionRepository

/**
 * All constructor arguments are only forwarded to AdManagementViewmodelRevision2, and this class
 * keeps no reference to them.
 */
open class AdManagementFirebaseViewModel(
    application: Application,
    myPropertiesRepository: MyPropertiesRepository,
    locationsRepository: LocationsRepository2,
    propertyTypesRepository: PropertyTypesRepository,
    networkUtils: NetworkUtils,
    featuresRepository: FeaturesRepository,
    userRepository: UserManager,
    pmModuleListingRepositoryLegion: PMModuleListingRepositoryLegion,
    legionQuotaAndCreditsRepository: QuotaAndCreditsLegionRepository
) : AdManagementViewmodelRevision2(
    application,
    myPropertiesRepository,
    locationsRepository,
    propertyTypesRepository,
    networkUtils,
    featuresRepository,
    userRepository,
    legionQuotaAndCreditsRepository,
    pmModuleListingRepositoryLegion
) {

    /**
     * Target of every analytics call in this class; it is injected after construction.
     */
    lateinit var firebaseEventsRepository: AnalyticsEventLogger

    /**
     * Session source for getUserId, getUserRoleString and eventAddProperty.
     */
    lateinit var appUserManager: UserSessionManager

    lateinit var propertyUploadRepositoryApi8: PropertyUploadRepositoryApi8

    override fun openDrafts(activity: Activity) {
        StaticScreenActivity.openDraft(activity,null)
    }

    /**
     * Gives an empty string instead of null when nobody is logged in, so callers always receive a
     * non-null id.
     */
    override fun getUserId(): String {
        return if(appUserManager.loginUser == null){
            ""
        }else{
            appUserManager.loginUser.profile.id
        }
    }

    override fun logInteractionEvent(enums: FirebaseEventsEnums?, contentType: String, pne: PageNamesEnum?) {
        firebaseEventsRepository.logInteractionEvent(enums, contentType, pne)
    }

    override fun logSelectPropertyEvent() {
        firebaseEventsRepository.logSelectPropertiesEvent()
    }

    override fun logMultipleDeleteEvent(response: String, noOfSelection: String) {
        // The role string is computed at call time, so it reflects whoever is logged in when the
        // delete result is reported, and it is empty when no role is known.
        firebaseEventsRepository.logMultiDeleteEvent(response,getUserRoleString(),noOfSelection)
    }

    override fun openMyProperty(activity: Activity) {
        StaticScreenActivity.openMyProperty(activity, null, "")
    }

    override fun publishsEvent(
        firebaseEventsEnums: FirebaseEventsEnums,
        contentType: String,
        propertyInfo: AdInfo,
        interactedFrom: String,
        screenName: String
    ) {
        // Only interactedFrom goes into the bundle; the ad and screen name travel to pushEvent as
        // separate arguments.
        val bundle = Bundle()
        bundle.putString(GADataLayerEnums.INTERACTED_FROM.value, interactedFrom)
        firebaseEventsRepository.pushEvent(firebaseEventsEnums, contentType, bundle, propertyInfo, screenName)
    }

    override fun logPublishPropertyEvent(adInfo: AdInfo?, pageName: String?) {
        // adStatus is a base-class field, so the logged status is whatever that field holds at
        // call time rather than anything read from adInfo.
        firebaseEventsRepository.logPropertyActionsEvent(FirebaseEventsEnums.PUBLISH_AD.value, pageName, adInfo, adStatus)
    }

    override fun logPostToZameenEvent(adInfo: AdInfo, responseStatus: String) {
        // Bundle.putString stores null values, so an ad with no location still carries the
        // location id and name keys, mapped to null, rather than leaving them out.
        val properties = Bundle()
        properties.putString(FirebaseEventsEnums.PURPOSE.value, adInfo.purpose)
        properties.putString(FirebaseEventsEnums.INTERACTED_FROM.value, InteractedFromEnums.MY_PROPERTIES.interactedFrom)
        properties.putString(FirebaseEventsEnums.CATEGORY_NAME.value, adInfo.propertyType)
        properties.putString(FirebaseEventsEnums.ADD_PROPERTY_LOCATION_ID.value, adInfo.location?.locationId)
        properties.putString(FirebaseEventsEnums.ADD_PROPERTY_PRICE.value, adInfo.priceStr)
        properties.putString(FirebaseEventsEnums.ADD_PROPERTY_BEDS.value, adInfo.beds)
        properties.putString(FirebaseEventsEnums.ADD_PROPERTY_BATHS.value, adInfo.baths)
        properties.putString(FirebaseEventsEnums.ADD_PROPERTY_AREA.value, adInfo.areaStr)
        properties.putString(FirebaseEventsEnums.RESPONSE_STATUS.value, responseStatus)
        properties.putString(GADataLayerEnums.LOC_NAME.value,  adInfo.location?.titleLang1)
        properties.putString(GADataLayerEnums.LISTING_STATUS.value, adInfo.status)
        var cityTitle : String? = null
        // The city name is added only when a city is selected and its primary-language title is
        // neither null nor empty; otherwise CITY_NAME is absent from the bundle.
        cityTitle = if (adInfo.selectedCity == null) {
            null
        } else {
            adInfo.selectedCity.getCityTitle(com.talrinia.common.enums.LanguageEnum.PRIMARY_LANGUAGE)
        }
        if (!TextUtils.isEmpty(cityTitle)) {
            properties.putString(FirebaseEventsEnums.CITY_NAME.value, cityTitle)
        }

        firebaseEventsRepository.logPropertyUploadedEvent(properties)
    }

    /**
     * Follows the same pattern as the publish event, with the delete, edit and share variants
     * below differing only in the action name.
     */
    override fun logDeletePropertyEvent(adInfo: AdInfo?, pageName: String?) {
        firebaseEventsRepository.logPropertyActionsEvent(FirebaseEventsEnums.DELETE_AD.value, pageName, adInfo, adStatus)
    }

    override fun logEditPropertyEvent(adInfo: AdInfo?, pageName: String?) {
        firebaseEventsRepository.logPropertyActionsEvent(FirebaseEventsEnums.EDIT_AD.value, pageName, adInfo, adStatus)
    }

    override fun logSharePropertyEvent(adInfo: AdInfo?, pageName: String?) {
        firebaseEventsRepository.logPropertyActionsEvent(FirebaseEventsEnums.SHARE_AD.value, pageName, adInfo, adStatus)
    }

    override fun logMyPropertyDetailsEvent(pageName: String?) {
        firebaseEventsRepository.logMyPropertyDetailsEvent(pageName)
    }

    override fun logMyPropertyTabsEvent(page: String?) {
        firebaseEventsRepository.logMyPropertyTabEvent(page)
    }

    override fun eventAddProperty(page: String?, eventName: String?) {
        // Combines the language from the base class's preferenceHandler and the session's role
        // event name with the caller's page and event name.
        firebaseEventsRepository.addPropertyEvent(preferenceHandler.language, page, eventName, appUserManager.userRoleFirebaseEventName)
    }

    /**
     * Returns an empty string when there is no logged-in user, profile or role id, and otherwise
     * one of two analytics user types; for example, roleID "2" yields the agency value.
     */
    fun getUserRoleString(): String{
        var userType = ""
        val loginUser = appUserManager.loginUser
        if (loginUser?.profile?.roleID != null) {
            // Role id "1" marks an individual user, anything else an agency
            userType = if ("1" == appUserManager.loginUser.profile.roleID) {
                AnalyticsParamKey.USER_TYPE_INDIVIDUAL.value
            } else {
                AnalyticsParamKey.USER_TYPE_AGENCY.value
            }
        }
        return userType
    }
}

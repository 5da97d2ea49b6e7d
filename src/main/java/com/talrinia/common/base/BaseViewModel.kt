/*
 * Base view model that holds shared helpers, a list of event observers, a bindable error state and
 * a map of form-field validity. The lateinit helpers must be assigned before any method that uses
 * them is called. Screens register with addObserver, receive events through either notifyObserver
 * overload, and are dropped when onCleared runs. The errorResponse value drives the error image
 * and text getters. Other methods read and write preference flags, read remote config, log
 * analytics events and store ad click parameters from a deep link.
 */
package com.talrinia.common.base

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.databinding.Bindable
import com.talrinia.common.UserManager
import com.talrinia.common.dao.UserDataInfoDao
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.interfaces.ViewModelCallBackObserver
import com.talrinia.common.model.ErrorResponse
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.repositories.PropertyTypesRepository
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.LanguageConfigurationUtils
import com.talrinia.common.util.NetworkUtils
import com.talrinia.common.util.StringUtils
import com.talrinia.common.viewmodel.ObservableViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import resourceids.BR2
import app.resources.ids.DrawableIds

open class BaseViewModel(application: Application) : ObservableViewModel(application) {

    /**
     * None of these are set by the constructor, so calling a method that uses one before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var preferenceHandler: PreferenceHandler
    lateinit var userManager: UserManager
    lateinit var userDataInfoDao: UserDataInfoDao
    lateinit var propertyTypesUtils: PropertyTypesRepository
    lateinit var areaRepository: AreaRepository
    lateinit var languageConfigurationUtils: LanguageConfigurationUtils
    lateinit var currencyRepository : CurrencyRepository
    lateinit var networkUtils : NetworkUtils
    /**
     * List of event listener observers
     */
    private val callbackObservers = ArrayList<ViewModelCallBackObserver<Any>>()

    /**
     * The setter raises a change for BR2.errorResponse so bound views re-read the error image and
     * text getters below. Those getters fall back to a default image or an empty string when this
     * is null.
     */
    @Bindable
    open var errorResponse: ErrorResponse? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR2.errorResponse)
        }

    /**
     * Store the form field validations and check if all relevant fields 'isValid' indicator.
     */
    val validationMap = HashMap<String, Boolean>()

    /**
     * Observers are called in the order they registered. One observer added twice is called twice,
     * because addObserver does not check for duplicates.
     */
    fun notifyObserver(eventType: ViewModelEventsEnum, data: Any?) {
        for (listener in callbackObservers) {
            listener?.onObserve(eventType, data)
        }
    }

    /**
     * Clearing the list drops references to registered screens once this view model ends.
     * Resetting errorResponse goes through its setter, so a change notification is raised.
     */
    override fun onCleared() {
        super.onCleared()
        removeObserver()
        errorResponse = null
    }

    /**
     * Remove all registered observers
     */
    fun removeObserver() {
        callbackObservers.clear()
    }

    /**
     * Just remove a specific observer from the list.
     *
     * @param observer the observer to remove from list.
     */
    fun removeObserver(observer: ViewModelCallBackObserver<*>) {
        // The list is typed with Any, while the argument is star-projected, so the cast is needed
        // to call remove. Only the first equal entry is removed.
        @Suppress("UNCHECKED_CAST")
        (callbackObservers as MutableCollection<ViewModelCallBackObserver<*>>).remove(observer)
    }

    /**
     * Same fan-out as the other overload, but it also passes an error code to each observer.
     */
    fun notifyObserver(eventType: ViewModelEventsEnum, error: Int, data: Any?) {
        for (listener in callbackObservers) {
            listener?.onObserve(eventType, error, data)
        }
    }

    /**
     * Register activity as listener to view model events.
     *
     * @param observer the object registering as listener
     */
    fun addObserver(observer: ViewModelCallBackObserver<Any>) {
        // No duplicate check is made, so a repeated registration gives repeated callbacks.
        callbackObservers.add(observer)
    }

    fun firebaseRemoteConfig(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance()
    }

    open fun getResourceForErrorImage(): Int {
        // The elvis operator covers both a null errorResponse and a null resourceId. Either case
        // gives DrawableIds.defaultErrorImage.
        return errorResponse?.resourceId ?: DrawableIds.defaultErrorImage
    }

    fun isFirstRunWizardShown(key: String): Boolean {
        return preferenceHandler.isFirstRunWizardShown(key)
    }

    fun setFirstRunWizardShown(key: String, pref: Boolean) {
        preferenceHandler.setFirstRunWizardShown(key, pref)
    }

    fun hasObservers(): Boolean {
        return !callbackObservers.isEmpty()
    }

    fun isMapListingFirstRun(): Boolean {
        // Reads the Configuration.MAP_LISTING flag, which setMapListingFirstRun writes under the
        // same key.
        return preferenceHandler.isContainBool(Configuration.MAP_LISTING, true)
    }

    fun setMapListingFirstRun(pref: Boolean) {
        preferenceHandler.setBool(Configuration.MAP_LISTING, pref)
    }

    /**
     * Subclasses override this to supply a screen class. The base returns null.
     */
    open fun getFavoritesActivity(): Class<*>? {
        return null
    }

    fun isShowCardViewCTA(): Boolean {
        // The flag is read from the shared remote config instance. Firebase returns false for a
        // key with no value.
        return firebaseRemoteConfig().getBoolean("is_show_card_view_cta")
    }


    fun saveVerifiedShownTapTargets(isFromTapTarget: Boolean, ) {
        preferenceHandler.saveVerifiedTapTargetShown(isFromTapTarget)
    }

    fun isShowVerifiedTapTarget():Boolean{
        return  preferenceHandler.getVerifiedTapTargetShown()
    }

    fun isConnectedToInternet():Boolean{
        return  networkUtils.isConnectedToInternet()
    }

    open fun getButtonRetryText(context: Context) :String{
        // The action message is resolved to text with the given context. A null error or a null
        // action message gives an empty string. The two getters below follow the same rule.
        return errorResponse?.actionMessage?.let {
            StringUtils.getStringFromId(
                context,
                it
            )
        } ?: ""
    }

    open fun getErrorMessageTitle(context: Context) :String{
        return errorResponse?.getMessageTitle()?.let {
            StringUtils.getStringFromId(
                context,
                it
            )
        } ?: ""
    }

    open fun getErrorMessageDetail(context: Context) :String{
        return errorResponse?.getMessageDetails()?.let {
            StringUtils.getStringFromId(
                context,
                it
            )
        } ?: ""
    }

    fun logUnAuthenticatedEvent(origin: String?,statusCode:String) {
        val bundle = Bundle().also {
            // api is where the call originated
            it.putString("api", origin)
            // The origin is stored under both "api" and "name", and the status code under both
            // "error_code" and "value".
            it.putString("error_code", statusCode)
            it.putString("name", origin)
            it.putString("value", statusCode)

        }
        FirebaseAnalytics.getInstance(getApplication()).logEvent("invalid_token", bundle)
    }

    fun logApiFailureEvent(origin: String?,statusCode:String) {
        val bundle = Bundle().also {
            // Unlike the invalid_token event, this event carries only the name and value keys.
            it.putString("name", origin)
            it.putString("value", statusCode)

        }
        FirebaseAnalytics.getInstance(getApplication()).logEvent("api_failure", bundle)
    }

    fun addGclidParamToEvents(deeplink: Uri?) {
        //Extract GCLID param from deeplink
        val query = deeplink?.query
        // contains is a substring test on the raw query, so getQueryParameter decides whether the
        // parameter really exists. A null deeplink leaves Configuration unchanged.
        if (deeplink != null && query != null && query.contains("gclid")) {
            val gclidId = deeplink.getQueryParameter("gclid")
            if (gclidId != null && gclidId.isNotEmpty()) {
                Configuration.gclidGbraidParam = deeplink.getQueryParameter("gclid")
                    .toString()
                Configuration.gclidGbraidKey = FcmEventsEnums.GCLID_ID.value
                // Returning here makes gclid win over gbraid. For example, "gclid=abc&gbraid=xyz"
                // stores "abc" with the GCLID_ID key. An empty gclid value falls through to the
                // gbraid check.
                return
            }
        }
        val query1 = deeplink?.query
        if (deeplink != null && query1 != null && query1.contains("gbraid")) {
            val gclidId = deeplink.getQueryParameter("gbraid")
            if (gclidId != null && gclidId.isNotEmpty()) {
                Configuration.gclidGbraidParam = deeplink.getQueryParameter("gbraid").toString()
                Configuration.gclidGbraidKey = FcmEventsEnums.GBRAID_ID.value
            }
        }
    }

    /**
     * An empty map gives true. Any false entry makes the result false. For example, {email=true,
     * phone=false} gives false.
     */
    fun isValid(): Boolean {

        var isValid = true
        if (validationMap.isNotEmpty()) {
            for (valid in validationMap) {
                if (!valid.value) {
                    isValid = false
                }
            }
        }
        return isValid
    }
}

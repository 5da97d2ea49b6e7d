/*
 * Extends the profile settings view model with account operations: profile and name updates, role
 * lookup, currency and area lists, and account deletion after a password check. Each network
 * operation runs in viewModelScope and publishes its result through a LiveData field that callers
 * observe. Several methods return the same LiveData instance on every call, so repeated calls
 * share one stream. All of them read the shared userDataInfo. The two lateinit repositories must
 * be assigned before getSystemRoleId or updateUserName runs, and many open members are fixed-value
 * or empty hooks for subclasses.
 */
package com.talrinia.login.viewmodels

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.Resource
import com.talrinia.common.model.Status
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Event
import com.talrinia.login.repositories.AuthTobleronRepositoryBase
import com.talrinia.login.repositories.KeyCloakRepository
import com.talrinia.login.repositories.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class ProfileSettingsViewModel2(
    application: Application,
    authRepository: UserRepository
) : ProfileSettingsViewModel(application, authRepository) {

    /**
     * One instance serves every verifyAndDeleteAccount call, so an observer also sees results from
     * earlier attempts.
     */
    private val deleteLiveData = MutableLiveData<Event<Resource<*>>>()
    var userVerified = MutableLiveData<Resource<Pair<Int, String>>>()
    private val _updateNameLiveData = MutableLiveData<ApiResult<Boolean>>()
    val updateNameLiveData: LiveData<ApiResult<Boolean>> = _updateNameLiveData
    val _deactivateAccountLiveData = MutableLiveData<ApiResult<Boolean>>()
    val deactivateAccountLiveData: LiveData<ApiResult<Boolean>> = _deactivateAccountLiveData
    val _logoutLiveData = MutableLiveData<ApiResult<Boolean>>()
    val logoutLiveData: LiveData<ApiResult<Boolean>> = _logoutLiveData

    /**
     * Missing email, name, authKey, currency and area become empty strings, while password and
     * both phone numbers stay nullable and pass through as null. The language comes from
     * preferences rather than from userDataInfo.
     */
    protected open suspend fun deleteAccountRequest(): Resource<Boolean> {
        val email = userDataInfo?.profile?.email ?: ""
        val name = userDataInfo?.profile?.name ?: ""
        val authKey = userDataInfo?.profile?.authKey ?: ""
        val password = userDataInfo?.password
        val mobileNumber = userDataInfo?.profile?.phoneNumber?.mobile
        val phoneNumber = userDataInfo?.profile?.phoneNumber?.phone
        val currency = userDataInfo?.currency ?: ""
        val area = userDataInfo?.area ?: ""
        val language = preferenceHandler.language
        return authRepository.deleteAccount(
            email,
            name,
            authKey,
            password,
            mobileNumber,
            phoneNumber,
            currency,
            area,
            language)
    }

    open fun showPhoneInput(): Boolean {
        return true
    }

    open fun logoutUser(
        value: String?,
        value2: String?
    ) {
    }

    /**
     * If the profile id is null, no coroutine starts and the caller gets userVerified holding
     * whatever was last posted. If the id is cleared between the check and the reread, null is
     * posted.
     */
    fun getSystemRoleId(): LiveData<Resource<Pair<Int, String>>> {
        var response: Resource<Pair<Int, String>>? = null
        val roleId = userDataInfo?.profile?.id
        if (roleId != null)
            viewModelScope.launch(Dispatchers.IO) {
                // The id is read again, since the user data may have changed meanwhile
                response = userDataInfo?.profile?.id?.let { authTobleronRepository.getSystemRoleId(it) }
                userVerified.postValue(response)
            }
        return userVerified
    }

    /**
     * Orders by titleLang1 ignoring case, so "euro" and "Euro" compare as equal.
     */
    private object CurrencyTitleComparator : Comparator<CurrencyInfo> {
        override fun compare(o1: CurrencyInfo, o2: CurrencyInfo): Int {
            return o1.titleLang1.compareTo(o2.titleLang1, true)
        }
    }

    /**
     * Sorts Configuration.currencyInfos in place, which reorders the shared list itself and not a
     * copy. It then moves the entry matching DEFAULT_CURRENCY_CODE to the front. For example,
     * sorted titles A, B, C with C as the default become C, A, B.
     */
    open fun getCurrencyInfo(): List<CurrencyInfo> {

        val currencyList = Configuration.currencyInfos
        currencyList?.sortWith(CurrencyTitleComparator)

        // A null or empty list is returned unchanged, before any scan.
        if (currencyList.isNullOrEmpty()){
            return currencyList
        }

        // Move the default currency to the top of the list
        var pkrCurrency: CurrencyInfo? = null
        val currSize = currencyList.size
        for (index in 0 until currSize){
            // The bank code is compared ignoring case, and only the first match is moved.
            if (currencyList[index].bankCode.equals(Configuration.DEFAULT_CURRENCY_CODE, true)){
                pkrCurrency = currencyList[index]
                // The loop breaks right after removeAt, because the removal shifts later indices
                // and shrinks the list below currSize.
                currencyList.removeAt(index)
                break
            }
        }
        pkrCurrency?.let {
            currencyList.add(0, it)
        }
        return currencyList
    }

    open fun updateUserRole(
        name: String,
        cell: String,
        roleId: Int
    ): LiveData<Any> {
        return MutableLiveData<Any>()
    }

    fun updateUserName(){
        // Setting value directly requires the main thread, so the loading state appears at once.
        // The result is posted from the IO thread.
        _updateNameLiveData.value = ApiLoading
        // make a network request
        viewModelScope.launch(Dispatchers.IO) {
            val fName = userDataInfo?.profile?.name ?: ""
            val userNameResponse = keyCloakRepository.updateUserName(fName);
            _updateNameLiveData.postValue(userNameResponse)
        }
    }

    /**
     * Currency and area are read from userDataInfo.settings here, while deleteAccountRequest reads
     * them from userDataInfo itself. The area type must map to an AreaUnitInfo for validation to
     * pass.
     */
    open fun updateUserSettings(): LiveData<Event<Resource<Boolean>>> {

        val password = userDataInfo?.password
        val mobileNumber = userDataInfo?.profile?.phoneNumber?.mobile
        val phoneNumber = userDataInfo?.profile?.phoneNumber?.phone
        val email = userDataInfo?.profile?.email
        val name = userDataInfo?.profile?.name
        val authKey = userDataInfo?.profile?.authKey
        val currency = userDataInfo?.settings?.currency
        val areaType = userDataInfo?.settings?.area
        val areaUnit = AreaUnitInfo.getAreaUnit(areaType)
        val language = selectedLanguageObserable.get()

        // Since && binds tighter than ||, the phone check fails only when mobile and phone are
        // both null; either one alone is enough.
        if (name == null || mobileNumber == null && phoneNumber == null || email == null || authKey == null ||
            currency == null || areaUnit == null || language == null
        ){
            jsonObjectMutableLiveData.postValue(Event(Resource.error("Invalid input...")))
            // The error is posted into the shared jsonObjectMutableLiveData, which is returned as
            // well, so the caller may observe it after the post lands.
            return jsonObjectMutableLiveData
        }

        // viewModelScope runs on the main dispatcher, so the repository's suspend calls decide
        // where the network work happens.
        viewModelScope.launch {

            jsonObjectMutableLiveData.postValue(Event(Resource.loading()))

            val isLeadPushViaWhatsAppEnabled = userDataInfo?.profile?.isLeadPushViaWhatsAppEnabled() == true
            val isLeadPushNotificationEnabled = userDataInfo?.profile?.isLeadPushNotificationEnabled() == true
            val leadPushNotificationInterval = userDataInfo?.profile?.leadPushNotificationInterval ?: 0
            val response = authRepository.updateProfile(
                email,
                name,
                authKey,
                password,
                mobileNumber,
                phoneNumber,
                currency,
                areaUnit,
                language,
                licenseNumber,
                isLeadPushViaWhatsAppEnabled,
                isLeadPushNotificationEnabled,
                leadPushNotificationInterval
            )
            // The local copy is saved only on SUCCESS, so a failed update leaves the stored user
            // data unchanged.
            if (response.status == Status.SUCCESS){
                authRepository.saveUserDataInfo(userDataInfo)
            }
            jsonObjectMutableLiveData.postValue(Event(response))
        }

        return jsonObjectMutableLiveData
    }

    /**
     * Posts loading, then validates the password. A thrown exception becomes unauthorized with its
     * message. SUCCESS leads to the delete request, and the local login is cleared only when that
     * delete succeeds. NO_INTERNET is passed through as is, and any other status becomes
     * unauthorized with the validation message.
     */
    fun verifyAndDeleteAccount(password: String?): LiveData<Event<Resource<*>>>{
        viewModelScope.launch {
            deleteLiveData.postValue(Event(Resource.loading<Any>()))

            val validatePasswordResponse = try {
                validatePassword(password)
            }catch (ex: Exception){
                deleteLiveData.postValue(Event(Resource.unauthorized<Any>(ex.message ?: "")))
                return@launch
            }
            when(validatePasswordResponse.status){
                Status.SUCCESS -> {
                    val deleteResponse = deleteAccountRequest()
                    if (deleteResponse.status == Status.SUCCESS){
                        authRepository.logoutLocalFromDb()
                    }
                    deleteLiveData.postValue(Event(deleteResponse))
                }

                Status.NO_INTERNET -> {
                    deleteLiveData.postValue(Event(validatePasswordResponse))
                }

                else -> {
                    deleteLiveData.postValue(Event(
                        Resource.unauthorized<Any>(validatePasswordResponse.message)))
                }
            }
        }
        return deleteLiveData
    }

    /**
     * Checks the password by logging in with the stored email, which is empty if missing; a
     * successful login counts as a valid password.
     */
    open suspend fun validatePassword(password: String?): Resource<UserDataInfo> {
        val email = userDataInfo?.profile?.email ?: ""
        return authRepository.login(email, password)
    }

    fun saveUserData(){
        authRepository.saveUserDataInfo(userDataInfo)
    }

    open fun blockUiOnLoader(): Boolean {
        return false
    }

    open fun updateProfileLocal() {

    }

    open fun resetAppUserManager() {
    }

    open fun deactivateAccount() {

    }

    open fun shouldShowLicenseField(): Boolean {
        return false
    }

    /**
     * Defaults to an empty string. updateUserSettings sends it as the license number in every
     * profile update.
     */
    open val licenseNumber: String
        get() = String()

    open fun isOwnerRole(roleId : Int): Boolean {
        return false
    }

    open fun logLearnHowEvent(
        interactedFrom: String,
        intValue: Int
    ) {
    }

    open fun logCancelDeletionFirstBSEvent(userRoleName: String) {
    }

    open fun logConfirmDeletionFirstBSEvent(userRoleName: String) {
    }

    open fun logDeleteAccountClickedEvent() {
    }

    open fun logDeleteAccountConfirmedEvent(userRoleName: String?) {
    }

    open fun logDeleteAccountEvent(userRoleName: String) {
    }

    fun getAreaUnitInfo(): ArrayList<AreaUnitInfo> {
        // Returns a new list, so callers can change it without altering
        // Configuration.areaUnitsList, unlike getCurrencyInfo.
        return ArrayList(Configuration.areaUnitsList)
    }

    /**
     * Reading this or keyCloakRepository before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var authTobleronRepository: AuthTobleronRepositoryBase

    lateinit var keyCloakRepository: KeyCloakRepository
}

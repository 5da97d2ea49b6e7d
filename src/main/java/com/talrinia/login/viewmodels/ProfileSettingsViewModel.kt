/*
 * Holds the logged-in user for a profile settings screen and exposes data-binding getters that
 * compute each field's error message while recording pass or fail in validationMap. validate()
 * clears that map, turns null profile fields into empty strings so their getters report a required
 * error, and raises change notifications so bound views re-read the getters, which refill the map.
 * The user is loaded in init through a coroutine, or directly through initProfileDataSync.
 * Resource booleans decide which name, phone and password checks run, and first and last names are
 * both split out of one stored name string.
 */
package com.talrinia.login.viewmodels

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.UserType
import com.talrinia.common.model.Resource
import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.common.util.Event
import com.talrinia.login.activities.revision1.ProfileSettingsActivityRevision1
import com.talrinia.login.repositories.UserRepository
import kotlinx.coroutines.launch
import res.BR
import res.R

/**
 * Open so subclasses can change isShowUIIfLoggedIn and logoutUserFromLocalDb.
 */
open class ProfileSettingsViewModel(
    application: Application, val authRepository: UserRepository
) : BaseViewModel(application) {



    protected var jsonObjectMutableLiveData: MutableLiveData<Event<Resource<Boolean>>>

    // region fields

    var userDataInfo: UserDataInfo? = null
        private set

    /**
     * Set from outside and read by phoneErrorString; the default of true lets a non-empty number
     * pass until it is marked invalid.
     */
    var isValidPhone: Boolean = true

    /**
     * Same role as isValidPhone, but for mobileErrorString.
     */
    var isValidMobile: Boolean = true

    private val selectedLanguage: ObservableField<String> = ObservableField<String>()

    // endregion fields

    // region constructors

    init {
        jsonObjectMutableLiveData = MutableLiveData()

        viewModelScope.launch {
            userDataInfo = getLoggedInUser()
        }

        // Takes effect only if userDataInfo is already assigned when this line runs;
        // initProfileDataSync assigns the user and sets the context in one step.
        userDataInfo?.setAppContext(getApplication<Application>())
    }

    // endregion constructors

    // region helper methods

    /**
     * Validate mobile error string.
     */
    private fun validateMobileErrorString() {
        val userPhoneInfo = userDataInfo?.profile
        // A null mobile passes mobileErrorString, so it becomes "" to make the getter report the
        // required error; if phoneNumber itself is null, nothing is set.
        if (userPhoneInfo?.phoneNumber?.mobile == null) {
            userPhoneInfo?.phoneNumber?.setMobile("")
        }
        notifyPropertyChanged(BR.mobileErrorString)
    }

    /**
     * Validate name error string.
     */
    private fun validateNameErrorString() {

        // With split names enabled, the first and last name getters are notified; otherwise the
        // single name field is notified and a null name becomes "".
        if (getApplication<Application>().resources.getBoolean(R.bool.is_first_last_name_enabled)) {
            notifyPropertyChanged(BR.firstNameErrorString)
            notifyPropertyChanged(BR.lastNameErrorString)
        } else {
            val userInfo = userDataInfo?.profile
            if (userInfo != null && userInfo.name == null) {
                userInfo.setName("")
            }
            notifyPropertyChanged(BR.nameErrorString)
        }
    }

    /**
     * Validate password error string.
     */
    private fun validatePasswordErrorString() {
        if (!getApplication<Application>().resources.getBoolean(R.bool.is_password_enabled)) {
            return
        }
       val userInfo = userDataInfo?.userType
        // Facebook and Google users leave without a notification, so no "password" entry is
        // written to validationMap for them.
        if (!TextUtils.isEmpty(userInfo)) {
            if (userDataInfo?.userType == UserType.FB_USER.value) {
                return
            } else if (userDataInfo?.userType == UserType.GOOGLE_USER.value) {
                return
            }
        }
        // passwordErrorString lets null pass, so null becomes "" here to produce the required
        // error.
        if (userDataInfo?.password == null) {
            userDataInfo?.setPassword("")
        }
        notifyPropertyChanged(BR.passwordErrorString)
    }

    /**
     * Validate phone error string.
     */
    private fun validatePhoneErrorString() {
        val userPhoneInfo = userDataInfo?.profile
        if (userPhoneInfo?.phoneNumber?.phone == null) {
            userPhoneInfo?.phoneNumber?.setPhone("")
        }
        notifyPropertyChanged(BR.phoneErrorString)
    }

    // endregion helper methods

    // region public methods

    /**
     * Gets the first name.
     *
     * @return the first name
     */
    val firstName: String?
        get() {
            // For a name without the separator constant, a space is used: "Ann Marie Lee" splits
            // into 3 parts and all but the last are joined as "Ann Marie". "Ann Lee" gives "Ann",
            // and "Ann" gives "Ann". Null or empty names are returned unchanged.
            val existedName = userDataInfo?.profile?.name
            if (TextUtils.isEmpty(existedName)) {
                return existedName
            } else {
                var separator = ProfileSettingsActivityRevision1.FIRST_NAME_LAST_NAME_SEPARATOR
                if (!existedName!!.contains(ProfileSettingsActivityRevision1.FIRST_NAME_LAST_NAME_SEPARATOR)) {
                    separator = " "
                }
                if (existedName == separator) {
                    return null
                }
                val firstNameStb = StringBuilder()
                val parts = existedName.split(separator).toTypedArray()
                if (parts.size >= 3) {
                    val firstNameParts = parts.copyOf( parts.size - 1)
                    for (part in firstNameParts) {
                        firstNameStb.append(part).append(separator)
                    }
                    // This drops the separator appended after the last first-name part.
                    return firstNameStb.toString().removeSuffix(separator).trim { it <= ' ' }
                } else if (parts.isNotEmpty()) {
                    return parts[0]
                }
            }

            return null
        }

    /**
     * Gets the first name error string.
     *
     * @return the first name error string
     */
    val firstNameErrorString: String?
        get() {
            // Writes the same "name" key as nameErrorString; which getter fills it depends on
            // is_first_last_name_enabled.
            if (firstName == null || TextUtils.isEmpty(firstName)) {
                validationMap["name"] = false
                return getApplication<Application>().getString(R.string.field_required_error)
            } else
                validationMap["name"] = true
            return null
        }

    /**
     * Gets the last name.
     *
     * @return the last name
     */
    val lastName: String?
        get() {
            val existedName = userDataInfo?.profile?.name
            if (TextUtils.isEmpty(existedName)) {
                return existedName
            } else {
                var separator = ProfileSettingsActivityRevision1.FIRST_NAME_LAST_NAME_SEPARATOR
                if (!existedName!!.contains(ProfileSettingsActivityRevision1.FIRST_NAME_LAST_NAME_SEPARATOR)) {
                    separator = " "
                }
                if (existedName == separator) {
                    return null
                }
                // "Ann Marie Lee" gives "Lee". A single-part name such as "Ann" falls through to
                // null, so lastNameErrorString reports the field as required.
                val parts = existedName.split(separator).toTypedArray()
                if (parts.size > 1)
                    return parts[parts.size - 1]
            }
            return null
        }

    /**
     * Gets the last name error string.
     *
     * @return the last name error string
     */
    val lastNameErrorString: String?
        get() = if (lastName == null || TextUtils.isEmpty(lastName)) {
            validationMap["l_name"] = false
            getApplication<Application>().getString(R.string.field_required_error)
        } else {
            validationMap["l_name"] = true
            null
        }

    /**
     * Gets the mobile error string.
     *
     * @return the mobile error string
     */
    val mobileErrorString: String?
        get() {
            val mobileNumber = userDataInfo?.profile?.phoneNumber?.mobile
            // Checks run in order: an empty number is required, an invalid one is invalid, and a
            // valid one is rejected when isVerified is false. A null mobile or a null isVerified
            // passes.
            if (mobileNumber != null && mobileNumber.isEmpty()) {
                validationMap["mobile"] = false
                return getApplication<Application>().getString(R.string.mobile_required_error)
            } else if (mobileNumber != null && !isValidMobile) {
                validationMap["mobile"] = false
                return getApplication<Application>().getString(R.string.invalid_mobile_error)
            } else if (mobileNumber != null && isValidMobile && userDataInfo?.profile?.isVerified == false) {
                validationMap["mobile"] = false
                return getApplication<Application>().getString(R.string.mobile_not_verified_error)
            } else {
                validationMap["mobile"] = true
                return null
            }
        }

    /**
     * Gets the name error string.
     *
     * @return the name error string
     */
    val nameErrorString: String?
        get() {
            val name = userDataInfo?.profile?.name
            // Trimming removes all characters up to and including space, so a name of only blanks
            // still gets the required error.
            val temp = name?.trim { it <= ' ' }
            if (TextUtils.isEmpty(temp)) {
                validationMap["name"] = false
                return getApplication<Application>().getString(R.string.field_required_error)
            } else
                validationMap["name"] = true
            return null
        }

    /**
     * Gets the password error string.
     *
     * @return the password error string
     */
    val passwordErrorString: String?
        get() {
            val name = userDataInfo?.password
            // Only an empty password fails; null passes, which is why validatePasswordErrorString
            // turns null into "".
            if (name != null && name.isEmpty()) {
                validationMap["password"] = false
                return getApplication<Application>().getString(R.string.field_required_error)
            } else
                validationMap["password"] = true
            return null
        }

    // endregion public methods

    // region validation methods

    /**
     * return error string if phone is not valid, an empty string if phone is empty, otherwise null
     */
    val phoneErrorString: String?
        get() {
            val phone = userDataInfo?.profile?.phoneNumber?.phone

            // An empty phone counts as valid because the field is optional, but it returns ""
            // rather than null.
            if (phone != null && phone.isEmpty()) {
                validationMap["phone"] = true
                return ""
            } else if (phone != null && !isValidPhone) {
                validationMap["phone"] = false
                return getApplication<Application>().getString(R.string.invalid_phone_error)
            } else
                validationMap["phone"] = true
            return null
        }

    fun initProfileDataSync() {
        // Runs the repository lookup on the calling thread instead of in a coroutine.
        userDataInfo = getLoggedInUser()
        userDataInfo?.setAppContext(getApplication<Application>())
    }

    /**
     * Validate.
     */
    fun validate() {
        // The map is cleared first so entries from earlier runs can't survive. The "phone" entry
        // is present only when is_phone_enabled is set.
        validationMap.clear()
        validateNameErrorString()
        validateMobileErrorString()
        if (getApplication<Application>().resources.getBoolean(R.bool.is_phone_enabled)) validatePhoneErrorString()
        validatePasswordErrorString()
    }

    // endregion validation methods

    /**
     * By default, it is shown even if user is logged in
     */
    open fun isShowUIIfLoggedIn(isUserLoggedIn: Boolean): Boolean {
        // The default returns its input; subclasses override this to hide the UI for logged-in
        // users.
        return isUserLoggedIn
    }

    private fun getLoggedInUser(): UserDataInfo? {
        return authRepository.getLoggedInUser()
    }


    fun isUserLoggedIn(): Boolean {
        // Logged in means only that a user object was loaded; the repository is not asked again.
        return userDataInfo != null
    }

    // region getter setter methods

    val selectedLanguageObserable: ObservableField<String>
        get() = selectedLanguage

    open fun logoutUserFromLocalDb() {
        // Clears only the stored login; userDataInfo is kept, so isUserLoggedIn stays true until
        // the user is reloaded.
        authRepository.logoutLocalFromDb()
    }

    fun setSelectedLanguage(language: String) {
        // Views bound to selectedLanguageObserable are notified through the ObservableField.
        selectedLanguage.set(language)
    }
}

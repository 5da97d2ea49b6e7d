/*
 * Base account repository that backend subclasses extend, overriding only the remote calls their
 * service offers. Every open remote call here returns an error Resource naming the call and the
 * concrete class, except logout, which by default only clears the local session. The local session
 * lives in UserDataInfoDao: saving, reading, the logged-in check and local profile edits all go
 * through it, so subclasses and screens share one stored user.
 */
package com.talrinia.login.repositories

import com.talrinia.common.dao.UserDataInfoDao
import com.talrinia.common.model.Resource
import com.talrinia.common.model.useraccounts.Profile
import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.common.util.NetworkUtils

abstract class UserRepository(val networkUtils: NetworkUtils, val userDataInfoDao: UserDataInfoDao) {

    /**
     * For example, register on AuthApi6Repository, which does not override it, returns an error
     * reading "register is not offered by AuthApi6Repository".
     */
    open suspend fun login(username: String?, password: String?): Resource<UserDataInfo> {
        return notOffered("login")
    }

    open suspend fun register(email: String?, password : String?, repeatPassword : String?, userRole : Int, phoneNumber: String?): Resource<UserDataInfo> {
        return notOffered("register")
    }


    open suspend fun loginWithFacebook(map: HashMap<String, String>?): Resource<UserDataInfo> {
        return notOffered("loginWithFacebook")
    }


    open suspend fun loginWithGoogle(idToken: String?): Resource<UserDataInfo> {
        return notOffered("loginWithGoogle")
    }

    open suspend fun logout(authKey: String?, username: String?): Resource<Boolean> {
        // Without a server call of its own, logging out ends the local session only.
        logoutLocalFromDb()
        return Resource.success(true)
    }

    open suspend fun updateProfile(authKey: String?, firstName: String?, lastName: String?, phoneNumber: String?, nationality: String?, gender: String?, dob: String?, address: String?, profilePic: String?, licenseNumber: String?, termsAgreed: Boolean, isActive: Boolean, userRole: Int): Resource<Boolean> {
        return notOffered("updateProfile")
    }

    open suspend fun forgotPassword(email: String?): Resource<String> {
        return notOffered("forgotPassword")
    }

    open suspend fun resetPassword(id: String?): Resource<String> {
        return notOffered("resetPassword")
    }

    open suspend fun deleteAccount(authKey: String?, firstName: String?, lastName: String?, phoneNumber: String?, nationality: String?, gender: String?, dob: String?, address: String?, licenseNumber: String?): Resource<Boolean> {
        return notOffered("deleteAccount")
    }

    /**
     * A null user is ignored rather than stored; otherwise it goes to insertOrUpdateUserData.
     */
    open fun saveUserDataInfo(userDataInfo: UserDataInfo?) {
        userDataInfo?.let { userDataInfoDao.insertOrUpdateUserData(it) }
    }
    fun getLoggedInUser(): UserDataInfo? {
        return userDataInfoDao.getLoggedInUser()
    }

    /**
     * Queries the DAO on each read instead of caching, so a logout through logoutLocalFromDb shows
     * up at once.
     */
    val isUserLoggedIn: Boolean
        get() {
            val user = userDataInfoDao.getLoggedInUser()
            return user != null
        }

    /**
     * Edits the stored user locally with no server call: a null profile does nothing, and when no
     * user is logged in the null user passes through saveUserDataInfo and nothing is written.
     */
    fun updateProfile(profile: Profile?) {
        profile?.let {
            val user = getLoggedInUser()
            user?.profile = it
            saveUserDataInfo(user)
        }
    }

    fun logoutLocalFromDb() {
        userDataInfoDao.logoutUserData()
    }

    open suspend fun getPhoneVerificationStatus(phoneNumber: String?): Resource<Boolean> {
        return notOffered("getPhoneVerificationStatus")
    }

    /**
     * The answer of a call this repository's backend does not offer (each backend overrides the
     * calls it has): an error the screens show, instead of a crash.
     */
    protected fun <T> notOffered(call: String): Resource<T> =
        Resource.error("$call is not offered by ${javaClass.simpleName}")

    /**
     * None of these constants is read by the code in this class.
     */
    companion object {
        const val TAG = "UserRepository"

        const val ROBOT = "robot"
        const val PASSWORD = "password"
        const val REPEATPASSWORD = "repeatPassword"
        const val ID = "id"
        const val NAME = "name"
        const val NAME_LOCALIZED = "nameLocalized"
        const val PROFILE = "profile"
        const val EMAIL = "email"
        const val PHONE_NUMBER = "phoneNumber"
        const val TITLE = "title"
        const val AUTH_KEY = "auth_key"
        const val CELL = "cell"
        const val IS_ACTIVE = "is_active"
        const val SOCIAL_MEDIA = "socialMedia"
        const val TERMS_AGREED = "termsAgreed"
        const val USER_ROLES = "userRoles"
        const val ONE_SIGNAL_PLAYER_ID = "player_id"

    }




}

/*
 * Signs a user in, signs them out and updates their profile through UserAccountApi, overriding
 * three of the UserRepository calls. Each of the three first checks connectivity through the
 * inherited networkUtils and, when offline, returns a localized error without calling the service.
 * Exceptions become the server error string, so callers only ever get a Resource. Calls not
 * overridden here get the base class's not-offered error.
 */
package com.talrinia.login.repositories

import android.app.Application
import app.useraccount.api.UserAccountApi
import com.talrinia.common.dao.UserDataInfoDao
import com.talrinia.common.model.Resource
import com.talrinia.common.model.useraccounts.LicenseNumber
import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.common.util.NetworkUtils
import resourceids.StringIds
import retrofit2.Call

/**
 * The application serves only to resolve error strings; networkUtils and userDataInfoDao go
 * straight to the base class.
 */
class AuthApi6Repository(private val application: Application, networkUtils: NetworkUtils, userDataInfoDao: UserDataInfoDao, private val api6AuthService: UserAccountApi) : UserRepository(networkUtils, userDataInfoDao!!) {
    override suspend fun login(username: String?, password: String?): Resource<UserDataInfo> {
        if (!networkUtils.isConnectedToInternet) {
            return Resource.error(application.getString(StringIds.STR_NO_INTERNET_CONNECTIVITY))
        }
        // Building the call and running it sit in separate try blocks, but both failures map to
        // the same server error.
        var call: Call<List<UserDataInfo>>? = null
        try {
            call = api6AuthService.login("ur_login_user", "user", username, password, true)
        } catch (e: Exception) {
            return Resource.error(application.getString(StringIds.STR_SERVER_ERROR))
        }
        try {
            val response = call?.execute()
            // A non-successful HTTP status is read as rejected credentials, while a successful one
            // whose list is null or empty is a server error; if the list holds two users, only the
            // first, index 0, is returned.
            return if (response != null && response.isSuccessful()) {
                val userInfo = response.body()
                if (userInfo != null && !userInfo.isEmpty()) {
                    Resource.success(userInfo[0])
                } else Resource.error(application.getString(StringIds.STR_SERVER_ERROR))
            } else Resource.error(application.getString(StringIds.STR_INVALID_EMAIL_OR_PASSWORD))
        } catch (e: Exception) {
            return Resource.error(application.getString(StringIds.STR_SERVER_ERROR))
        }
    }

    override suspend fun logout(authKey: String?, username: String?): Resource<Boolean> {
        if (!networkUtils.isConnectedToInternet) {
            return Resource.error(application.getString(StringIds.STR_NO_INTERNET_CONNECTIVITY))
        }
        try {
            // Only a thrown exception yields an error; once execute returns, success is reported
            // without reading the response.
            val call = api6AuthService.logout("ur_logout_user", "user", authKey)
            call?.execute()
        } catch (e: Exception) {
            return Resource.error(application.getString(StringIds.STR_SERVER_ERROR))
        }
        return Resource.success(true)
    }

    override suspend fun updateProfile(authKey: String?, firstName: String?, lastName: String?, phoneNumber: String?, nationality: String?, gender: String?, dob: String?, address: String?, profilePic: String?, licenseNumber: String?, termsAgreed: Boolean, isActive: Boolean, userRole: Int): Resource<Boolean> {
        if (!networkUtils.isConnectedToInternet) {
            return Resource.error(application.getString(StringIds.STR_NO_INTERNET_CONNECTIVITY))
        }
        try {
            val licenseNumberList: ArrayList<LicenseNumber> = ArrayList<LicenseNumber>()
            // A null or empty license number sends an empty list; otherwise one LicenseNumber
            // tagged "REGA" is built, and the inner val shadows the String parameter.
            if (!licenseNumber.isNullOrEmpty()) {
                val licenseNumber: LicenseNumber = LicenseNumber("REGA", licenseNumber)
                licenseNumberList.add(licenseNumber)
            }
            // This service method returns a Response directly rather than a Call; a non-successful
            // status gives the same server error as an exception.
            val response = api6AuthService.updateUserSettings("update_user_profile", "user", authKey, firstName, lastName, nationality, gender, phoneNumber, dob, address, "1", profilePic, licenseNumberList)
            if (response.isSuccessful) {
                return Resource.success(true)
            }
            return Resource.error(application.getString(StringIds.STR_SERVER_ERROR))
        } catch (e: Exception) {
            return Resource.error(application.getString(StringIds.STR_SERVER_ERROR))
        }
    }
}

/*
 * Implements the sign-in, registration, password, profile and phone-OTP calls of UserRepository
 * against the remote auth service. Most methods build a HashMap request body, return early when
 * networkUtils reports no connection, call a suspending service method, and turn the Retrofit
 * Response or any thrown exception into a Resource carrying a localized message read through
 * application. Sign-in calls share userRequest, which parses the user from the raw body. Password
 * calls share messageRequest, and both helpers read server errors through errorMessage. Profile
 * updates resend the logged-in user's social media list, and each OTP verify call sends back the
 * transactionId and mobileNumber from the OtpResponse that sendOtp returned.
 */
package com.ixrotor.main.repositories

import android.content.Context
import services.TobleroneAuthService
import auth.otp.OtpResponse
import auth.otp.OtpVerificationResponse
import com.ixrotor.main.models.SendOtpErrorResponse
import com.ixrotor.main.views.bottomsheets.PhoneVerificationBottomSheet.PhoneVerificationTypeEnum
import com.talrinia.common.dao.UserDataInfoDao
import com.talrinia.common.model.Resource
import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Logger
import com.talrinia.common.util.NetworkUtils
import com.talrinia.login.repositories.UserRepository
import com.talrinia.networking.R
import com.talrinia.networking.toblerone.LeadOtpVerificationResponse
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import retrofit2.Response
import javax.net.ssl.HttpsURLConnection

/**
 * application is used only to resolve string resources for Resource messages; networkUtils and
 * userDataInfoDao are handed to UserRepository, which provides networkUtils, getLoggedInUser and
 * logoutLocalFromDb here.
 */
class AuthTobleronRepository(
    val application: Context,
    networkUtils: NetworkUtils,
    userDataInfoDao: UserDataInfoDao,
    private val tobleronAuthService: TobleroneAuthService
) : UserRepository(networkUtils, userDataInfoDao) {

    /**
     * The username goes under the EMAIL key, and nulls are put into the map as they are.
     * userRequest handles the connectivity check and maps failures such as 401 or 422 to the
     * invalid email or password message.
     */
    override suspend fun login(username: String?, password: String?): Resource<UserDataInfo> {
        val data = HashMap<String, Any?>()
        data[EMAIL] = username
        data[PASSWORD] = password
        return userRequest { tobleronAuthService.login(data) }
    }

    /**
     * The second argument is the user's name (RegisterViewModel passes email, name, password, role,
     * phone).
     */
    override suspend fun register(
        email: String?, name: String?, password: String?, userRole: Int, phoneNumber: String?
    ): Resource<UserDataInfo> {
        val data = HashMap<String, Any?>()
        data[EMAIL] = email
        data[NAME] = name
        // The same name is sent as both the plain and the localized name.
        data[NAME_LOCALIZED] = name
        data[PASSWORD] = password
        // The password is repeated as its own confirmation, so the two values sent always match.
        data[REPEATPASSWORD] = password
        // A null phone is sent as an empty string, and the terms flag below is always true.
        data[CELL] = phoneNumber ?: ""
        data["role"] = userRole
        data[TERMS_AGREED] = true
        return userRequest { tobleronAuthService.register(data) }
    }

    /**
     * The map is the Facebook SDK's user (id, name, email and the access token).
     */
    override suspend fun loginWithFacebook(map: HashMap<String, String>?): Resource<UserDataInfo> {
        val data = HashMap<String, Any?>()
        // A null map sends an empty body; otherwise every entry is copied under its own key.
        map?.let { data.putAll(it) }
        return userRequest { tobleronAuthService.loginWithFacebook(data) }
    }

    override suspend fun loginWithGoogle(idToken: String?): Resource<UserDataInfo> {
        val data = HashMap<String, Any?>()
        // The Google ID token is the only field, sent under id_token.
        data["id_token"] = idToken
        return userRequest { tobleronAuthService.loginWithGoogle(data) }
    }

    /**
     * Ends the server session, then clears the stored user whatever the server answered, so the
     * app is logged out even when the session had already expired there.
     */
    override suspend fun logout(authKey: String?, username: String?): Resource<Boolean> {
        // Returning here skips logoutLocalFromDb, so an offline logout leaves the stored user in
        // place.
        if (!networkUtils.isConnectedToInternet()) {
            return Resource.errorNoInternet(application.getString(R.string.NO_INTERNET_CONNECTIVITY))
        }
        val data = HashMap<String, Any?>()
        data[AUTH_KEY] = authKey
        // The username argument is sent under the user_type key.
        data["user_type"] = username
        // A thrown call becomes null instead of returning, so the local logout below still runs.
        val res = try {
            tobleronAuthService.logout(data)
        } catch (e: Exception) {
            null
        }
        logoutLocalFromDb()
        // After the connectivity check the result is always a success. Its data is true only for a
        // 2xx response, and false when the call threw or the server refused.
        return Resource.success(res?.isSuccessful == true)
    }

    /**
     * Asks the server to send the password-reset email; the success data is the server's message.
     */
    override suspend fun forgotPassword(email: String?): Resource<String> {
        val data = HashMap<String, Any?>()
        data[EMAIL] = email
        return messageRequest { tobleronAuthService.forgotPassword(data) }
    }

    override suspend fun resetPassword(id: String?): Resource<String> {
        val data = HashMap<String, Any?>()
        // The id argument is sent under the EMAIL key, the same field forgotPassword uses.
        data[EMAIL] = id
        return messageRequest { tobleronAuthService.resetPassword(data) }
    }

    /**
     * Runs a sign-in call and reads the user from {"data": {...}} (or a bare user object). 401 and
     * 422 mean wrong credentials or input: the server's message when it gives one, else the app's
     * invalid email or password message; 410 is an account that was deleted.
     */
    private suspend fun userRequest(call: suspend () -> Response<ResponseBody>): Resource<UserDataInfo> {
        // Connectivity is checked before the call runs, so no request is made offline.
        if (!networkUtils.isConnectedToInternet()) {
            return Resource.errorNoInternet(application.getString(R.string.NO_INTERNET_CONNECTIVITY))
        }
        val res = try {
            // Exceptions from the call itself, such as I/O failures, are logged and reported as
            // the generic server error with no code.
            call()
        } catch (e: Exception) {
            Logger.logCrashlyticsException(e)
            return Resource.error(application.getString(com.talrinia.locations.R.string.STR_SERVER_ERROR))
        }
        return try {
            when {
                res.isSuccessful -> {
                    // The body is read once as a string; a missing body becomes an empty string
                    // before parsing.
                    val json = JsonParser.parseString(res.body()?.string() ?: "")
                    // For example, {"data":{"profile":{...}}} is unwrapped to the inner object,
                    // while {"profile":{...}} is mapped as it stands.
                    val data = if (json.isJsonObject && json.asJsonObject.has("data")) json.asJsonObject.get("data") else json
                    val user = Gson().fromJson(data, UserDataInfo::class.java)
                    // A 2xx body that maps to no user or to a user without a profile is treated as
                    // a server error, so callers only ever get a success with a profile.
                    if (user?.profile != null) Resource.success(user)
                    else Resource.error(application.getString(com.talrinia.locations.R.string.STR_SERVER_ERROR))
                }
                // A 410 with no readable message gives an empty message, not a fallback string.
                res.code() == 410 -> Resource.errorAccountDeleted(errorMessage(res) ?: "")
                // The HTTP code is passed along so callers can tell 401 from 422.
                res.code() == 401 || res.code() == 422 -> Resource.error(
                    errorMessage(res) ?: application.getString(com.lamudi.gamoraid.R.string.invalidEmailOrPassword), res.code()
                )
                // For 429 the server's own message is not read; the app's too-many-attempts text
                // is used.
                res.code() == 429 -> Resource.error(application.getString(com.talrinia.locations.R.string.STR_TOO_MANY_ATTEMPTS), res.code())
                else -> Resource.error(application.getString(com.talrinia.locations.R.string.STR_SERVER_ERROR), res.code())
            }
        } catch (e: Exception) {
            // JSON or mapping failures while handling the response are logged and reported without
            // a code.
            Logger.logCrashlyticsException(e)
            Resource.error(application.getString(com.talrinia.locations.R.string.STR_SERVER_ERROR))
        }
    }

    /**
     * Follows the same order as userRequest: connectivity check, then the call, with call
     * exceptions logged and mapped to the server error.
     */
    private suspend fun messageRequest(call: suspend () -> Response<ResponseBody>): Resource<String> {
        if (!networkUtils.isConnectedToInternet()) {
            return Resource.errorNoInternet(application.getString(R.string.NO_INTERNET_CONNECTIVITY))
        }
        val res = try {
            call()
        } catch (e: Exception) {
            Logger.logCrashlyticsException(e)
            return Resource.error(application.getString(com.talrinia.locations.R.string.STR_SERVER_ERROR))
        }
        return try {
            if (res.isSuccessful) {
                val body = res.body()?.string()
                // For example, {"message":"Email sent"} gives "Email sent", an object without
                // message gives an empty string, and a non-object body is returned as raw text.
                val json = JSONTokener(body).nextValue()
                Resource.success(if (json is JSONObject) json.optString("message") else body.orEmpty())
            } else {
                // The error carries the HTTP code and the first server message that errorMessage
                // finds, falling back to the generic server error.
                Resource.error(
                    errorMessage(res) ?: application.getString(com.talrinia.locations.R.string.STR_SERVER_ERROR), res.code()
                )
            }
        } catch (e: Exception) {
            Resource.error(application.getString(com.talrinia.locations.R.string.STR_SERVER_ERROR))
        }
    }

    /**
     * The first message of an error body: "message", "error", or the first entry under "errors".
     */
    private fun errorMessage(res: Response<*>): String? {
        // errorBody().string() consumes the body, so each caller reads it through this method at
        // most once per response. A missing body or a non-object JSON value gives null.
        val json = JSONTokener(res.errorBody()?.string() ?: return null).nextValue() as? JSONObject ?: return null
        // Entries under errors win over message. For example,
        // {"message":"Invalid.","errors":{"email":["Taken"]}} gives "Taken".
        json.optJSONObject("errors")?.let { errors ->
            val keys = errors.keys()
            while (keys.hasNext()) {
                val value = errors.get(keys.next())
                // A non-array value is used as its string form. An empty array gives an empty
                // string, and the loop moves on to the next key.
                val first = if (value is JSONArray) value.optString(0) else value.toString()
                if (first.isNotEmpty()) return first
            }
        }
        // Falls back to message, then error, then null when both are empty or absent.
        return json.optString("message").ifEmpty { json.optString("error") }.ifEmpty { null }
    }

    override suspend fun deleteAccount(
        email: String?, name: String?, companyName: String?, reason: String?,
        cell: String?, telephone: String?, userName: String?, password: String?,
        confirmedPassword: String?
    ): Resource<Boolean> {
        // Every outcome other than a 2xx is reported with the generic server error, carrying
        // either the response code or HTTP_INTERNAL_ERROR (500).
        if (!networkUtils.isConnectedToInternet()) {
            return Resource.errorNoInternet(application.getString(R.string.NO_INTERNET_CONNECTIVITY))
        }

        // The account is deactivated through a profile update
        val data = HashMap<String, Any?>()
        data["name"] = name
        data["nameLocalized"] = name
        data["email"] = email
        data["cell"] = cell ?: ""
        // Here is_active is sent as the boolean false, whereas updateProfile sends the string "1".
        data["is_active"] = false
        try {
            val socialMediasList = ArrayList<HashMap<String, Any>>()
            val socialMediasData = HashMap<String, Any>()
            socialMediasData["id"] = 1
            socialMediasData["profile"] = ""
            socialMediasList.add(socialMediasData)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Sends the logged-in user's social media profiles, or a placeholder entry when there are none
        val defaultSocialMediaData = HashMap<String, Any>()
        getLoggedInUser()?.profile?.socialMedias?.let {
            val socialMediaList = ArrayList<HashMap<String, Any>>()
            for (socialMedia in getLoggedInUser()!!.profile!!.socialMedias) {
                val socialMediaData = HashMap<String, Any>()
                // Each entry carries the profile's id, its profile value, and a title map keyed by
                // the primary and secondary language codes from Configuration.
                socialMediaData["id"] = socialMedia.id
                socialMediaData["profile"] = socialMedia.profile
                val title = HashMap<String, String>()
                title[Configuration.PRIMARY_LANGUAGE] = socialMedia.titlePrimary
                title[Configuration.SECONDARY_LANGUAGE] = socialMedia.titleSecondary
                socialMediaData["title"] = title
                socialMediaList.add(socialMediaData)
            }
            data["socialMedia"] = socialMediaList
        } ?: run {
            defaultSocialMediaData["id"] = 1
            defaultSocialMediaData["profile"] = "profile"
            val socialMediaList = ArrayList<HashMap<String, Any>>()
            socialMediaList.add(defaultSocialMediaData)
            data["socialMedia"] = socialMediaList
        }

        val res: Response<*>
        try {
            // A thrown call is reported with code 500, since there is no response code to give.
            res = tobleronAuthService.updateProfile(data)
        } catch (e: Exception) {
            e.printStackTrace()
            return Resource.error(
                application.getString(com.talrinia.locations.R.string.STR_SERVER_ERROR),
                HttpsURLConnection.HTTP_INTERNAL_ERROR
            )
        }

        try {
            if (res.isSuccessful) {
                // A 2xx response is success with true; the response body is not read.
                return Resource.success(true)
            } else {
                val msg = res.errorBody()!!.string()
                val json = JSONTokener(msg).nextValue()
                if (json is JSONObject) {
                    val message = json.optString("message").isNotEmpty()
                    if (message && json.isNull("errors")) {


                    } else {
                        var error = json.optJSONObject("errors")?.optString("message") ?: ""
                            val errors = json.optJSONObject("errors")
                            val it = errors?.keys()
                            if (it != null) {
                                while (it.hasNext()) {
                                    val key: String = it.next()
                                    if (errors.get(key) is JSONArray) {
                                        val errorList = JSONArray(errors.get(key).toString())
                                        if (errorList.length() > 0) {
                                            error += errorList.getString(0)
                                        }
                                    }
                                }
                            }

                    }

                }
                // A non-2xx response returns the generic server error with its code, whatever the
                // error body says.
                return Resource.error(
                    application.getString(com.talrinia.locations.R.string.STR_SERVER_ERROR),
                    res.code()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reached only when reading or parsing the error body throws.
        return Resource.error(
            application.getString(com.talrinia.locations.R.string.STR_SERVER_ERROR),
            HttpsURLConnection.HTTP_INTERNAL_ERROR
        )
    }

    suspend fun sendOtp(
        mobileNumber: String?,
        type: PhoneVerificationTypeEnum
    ): Resource<OtpResponse> {
        // The body is built before the connectivity check. Offline, a plain error is returned, not
        // the no-internet error type the other methods use.
        val data = java.util.HashMap<String, String?>()
        data["mobile_number"] = mobileNumber
        if (!networkUtils.isConnectedToInternet()) {
            return Resource.error(application.getString(R.string.NO_INTERNET_CONNECTIVITY))
        }
        val res: Response<OtpResponse>
        res = try {
            // The profile type goes to the profile-phone endpoint; every other type goes to the
            // lead-generation endpoint.
            if (type == PhoneVerificationTypeEnum.VERIFICATION_FOR_PROFILE) {
                tobleronAuthService.sendOtpOnProfilePhone(data)
            } else {
                tobleronAuthService.sendOtpForLeadGeneration(data)
            }
        } catch (e: Exception) {
            return Resource.error(application.getString(com.talrinia.locations.R.string.STR_SERVER_ERROR))
        }
        try {
            return if (res.isSuccessful) {
                // The body can be null on a 2xx response and is passed on as it is; its
                // transactionId and mobileNumber are what the verify methods send back.
                Resource.success(res.body())
            } else {
                var errorMessage = application.getString(com.talrinia.locations.R.string.STR_SERVER_ERROR)
                try {
                    // The error body's statusText replaces the generic message when it parses and
                    // is non-null; a parse failure is logged and the generic message is kept.
                    val errorJson = Gson().fromJson<SendOtpErrorResponse>(res.errorBody()?.string(), SendOtpErrorResponse::class.java)
                    errorMessage = errorJson?.statusText ?: errorMessage
                } catch (e: Exception) {
                    Logger.logCrashlyticsException(e)
                }
                // The error is returned without an HTTP code.
                Resource.error(errorMessage)

            }
        } catch (e: Exception) {
            return Resource.error(application.getString(com.talrinia.locations.R.string.STR_SERVER_ERROR))
        }
    }

    override suspend fun updateProfile(  email: String?, name: String?, companyName: String?,
                                         reason: String?, cell: String?, telephone: String?,
                                         userName: String?, password: String?, confirmedPassword: String?,
                                         socialMediaProfileId: String?, isLeadMsgViaWhatsapp: Boolean,
                                         isLeadsPushNotificationEnabled: Boolean,
                                         pushNotificationScheduleInterval: Int): Resource<Boolean> {
        if (!networkUtils.isConnectedToInternet()) {
            return Resource.errorNoInternet(application.getString(R.string.NO_INTERNET_CONNECTIVITY))
        }

        // The logged-in user's social media profiles are sent back so the server keeps them; a
        // single entry with id 1 is sent only when there are none.
        val socialMediasList = ArrayList<HashMap<String, Any>>()
        val socialMediasData = HashMap<String, Any>()
        getLoggedInUser()?.profile?.socialMedias?.let {
            for (socialMedia in it) {
                // Each profile is resent with its id, profile value and a title map keyed by the
                // Configuration language codes.
                socialMediasList.add(hashMapOf("id" to socialMedia.id, "profile" to socialMedia.profile,
                    "title" to hashMapOf(Configuration.PRIMARY_LANGUAGE to socialMedia.titlePrimary, Configuration.SECONDARY_LANGUAGE to socialMedia.titleSecondary)))
            }
        } ?: run {
            socialMediasData["id"] = 1
            socialMediasData["profile"] = "profile"
            socialMediasList.add(socialMediasData)
        }

        val data = HashMap<String, Any?>()
        data["name"] = name
        data["nameLocalized"] = name
        data["email"] = email
        data["cell"] = cell ?: ""
        // The account is kept active; the notification and WhatsApp settings below are sent
        // exactly as passed.
        data["is_active"] = "1"
        data["socialMedia"] = socialMediasList
        data["push_notification_schedule_interval"] = pushNotificationScheduleInterval
        data["is_leads_push_notification_enabled"] = isLeadsPushNotificationEnabled
        data["is_lead_msg_via_whatsapp"] = isLeadMsgViaWhatsapp


        val res: Response<*>
        try {
            // A thrown call gives the generic server error with no code.
            res = tobleronAuthService.updateProfile(data)
        } catch (e: Exception) {
            e.printStackTrace()
            return Resource.error(
                application.getString(com.talrinia.locations.R.string.STR_SERVER_ERROR)
            )
        }

        try {
            if (res.isSuccessful) {
                return Resource.success(true)
            } else {
                var serverError: String? = null
                // The error body is read once here, and a null body is handed to the tokener.
                val msg = res.errorBody()?.string()
                val json = JSONTokener(msg).nextValue()
                if (json is JSONObject) {
                    val message = json.optString("message").isNotEmpty()
                    if (message && json.isNull("errors")) {
                        // Used when the body has a message but no errors object.
                        serverError = json.optString("message")

                    } else {
                        // Otherwise errors.message is taken, and the first entry of each array
                        // under errors is appended without a separator. For example,
                        // {"errors":{"email":["Taken"],"cell":["Invalid"]}} gives "TakenInvalid".
                        var error = json.optJSONObject("errors").optString("message")
                            val errors = json.optJSONObject("errors")
                            val it: Iterator<String> = errors.keys()
                            while (it.hasNext()) {
                                val key: String = it.next()
                                if (errors.get(key) is JSONArray) {
                                    val errorList = JSONArray(errors.get(key).toString())
                                    if (errorList.length() > 0) {
                                        error += errorList.getString(0)
                                    }
                                }
                            }
                            serverError = error

                    }

                }
                // A non-2xx response is reported with the server's message when it gives one, else
                // the too-many-attempts message for 429 or the generic server error, with its code.
                return Resource.error(
                    serverError?.ifEmpty { null } ?: application.getString(
                        if (res.code() == 429) com.talrinia.locations.R.string.STR_TOO_MANY_ATTEMPTS
                        else com.talrinia.locations.R.string.STR_SERVER_ERROR
                    ),
                    res.code()
                )
            }
        } catch (e: Exception) {
            // Parse failures fall through to the generic server error below, without a code.
            e.printStackTrace()
        }
        return Resource.error(
            application.getString(com.talrinia.locations.R.string.STR_SERVER_ERROR)
        )
    }

    /**
     * Sends the code together with the transaction and number from the OtpResponse returned by
     * sendOtpForVerifiedLead. createAccount is sent as the create_account flag.
     */
    suspend fun verifyOtpForLeadGeneration(
        otpResponse: OtpResponse,
        otp: String?,
        createAccount: Boolean
    ): Resource<LeadOtpVerificationResponse> {
        val data = java.util.HashMap<String, Any?>()
        data["transaction_id"] = otpResponse.transactionId
        data["otp"] = otp
        data["mobile_number"] = otpResponse.mobileNumber
        data["create_account"] = createAccount
        if (!networkUtils.isConnectedToInternet()) {
            return Resource.error(application.getString(R.string.NO_INTERNET_CONNECTIVITY))
        }
        val res: Response<LeadOtpVerificationResponse>
        res = try {
            tobleronAuthService.verifyOtpForLeadGeneration(data)
        } catch (e: Exception) {
            return Resource.error(application.getString(com.talrinia.locations.R.string.STR_SERVER_ERROR))
        }
        return try {
            if (res.isSuccessful) {
                Resource.success(res.body())
            } else {
                // Every non-2xx response is reported as an invalid OTP, whatever its cause, and no
                // HTTP code is attached.
                Resource.error(application.getString(com.lamudi.gamoraid.R.string.error_invalid_otp))
            }
        } catch (e: Exception) {
            Resource.error(application.getString(com.talrinia.locations.R.string.STR_SERVER_ERROR))
        }
    }

    /**
     * Pairs with sendOtpForProfilePhoneVerification. Unlike the lead flow, any non-2xx response
     * gives the generic server error rather than the invalid-OTP message.
     */
    suspend fun verifyOtpForProfileVerification(
        otpResponse: OtpResponse,
        otp: String?
    ): Resource<OtpVerificationResponse> {
        val data = java.util.HashMap<String, String?>()
        data["transaction_id"] = otpResponse.transactionId
        data["otp"] = otp
        data["mobile_number"] = otpResponse.mobileNumber
        if (!networkUtils.isConnectedToInternet()) {
            return Resource.error(application.getString(R.string.NO_INTERNET_CONNECTIVITY))
        }
        val res: Response<OtpVerificationResponse>
        res = try {
            tobleronAuthService.verifyOtpOfProfileVerification(data)
        } catch (e: Exception) {
            return Resource.error(application.getString(com.talrinia.locations.R.string.STR_SERVER_ERROR))
        }
        return try {
            if (res.isSuccessful) {
                // The body can be null on a 2xx response and is passed on unchanged.
                Resource.success(res.body())
            } else {
                Resource.error(application.getString(com.talrinia.locations.R.string.STR_SERVER_ERROR))
            }
        } catch (e: Exception) {
            Resource.error(application.getString(com.talrinia.locations.R.string.STR_SERVER_ERROR))
        }
    }

    suspend fun sendOtpForProfilePhoneVerification(mobileNumber: String?): Resource<OtpResponse> {
        // Routes to the profile-phone endpoint in sendOtp.
        return sendOtp(mobileNumber, PhoneVerificationTypeEnum.VERIFICATION_FOR_PROFILE)
    }

    suspend fun sendOtpForVerifiedLead(mobileNumber: String?): Resource<OtpResponse> {
        // Any type other than VERIFICATION_FOR_PROFILE goes to the lead-generation endpoint in
        // sendOtp.
        return sendOtp(mobileNumber, PhoneVerificationTypeEnum.VERIFICATION_BEFORE_LEAD)
    }
}

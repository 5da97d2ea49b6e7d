package com.ixrotor.main.repositories

import android.content.Context
import services.TobleroneAuthService
import auth.otp.OtpResponse
import auth.otp.OtpVerificationResponse
import com.ixrotor.main.models.SendOtpErrorResponse
import com.ixrotor.main.views.bottomsheets.PhoneVerificationBottomSheet.PhoneVerificationTypeEnum
import com.talrinia.common.dao.UserDataInfoDao
import com.talrinia.common.model.Resource
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Logger
import com.talrinia.common.util.NetworkUtils
import com.talrinia.login.repositories.UserRepository
import com.talrinia.networking.R
import com.talrinia.networking.toblerone.LeadOtpVerificationResponse
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import retrofit2.Response
import javax.net.ssl.HttpsURLConnection

/**
 * Wraps the Toblerone auth service for profile, account and OTP calls. Each method turns offline
 * state, thrown exceptions and non-2xx responses into a Resource error instead of throwing.
 */
class AuthTobleronRepository(
    val application: Context,
    networkUtils: NetworkUtils,
    userDataInfoDao: UserDataInfoDao,
    private val tobleronAuthService: TobleroneAuthService
) : UserRepository(networkUtils, userDataInfoDao) {

    override suspend fun deleteAccount(
        email: String?, name: String?, companyName: String?, reason: String?,
        cell: String?, telephone: String?, userName: String?, password: String?,
        confirmedPassword: String?
    ): Resource<Boolean> {
        // Checked before the payload is built, so no request is made while offline. This path uses
        // errorNoInternet, while the OTP methods report offline as a plain error.
        if (!networkUtils.isConnectedToInternet()) {
            return Resource.errorNoInternet(application.getString(R.string.NO_INTERNET_CONNECTIVITY))
        }

        // The account is deactivated through a profile update
        val data = HashMap<String, Any?>()
        data["name"] = name
        data["nameLocalized"] = name
        data["email"] = email
        data["cell"] = cell ?: ""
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
                socialMediaData["id"] = socialMedia.id
                socialMediaData["profile"] = socialMedia.profile
                val title = HashMap<String, String>()
                // Titles are sent as a map keyed by the configured primary and secondary language
                // codes, one entry per language.
                title[Configuration.PRIMARY_LANGUAGE] = socialMedia.titlePrimary
                title[Configuration.SECONDARY_LANGUAGE] = socialMedia.titleSecondary
                socialMediaData["title"] = title
                socialMediaList.add(socialMediaData)
            }
            data["socialMedia"] = socialMediaList
        } ?: run {
            // When the logged-in user has no social media profiles, a single entry with id 1 is
            // sent in their place.
            defaultSocialMediaData["id"] = 1
            defaultSocialMediaData["profile"] = "profile"
            val socialMediaList = ArrayList<HashMap<String, Any>>()
            socialMediaList.add(defaultSocialMediaData)
            data["socialMedia"] = socialMediaList
        }

        val res: Response<*>
        try {
            // Any exception from the call, such as a network or parsing failure, is reported as a
            // server error with code 500.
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
                // A non-2xx response always returns the generic server error message, carrying the
                // response's own HTTP code (for example 422).
                return Resource.error(
                    application.getString(com.talrinia.locations.R.string.STR_SERVER_ERROR),
                    res.code()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reached only when reading or parsing the error body throws; the result falls back to
        // code 500.
        return Resource.error(
            application.getString(com.talrinia.locations.R.string.STR_SERVER_ERROR),
            HttpsURLConnection.HTTP_INTERNAL_ERROR
        )
    }

    suspend fun sendOtp(
        mobileNumber: String?,
        type: PhoneVerificationTypeEnum
    ): Resource<OtpResponse> {
        val data = java.util.HashMap<String, String?>()
        data["mobile_number"] = mobileNumber
        if (!networkUtils.isConnectedToInternet()) {
            return Resource.error(application.getString(R.string.NO_INTERNET_CONNECTIVITY))
        }
        val res: Response<OtpResponse>
        res = try {
            // Only VERIFICATION_FOR_PROFILE uses the profile endpoint. Every other type, including
            // VERIFICATION_BEFORE_LEAD, goes to the lead-generation endpoint.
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
                // With Retrofit a successful response can still have a null body, so the success
                // data may be null.
                Resource.success(res.body())
            } else {
                var errorMessage = application.getString(com.talrinia.locations.R.string.STR_SERVER_ERROR)
                try {
                    // The server's statusText replaces the generic message when present. A null
                    // body or a missing statusText keeps the generic text, and a parse failure is
                    // logged to Crashlytics without changing the result.
                    val errorJson = Gson().fromJson<SendOtpErrorResponse>(res.errorBody()?.string(), SendOtpErrorResponse::class.java)
                    errorMessage = errorJson?.statusText ?: errorMessage
                } catch (e: Exception) {
                    Logger.logCrashlyticsException(e)
                }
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

        // A single fixed social media entry with id 1 is always sent, whatever the user's saved
        // profiles are.
        val socialMediasList = ArrayList<HashMap<String, Any>>()
        val socialMediasData = HashMap<String, Any>()
        socialMediasData["id"] = 1
        socialMediasData["profile"] = "profile"
        socialMediasList.add(socialMediasData)

        val data = HashMap<String, Any?>()
        data["name"] = name
        data["nameLocalized"] = name
        data["email"] = email
        data["cell"] = cell ?: ""
        // Sent as the string "1", while deleteAccount sends the boolean false for the same key.
        data["is_active"] = "1"
        data["socialMedia"] = socialMediasList
        // The interval and both lead flags are passed through unchanged; only this method sends
        // them.
        data["push_notification_schedule_interval"] = pushNotificationScheduleInterval
        data["is_leads_push_notification_enabled"] = isLeadsPushNotificationEnabled
        data["is_lead_msg_via_whatsapp"] = isLeadMsgViaWhatsapp


        val res: Response<*>
        try {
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
                val msg = res.errorBody()?.toString()
                val json = JSONTokener(msg).nextValue()
                if (json is JSONObject) {
                    val message = json.optString("message").isNotEmpty()
                    if (message && json.isNull("errors")) {


                    } else {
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

                    }

                }
                // Every non-2xx response is reported with the too-many-attempts message, whatever
                // its status code.
                return Resource.error(
                    application.getString(com.talrinia.locations.R.string.STR_TOO_MANY_ATTEMPTS)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only when handling the error response throws.
        return Resource.error(
            application.getString(com.talrinia.locations.R.string.STR_SERVER_ERROR)
        )
    }

    suspend fun verifyOtpForLeadGeneration(
        otpResponse: OtpResponse,
        otp: String?,
        createAccount: Boolean
    ): Resource<LeadOtpVerificationResponse> {
        val data = java.util.HashMap<String, Any?>()
        // The transaction id and mobile number must come from the OtpResponse of the earlier
        // sendOtp call, not from fresh input.
        data["transaction_id"] = otpResponse.transactionId
        data["otp"] = otp
        data["mobile_number"] = otpResponse.mobileNumber
        // Tells the server whether to create an account for this number once the code is verified.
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
                // Any non-2xx response is shown as an invalid OTP, even when the failure has
                // another cause.
                Resource.error(application.getString(com.lamudi.gamoraid.R.string.error_invalid_otp))
            }
        } catch (e: Exception) {
            Resource.error(application.getString(com.talrinia.locations.R.string.STR_SERVER_ERROR))
        }
    }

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
                Resource.success(res.body())
            } else {
                // Unlike lead verification, a failed profile verification shows the generic server
                // error.
                Resource.error(application.getString(com.talrinia.locations.R.string.STR_SERVER_ERROR))
            }
        } catch (e: Exception) {
            Resource.error(application.getString(com.talrinia.locations.R.string.STR_SERVER_ERROR))
        }
    }

    /**
     * Sends the code through the profile-phone endpoint; pair it with
     * verifyOtpForProfileVerification.
     */
    suspend fun sendOtpForProfilePhoneVerification(mobileNumber: String?): Resource<OtpResponse> {
        return sendOtp(mobileNumber, PhoneVerificationTypeEnum.VERIFICATION_FOR_PROFILE)
    }

    /**
     * Sends the code through the lead-generation endpoint; pair it with
     * verifyOtpForLeadGeneration.
     */
    suspend fun sendOtpForVerifiedLead(mobileNumber: String?): Resource<OtpResponse> {
        return sendOtp(mobileNumber, PhoneVerificationTypeEnum.VERIFICATION_BEFORE_LEAD)
    }
}

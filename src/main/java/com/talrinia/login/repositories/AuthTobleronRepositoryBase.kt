/*
 * Keeps the signed-in user's cached profile in step with a remote auth service through three
 * suspend calls, each returning a Resource and each checking connectivity before any request.
 * getPhoneVerificationStatus reads a JSON object for a numeric code and copies role ids, licenses,
 * social media entries and the verified and paid flags onto the cached profile. It then passes
 * that profile to updateProfile and reports whether the cell number has a verification timestamp.
 * The other updateProfile builds a request map from its arguments and the cached social media,
 * sends it under the cached profile id and maps HTTP 429 and 422 to messages. getSystemRoleId
 * calls the same verification endpoint on the IO dispatcher to read one role id and name.
 */
package com.talrinia.login.repositories

import android.app.Application
import services.TobleroneAuthService
import com.talrinia.common.dao.UserDataInfoDao
import com.talrinia.common.model.Resource
import com.talrinia.common.model.useraccounts.LicenseNumber
import com.talrinia.common.model.useraccounts.Profile
import com.talrinia.common.util.Configuration.PRIMARY_LANGUAGE
import com.talrinia.common.util.Configuration.SECONDARY_LANGUAGE
import com.talrinia.common.util.NetworkUtils
import com.talrinia.common.util.StringUtils
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.json.JSONTokener
import resourceids.StringIds

/**
 * networkUtils and the DAO are passed up to UserRepository; application is kept only to look up
 * localized message strings.
 */
class AuthTobleronRepositoryBase(
    private val application: Application,
    networkUtils: NetworkUtils,
    userDataInfoDao: UserDataInfoDao,
    private val tobleroneAuthService: TobleroneAuthService
) : UserRepository(networkUtils, userDataInfoDao) {
    /**
     * Offline returns success(false), the same value as an unverified number, not an error.
     */
    override suspend fun getPhoneVerificationStatus(code: String?): Resource<Boolean> {
        if (!networkUtils.isConnectedToInternet()) {
            return Resource.success(false)
        }

        // The code string goes through StringUtils.toInt with 0 as the second argument; a null
        // response skips the block and ends at the final success(false).
        tobleroneAuthService.getPhoneVerificationStatus(StringUtils.toInt(code, 0))
            ?.apply {
                if (isSuccessful) {
                    try {
                        val body = body()?.string()
                        // Only a top-level JSON object is handled; any other value falls through
                        // to the final success(false).
                        when (val jsonObject = JSONTokener(body).nextValue()) {
                            is JSONObject -> {
                                // Every field copied below is written onto this one profile
                                // object, which is then handed to updateProfile once all sections
                                // are applied.
                                val lUsr = getLoggedInUser()?.profile
                                if (jsonObject.isNull("identityRoleIds").not()) {
                                    with(jsonObject.getJSONArray("identityRoleIds")) {
                                        val resultRoles: ArrayList<Int> = ArrayList<Int>()
                                        val jsonArray = this
                                        (0 until this.length()).forEach {
                                            // Each id is read as a string and parsed, so numbers
                                            // and numeric strings both work: [3, "7"] becomes [3,
                                            // 7]. A non-numeric entry throws and the catch returns
                                            // success(false).
                                            resultRoles.add(jsonArray.getString(it).toInt())
                                        }
                                        lUsr?.identityIds = resultRoles
                                    }
                                }

                                // Both "meta" and its "license" must be non-null before the array
                                // is read; getJSONObject throws if "meta" is not an object.
                                if (jsonObject.isNull("meta").not() && jsonObject.getJSONObject("meta")
                                        .isNull("license").not()
                                ) {
                                    with(jsonObject.getJSONObject("meta").getJSONArray("license")) {
                                        val resultRoles: ArrayList<LicenseNumber> = ArrayList<LicenseNumber>()
                                        val jsonArray = this
                                        (0 until this.length()).forEach {
                                            // Null license entries are skipped; a non-null entry
                                            // without a string "authority" or "number" throws into
                                            // the catch.
                                            if (jsonArray.isNull(it).not()) {
                                                with(jsonArray.getJSONObject(it)) {
                                                    val authority = getString("authority")
                                                    val number = getString("number")
                                                    resultRoles.add(
                                                        LicenseNumber(authority, number)
                                                    )
                                                }
                                            }
                                        }
                                        // The license list is always replaced, even with an empty
                                        // one when the array has no usable entries.
                                        lUsr?.licenseNumbers = resultRoles
                                    }
                                }

                                if (jsonObject.isNull("socialMedias").not()) {
                                    // optJSONArray gives null when the value is not an array, and
                                    // the null check below then leaves socialMedias untouched.
                                    with(jsonObject.optJSONArray("socialMedias")) {
                                        val resultRoles:
                                                ArrayList<Profile.SocialMedia> =
                                            ArrayList<Profile.SocialMedia>()
                                        if (this != null) {
                                            // An empty array also leaves the existing socialMedias
                                            // as they were, unlike licenses, which are cleared.
                                            if (this.length() > 0) {
                                                val gson: Gson = Gson()
                                                val jsonArray = this
                                                (0 until this.length()).forEach {
                                                    // Gson fills each SocialMedia from the entry's own
                                                    // fields, then both titles are overwritten from the
                                                    // nested "title" object keyed by the two language
                                                    // constants; a missing title or key throws into the
                                                    // catch.
                                                    with(
                                                        gson.fromJson(
                                                            jsonArray.get(it).toString(),
                                                            Profile.SocialMedia::class.java
                                                        )
                                                    ) {
                                                        this.titlePrimary =
                                                            jsonArray.optJSONObject(it)
                                                                .getJSONObject("title")
                                                                .getString(PRIMARY_LANGUAGE)

                                                        this.titleSecondary =
                                                            jsonArray.optJSONObject(it)
                                                                .getJSONObject("title")
                                                                .getString(SECONDARY_LANGUAGE)

                                                        resultRoles.add(this)
                                                    }

                                                }
                                                lUsr?.socialMedias = resultRoles
                                            }
                                        }
                                    }
                                }
                                // isVerified and isPaid are only changed when the response carries
                                // a non-null value for them.
                                if (jsonObject.isNull("isVerified").not()) {
                                    lUsr!!.isVerified = jsonObject.getBoolean("isVerified")
                                }
                                if (jsonObject.isNull("isPaid").not()) {
                                    lUsr!!.isPaid = jsonObject.getBoolean("isPaid")
                                }

                                updateProfile(lUsr)
                                // The result depends only on "cellVerifiedAt": a null value gives
                                // success(false) even though the profile was already saved.
                                return if (jsonObject.isNull("cellVerifiedAt").not()
                                ) {
                                    Resource.success(true)
                                } else {
                                    Resource.success(false)
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        // Any parse failure returns success(false); assignments already made to
                        // the profile object stay, but updateProfile is skipped.
                        return Resource.success(false)
                    }
                }
            }

        // Reached for a null response, a non-successful status or a body that is not a JSON
        // object.
        return Resource.success(false)
    }


    override suspend fun updateProfile(
        email: String?,
        name: String?,
        id: String?,
        refresh_token: String?,
        cell: String?,
        flag: String?,
        CCC: String?,
        otp: String?,
        hash: String?,
        license: String?,
        extra_calling_all: Boolean,
        mFirebase: Boolean, extradata: Int,
    ): Resource<Boolean> {
        // Unlike the verification check, this method reports offline as errorNoInternet with a
        // localized message.
        if (!networkUtils.isConnectedToInternet()) {
            return Resource.errorNoInternet(application.getString(StringIds.STR_NO_INTERNET_CONNECTIVITY))
        }
        try {
            val socialMedia = ArrayList<Any>()
            val socialMediaItems = HashMap<String, Any>()
            socialMediaItems["id"] = 1
            socialMediaItems["profile"] = ""
            socialMedia.add(socialMediaItems)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val registerRequest = HashMap<String, Any?>()
        var socialMediakakUpda = HashMap<String, Any>()
        // The same name is sent as both "name" and "nameLocalized".
        registerRequest["name"] = name
        registerRequest["nameLocalized"] = name
        registerRequest["email"] = email
        registerRequest["cell"] = cell
        var  socialMedi = ArrayList<Any>();
        // Each cached social media entry is rebuilt as an id, profile and title map, matching the
        // title layout read in getPhoneVerificationStatus; an empty cached list sends an empty
        // array.
        if (getLoggedInUser()?.profile?.socialMedias != null) {
            for(socialmedia  in getLoggedInUser()?.profile?.socialMedias.orEmpty()) {
                socialMediakakUpda = HashMap<String, Any>()
                socialMediakakUpda["id"] = socialmedia.id
                socialMediakakUpda["profile"] = socialmedia.profile
                val titlr = HashMap<String, Any>()
                titlr[PRIMARY_LANGUAGE] = socialmedia.titlePrimary
                titlr[SECONDARY_LANGUAGE] = socialmedia.titleSecondary
                socialMediakakUpda["title"] = titlr


                socialMedi.add(socialMediakakUpda)
            }
            registerRequest["socialMedia"] = socialMedi
        }else{
            // With no cached social media, a single entry with id 1 and profile "profile" is sent.
            socialMediakakUpda["id"] = 1
            socialMediakakUpda["profile"] = "profile"
            socialMedi.add(socialMediakakUpda);
            registerRequest["socialMedia"] = socialMedi
        }

        // The license goes out only when non-null and non-empty, as a one-element array of an
        // authority and number map.
        if (license.isNullOrEmpty().not())
            registerRequest["license"] = arrayOf(hashMapOf("authority" to "REGA", "number" to license))
        // The cached profile's id is passed as is, so it is null when no user is logged in.
        tobleroneAuthService.updateProfile(
            getLoggedInUser()?.profile?.id,  registerRequest
        )?.apply {
            if (isSuccessful) {
                return Resource.success(true)
            }
            else if (code() == 429) {
                // HTTP 429 is turned into the localized too-many-attempts message.
                return Resource.error(application.resources.getString(StringIds.STR_TOO_MANY_ATTEMPTS))
            }
            else if (code() == 422) {
                // Takes the first message under errors.cell: {"errors":{"cell":["taken"]}} gives
                // error("taken"); invalid JSON or any missing level gives null and the generic
                // server error.
                val errorMsg = errorBody()?.string()?.let { runCatching { JSONObject(it) }.getOrNull() }
                    ?.optJSONObject("errors")?.
                optJSONArray("cell")?.optString(0)
                return if(errorMsg.isNullOrEmpty().not())
                    Resource.error(errorMsg.orEmpty())
                else
                    return Resource.error(application.resources.getString(StringIds.STR_SERVER_ERROR))
            } else {
                // Every other failing status returns success(false), as does a null response
                // below.
                return Resource.success(false)
            }
        }
        return Resource.success(false)
    }

    /**
     * Calls the same endpoint as getPhoneVerificationStatus but reads only "roles", and runs on
     * the IO dispatcher.
     */
    suspend fun getSystemRoleId(code: String): Resource<Pair<Int,String>> {
        return withContext(Dispatchers.IO) {
            if (!networkUtils.isConnectedToInternet()) {
                return@withContext Resource.errorNoInternet(application.getString(StringIds.STR_NO_INTERNET_CONNECTIVITY))
            }
            try {
                val response =
                    tobleroneAuthService.getPhoneVerificationStatus(StringUtils.toInt(code,0))
                if (response?.isSuccessful == true) {
                    val body = response.body()?.string()
                    when(val jsonObject = JSONTokener(body).nextValue())
                    {
                        is JSONObject -> {
                            // Stays unset when "roles" is null; reading it then throws into the catch below
                            lateinit var systemRolePair: Pair<Int, String>
                            if (jsonObject.isNull("roles").not()) {
                                val roles = jsonObject.getJSONArray("roles")
                                if (roles.length() == 0) {
                                    // An empty roles array maps to id 0 with the name "end-user".
                                    systemRolePair = Pair(0, "end-user")
                                } else {
                                    // Each pass overwrites the pair, so the last role wins: [{id
                                    // 2, "a"}, {id 5, "b"}] gives (5, "b").
                                    for (i in 0 until roles.length()) {
                                        val role = roles.getJSONObject(i)
                                        systemRolePair = Pair(role.getInt("id"), role.getString("name"))
                                    }
                                }
                            }
                            return@withContext Resource.success(systemRolePair)

                        } else -> return@withContext Resource.error(application.getString(StringIds.STR_SERVER_ERROR))
                    }
                } else {
                    // 404 becomes unauthorized with the registration-failed text; a null response
                    // has no code and gets the generic server error.
                    if (response?.code() == 404)
                        return@withContext Resource.unauthorized(application.getString(StringIds.err_registration_failed))
                    else
                        return@withContext Resource.error(application.getString(StringIds.STR_SERVER_ERROR))
                }
            } catch (e: Exception) {
                // Any thrown exception, including a missing "id" or "name" or the unset pair, ends
                // here as a server error.
                return@withContext Resource.error(application.getString(StringIds.STR_SERVER_ERROR))
            }
        }
    }
}

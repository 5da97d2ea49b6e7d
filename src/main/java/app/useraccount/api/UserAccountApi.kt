/*
 * Declares Retrofit form-POST calls for login, logout and updating user settings. All three post
 * to the same relative path, index.php, so requests differ only in their form fields, with the a
 * and c values supplied by the caller each time. Login and settings updates are suspend functions,
 * while logout returns a Call that the caller must execute or enqueue.
 */
package app.useraccount.api

import com.talrinia.common.model.useraccounts.LicenseNumber
import com.talrinia.common.model.useraccounts.UserDataInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

interface UserAccountApi
{

    /**
     * Login
     */
    @POST("index.php")
    @FormUrlEncoded
    suspend fun login( @Field("a") a: String?,
                       @Field("c") c: String?,
                       @Field("email") email: String?,
                       @Field("password") password: String?,
                       @Field("load_user_settings") load_user_settings: Boolean
                       ): Call<List<UserDataInfo>>


    /**
     * LogOut
     */
    @POST("index.php")
    @FormUrlEncoded
    fun logout( @Field("a") a: String?,
                       @Field("c") c: String?,
                       @Field("auth_key") auth_key: String?
    ): Call<ResponseBody>


    /**
     * Update user settings
     */
    @POST("index.php")
    @FormUrlEncoded
    suspend fun updateUserSettings( @Field("a") a: String?,
                                    @Field("c") c: String?,
                                    @Field("email") email: String?,
                                    @Field("name") name: String?,
                                    @Field("auth_key") auth_key: String?,
                                    @Field("cell") cell: String?,
                                    @Field("phone") phone: String?,
                                    @Field("password") password: String?,
                                    @Field("currency_id") currency_id: String?,
                                    @Field("area_unit") area_unit: String?,
                                    @Field("load_user_settings") load_user_settings: String?,
                                    @Field("lang") lang: String?,
                                    @Field("license") license: ArrayList<LicenseNumber>
                                    ): Response<ResponseBody>

}

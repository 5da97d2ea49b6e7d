package services

import auth.otp.OtpResponse
import auth.otp.OtpVerificationResponse
import com.talrinia.networking.toblerone.LeadOtpVerificationResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Toblerone account endpoints: profile updates and the phone OTP flows (profile verification and
 * the check before a lead is sent). Created from the Toblerone Retrofit of
 * EmpgNetworkingModule.provideTobleronHttpClient, whose Gson reads LeadOtpVerificationResponse.
 */
interface TobleroneAuthService {

    @PUT("profile")
    suspend fun updateProfile(@Body body: HashMap<String, Any?>): Response<ResponseBody>

    @POST("profile/phone/otp")
    suspend fun sendOtpOnProfilePhone(@Body body: HashMap<String, String?>): Response<OtpResponse>

    @POST("leads/otp")
    suspend fun sendOtpForLeadGeneration(@Body body: HashMap<String, String?>): Response<OtpResponse>

    @POST("leads/otp/verify")
    suspend fun verifyOtpForLeadGeneration(@Body body: HashMap<String, Any?>): Response<LeadOtpVerificationResponse>

    @POST("profile/phone/otp/verify")
    suspend fun verifyOtpOfProfileVerification(@Body body: HashMap<String, String?>): Response<OtpVerificationResponse>

    // Account: sign-in, registration and password (callers: login UserRepository's Toblerone
    // implementations, AuthTobleronRepository and AuthTobleronRepositoryBase). Each answers the
    // user as {"data": UserDataInfo} or an error body.

    @POST("login")
    suspend fun login(@Body body: HashMap<String, Any?>): Response<ResponseBody>

    @POST("register")
    suspend fun register(@Body body: HashMap<String, Any?>): Response<ResponseBody>

    @POST("login/facebook")
    suspend fun loginWithFacebook(@Body body: HashMap<String, Any?>): Response<ResponseBody>

    @POST("login/google")
    suspend fun loginWithGoogle(@Body body: HashMap<String, Any?>): Response<ResponseBody>

    @POST("logout")
    suspend fun logout(@Body body: HashMap<String, Any?>): Response<ResponseBody>

    @POST("password/forgot")
    suspend fun forgotPassword(@Body body: HashMap<String, Any?>): Response<ResponseBody>

    @POST("password/reset")
    suspend fun resetPassword(@Body body: HashMap<String, Any?>): Response<ResponseBody>

    @GET("agents/{id}/profile")
    suspend fun getPhoneVerificationStatus(@Path("id") id: Int): Response<ResponseBody>?

    @PUT("agents/{id}")
    suspend fun updateProfile(@Path("id") id: String?, @Body body: HashMap<String, Any?>): Response<ResponseBody>?
}

package services

import auth.otp.OtpResponse
import auth.otp.OtpVerificationResponse
import com.talrinia.networking.toblerone.LeadOtpVerificationResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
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
}

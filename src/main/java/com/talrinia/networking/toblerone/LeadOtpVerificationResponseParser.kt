/*
 * Gson deserializer for OTP verification replies. An "is_verified" key alone decides the result.
 * Without it, the whole payload is parsed as UserDataInfo, and a non-null parse counts as verified
 * and carries that user.
 */
package com.talrinia.networking.toblerone

import com.talrinia.common.model.useraccounts.UserDataInfo
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class LeadOtpVerificationResponseParser : JsonDeserializer<LeadOtpVerificationResponse> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): LeadOtpVerificationResponse {

        val jsonObject = json?.asJsonObject
        if (jsonObject != null && jsonObject.has("is_verified")) {
            val verifiedElement = jsonObject.get("is_verified")
            // Only a JSON primitive is read. For example, true or "true" gives true, while an
            // object or JSON null gives false rather than throwing.
            val verified = verifiedElement != null &&
                verifiedElement.isJsonPrimitive &&
                verifiedElement.asBoolean
            return LeadOtpVerificationResponse(is_verified = verified, null)
        }

        try {
            val userInfo =
            Gson().fromJson(json?.toString(), UserDataInfo::class.java)
            if(userInfo != null){
                return LeadOtpVerificationResponse(is_verified = true, userInfo)
            }
        } catch (exp : Exception){
            // An unparseable payload is treated as unverified
        }
        return LeadOtpVerificationResponse(is_verified = false, null)
    }
}

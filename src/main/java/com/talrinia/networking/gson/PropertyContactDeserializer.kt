package com.talrinia.networking.gson

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.talrinia.common.model.PhoneNumber
import com.talrinia.common.model.api6.ListingContactResponseModel
import java.lang.reflect.Type

/**
 * Maps a listing's contact details. The phone numbers come under "phone_number" (or
 * "phoneNumber"), which the model's plain fields do not name, so they are read here.
 */
class PropertyContactDeserializer : JsonDeserializer<ListingContactResponseModel> {

    private val gson = Gson()

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): ListingContactResponseModel {
        val model = gson.fromJson(json, ListingContactResponseModel::class.java)
        if (json.isJsonObject) {
            val jsonObject = json.asJsonObject
            val phone = jsonObject.get("phone_number") ?: jsonObject.get("phoneNumber")
            if (phone != null && phone.isJsonObject) {
                model.phoneNumber = gson.fromJson(phone, PhoneNumber::class.java)
            }
        }
        return model
    }
}

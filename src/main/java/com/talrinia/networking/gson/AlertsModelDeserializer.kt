/*
 * Keeps a private Gson that sends Location values inside an Alerts payload through
 * LocationApi7Deserializer, while the rest of Alerts maps by plain field rules. The preference
 * handler is only passed on to that location deserializer.
 */
package com.talrinia.networking.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.talrinia.common.model.Location
import com.talrinia.common.model.api7.Alerts
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.networking.deserializers.LocationApi7Deserializer
import java.lang.reflect.Type

/**
 * Maps an email alert. Its locations go through LocationApi7Deserializer, so their names follow
 * the configured language.
 */
class AlertsModelDeserializer(preferenceHandler: PreferenceHandler) : JsonDeserializer<Alerts> {

    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Location::class.java, LocationApi7Deserializer(preferenceHandler))
        .create()

    /**
     * The passed context is unused; nested locations resolve through the adapter registered on the
     * private instance.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Alerts {
        return gson.fromJson(json, Alerts::class.java)
    }
}

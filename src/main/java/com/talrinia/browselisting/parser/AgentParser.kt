/*
 * Turns a JSON object into an Agent by letting a plain Gson map every field. It then overwrites
 * the name with the "name_<language>" value when a language is configured and that value is
 * present and non-null, and otherwise uses "name".
 */
package com.talrinia.browselisting.parser

import com.talrinia.common.model.Agent
import com.talrinia.common.util.Configuration
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class AgentParser : JsonDeserializer<Agent> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Agent? {
        var agent: Agent? = null
        var jsonObject: JsonObject

        jsonObject = json.asJsonObject

        // A fresh Gson has no adapters registered, so fromJson below maps fields by default
        // reflection instead of calling back into this deserializer.
        val gson = Gson()

        agent = gson.fromJson(
            json,
            Agent::class.java
        )

        if (Configuration.LANGUAGE_CONFIGURATION.isEmpty()) {
            agent?.name = jsonObject.get("name").asString
        } else {
            // Prefer the localized name, falling back to the default one
            if (jsonObject.has("name_" + Configuration.LANGUAGE_CONFIGURATION) && !jsonObject.get("name_" + Configuration.LANGUAGE_CONFIGURATION).isJsonNull)
                agent?.name =
                    jsonObject.get("name_" + Configuration.LANGUAGE_CONFIGURATION).asString
            else
                agent?.name = jsonObject.get("name").asString
        }

        return agent
    }
}

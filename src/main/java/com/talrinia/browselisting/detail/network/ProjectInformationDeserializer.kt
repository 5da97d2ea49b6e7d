/*
 * Gives Gson a custom reader for ProjectInformationModel. deserialize walks hits.hits to the first
 * _source, takes a language suffix from LanguageConfigurationUtils, and reads each field through
 * the string helper, which turns absent or null values into empty strings.
 */
package com.talrinia.browselisting.detail.network

import com.talrinia.browselisting.detail.model.ProjectInformationModel
import com.talrinia.common.util.LanguageConfigurationUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * Reads the first hit's `_source` of the project index into a ProjectInformationModel, the names
 * in the app's language (the fields the request asked for). No hit gives an empty model.
 */
class ProjectInformationDeserializer(private val languageConfigurationUtils: LanguageConfigurationUtils) :
    JsonDeserializer<ProjectInformationModel> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ProjectInformationModel {
        // A null reply, a non-object reply or one without hits leaves hits null, and so yields the
        // empty model.
        val hits = json?.takeIf { it.isJsonObject }?.asJsonObject
            ?.getAsJsonObject("hits")
            ?.getAsJsonArray("hits")
        if (hits == null || hits.size() == 0) return ProjectInformationModel()
        val source = hits[0].asJsonObject.getAsJsonObject("_source") ?: return ProjectInformationModel()
        // The returned language is appended to the name keys, so project and developer names come
        // in that language, while status, completion and dates each use a single key for all
        // languages.
        val lang = languageConfigurationUtils.fallBackLanguage()
        return ProjectInformationModel(
            projectName = source.string("project_name_$lang"),
            developerName = source.string("developer_name_$lang"),
            projectStatus = source.string("project_status_l1_name"),
            completionPercentage = source.string("pct_completion"),
            lastInspectionDate = source.string("date_last_inspection_nk"),
            handOverDate = source.string("date_project_end_nk")
        )
    }

    private fun JsonObject.string(key: String): String {
        val element = get(key)
        // A number becomes its text, so a pct_completion of 0.45 reads as "0.45".
        return if (element == null || element.isJsonNull) "" else element.asString
    }
}

package com.talrinia.networking.models

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.google.gson.annotations.SerializedName
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.Image
import com.talrinia.common.model.VideoModel

/**
 * A project's lead form (retargeting campaign): its texts in both languages, media and the inputs
 * to show.
 */
class CpmlFormData {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("object_id")
    var objectId: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("reference_url")
    var referenceUrl: String? = null

    @SerializedName("title")
    var title: HashMap<String, String>? = null

    @SerializedName("description")
    var description: HashMap<String, String>? = null

    @SerializedName("photos")
    var photos: List<Image>? = null

    @SerializedName("videos")
    var videos: ArrayList<VideoModel>? = null

    @SerializedName("form_schema")
    var formSchema: ArrayList<FormSchema>? = null

    fun getFormTitle(language: String?): String? = textIn(title, language)

    /** The description is HTML; it comes back styled, as the form's text view shows it. */
    fun getDescription(language: String?): Spanned? =
        textIn(description, language)?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }

    /**
     * The text for the language code; the primary language's text when that one is missing.
     */
    private fun textIn(texts: Map<String, String>?, language: String?): String? {
        if (texts == null) return null
        val text = language?.let { texts[it] }
        return if (text.isNullOrEmpty()) texts[LanguageEnum.PRIMARY_LANGUAGE.value] else text
    }
}

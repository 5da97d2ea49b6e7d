package com.talrinia.networking.models.api6

import com.google.gson.annotations.SerializedName
import com.talrinia.common.enums.LanguageEnum

/**
 * The intro text of the welcome message, one text per app language, keyed by language code.
 */
class IntroMessage {
    @SerializedName("en")
    var en: String? = null

    @SerializedName("ur")
    var ur: String? = null

    /**
     * The text in the given language; the primary language's text when that one is missing.
     */
    fun getWelcomeMessage(languageEnum: LanguageEnum?): String? {
        val text = if (languageEnum == LanguageEnum.SECONDARY_LANGUAGE) ur else en
        return if (text.isNullOrEmpty()) en else text
    }
}

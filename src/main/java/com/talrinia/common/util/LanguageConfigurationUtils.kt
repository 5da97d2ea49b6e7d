package com.talrinia.common.util

import com.talrinia.common.enums.LanguageEnum

class LanguageConfigurationUtils {

    /**
     * Any value other than "l1", "l2" or "l3" maps to PRIMARY_LANGUAGE.
     */
    fun getLanguageEnum(): LanguageEnum = when(Configuration.LANGUAGE_CONFIGURATION) {
        "l1" -> LanguageEnum.SECONDARY_LANGUAGE
        "l2" -> LanguageEnum.CHINESE_LANGUAGE
        "l3" -> LanguageEnum.RUSSIAN_LANGUAGE
        else -> LanguageEnum.PRIMARY_LANGUAGE
    }
    /**
     * Falls back to the secondary language when the secondary language is configured, otherwise to the primary language
     */
    fun fallBackLanguage() = if (Configuration.LANGUAGE_CONFIGURATION == "l1")
        /**
         * Only "l1" yields the secondary language. "l2" and "l3" fall back to the primary
         * language.
         */
        Configuration.SECONDARY_LANGUAGE else Configuration.PRIMARY_LANGUAGE

    fun getMapLocale() = getLanguageEnum().mapBoxLanguage

}

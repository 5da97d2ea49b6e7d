package com.talrinia.common.enums;

import com.talrinia.common.util.Configuration;

/**
 * The languages the app can show. The primary and secondary codes come from {@link Configuration},
 * so a flavour that changes them at start is followed.
 */
public enum LanguageEnum {
    PRIMARY_LANGUAGE(null, "name_en"),
    SECONDARY_LANGUAGE(null, "name_ar"),
    CHINESE_LANGUAGE("zh", "name_zh-Hans"),
    RUSSIAN_LANGUAGE("ru", "name_ru");

    private final String fixedValue;
    private final String mapBoxLanguage;

    LanguageEnum(String fixedValue, String mapBoxLanguage) {
        this.fixedValue = fixedValue;
        this.mapBoxLanguage = mapBoxLanguage;
    }

    /** The language code ("en", ...). */
    public String getValue() {
        if (this == PRIMARY_LANGUAGE) return Configuration.PRIMARY_LANGUAGE;
        if (this == SECONDARY_LANGUAGE) return Configuration.SECONDARY_LANGUAGE;
        return fixedValue;
    }

    /** The map style's name field for this language. */
    public String getMapBoxLanguage() {
        if (this == PRIMARY_LANGUAGE || this == SECONDARY_LANGUAGE) {
            return "name_" + getValue();
        }
        return mapBoxLanguage;
    }

    /** The language with this code (ignoring case); the primary language for an unknown code. */
    public static LanguageEnum fromString(String value) {
        if (value != null) {
            for (LanguageEnum language : values()) {
                if (value.equalsIgnoreCase(language.getValue())) {
                    return language;
                }
            }
        }
        return PRIMARY_LANGUAGE;
    }
}

package com.talrinia.common.enums;

/**
 * How large amounts are named in words: international (thousand, million, billion) or Indian
 * (thousand, lakh, crore, arab).
 */
public enum NumberConversionTypeEnum {
    CONVERSION_TYPE_INTERNATIONAL,
    CONVERSION_TYPE_INDIAN
}

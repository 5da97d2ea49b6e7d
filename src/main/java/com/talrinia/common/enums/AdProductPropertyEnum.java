package com.talrinia.common.enums;

import com.talrinia.common.model.api6.AdProduct;

/** The listings API's products that are not listing packages: a story ad is product 12. */
public enum AdProductPropertyEnum {
    STORY_AD("12", "story_ad");

    private final AdProduct value;

    AdProductPropertyEnum(String id, String title) {
        value = new AdProduct();
        value.setId(id);
        value.setTitle(title);
    }

    public AdProduct getValue() {
        return value;
    }
}

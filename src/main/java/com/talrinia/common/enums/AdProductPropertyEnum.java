package com.talrinia.common.enums;

import com.talrinia.common.model.api6.AdProduct;

/**
 * Ad products a seller applies to a listing. Each holds the product (its title is the product's
 * slug); the server's id is set once the product list is known, until then it is null and the
 * callers use their default id.
 */
public enum AdProductPropertyEnum {
    STORY_AD("story_ad");

    private final AdProduct value;

    AdProductPropertyEnum(String slug) {
        value = new AdProduct();
        value.setTitle(slug);
    }

    public AdProduct getValue() {
        return value;
    }
}

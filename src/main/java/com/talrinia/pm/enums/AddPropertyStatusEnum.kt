package com.talrinia.pm.enums

/**
 * The request an ad's or image's queue state refers to (Queueable.apiName).
 */
enum class AddPropertyStatusEnum(val value: String) {
    ADD_PROPERTY_API("add_property_api"),
    ADD_IMAGES_API("add_images_api"),
    DELETE_IMAGES_API("delete_images_api")
}

/*
 * Maps media kinds to the imageType strings that tell them apart.
 */
package com.talrinia.common.enums

enum class MediaModelEnum(var imageType: String) {
    VIDEO("video"),
    IMAGE("image"),
    VIRTUAL_360("virtual tour"),
    FLOOR_PLAN("floor_plan"),
}

package com.talrinia.common.enums

/**
 * Which size of a listing image to load: the small/medium/large image paths of the listing API,
 * and the size name of the image server for each.
 */
enum class ImageLoadingPriortiesEnum(@get:JvmName("getAPI7ImageSizeURL") val api7ImageSizeURL: Api7ImageSizeEnums) {
    SMALL(Api7ImageSizeEnums.SIZE_240X180),
    SMALL_240(Api7ImageSizeEnums.SIZE_240X180),
    MEDIUM(Api7ImageSizeEnums.SIZE_400x300),
    MEDIUM_400(Api7ImageSizeEnums.SIZE_400x300),
    MEDIUM_600(Api7ImageSizeEnums.SIZE_600X450),
    LARGE_800(Api7ImageSizeEnums.SIZE_800X600)
}

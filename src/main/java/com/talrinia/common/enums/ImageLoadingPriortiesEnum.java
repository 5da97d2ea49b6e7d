package com.talrinia.common.enums;

/**
 * Which size of a listing image to load: the small/medium/large image paths of the listing API,
 * and the size name of the image server for each.
 */
public enum ImageLoadingPriortiesEnum {
    SMALL(Api7ImageSizeEnums.SIZE_240X180),
    SMALL_240(Api7ImageSizeEnums.SIZE_240X180),
    MEDIUM(Api7ImageSizeEnums.SIZE_400x300),
    MEDIUM_400(Api7ImageSizeEnums.SIZE_400x300),
    MEDIUM_600(Api7ImageSizeEnums.SIZE_600X450),
    LARGE_800(Api7ImageSizeEnums.SIZE_800X600);

    private final Api7ImageSizeEnums api7ImageSizeURL;

    ImageLoadingPriortiesEnum(Api7ImageSizeEnums api7ImageSizeURL) {
        this.api7ImageSizeURL = api7ImageSizeURL;
    }

    /** The image server's size name. */
    public Api7ImageSizeEnums getAPI7ImageSizeURL() {
        return api7ImageSizeURL;
    }

    /** Same as {@link #getAPI7ImageSizeURL()}, read in Kotlin as {@code api7ImageSizeURL}. */
    public Api7ImageSizeEnums getApi7ImageSizeURL() {
        return api7ImageSizeURL;
    }
}

package com.talrinia.common.util;

import com.talrinia.common.enums.Api7ImageSizeEnums;
import com.talrinia.common.preference.PreferenceHandler;

/**
 * Base URLs of the app's backends (from {@link Configuration}) and the image and sort-index names
 * built from them.
 */
public class ApiUtilsBase {

    public static final String IMAGE_EXTENSION = ".jpeg";

    protected ApiUtilsBase() {
    }

    public static String getApi6BaseUrl() {
        return Configuration.BASE_URL_API6;
    }

    public static String getApi7BaseUrl() {
        return Configuration.BASE_URL_API7;
    }

    public static String getTobleroneBaseUrl() {
        return Configuration.BASE_URL_TOBLERONE;
    }

    public static String getPlaceSeachBaseUrl() {
        return Configuration.PLACE_SEARCH_BASE_URL;
    }

    /** Where images are uploaded: the address the server last gave, else the configured one. */
    public static String getS3BucketUploadImageBaseUrl(PreferenceHandler preferenceHandler) {
        String stored = preferenceHandler != null ? preferenceHandler.getString(PreferenceHandler.S3_BUCKET_BASE_URL_KEY) : null;
        return stored != null && !stored.isEmpty() ? stored : Configuration.BASE_URL_S3_BUCKET;
    }

    /** Image of the size: API7_IMAGE_URL + id + "-" + size + extension ("…/123-400x300.jpeg"). */
    public static String getImageUrl(Api7ImageSizeEnums size, String imageId) {
        String url = Configuration.API7_IMAGE_URL + imageId;
        if (size != null && size != Api7ImageSizeEnums.SIZE_IGNORE) {
            url += "-" + size.getValue();
        }
        return url + IMAGE_EXTENSION;
    }

    /** The search index part of a sort: sort names map to their index, index names stay. */
    public static String getIndexForSelectedSort(String sort) {
        if (sort == null || sort.isEmpty()) {
            return Configuration.POPULARITY;
        }
        if (sort.equals(Configuration.SORT_STRING_NEWEST)) {
            return Configuration.DATE_HIGH_TO_LOW;
        } else if (sort.equals(Configuration.SORT_STRING_PRICE_LOW)) {
            return Configuration.PRICE_LOW_TO_HIGH;
        } else if (sort.equals(Configuration.SORT_STRING_PRICE_HIGH)) {
            return Configuration.PRICE_HIGH_TO_LOW;
        } else if (sort.equals(Configuration.SORT_STRING_POPULAR)) {
            return Configuration.POPULARITY;
        }
        return sort;
    }
}

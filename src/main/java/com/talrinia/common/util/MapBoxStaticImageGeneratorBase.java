package com.talrinia.common.util;

import android.content.Context;

import com.talrinia.common.model.api6.PropertyTypeInfo;

import java.util.Locale;

/**
 * Builds the URL of a static map image with a pin at a listing's position, for cards and covers
 * of listings that have no photo. The API's base URL and the access key come from
 * {@link Configuration} (set at start from settings). Flavours may override the style, size and pin.
 */
public class MapBoxStaticImageGeneratorBase {

    protected String getStyle() {
        return "mapbox/streets-v11";
    }

    protected int getZoom() {
        return 14;
    }

    protected String getSize() {
        return "600x400@2x";
    }

    protected String getMarker(double lat, double lng) {
        return String.format(Locale.US, "pin-l(%f,%f)", lng, lat);
    }

    /** The image URL for this position; null when the position is unknown. */
    public String getStaticImageUrl(Double lat, Double lng) {
        if (lat == null || lng == null) {
            return null;
        }
        return String.format(Locale.US, "%s/%s/static/%s/%f,%f,%d,0/%s?access_token=%s",
                Configuration.MAP_BOX_STATIC_IMAGE_BASE_URL, getStyle(), getMarker(lat, lng),
                lng, lat, getZoom(), getSize(), Configuration.MAP_BOX_KEY);
    }

    /**
     * Whether a card without photos shows the static map with a pin for a listing of this type;
     * the common generator shows it for every listing whose type is known.
     */
    public boolean isShowPinOnMap(PropertyTypeInfo propertyTypeInfo, Context context) {
        return propertyTypeInfo != null;
    }
}

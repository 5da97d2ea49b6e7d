// Stand-in for the Mapbox Maps SDK for Android (com.mapbox.mapboxsdk), which no registry serves here.
package com.mapbox.mapboxsdk.style.layers;

/** Constant values of layer properties. */
public final class Property {
    public static final String VISIBLE = "visible";
    public static final String NONE = "none";
    public static final String ICON_ANCHOR_CENTER = "center";
    public static final String ICON_ANCHOR_BOTTOM = "bottom";
    public static final String TEXT_ANCHOR_CENTER = "center";
    public static final String TEXT_JUSTIFY_CENTER = "center";
    public static final String TEXT_JUSTIFY_LEFT = "left";

    private Property() {
    }
}

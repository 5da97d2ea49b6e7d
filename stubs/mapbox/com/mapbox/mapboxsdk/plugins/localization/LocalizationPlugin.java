// Stand-in for the Mapbox localization plugin (com.mapbox.mapboxsdk.plugins.localization), which no registry serves here.
package com.mapbox.mapboxsdk.plugins.localization;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

import java.util.Locale;

/** Keeps the language the map's labels are shown in. */
public final class LocalizationPlugin {
    private final MapView mapView;
    private final MapboxMap mapboxMap;
    private final Style style;
    private String mapLanguage;

    public LocalizationPlugin(MapView mapView, MapboxMap mapboxMap, Style style) {
        this.mapView = mapView;
        this.mapboxMap = mapboxMap;
        this.style = style;
        this.mapLanguage = Locale.getDefault().getLanguage();
    }

    public void matchMapLanguageWithDeviceDefault() {
        mapLanguage = Locale.getDefault().getLanguage();
    }

    public void setMapLanguage(String language) {
        mapLanguage = language;
    }

    public void setMapLanguage(Locale locale) {
        mapLanguage = locale.getLanguage();
    }

    public String getMapLanguage() {
        return mapLanguage;
    }
}

// Stand-in for the Mapbox Maps SDK for Android (com.mapbox.mapboxsdk), which no registry serves here.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

/** A marker on the map: position, icon, title and snippet, and whether its info window shows. */
public class Marker {
    private long id = -1;
    private LatLng position;
    private Icon icon;
    private String title;
    private String snippet;
    private boolean infoWindowShown;
    private MapboxMap mapboxMap;

    public Marker(LatLng position, Icon icon, String title, String snippet) {
        this.position = position;
        this.icon = icon;
        this.title = title;
        this.snippet = snippet;
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public void setMapboxMap(MapboxMap map) { this.mapboxMap = map; }
    public MapboxMap getMapboxMap() { return mapboxMap; }
    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; }
    public Icon getIcon() { return icon; }
    public void setIcon(Icon icon) { this.icon = icon; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSnippet() { return snippet; }
    public void setSnippet(String snippet) { this.snippet = snippet; }
    public boolean isInfoWindowShown() { return infoWindowShown; }

    public void showInfoWindow(MapboxMap map, MapView view) {
        // This stub only records the flag and draws nothing, unlike the library, which builds and
        // shows an info window view over the map.
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    @Override public String toString() {
        return "Marker [position[" + position + "]]";
    }
}

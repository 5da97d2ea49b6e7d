// Stand-in for the Mapbox Maps SDK for Android (com.mapbox.mapboxsdk), which no registry serves here.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

/** Builds a marker. */
public class MarkerOptions {
    private LatLng position;
    private Icon icon;
    private String title;
    private String snippet;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }
    public MarkerOptions icon(Icon icon) { this.icon = icon; return this; }
    public MarkerOptions title(String title) { this.title = title; return this; }
    public MarkerOptions snippet(String snippet) { this.snippet = snippet; return this; }
    public MarkerOptions setPosition(LatLng position) { return position(position); }
    public MarkerOptions setIcon(Icon icon) { return icon(icon); }
    public MarkerOptions setTitle(String title) { return title(title); }
    public MarkerOptions setSnippet(String snippet) { return snippet(snippet); }
    public LatLng getPosition() { return position; }
    public Icon getIcon() { return icon; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }

    public Marker getMarker() {
        // A missing position throws IllegalStateException in this stub, unlike the SDK, which
        // throws its own InvalidMarkerPositionException.
        if (position == null) throw new IllegalStateException("Failed to build marker: a position is required");
        return new Marker(position, icon, title, snippet);
    }
}

// Stand-in for the Mapbox Maps SDK for Android (com.mapbox.mapboxsdk), which no registry serves here.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapboxMap;

/** Builds camera updates; unset parts of a position keep the map's current values. */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return map -> merge(map.getCameraPosition(), position);
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return map -> new CameraPosition.Builder(map.getCameraPosition()).target(latLng).build();
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final double zoom) {
        return map -> new CameraPosition.Builder(map.getCameraPosition()).target(latLng).zoom(zoom).build();
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return newLatLngBounds(bounds, padding, padding, padding, padding);
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int left, final int top,
                                               final int right, final int bottom) {
        return map -> map.getCameraForLatLngBounds(bounds, new int[] {left, top, right, bottom});
    }

    public static CameraUpdate zoomTo(final double zoom) {
        return map -> new CameraPosition.Builder(map.getCameraPosition()).zoom(zoom).build();
    }

    public static CameraUpdate zoomBy(final double amount) {
        return map -> new CameraPosition.Builder(map.getCameraPosition())
            .zoom(map.getCameraPosition().zoom + amount).build();
    }

    public static CameraUpdate zoomIn() {
        return zoomBy(1);
    }

    public static CameraUpdate zoomOut() {
        return zoomBy(-1);
    }

    static CameraPosition merge(CameraPosition current, CameraPosition update) {
        return new CameraPosition(
            update.target != null ? update.target : current.target,
            update.zoom >= 0 ? update.zoom : current.zoom,
            update.tilt >= 0 ? update.tilt : current.tilt,
            update.bearing >= 0 ? update.bearing : current.bearing);
    }
}

// Stand-in for the Mapbox Maps SDK for Android (com.mapbox.mapboxsdk), which no registry serves here.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.geometry.VisibleRegion;

/** Web Mercator projection between screen pixels and coordinates for the map's camera. */
public class Projection {
    static final double TILE_SIZE = 512;
    private final MapboxMap map;

    Projection(MapboxMap map) {
        this.map = map;
    }

    static double worldSize(double zoom) {
        return TILE_SIZE * Math.pow(2, zoom);
    }

    static double projectX(double lng, double zoom) {
        return (lng + 180) / 360 * worldSize(zoom);
    }

    static double projectY(double lat, double zoom) {
        double clamped = Math.max(-85.05112878, Math.min(85.05112878, lat));
        double sin = Math.sin(Math.toRadians(clamped));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize(zoom);
    }

    static double unprojectLng(double x, double zoom) {
        return x / worldSize(zoom) * 360 - 180;
    }

    static double unprojectLat(double y, double zoom) {
        double n = Math.PI - 2 * Math.PI * y / worldSize(zoom);
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    /**
     * Bearing and tilt are ignored, and longitudes are not wrapped across the antimeridian; the
     * SDK's projection takes the camera's bearing and tilt into account.
     */
    public PointF toScreenLocation(LatLng location) {
        CameraPosition camera = map.getCameraPosition();
        LatLng target = camera.target != null ? camera.target : new LatLng(0, 0);
        double dx = projectX(location.getLongitude(), camera.zoom) - projectX(target.getLongitude(), camera.zoom);
        double dy = projectY(location.getLatitude(), camera.zoom) - projectY(target.getLatitude(), camera.zoom);
        return new PointF((float) (map.getWidth() / 2.0 + dx), (float) (map.getHeight() / 2.0 + dy));
    }

    public LatLng fromScreenLocation(PointF point) {
        CameraPosition camera = map.getCameraPosition();
        LatLng target = camera.target != null ? camera.target : new LatLng(0, 0);
        double x = projectX(target.getLongitude(), camera.zoom) + point.x - map.getWidth() / 2.0;
        double y = projectY(target.getLatitude(), camera.zoom) + point.y - map.getHeight() / 2.0;
        return new LatLng(unprojectLat(y, camera.zoom), unprojectLng(x, camera.zoom));
    }

    public VisibleRegion getVisibleRegion() {
        float w = map.getWidth();
        float h = map.getHeight();
        LatLng farLeft = fromScreenLocation(new PointF(0, 0));
        LatLng farRight = fromScreenLocation(new PointF(w, 0));
        LatLng nearLeft = fromScreenLocation(new PointF(0, h));
        LatLng nearRight = fromScreenLocation(new PointF(w, h));
        // The view is treated as an upright rectangle; with a rotated or tilted camera, the SDK's
        // visible region and bounds differ.
        LatLngBounds bounds = LatLngBounds.from(farLeft.getLatitude(), farRight.getLongitude(),
            nearLeft.getLatitude(), nearLeft.getLongitude());
        return new VisibleRegion(farLeft, farRight, nearLeft, nearRight, bounds);
    }

    public double getMetersPerPixelAtLatitude(double latitude) {
        return Math.cos(Math.toRadians(latitude)) * 2 * Math.PI * 6378137 / worldSize(map.getCameraPosition().zoom);
    }
}

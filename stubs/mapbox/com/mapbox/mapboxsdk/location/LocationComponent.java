// Stand-in for the Mapbox Maps SDK for Android (com.mapbox.mapboxsdk), which no registry serves here.
package com.mapbox.mapboxsdk.location;

import android.location.Location;

import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapboxMap;

/** Shows the user's location on the map; in a tracking camera mode the camera follows it. */
public final class LocationComponent {
    private final MapboxMap map;
    private LocationComponentActivationOptions options;
    private boolean enabled;
    private int cameraMode = CameraMode.NONE;
    private int renderMode = RenderMode.NORMAL;
    private Location lastKnownLocation;

    public LocationComponent(MapboxMap map) {
        this.map = map;
    }

    public void activateLocationComponent(LocationComponentActivationOptions options) {
        this.options = options;
    }

    public boolean isLocationComponentActivated() {
        return options != null;
    }

    private void checkActivated() {
        if (options == null) {
            throw new IllegalStateException("The LocationComponent has to be activated with one of the "
                + "LocationComponent#activateLocationComponent overloads before any other methods are invoked.");
        }
    }

    public void setLocationComponentEnabled(boolean enabled) {
        checkActivated();
        this.enabled = enabled;
        // Only the engine's last location is read, once, on enabling; the SDK also requests
        // ongoing updates from the engine while enabled.
        LocationEngine engine = options.locationEngine();
        if (enabled && engine != null) {
            try {
                engine.getLastLocation(new LocationEngineCallback<LocationEngineResult>() {
                    @Override public void onSuccess(LocationEngineResult result) {
                        forceLocationUpdate(result.getLastLocation());
                    }

                    @Override public void onFailure(Exception exception) {
                    }
                });
            } catch (SecurityException ignored) {
                // without the permission there is no location to show
            }
        }
    }

    public boolean isLocationComponentEnabled() {
        return enabled;
    }

    public void setCameraMode(int cameraMode) {
        checkActivated();
        this.cameraMode = cameraMode;
        follow();
    }

    public int getCameraMode() {
        return cameraMode;
    }

    public void setRenderMode(int renderMode) {
        checkActivated();
        this.renderMode = renderMode;
    }

    public int getRenderMode() {
        return renderMode;
    }

    public void forceLocationUpdate(Location location) {
        if (location == null) return;
        lastKnownLocation = location;
        follow();
    }

    /**
     * The camera jumps to the fix and only its target changes; the SDK animates tracking, and in
     * the compass and GPS modes it also turns the camera with the bearing.
     */
    private void follow() {
        if (enabled && lastKnownLocation != null && cameraMode >= CameraMode.TRACKING) {
            map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                .target(new LatLng(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude())).build()));
        }
    }

    public Location getLastKnownLocation() {
        return enabled ? lastKnownLocation : null;
    }

    public LocationEngine getLocationEngine() {
        return options == null ? null : options.locationEngine();
    }
}

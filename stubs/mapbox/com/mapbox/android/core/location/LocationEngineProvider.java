// Stand-in for the Mapbox core library for Android (com.mapbox.android.core), a Mapbox Maps SDK dependency no registry serves here.
package com.mapbox.android.core.location;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/** Gives the platform's location manager as a location engine. */
public final class LocationEngineProvider {
    private LocationEngineProvider() {
    }

    public static LocationEngine getBestLocationEngine(Context context) {
        // This stub always returns a LocationManager-based engine, unlike the Mapbox library,
        // which picks the Google Play Services fused engine when it is available.
        return new AndroidLocationEngine(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    @SuppressLint("MissingPermission")
    static final class AndroidLocationEngine implements LocationEngine {
        private final LocationManager manager;
        private final Map<LocationEngineCallback<LocationEngineResult>, LocationListener> listeners = new HashMap<>();

        AndroidLocationEngine(Context context) {
            manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }

        private Location lastKnown() {
            if (manager == null) return null;
            Location best = null;
            for (String provider : manager.getProviders(true)) {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
            return best;
        }

        @Override public void getLastLocation(LocationEngineCallback<LocationEngineResult> callback) {
            Location location = lastKnown();
            if (location != null) {
                callback.onSuccess(LocationEngineResult.create(location));
            } else {
                callback.onFailure(new Exception("Last location unavailable"));
            }
        }

        @Override public void requestLocationUpdates(LocationEngineRequest request,
                                                     LocationEngineCallback<LocationEngineResult> callback, Looper looper) {
            if (manager == null) return;
            LocationListener listener = new LocationListener() {
                @Override public void onLocationChanged(Location location) {
                    callback.onSuccess(LocationEngineResult.create(location));
                }
                @Override public void onStatusChanged(String provider, int status, Bundle extras) {
                }
                @Override public void onProviderEnabled(String provider) {
                }
                @Override public void onProviderDisabled(String provider) {
                }
            };
            listeners.put(callback, listener);
            String provider = request.getPriority() == LocationEngineRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            if (!manager.getAllProviders().contains(provider)) provider = LocationManager.PASSIVE_PROVIDER;
            // The minimum distance between updates is fixed at 0 here, because this stub's request
            // carries no displacement to pass on.
            manager.requestLocationUpdates(provider, request.getInterval(), 0f, listener,
                looper != null ? looper : Looper.getMainLooper());
        }

        @Override public void requestLocationUpdates(LocationEngineRequest request, PendingIntent pendingIntent) {
            if (manager == null) return;
            // The GPS provider is used whatever the request's priority, unlike the listener-based
            // overload above.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(), 0f, pendingIntent);
        }

        @Override public void removeLocationUpdates(LocationEngineCallback<LocationEngineResult> callback) {
            LocationListener listener = listeners.remove(callback);
            if (listener != null && manager != null) manager.removeUpdates(listener);
        }

        @Override public void removeLocationUpdates(PendingIntent pendingIntent) {
            if (manager != null) manager.removeUpdates(pendingIntent);
        }
    }
}

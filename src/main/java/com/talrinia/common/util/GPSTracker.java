/*
 * Construction checks permission and registers the tracker with each enabled provider. It also
 * seeds the fix with the newest last-known location. Updates then replace that fix and are
 * forwarded to an optional listener. Until any fix exists, the latitude and longitude getters
 * return 0. stopUsingGPS removes the registration, but the stored fix stays readable.
 */
package com.talrinia.common.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import androidx.core.content.ContextCompat;

import com.talrinia.common.R;

/**
 * The device's position from the GPS or network provider. It starts listening when created (when
 * location permission is granted and a provider is on) and keeps the last known fix; callers stop
 * it with stopUsingGPS.
 */
public class GPSTracker implements LocationListener {

    /**
     * Passed to requestLocationUpdates: a new fix at most about once a minute, and only after a
     * move of at least 10 metres.
     */
    private static final long MIN_TIME_MS = 60_000;
    private static final float MIN_DISTANCE_M = 10;

    /**
     * This is the constructor's context, used by the settings dialog and its intent. The location
     * service comes from the application context instead.
     */
    private final Context context;
    private final LocationManager locationManager;
    private LocationListener locationListener;
    /**
     * The newest fix known. It is null until a last-known location or an update arrives.
     */
    private Location location;
    /**
     * Set once any provider was enabled at construction. Nothing here resets it when a provider is
     * later turned off.
     */
    private boolean isGPSTrackingEnabled;

    public GPSTracker(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // Registration happens in the constructor. Each new tracker therefore adds its own
        // listener until stopUsingGPS is called on it.
        getLocation(context);
    }

    /**
     * The explicit permission check below and the SecurityException catch guard the calls this
     * suppression covers.
     */
    @SuppressLint("MissingPermission")
    private void getLocation(Context context) {
        if (locationManager == null) {
            return;
        }
        // Either fine or coarse permission is enough. With neither, the flag stays false and
        // nothing is registered.
        boolean permitted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!permitted) {
            return;
        }
        // Every enabled provider registers, so one tracker can receive fixes from both GPS and
        // network.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                if (!locationManager.isProviderEnabled(provider)) {
                    continue;
                }
                // Set before the request, so it stays true even if the request then throws.
                isGPSTrackingEnabled = true;
                // Callbacks arrive on the main thread, whichever thread built the tracker.
                locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, this, Looper.getMainLooper());
                Location last = locationManager.getLastKnownLocation(provider);
                // Keeps the newer last-known fix. For a GPS fix at time 1000 and a network fix at
                // 5000, the network one is kept.
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                }
            } catch (IllegalArgumentException | SecurityException e) {
                // A failing provider is logged, and the loop goes on to the next one.
                Logger.e("GPSTracker", String.valueOf(e.getMessage()));
            }
        }
    }

    /**
     * Asks the user to turn location on: Settings opens the device's location settings, Cancel
     * closes the dialog. The context given at construction must be an activity.
     */
    public void showSettingsAlert() {
        new AlertDialog.Builder(context)
                .setTitle(R.string.gps_settings_title)
                .setMessage(R.string.gps_settings_message)
                .setPositiveButton(R.string.gps_settings_open, (dialog, which) ->
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel())
                .show();
    }

    public boolean getIsGPSTrackingEnabled() {
        return isGPSTrackingEnabled;
    }

    public double getLatitude() {
        // With no fix this returns 0, as getLongitude does.
        return location != null ? location.getLatitude() : 0;
    }

    public double getLongitude() {
        return location != null ? location.getLongitude() : 0;
    }

    /**
     * Position changes are passed on to this listener as well; null removes it.
     */
    public void setLocationListener(LocationListener listener) {
        this.locationListener = listener;
    }

    public void stopUsingGPS() {
        if (locationManager != null) {
            // Removes this tracker from every provider. The stored fix and the flag remain.
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Each update replaces the stored fix before it is forwarded.
        this.location = location;
        if (locationListener != null) {
            locationListener.onLocationChanged(location);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}

package com.talrinia.common.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

/**
 * The device position from the platform location manager: whether a provider (GPS or network)
 * is on, the last known position, and updates passed on to a listener while it is set.
 */
public class GPSTracker implements LocationListener {
    private static final long MIN_TIME_BW_UPDATES = 60_000;
    private static final float MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;

    private final Context context;
    private final LocationManager locationManager;
    private boolean isGPSTrackingEnabled;
    private Location location;
    private LocationListener locationListener;

    public GPSTracker(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
        this.locationManager = this.context != null
                ? (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE) : null;
        getLocation();
    }

    @SuppressLint("MissingPermission")
    private void getLocation() {
        if (locationManager == null) {
            return;
        }
        boolean gpsOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkOn = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        isGPSTrackingEnabled = gpsOn || networkOn;
        if (!isGPSTrackingEnabled || !hasPermission()) {
            return;
        }
        String provider = gpsOn ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        locationManager.requestLocationUpdates(provider, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES,
                this, Looper.getMainLooper());
        location = locationManager.getLastKnownLocation(provider);
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether a location provider (GPS or network) is switched on. */
    public boolean isGPSTrackingEnabled() {
        return isGPSTrackingEnabled;
    }

    public boolean getIsGPSTrackingEnabled() {
        return isGPSTrackingEnabled;
    }

    public double getLatitude() {
        return location != null ? location.getLatitude() : 0.0;
    }

    public double getLongitude() {
        return location != null ? location.getLongitude() : 0.0;
    }

    public void setLocationListener(LocationListener locationListener) {
        this.locationListener = locationListener;
    }

    /** Stops the location updates. */
    public void stopUsingGPS() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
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
        isGPSTrackingEnabled = true;
    }

    @Override
    public void onProviderDisabled(String provider) {
        isGPSTrackingEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}

// Stand-in for the Mapbox core library for Android (com.mapbox.android.core), a Mapbox Maps SDK dependency no registry serves here.
package com.mapbox.android.core.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/** Asks for the location permissions and reports the answer to its listener. */
public class PermissionsManager {
    private static final int LOCATION_PERMISSIONS_REQUEST_CODE = 0;
    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String COARSE = Manifest.permission.ACCESS_COARSE_LOCATION;

    private PermissionsListener listener;

    public PermissionsManager(PermissionsListener listener) {
        this.listener = listener;
    }

    public PermissionsListener getListener() { return listener; }
    public void setListener(PermissionsListener listener) { this.listener = listener; }

    private static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean areLocationPermissionsGranted(Context context) {
        return isGranted(context, FINE) || isGranted(context, COARSE);
    }

    public static boolean isBackgroundLocationPermissionGranted(Context context) {
        // This stub only repeats the foreground check, unlike the library, which checks
        // ACCESS_BACKGROUND_LOCATION on Android versions that have it.
        return areLocationPermissionsGranted(context);
    }

    public void requestLocationPermissions(Activity activity) {
        String[] permissions = {FINE, COARSE};
        List<String> explain = new ArrayList<>();
        for (String p : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) explain.add(p);
        }
        if (listener != null && !explain.isEmpty()) listener.onExplanationNeeded(explain);
        ActivityCompat.requestPermissions(activity, permissions, LOCATION_PERMISSIONS_REQUEST_CODE);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != LOCATION_PERMISSIONS_REQUEST_CODE || listener == null) return;
        boolean granted = false;
        // Any granted entry counts as granted here, so a grant of coarse location alone still
        // reports true.
        for (int r : grantResults) granted |= r == PackageManager.PERMISSION_GRANTED;
        listener.onPermissionResult(granted);
    }
}

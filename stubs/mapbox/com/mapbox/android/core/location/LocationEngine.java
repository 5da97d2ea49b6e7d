// Stand-in for the Mapbox core library for Android (com.mapbox.android.core), a Mapbox Maps SDK dependency no registry serves here.
package com.mapbox.android.core.location;

import android.app.PendingIntent;
import android.os.Looper;

public interface LocationEngine {
    void getLastLocation(LocationEngineCallback<LocationEngineResult> callback) throws SecurityException;

    void requestLocationUpdates(LocationEngineRequest request, LocationEngineCallback<LocationEngineResult> callback,
                                Looper looper) throws SecurityException;

    void requestLocationUpdates(LocationEngineRequest request, PendingIntent pendingIntent) throws SecurityException;

    void removeLocationUpdates(LocationEngineCallback<LocationEngineResult> callback);

    void removeLocationUpdates(PendingIntent pendingIntent);
}

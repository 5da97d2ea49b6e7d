// Stand-in for the Mapbox core library for Android (com.mapbox.android.core), a Mapbox Maps SDK dependency no registry serves here.
package com.mapbox.android.core.location;

public interface LocationEngineCallback<T> {
    void onSuccess(T result);

    void onFailure(Exception exception);
}

// Stand-in for the Mapbox Maps SDK for Android (com.mapbox.mapboxsdk), which no registry serves here.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A view that holds one map. The map is handed to callers once the view is created; the camera is
 * kept across a saved instance state.
 */
public class MapView extends FrameLayout {
    private static final String STATE_CAMERA = "mapbox_cameraPosition";
    private final MapboxMap map;
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private boolean created;
    private boolean destroyed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        map = new MapboxMap(this);
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            double[] camera = savedInstanceState.getDoubleArray(STATE_CAMERA);
            if (camera != null && camera.length == 5) {
                map.restoreCamera(camera);
            }
        }
        created = true;
        List<OnMapReadyCallback> callbacks = new ArrayList<>(waiting);
        waiting.clear();
        for (OnMapReadyCallback callback : callbacks) {
            callback.onMapReady(map);
        }
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (destroyed) return;
        if (created) {
            post(() -> callback.onMapReady(map));
        } else {
            waiting.add(callback);
        }
    }

    /**
     * This and the lifecycle methods below, up to onLowMemory, do nothing here; in the SDK they
     * start, resume, pause and stop the map's rendering and free memory on demand.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        destroyed = true;
        waiting.clear();
        map.onDestroy();
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putDoubleArray(STATE_CAMERA, map.saveCamera());
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}

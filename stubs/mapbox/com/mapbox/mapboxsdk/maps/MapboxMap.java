// Stand-in for the Mapbox Maps SDK for Android (com.mapbox.mapboxsdk), which no registry serves here.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The map of one MapView: keeps its camera (with zoom limits), its style (sources, layers, images),
 * its markers and listeners. Camera changes apply at once and tell the camera listeners.
 */
public final class MapboxMap {
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection;
    private final LocationComponent locationComponent;
    private final List<Marker> markers = new ArrayList<>();
    private final List<OnMapClickListener> mapClickListeners = new ArrayList<>();
    private final List<OnCameraIdleListener> idleListeners = new ArrayList<>();
    private final List<OnCameraMoveListener> moveListeners = new ArrayList<>();
    private final List<OnCameraMoveStartedListener> moveStartedListeners = new ArrayList<>();
    /**
     * These move-gesture listeners are stored but never called, since no gestures are handled
     * here; the SDK calls them while the user pans the map.
     */
    private final List<OnMoveListener> gestureMoveListeners = new ArrayList<>();
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0, 0, 0);
    private double minZoom = 0;
    private double maxZoom = 25.5;
    private Style style;
    private final List<Style.OnStyleLoaded> styleWaiting = new ArrayList<>();
    private long nextMarkerId;

    MapboxMap(MapView view) {
        this.view = view;
        this.projection = new Projection(this);
        this.locationComponent = new LocationComponent(this);
    }

    /**
     * With no laid-out view the stub falls back to a fixed 1080 by 1920 size, so projection and
     * fitting still give numbers; the SDK uses the map view's real size.
     */
    int getWidth() {
        return view.getWidth() > 0 ? view.getWidth() : 1080;
    }

    int getHeight() {
        return view.getHeight() > 0 ? view.getHeight() : 1920;
    }

    // ---- camera

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setCameraPosition(CameraPosition position) {
        moveCamera(map -> position);
    }

    public void moveCamera(CameraUpdate update) {
        moveCamera(update, null);
    }

    public void moveCamera(CameraUpdate update, CancelableCallback callback) {
        applyCamera(update.getCameraPosition(this), OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        if (callback != null) callback.onFinish();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update, null);
    }

    /**
     * The duration is ignored and the change applies at once, as in every animate and ease
     * overload here; the SDK animates over the given time.
     */
    public void animateCamera(CameraUpdate update, int durationMs) {
        moveCamera(update, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        moveCamera(update, callback);
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update, callback);
    }

    public void easeCamera(CameraUpdate update) {
        moveCamera(update, null);
    }

    public void easeCamera(CameraUpdate update, int durationMs) {
        moveCamera(update, null);
    }

    public void easeCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update, callback);
    }

    /** Camera changes finish at once here, so nothing is ever in flight to cancel. */
    public void cancelTransitions() {
    }

    private void applyCamera(CameraPosition position, int reason) {
        if (position == null) return;
        double zoom = Math.max(minZoom, Math.min(maxZoom, position.zoom < 0 ? camera.zoom : position.zoom));
        camera = new CameraPosition(position.target != null ? position.target : camera.target, zoom,
            position.tilt < 0 ? camera.tilt : position.tilt, position.bearing < 0 ? camera.bearing : position.bearing);
        // Move-started and move listeners each run once, synchronously, with the final camera;
        // during an SDK animation, move listeners are called again for each frame.
        for (OnCameraMoveStartedListener l : new ArrayList<>(moveStartedListeners)) l.onCameraMoveStarted(reason);
        for (OnCameraMoveListener l : new ArrayList<>(moveListeners)) l.onCameraMove();
        // The camera turns idle after the move, on the main thread later, as the SDK reports it once rendered.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (view.isDestroyed()) return;
            for (OnCameraIdleListener l : new ArrayList<>(idleListeners)) l.onCameraIdle();
        });
    }

    /** The camera that shows the whole of the bounds inside the view less the padding. */
    public CameraPosition getCameraForLatLngBounds(LatLngBounds bounds, int[] padding) {
        double w = Math.max(1, getWidth() - padding[0] - padding[2]);
        double h = Math.max(1, getHeight() - padding[1] - padding[3]);
        double dx = Math.abs(Projection.projectX(bounds.getLonEast(), 0) - Projection.projectX(bounds.getLonWest(), 0));
        double dy = Math.abs(Projection.projectY(bounds.getLatSouth(), 0) - Projection.projectY(bounds.getLatNorth(), 0));
        double zoomX = dx == 0 ? maxZoom : Math.log(w / dx) / Math.log(2);
        double zoomY = dy == 0 ? maxZoom : Math.log(h / dy) / Math.log(2);
        double zoom = Math.max(minZoom, Math.min(maxZoom, Math.min(zoomX, zoomY)));
        return new CameraPosition(bounds.getCenter(), zoom, camera.tilt, camera.bearing);
    }

    public void setMinZoomPreference(double minZoom) {
        this.minZoom = minZoom;
    }

    public void setMaxZoomPreference(double maxZoom) {
        this.maxZoom = maxZoom;
    }

    public double getMinZoomLevel() {
        return minZoom;
    }

    public double getMaxZoomLevel() {
        return maxZoom;
    }

    /**
     * The body is empty here, so the camera target is never held to the bounds as it is in the
     * SDK.
     */
    public void setLatLngBoundsForCameraTarget(LatLngBounds bounds) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    // ---- style

    public void setStyle(String uri) {
        setStyle(new Style.Builder().fromUri(uri), null);
    }

    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        setStyle(new Style.Builder().fromUri(uri), callback);
    }

    public void setStyle(Style.Builder builder) {
        setStyle(builder, null);
    }

    /** The style loads after this call returns (on the main thread), as the SDK loads it. */
    public void setStyle(Style.Builder builder, Style.OnStyleLoaded callback) {
        style = null;
        if (callback != null) styleWaiting.add(callback);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (view.isDestroyed()) return;
            style = builder.build(view.getContext());
            List<Style.OnStyleLoaded> callbacks = new ArrayList<>(styleWaiting);
            styleWaiting.clear();
            for (Style.OnStyleLoaded c : callbacks) c.onStyleLoaded(style);
        });
    }

    public Style getStyle() {
        return style;
    }

    /** Now if the style has loaded, else once it does. */
    public void getStyle(Style.OnStyleLoaded callback) {
        if (style != null) callback.onStyleLoaded(style);
        else styleWaiting.add(callback);
    }

    /** Features of the style's GeoJSON sources, shown by the given layers, whose points fall in the box. */
    public List<Feature> queryRenderedFeatures(RectF box, String... layerIds) {
        // Only Point features of GeoJSON sources are found, tested by their projected position,
        // with layer filters and visibility ignored; the SDK queries what is actually drawn, of
        // any geometry type.
        List<Feature> out = new ArrayList<>();
        if (style == null) return out;
        List<String> wanted = layerIds == null ? new ArrayList<>() : Arrays.asList(layerIds);
        for (Layer layer : style.getLayers()) {
            if (!wanted.isEmpty() && !wanted.contains(layer.getId())) continue;
            Source source = style.getSource(layer.getSourceId());
            if (!(source instanceof GeoJsonSource)) continue;
            for (Feature f : ((GeoJsonSource) source).getFeatures()) {
                Geometry g = f.geometry();
                if (g instanceof Point) {
                    Point p = (Point) g;
                    PointF screen = projection.toScreenLocation(new LatLng(p.latitude(), p.longitude()));
                    if (box.contains(screen.x, screen.y)) out.add(f);
                }
            }
        }
        return out;
    }

    public List<Feature> queryRenderedFeatures(PointF point, String... layerIds) {
        // The point is widened to a box reaching 24 pixels each way; the SDK tests the point
        // itself against what is drawn.
        float slop = 24f;
        return queryRenderedFeatures(new RectF(point.x - slop, point.y - slop, point.x + slop, point.y + slop), layerIds);
    }

    // ---- markers

    public Marker addMarker(MarkerOptions options) {
        Marker marker = options.getMarker();
        marker.setId(nextMarkerId++);
        marker.setMapboxMap(this);
        markers.add(marker);
        return marker;
    }

    public List<Marker> addMarkers(List<? extends MarkerOptions> options) {
        List<Marker> added = new ArrayList<>();
        for (MarkerOptions o : options) added.add(addMarker(o));
        return added;
    }

    public void removeMarker(Marker marker) {
        marker.hideInfoWindow();
        markers.remove(marker);
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public void clear() {
        for (Marker m : markers) m.hideInfoWindow();
        markers.clear();
    }

    public void removeAnnotations() {
        clear();
    }

    public void selectMarker(Marker marker) {
        if (marker == null) return;
        deselectMarkers();
        marker.showInfoWindow(this, view);
    }

    public void deselectMarkers() {
        for (Marker m : markers) m.hideInfoWindow();
    }

    public List<Marker> getSelectedMarkers() {
        List<Marker> selected = new ArrayList<>();
        for (Marker m : markers) if (m.isInfoWindowShown()) selected.add(m);
        return selected;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        this.infoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    public InfoWindowAdapter getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    public OnInfoWindowClickListener getOnInfoWindowClickListener() {
        return infoWindowClickListener;
    }

    // ---- listeners

    public void addOnMapClickListener(OnMapClickListener listener) { mapClickListeners.add(listener); }
    public void removeOnMapClickListener(OnMapClickListener listener) { mapClickListeners.remove(listener); }
    public void addOnCameraIdleListener(OnCameraIdleListener listener) { idleListeners.add(listener); }
    public void removeOnCameraIdleListener(OnCameraIdleListener listener) { idleListeners.remove(listener); }
    public void addOnCameraMoveListener(OnCameraMoveListener listener) { moveListeners.add(listener); }
    public void removeOnCameraMoveListener(OnCameraMoveListener listener) { moveListeners.remove(listener); }
    public void addOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) { moveStartedListeners.add(listener); }
    public void removeOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) { moveStartedListeners.remove(listener); }
    public void addOnMoveListener(OnMoveListener listener) { gestureMoveListeners.add(listener); }
    public void removeOnMoveListener(OnMoveListener listener) { gestureMoveListeners.remove(listener); }

    /** A tap on the map at a screen point: markers first, then the map click listeners. */
    public boolean performClick(PointF point) {
        // This is not in the SDK's map: it lets callers simulate a tap. A marker whose screen
        // position lies within 48 pixels on each axis is hit before the map click listeners are
        // asked.
        for (Marker m : markers) {
            PointF p = projection.toScreenLocation(m.getPosition());
            if (Math.abs(p.x - point.x) < 48 && Math.abs(p.y - point.y) < 48) {
                if (markerClickListener != null && markerClickListener.onMarkerClick(m)) return true;
                selectMarker(m);
                return true;
            }
        }
        LatLng latLng = projection.fromScreenLocation(point);
        for (OnMapClickListener l : new ArrayList<>(mapClickListeners)) {
            if (l.onMapClick(latLng)) return true;
        }
        return false;
    }

    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    double[] saveCamera() {
        LatLng t = camera.target != null ? camera.target : new LatLng(0, 0);
        return new double[] {t.getLatitude(), t.getLongitude(), camera.zoom, camera.tilt, camera.bearing};
    }

    void restoreCamera(double[] c) {
        camera = new CameraPosition(new LatLng(c[0], c[1]), c[2], c[3], c[4]);
    }

    void onDestroy() {
        mapClickListeners.clear();
        idleListeners.clear();
        moveListeners.clear();
        moveStartedListeners.clear();
        gestureMoveListeners.clear();
        markers.clear();
        styleWaiting.clear();
        style = null;
    }

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_API_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 2;
        int REASON_API_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnMoveListener {
        void onMoveBegin(MoveGestureDetector detector);

        void onMove(MoveGestureDetector detector);

        void onMoveEnd(MoveGestureDetector detector);
    }

    public interface CancelableCallback {
        void onCancel();

        void onFinish();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        android.view.View getInfoWindow(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        boolean onInfoWindowClick(Marker marker);
    }
}

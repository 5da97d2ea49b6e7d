/*
 * Shows a property's surroundings on a Mapbox map, with nearby places of one category at a time
 * (school, hospital, restaurant or parks) listed below it. Callers start it through open, which
 * packs the property's geography, id, title and an optional starting category into the intent.
 * onCreate reads these back, hands the geography and id to the view model, checks location
 * permission and loads the map asynchronously. Once the style loads, mapSetup drops the property
 * marker, animates to it and, on the first camera idle, fetches places for the starting category.
 * Later fetches come from the category buttons or from panning; each result replaces the map
 * markers and rebuilds the list adapter, and list taps and marker taps steer each other through
 * the shared mapboxMap and nearbyAdapter fields.
 */
package com.talrinia.browselisting.detail.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.databinding.ActivityNearbyLocationBinding;
import com.talrinia.browselisting.detail.ui.adapter.NearbyAdapter;
import com.talrinia.browselisting.detail.viewmodel.NearbyLocationViewModelBase;
import com.talrinia.browselisting.detailrevision2.enums.PropertyDetailViewEnumRevision2;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.PlaceType;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.GADataLayerEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.Geography;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.api7.NearbyData;
import com.talrinia.common.util.BitmapUtils;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.GPSTracker;
import com.talrinia.common.util.Logger;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

import java.util.ArrayList;
import java.util.List;

/**
 * Generic over the view model so a subclass can pair this screen with its own subclass of
 * NearbyLocationViewModelBase, provided it also overrides getViewModel.
 */
public class NearbyLocationActivity<VM extends NearbyLocationViewModelBase>
        extends
        BaseActivity<VM, ActivityNearbyLocationBinding> {
    private static final String TAG = NearbyLocationActivity.class.getName();
    /**
     * Request code checked in onRequestPermissionsResult; results with any other code are passed
     * to the superclass.
     */
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    /**
     * Zoom used when centring on the property, both at start and after each fetch that animates
     * the camera.
     */
    public static final float MAPS_ZOOM_LEVEL = 13;

    /**
     * Property geography from the intent; the property marker is always drawn here, while a pan
     * searches around the camera target instead.
     */
    Geography geography;
    /**
     * Set true in mapSetup and cleared by the first camera idle, so the initial category fetch
     * runs only once per style load.
     */
    boolean flag;
    /**
     * Set inside the style-loaded callback and null until then, which is why several methods check
     * it before use.
     */
    MapboxMap mapboxMap;
    float maxRadius = 50000; // Fallback radius in metres, used when the visible region is unavailable.
    /**
     * Gesture distances captured when a drag begins and compared when it ends, to tell a real pan
     * from a slight touch.
     */
    float distanceX = 0F;
    float distanceY = 0F;
    /**
     * Thresholds for that comparison: a drag refetches only when either axis changed by more than
     * 2.
     */
    float xDiff = 2F;
    float yDiff = 2F;
    /**
     * Rebuilt on every fetch result and null until the first list arrives; the marker click
     * listener checks for null before using it.
     */
    NearbyAdapter nearbyAdapter;
    private View loader;
    /**
     * Becomes true only after a grant is seen; getLatLong does nothing while it is false.
     */
    private boolean locationPermissionGranted = false;
    private String locationTitle;
    /**
     * Optional category from the "location type" extra; it picks the first category shown, and
     * null leaves schools.
     */
    PropertyDetailViewEnumRevision2 type = null;

    /**
     * Starts destinationActivity with the property's geography, external id and nearby title; with
     * no category extra the screen opens on schools.
     */
    public static void open(Activity activity, PropertyInfo propertyInfo, Class<? extends NearbyLocationActivity> destinationActivity) {
        Intent intent = new Intent(activity, destinationActivity);
        Bundle bundle = new Bundle();
        bundle.putParcelable("geography", propertyInfo.getGeography());
        bundle.putString("propertyId", propertyInfo.getExternalID());
        bundle.putString("locationName", propertyInfo.getNearbyLocationTitle());
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Same as the other open, but also stores type under "location type", which onCreate reads
     * back with getSerializableExtra to choose the starting category.
     */
    public static void open(Activity activity, PropertyInfo propertyInfo, Class<? extends NearbyLocationActivity> destinationActivity, PropertyDetailViewEnumRevision2 type) {
        Intent intent = new Intent(activity, destinationActivity);
        Bundle bundle = new Bundle();
        bundle.putParcelable("geography", propertyInfo.getGeography());
        bundle.putString("propertyId", propertyInfo.getExternalID());
        bundle.putString("locationName", propertyInfo.getNearbyLocationTitle());
        intent.putExtras(bundle);
        intent.putExtra("location type", type);
        activity.startActivity(intent);
    }

    @Override
    public Class<VM> getViewModel() {
        // Unchecked cast of the base class; a subclass that uses another VM type has to override
        // this to get that type created.
        return (Class<VM>) NearbyLocationViewModelBase.class;
    }

    @Override
    public int getLayoutRes() {

        // Initializes the Mapbox SDK with the configured key; the MapView in this layout needs the
        // SDK initialized before the view is created.
        Mapbox.getInstance(this, Configuration.MAP_BOX_KEY);
        return R.layout.activity_nearby_location;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loader = binding.getRoot().findViewById(R.id.loader);
        setLoaderBackgroundVisible(loader, true);
        // The MapView must receive onCreate before the other lifecycle calls forwarded further
        // down.
        binding.mapView.onCreate(savedInstanceState);
        setupTitleBar();
        geography = getIntent().getParcelableExtra("geography");
        locationTitle = getIntent().getStringExtra("locationName");
        String id = getIntent().getStringExtra("propertyId");
        // Must be read before initMap, which uses it to choose the first category and its marker
        // icon.
        type = (PropertyDetailViewEnumRevision2) getIntent().getSerializableExtra("location type");
        viewModel.setGeography(geography);
        viewModel.setPropertyId(id);
        // Permission is checked before the map loads; when already granted the device position is
        // stored at once, otherwise later through onRequestPermissionsResult.
        getLocationPermission();
        // The map and style load asynchronously, so the field is filled in reliably by the
        // style-loaded callback in initMap, not by this return value alone.
        mapboxMap = initMap(geography);
    }


    private void setupTitleBar() {
        // Uses the binding's toolbar as the action bar with neither an up arrow nor a home icon
        // shown.
        setSupportActionBar(binding.layoutToolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
        }
    }

    /**
     * Each category button selects its category in the footer and fetches around the property
     * geography with that category's marker icon, animating the camera back to the property.
     */
    public void onSchoolPressed(View view) {
        PlaceType type = PlaceType.SCHOOL;
        manageCheckedState(type);
        fetchNearbyList(geography, type.getValue(), R.drawable.ic_school_marker, true);
    }

    public void onHospitalPressed(View view) {
        PlaceType type = PlaceType.HOSPITAL;
        manageCheckedState(type);
        fetchNearbyList(geography, type.getValue(), R.drawable.ic_hospital_marker, true);
    }

    public void onRestaurantPressed(View view) {
        PlaceType type = PlaceType.RESTAURANT;
        manageCheckedState(type);
        fetchNearbyList(geography, type.getValue(), R.drawable.ic_resturant_marker, true);
    }

    public void onParksPressed(View view) {
        PlaceType type = PlaceType.PARKS;
        manageCheckedState(type);
        fetchNearbyList(geography, type.getValue(), R.drawable.ic_parks_marker, true);
    }

    /**
     * Hook for subclasses to log the outcome of the location permission request.
     */
    protected void logLocationEvent(String eventName) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle callback from here on forwards to the MapView, which the Mapbox MapView
        // needs in order to start, pause, stop and free its rendering.
        binding.mapView.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sets the slide-out animation used when this screen goes away.
        exitTransition();
        binding.mapView.onPause();
    }

    public void exitTransition() {
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the slide-in animation used when this screen comes to the front.
        openingTransition();
        binding.mapView.onResume();
    }

    public void openingTransition() {
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    @Override
    public void onObserve(ViewModelEventsEnum event, int reqType, Object data) {
        // Shows the loader when an API call starts and hides it when data arrives or the call
        // stops; other events only reach the superclass.
        super.onObserve(event, reqType, data);
        switch (event) {

            case ON_API_CALL_START:
                showProgress();
                loader.setVisibility(View.VISIBLE);
                break;

            case ON_DATA_RECEIVED:
                hideProgress();
                loader.setVisibility(View.GONE);
                break;

            case ON_API_CALL_STOP:
                hideProgress();
                loader.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        binding.mapView.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();
    }

    @Override
    public void onObserve(ViewModelEventsEnum event, Object data) {
        super.onObserve(event, data);
    }

    /**
     * <p>sets the Map.
     * The map is delivered asynchronously; it is set up once its style has loaded.
     * </p>
     */
    private MapboxMap initMap(Geography geography) {

        // Defaults to schools with the school icon; each matching intent category replaces both,
        // so a null or unmatched type keeps schools.
        PlaceType type = PlaceType.SCHOOL;
        int drawable = R.drawable.ic_school_marker;
        if (this.type != null) {
            if (this.type == PropertyDetailViewEnumRevision2.LOCATION_NEARBY_SCHOOL) {
                type = PlaceType.SCHOOL;
                drawable = R.drawable.ic_school_marker;
            }
            if (this.type == PropertyDetailViewEnumRevision2.LOCATION_NEARBY_HOSPITAL) {
                type = PlaceType.HOSPITAL;
                drawable = R.drawable.ic_hospital_marker;


            }
            if (this.type == PropertyDetailViewEnumRevision2.LOCATION_NEARBY_RESTAURANT) {
                type = PlaceType.RESTAURANT;
                drawable = R.drawable.ic_resturant_marker;
            }
            if (this.type == PropertyDetailViewEnumRevision2.LOCATION_NEARBY_PARK) {
                type = PlaceType.PARKS;
                drawable = R.drawable.ic_parks_marker;
            }
        }
        // Both branches load the same bundled style asset; all map work waits for setStyle's
        // callback because markers and the localization plugin need a loaded style.
        if (getResources().getBoolean(R.bool.map_style_v1)) {
            // Copied into effectively final locals so the lambdas below can capture them.
            PlaceType finalType = type;
            int finalDrawable = drawable;
            binding.mapView.getMapAsync(mapboxMap -> {
                Style.Builder styleBuilder = new Style.Builder().fromUri("asset://bayut_map_style.json");

                mapboxMap.setStyle(styleBuilder,
                        style -> {
                            // Set before mapSetup runs, since mapSetup and the listeners it
                            // installs read this field rather than the lambda argument.
                            this.mapboxMap = mapboxMap;
                            mapSetup(style, finalDrawable, finalType);
                        });
            });
        }
        else {
            PlaceType finalType = type;
            int finalDrawable1 = drawable;
            binding.mapView.getMapAsync(mapboxMap -> {
                        Style.Builder styleBuilder = new Style.Builder().fromUri("asset://bayut_map_style.json");

                        mapboxMap.setStyle(styleBuilder,
                                style -> {
                                    this.mapboxMap = mapboxMap;
                                    mapSetup(style, finalDrawable1, finalType);
                                });
                    }
            );
        }
        //All the work within map is done after it is loaded.
        return this.mapboxMap;
    }

    private void mapSetup(Style style, int drawableId, PlaceType type) {
        // Map labels switch to the locale supplied by the view model's language configuration.
        new com.mapbox.mapboxsdk.plugins.localization.LocalizationPlugin(binding.mapView, mapboxMap, style)
                .setMapLanguage(viewModel.languageConfigurationUtils.getMapLocale());
        // Drops the property marker and animates to it; the camera idle that follows this
        // animation is what triggers the first fetch below.
        setPropertyLocation(mapboxMap, MAPS_ZOOM_LEVEL, geography.getLat(), geography.getLng(), true, viewModel.getLocation(this, locationTitle));
        addOnMoveListener();
        flag = true;
        // The first idle after setup selects the starting category and fetches its places around
        // the property; clearing the flag keeps later idles, such as after a pan, from refetching
        // here.
        mapboxMap.addOnCameraIdleListener(() -> {
            if (flag) {
                manageCheckedState(type);
                fetchNearbyList(geography, type.getValue(), drawableId, true);
                flag = false;
            }
        });
        setInfoWindowAdapter();
        setOnMarkerClickListener();

    }

    private void addOnMoveListener() {
        mapboxMap.addOnMoveListener(new MapboxMap.OnMoveListener() {
            @Override
            public void onMoveBegin(com.mapbox.android.gestures.MoveGestureDetector detector) {
                // Records the gesture's distances at the start of the drag so onMoveEnd can
                // measure how far it went.
                distanceX = detector.getLastDistanceX();
                distanceY = detector.getLastDistanceY();
            }

            @Override
            public void onMove(com.mapbox.android.gestures.MoveGestureDetector detector) {
                detector.isInProgress();
            }

            @Override
            public void onMoveEnd(com.mapbox.android.gestures.MoveGestureDetector detector) {
                // Example: a drag whose x distance goes from 0 to 40 gives 40, above 2, so places
                // are refetched around the new camera centre; a change of 1 on both axes triggers
                // nothing.
                float xDifference = Math.abs(detector.getLastDistanceX() - distanceX);
                float yDifference = Math.abs(detector.getLastDistanceY() - distanceY);
                Logger.e("xDifference", xDifference + "");
                Logger.e("yDifference", yDifference + "");
                if (xDifference > xDiff || yDifference > yDiff) {
                    LatLng target = mapboxMap.getCameraPosition().target;
                    if (target != null) {
                        Geography geographyMap = new Geography(target.getLatitude(), target.getLongitude());
                        // Searches around the camera target with the category the footer holds and
                        // its icon, without animating, so the camera stays where the user panned.
                        fetchNearbyList(geographyMap, binding.nearybyLocationFooter.getPlaceType(), getMarkerIcon(binding.nearybyLocationFooter.getPlaceType()), false);
                    }
                }
            }
        });
    }

    /**
     * Returns 0 before the map is ready, else the distance from the camera centre to the visible
     * north-east corner; fetchNearbyList sends it to the view model as a string.
     */
    private float getRadius() {
        float radius = 0;
        if (mapboxMap != null) {
            LatLng target = mapboxMap.getCameraPosition().target;
            radius = computeDistance(mapboxMap, target);
        }
        return radius;
    }

    /**
     * Returns the distance in metres from target to the north-east corner of the visible region,
     * so the search covers what the map shows. When the region is unknown it returns maxRadius.
     */
    private float computeDistance(MapboxMap mapboxMap, LatLng target) {
        // distanceBetween writes the distance in metres to index 0 and bearings to the later
        // slots; for example, a corner 0.01 degrees of latitude north of the target gives about
        // 1,110 m.
        float[] dist = new float[3];
        if (mapboxMap.getProjection().getVisibleRegion().latLngBounds != null && mapboxMap.getProjection().getVisibleRegion().latLngBounds.getNorthEast() != null) {
            Location.distanceBetween(target.getLatitude(), target.getLongitude(), mapboxMap.getProjection().getVisibleRegion().latLngBounds.getNorthEast().getLatitude(), mapboxMap.getProjection().getVisibleRegion().latLngBounds.getNorthEast().getLongitude(), dist);
            return dist[0];
        } else {
            // Used when the projection has no bounds or corner yet, so the search still has a
            // radius.
            return maxRadius;
        }

    }

    private void animateCamera(MapboxMap mapboxMap, double latitude, double longitude, float zoomLevel, MapboxMap.CancelableCallback callback) {
        try {
            CameraPosition position = new CameraPosition.Builder()
                    .target(new LatLng(latitude, longitude)) // Sets the new camera position
                    .zoom(zoomLevel)// Sets the zoom
                    .build(); // Creates a CameraPosition from the builder
            // Cancels any running camera animation first, so a new tap or fetch replaces it
            // instead of queuing; the callback, if any, hears whether this 1000 ms animation
            // finished or was cancelled.
            mapboxMap.cancelTransitions();
            mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(position), 1000, callback);
        } catch (Exception e) {
            // Failures while building or starting the animation are only printed, and the camera
            // stays where it is.
            e.printStackTrace();
        }
    }

    /**
     * sets the location of the property on the map.
     */
    private void setPropertyLocation(MapboxMap map, float zoomLevel, double lat, double lng, boolean isAnimated, String location) {
        com.mapbox.mapboxsdk.annotations.Icon icon;
        // With is_show_pin_map the property uses the fixed pin drawable; otherwise its marker is a
        // bitmap with the location text drawn on it.
        if(getResources().getBoolean(R.bool.is_show_pin_map)){
            icon = getIconFromId(R.drawable.property_marker);
        }else{
            icon = getIconFromId(location);
        }
        // A failed addMarker is printed and skipped, but the camera still animates below when
        // asked.
        try {
            map.addMarker(new com.mapbox.mapboxsdk.annotations.MarkerOptions()
                    .position(new LatLng(lat, lng))
                    .icon(icon)
                    .title(getResources().getString(R.string.STR_PROPERTY_LOCATION))
                    .snippet(""));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isAnimated)
            animateCamera(map, lat, lng, zoomLevel, null);
    }

    /**
     * Builds a Marker from the item's coordinates without adding it to the map; returns null when
     * either coordinate is null.
     */
    private Marker getSelectedMarker(NearbyData data, int selectedMapIconResId) {
        Marker marker = null;
        if (data.getLocation().getLatitude() != null && data.getLocation().getLongitude() != null) {
            com.mapbox.mapboxsdk.annotations.Icon icon = getIconFromId(selectedMapIconResId);
            marker = new com.mapbox.mapboxsdk.annotations.MarkerOptions()
                    .position(new LatLng(data.getLocation().getLatitude(), data.getLocation().getLongitude()))
                    .icon(icon)
                    .title(data.getName())
                    .snippet("")
                    .getMarker();
        }
        return marker;
    }

    private void setInfoWindowAdapter() {
        // Inflates a fresh marker layout per call showing only the title, and first hides any open
        // info window so only one is shown at a time.
        mapboxMap.setInfoWindowAdapter(marker -> {
            View view = getLayoutInflater().inflate(R.layout.marker, null);

            hideShownToolTips();
            if (marker.isInfoWindowShown()) {
                marker.hideInfoWindow();
            }

            TextView tvTitle = view.findViewById(R.id.infowindow_title);

            tvTitle.setText(marker.getTitle());
            view.invalidate();
            return view;
        });

    }

    private void hideShownToolTips() {
        // Hides the info window of each marker currently on the map.
        for (Marker singleMarker : mapboxMap.getMarkers()) {
            if (singleMarker.isInfoWindowShown()) {
                singleMarker.hideInfoWindow();
            }
        }
    }

    private void setOnMarkerClickListener() {
        // A marker tap recentres the camera on it at the current zoom and, once a list exists,
        // checks and scrolls to the matching row.
        mapboxMap.setOnMarkerClickListener(marker -> {
            hideShownToolTips();
            LatLng position = marker.getPosition();
            double currentZoomLevel = mapboxMap.getCameraPosition().zoom;
            animateCamera(mapboxMap, position.getLatitude(), position.getLongitude(), (float) currentZoomLevel, null);
            if (nearbyAdapter != null) {

                // The row index is looked up by the view model from the tapped marker's
                // coordinates.
                int clickedMarkerPosition = viewModel.getClickedMarkerPosition(position);
                nearbyAdapter.setItemChecked(clickedMarkerPosition, true);
                binding.nearbyList.smoothScrollToPosition(clickedMarkerPosition);
            }
            // Returning false lets Mapbox go on with its default handling, which selects the
            // marker and shows its info window.
            return false;
        });
    }

    private com.mapbox.mapboxsdk.annotations.Icon getIconFromId(int id) {
        return com.mapbox.mapboxsdk.annotations.IconFactory
                .getInstance(this)
                .fromResource(id);
    }

    /**
     * Icon made from a bitmap that BitmapUtils renders from the given text.
     */
    private com.mapbox.mapboxsdk.annotations.Icon getIconFromId(String idText) {
        return com.mapbox.mapboxsdk.annotations.IconFactory
                .getInstance(this)
                .fromBitmap(BitmapUtils.writeTexttoBitmap(idText, getApplication()));
    }

    private List<com.mapbox.mapboxsdk.annotations.MarkerOptions> getMarkersList(List<NearbyData> list, int selectedMapIconResId) {
        // Returns null for a null list, which makes fetchNearbyList leave the map untouched;
        // otherwise one entry per usable place, all sharing one icon.
        List<com.mapbox.mapboxsdk.annotations.MarkerOptions> markersList = null;
        if (list != null) {
            markersList = new ArrayList<>();
            com.mapbox.mapboxsdk.annotations.Icon icon = getIconFromId(selectedMapIconResId);

            for (NearbyData nearby :
                    list) {
                // Entries that are null or lack a location or either coordinate are dropped, so
                // the marker count can be below the result count set from list.size().
                if (nearby != null && nearby.getLocation() != null && nearby.getLocation().getLatitude() != null && nearby.getLocation().getLongitude() != null) {
                    markersList.add(new com.mapbox.mapboxsdk.annotations.MarkerOptions()
                            .position(new LatLng(nearby.getLocation().getLatitude(), nearby.getLocation().getLongitude()))
                            .icon(icon)
                            .title(nearby.getName())
                            .snippet("")
                    );
                }

            }
        }
        return markersList;
    }

    /**
     * <p>Stores the lat lng of the device in {@link #viewModel}.</p>
     * <p>Only works when the location permission is granted. If GPS tracking is
     * disabled, a prompt to open the settings is displayed instead.</p>
     */
    private void getLatLong() {
        if (locationPermissionGranted) {
            // When tracking is off, the tracker shows its settings prompt and no position is
            // stored.
            GPSTracker gps = new GPSTracker(this);
            if (gps.getIsGPSTrackingEnabled()) {
                viewModel.setMyGeography(new Geography(gps.getLatitude(), gps.getLongitude()));
            } else {
                gps.showSettingsAlert();
            }
        }
    }

    /**
     * checks for the permissions
     */
    private void getLocationPermission() {
        // When already granted, the position is read at once; otherwise the system dialog is shown
        // and its answer arrives in onRequestPermissionsResult under request code 1.
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationPermissionGranted = true;
            getLatLong();
        } else {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        // Cleared first so any result for this request other than an explicit grant leaves
        // permission off.
        locationPermissionGranted = false;
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
            // An empty result array, as after a cancelled dialog, counts as denied and is logged
            // as DENY through the hook.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationPermissionGranted = true;
                getLatLong();
                logLocationEvent(GADataLayerEnums.ALLOW.getValue());

            } else
                logLocationEvent(GADataLayerEnums.DENY.getValue());

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Empty here; subclasses may override it.
     */
    protected void onNearByLocationOpened() {
    }

    /**
     * Manages the selection of the place type such as school , hospital, park, restaurant.
     */
    private void manageCheckedState(PlaceType type) {
        // Deselecting markers and hiding info windows is skipped before the map has loaded.
        if (mapboxMap != null) {
            mapboxMap.deselectMarkers();
            hideShownToolTips();
        }
        binding.nearybyLocationFooter.setIsPressed(true);
        // The place type stored in the footer here is what a later pan reads to decide which
        // category and icon to refetch.
        binding.nearybyLocationFooter.setPlaceType(type.getValue());
    }

    /**
     * fetches the service call for nearby list and adds the marks in the map
     */
    private void fetchNearbyList(Geography geography, String placeType, int selectedMapIconResId, boolean animateCamera) {
        // The radius is taken from the visible map when the request is made, not when results
        // arrive, so results match what was on screen at that moment.
        viewModel.requestNearby(geography, placeType, String.valueOf(getRadius()))
                .observe(this, list -> {
                    // The result count is left as it was when the list is null.
                    if (list != null) {
                        binding.setNumResult(list.size());
                    }

                    List<com.mapbox.mapboxsdk.annotations.MarkerOptions> mapBoxmarkersList = getMarkersList(list, selectedMapIconResId);
                    if (mapboxMap != null && mapBoxmarkersList != null) {
                        // clear removes every marker, the property's included, which is why the
                        // property marker is re-added before the place markers.
                        mapboxMap.clear();
                        // Here the property marker is drawn at the property's geography, not at
                        // the searched one.
                        setPropertyLocation(mapboxMap, MAPS_ZOOM_LEVEL, this.geography.getLat(), this.geography.getLng(), animateCamera, viewModel.getLocation(this, locationTitle));
                        mapboxMap.addMarkers(mapBoxmarkersList);
                    }
                    if (list != null) {
                        // A new adapter is built for each result; tapping a row animates to that
                        // place at the current zoom and selects its marker once the animation
                        // finishes.
                        nearbyAdapter = new NearbyAdapter(list, (position, data) -> {
                            Marker marker = getSelectedMarker(data, selectedMapIconResId);

                            if (mapboxMap != null && marker != null) {
                                mapboxMap.deselectMarkers();
                                double currentZoomLevel = mapboxMap.getCameraPosition().zoom;

                                animateCamera(mapboxMap, data.getLocation().getLatitude(), data.getLocation().getLongitude(), (float) currentZoomLevel, new MapboxMap.CancelableCallback() {
                                    @Override
                                    public void onFinish() {
                                        if (marker != null)
                                            mapboxMap.selectMarker(marker);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });

                            }


                        });
                        binding.nearbyList.setAdapter(nearbyAdapter);
                        binding.nearbyList.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
                        // A vertical divider decoration is added only once, on the first result.
                        if (binding.nearbyList.getItemDecorationCount() == 0)
                            binding.nearbyList.addItemDecoration(new DividerItemDecoration(getBaseContext(), DividerItemDecoration.VERTICAL));

                    }
                });
    }

    /**
     * gets the id for desired place type.
     */
    private int getMarkerIcon(String placeType) {

        // Maps the footer's place type string back to its marker icon; null or unknown values fall
        // back to the school icon.
        if (placeType != null) {
            if (placeType.equals(PlaceType.SCHOOL.getValue())) {
                return R.drawable.ic_school_marker;

            } else if (placeType.equals(PlaceType.HOSPITAL.getValue())) {
                return R.drawable.ic_hospital_marker;
            } else if (placeType.equals(PlaceType.RESTAURANT.getValue())) {
                return R.drawable.ic_resturant_marker;
            } else if (placeType.equals(PlaceType.PARKS.getValue())) {
                return R.drawable.ic_parks_marker;
            }
        }

        return R.drawable.ic_school_marker;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Runs the default back handling first, then returns the usual up-navigation result.
        super.onBackPressed();
        return super.onSupportNavigateUp();
    }

    public void onBackButtonPressed(View view) {
        // Sends the view's back button through onSupportNavigateUp so both back paths behave the
        // same.
        onSupportNavigateUp();
    }

    @Override
    public String getFirebaseScreenName() {
        // Screen name reported for analytics on this page.
        return PageNamesEnum.PAGE_LOCATION_NEARBY.getValue();
    }

}

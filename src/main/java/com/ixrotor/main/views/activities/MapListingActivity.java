/*
 * Lets the user pick a point and a search radius on a Mapbox map, shows how many listings fall
 * inside that circle, and returns the chosen area to the calling screen. The camera centre acts as
 * the pin: each camera move redraws a translucent circle around it, and each idle event asks the
 * view model for a listing count. The slider and `circleRadius` are kept in step. The slider sets
 * `circleRadius` in meters, which redraws the circle and refits the camera. `done` checks
 * connectivity, pin and count before it packs the area into the result intent. Location
 * permission, the device location engine and the place search screen feed new camera targets into
 * the same drawing path.
 */
package com.ixrotor.main.views.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.ixrotor.main.listings.ui.SingleThumbSliderView;
import com.ixrotor.main.viewmodels.MapViewModel;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.ui.dialog.ConfirmationDialog;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.GPSTracker;
import com.talrinia.common.util.StringUtils;
import com.eyalbira.loadingdots.LoadingDots;
import com.lamudi.gamoraid.R;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.FillLayer;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.List;

import com.mapbox.android.core.location.LocationEngineResult;

/**
 * Screen controller. It acts as the map-ready callback, the Mapbox permission listener and both
 * slider listeners, so the map, the permission flow and the slider all call back into this one
 * instance.
 */
public class MapListingActivity extends BaseActivity<MapViewModel, ViewDataBinding> implements OnMapReadyCallback, com.mapbox.android.core.permissions.PermissionsListener, SingleThumbSliderView.OnValuesChangedListener,SingleThumbSliderView.OnValuesChangingListener {

    private MapView mapView;
    private MapboxMap mapboxMap;

    /**
     * Source and layer ids must match between the style built in `onMapReady` and the lookups in
     * `drawPolygonCircle` and `initPolygonCircleFillLayer`.
     */
    private static final String TURF_CALCULATION_FILL_LAYER_GEOJSON_SOURCE_ID = "TURF_CALCULATION_FILL_LAYER_GEOJSON_SOURCE_ID";
    private static final String TURF_CALCULATION_FILL_LAYER_ID = "TURF_CALCULATION_FILL_LAYER_ID";

    private static final String CIRCLE_CENTER_SOURCE_ID = "CIRCLE_CENTER_SOURCE_ID";
    private static final String CIRCLE_CENTER_LAYER_ID = "CIRCLE_CENTER_LAYER_ID";
    private static final int DEFAULT_ZOOM_LEVEL = 12;
    private static final int MAX_ZOOM_LEVEL = 22;
    private static final int MIN_ZOOM_LEVEL = 0;
    private static final int CAMERA_MOVE_DURATION = 2000;
    /**
     * Circle radius in meters, shared by circle drawing, camera bounds, the count query and the
     * returned result. It starts at 1000 m, and a pin location passed in, or the slider, replaces
     * it.
     */
    private int circleRadius = 1000;
    private static final String COUNTRY_CODE = "PK";
    private static final int MAPBOX_SEARCH_ACTIVITY_REQUEST_CODE = 1;
    private Context context;
    private GPSTracker gpsTracker;
    /**
     * Number of steps Turf uses to approximate the circle polygon. Both the drawn circle and the
     * camera bounds use it.
     */
    private static final int CIRCLE_STEPS = 360;
    private static final int BOUND_PADDING = 100;
    /**
     * Last known camera target, used as the pin. It stays null until the first camera move or idle
     * event, and `done` and `onValuesChanged` do nothing while it is null.
     */
    private LatLng currentPinPosition;
    /**
     * Assigned only after location permission is granted and the location component is activated.
     * Until then the current-location button does nothing.
     */
    private com.mapbox.android.core.location.LocationEngine locationEngine;
    private static final int RECENT_SEARCH_LIMIT = 5;
    private LocationInfo mapPinLocation;
    private PropertySearchQueryModel propertySearchQueryModel;
    private LocationInfo selectedCity;
    private String searchQueryFilters;
    private SingleThumbSliderView areaRangeSelectionView;
    /**
     * Latest count delivered by `listingCountObserver`. `done` refuses to return a result while it
     * is zero or negative.
     */
    private int propertyCount = 0;
    /**
     * When true, `done` asks the user to confirm replacing the locations chosen earlier before it
     * returns the new one.
     */
    private boolean hasSelectedLocations = false;
    private CoordinatorLayout snackBarAnchorView;
    private LoadingDots loadingDots;
    private TextView tvAdsCount,tvDistance,tvAreaValue;
    private Observer<Integer> listingCountObserver;
    private com.mapbox.android.core.permissions.PermissionsManager permissionsManager;


    /**
     * Starts this screen for a result with request code 100. Callers read the result under the
     * `map_pin_location` and `added_locations` keys.
     */
    public static void open(Activity activity, PropertySearchQueryModel model, LocationInfo selectedCity, String searchFilters,boolean hasSelectedLocations) {
        Intent intent = new Intent(activity, MapListingActivity.class);
        intent.putExtra("search_query_model", model);
        intent.putExtra("selected_city", selectedCity);
        intent.putExtra("search_query_filters", searchFilters);
        intent.putExtra("added_locations",hasSelectedLocations);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * Same as the other `open`, but lets the caller choose the request code it will see in
     * `onActivityResult`.
     */
    public static void open(Activity activity, PropertySearchQueryModel model, LocationInfo selectedCity, String searchFilters,boolean hasSelectedLocations,int requestCode) {
        Intent intent = new Intent(activity, MapListingActivity.class);
        intent.putExtra("search_query_model", model);
        intent.putExtra("selected_city", selectedCity);
        intent.putExtra("search_query_filters", searchFilters);
        intent.putExtra("added_locations",hasSelectedLocations);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    public Class<MapViewModel> getViewModel() {
        return MapViewModel.class;
    }

    @Override
    public String getFirebaseScreenName() {
        return null;
    }

    @Override
    public int getLayoutRes() {
        // Mapbox must be initialised with the key before the layout holding the `MapView` is
        // inflated, so this runs in the layout-resource hook that is used ahead of inflation.
        Mapbox.getInstance(this, Configuration.MAP_BOX_KEY);
        return R.layout.activity_map_listing;
    }

    @Override
    public void onBackPressed() {
        // Ends the screen straight away. When `populateLocationInfoModel` calls it, the result set
        // just before is delivered to the caller.
        finish();
    }

    @Override
    public void onExplanationNeeded(List<String> permissionsToExplain) {

    }

    /**
     * Initialize MapBox Map views
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the content draw behind the status bar. The translucent flag is then cleared so
        // that the transparent colour set next takes effect.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(getResources().getColor(com.talrinia.locations.R.color.transparent_black));
        context = this;
        gpsTracker = new GPSTracker(this);
        mapView = findViewById(R.id.map_view);
        // The `MapView` needs every lifecycle callback forwarded to it, starting with this create
        // call and continuing in the overrides below.
        mapView.onCreate(savedInstanceState);
        // Map setup continues in `onMapReady` once the map is ready, while the view wiring below
        // runs immediately.
        mapView.getMapAsync(this);
        initializeView();
    }

    private void initializeView() {
        // The search model extra must be present, because its map pin location is read right away.
        propertySearchQueryModel = getIntent().getParcelableExtra("search_query_model");
        selectedCity = getIntent().getParcelableExtra("selected_city");
        searchQueryFilters = getIntent().getStringExtra("search_query_filters");
        mapPinLocation = propertySearchQueryModel.getMapPinLocation();
        hasSelectedLocations = getIntent().getBooleanExtra("added_locations",false);

        ImageButton btnSelectCurrentLocation = findViewById(R.id.ib_current_location);
        ImageButton btnBackButton = findViewById(R.id.ib_back_button);
        areaRangeSelectionView = findViewById(R.id.area_range_selector);
        TextView tvSearchPlaces = findViewById(R.id.tv_search_places);
        tvDistance = findViewById(R.id.tv_distance);
        tvAdsCount = findViewById(R.id.tv_ads_count);
        tvAreaValue = findViewById(R.id.tv_area_value);
        snackBarAnchorView = findViewById(R.id.view_snack_anchor);
        loadingDots = findViewById(com.talrinia.locations.R.id.dots_animation);

        // The post listener receives the final value when a drag ends (`onValuesChanged`). The
        // real-time listener receives each value during the drag (`onValuesChanging`).
        areaRangeSelectionView.setListenerPost(this);
        areaRangeSelectionView.setListenerRealTime(this);

        btnSelectCurrentLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Null until `enableLocationComponent` succeeds with permission, so taps before
                // that are ignored. A failed or empty last-location lookup also leaves the camera
                // where it is.
                if (locationEngine != null) {
                    locationEngine.getLastLocation(new com.mapbox.android.core.location.LocationEngineCallback<LocationEngineResult>() {
                        @Override
                        public void onSuccess(LocationEngineResult result) {
                            if (result != null && result.getLastLocation() != null) {
                                moveCameraToPosition(result.getLastLocation());
                            }
                        }

                        @Override
                        public void onFailure(Exception exception) {
                        }
                    });
                }
            }
        });


        btnBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               onBackPressed();
            }
        });

        tvSearchPlaces.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the Mapbox place autocomplete screen, limited to the country code and
                // result limit above. The chosen place comes back through `onActivityResult`.
                Intent intent = new com.mapbox.mapboxsdk.plugins.places.autocomplete.PlaceAutocomplete.IntentBuilder()
                        .accessToken(Mapbox.getAccessToken() != null ? Mapbox.getAccessToken() : Configuration.MAP_BOX_KEY)
                        .placeOptions(com.mapbox.mapboxsdk.plugins.places.autocomplete.model.PlaceOptions.builder()
                                .country(COUNTRY_CODE)
                                .limit(RECENT_SEARCH_LIMIT)
                                .language(viewModel.getSelectedLanguage())
                                .hint(getResources().getString(R.string.map_listing_search_address_lbl))
                                .toolbarColor(getResources().getColor(R.color.light_gray))
                                .backgroundColor(getResources().getColor(com.talrinia.networking.R.color.white))
                                .build(2)).build(MapListingActivity.this);
                startActivityForResult(intent, MAPBOX_SEARCH_ACTIVITY_REQUEST_CODE);
                overridePendingTransition(com.talrinia.locations.R.anim.anim_fade_in, com.talrinia.locations.R.anim.anim_fade_out);
            }
        });


        // Receives each count from the view model. It hides the loading dots, keeps the count for
        // `done`, and shows the formatted number with the singular label for exactly 1 and the
        // plural label otherwise.
        listingCountObserver = new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                showHideLoadingAnimation(false);
                propertyCount = count;
                tvAdsCount.setVisibility(View.VISIBLE);
                String formatedCount = StringUtils.getFormatedString(true,count.doubleValue());
                String adsString = getResources().getString(R.string.lbl_ads);
                if (count == 1){
                    adsString = getResources().getString(R.string.lbl_ad);
                }

                tvAdsCount.setText(formatedCount + " " + adsString);
            }
        };


        // The slider works in its own units, so the meter radius is converted first. A pin
        // location passed in overrides the 1000 m default.
        int defaultCircleRadius = viewModel.getValueFromMeters(circleRadius);
        if (mapPinLocation != null){
            defaultCircleRadius = viewModel.getValueFromMeters(mapPinLocation.getRadius());
        }
        areaRangeSelectionView.setCurrentValue(defaultCircleRadius);
        updateValuesOnUI(defaultCircleRadius);

    }

    /**
     * Show the slider value in large and short area units
     */
    private void updateValuesOnUI(int value) {
        // A negative value means no slider value, and the labels are left unchanged.
        if (value > -1) {
            tvAreaValue.setText(viewModel.getDisplayValueInLargeAreaUnit(context, value));
            tvDistance.setText(viewModel.getDisplayValueInShortAreaUnit(context, value));
        }
    }

    @Override
    public void onMapReady(@NonNull final MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
        // The style declares both GeoJSON sources and the centre symbol layer up front.
        // `initPolygonCircleFillLayer` needs that symbol layer to exist, because it places the
        // fill layer below it.
        mapboxMap.setStyle(
                new Style.Builder()
                        .fromUri("mapbox://styles/mapbox/streets-v11")
                        .withSource(new GeoJsonSource(CIRCLE_CENTER_SOURCE_ID))
                        .withSource(new GeoJsonSource(TURF_CALCULATION_FILL_LAYER_GEOJSON_SOURCE_ID))
                        .withLayer(new SymbolLayer(CIRCLE_CENTER_LAYER_ID, CIRCLE_CENTER_SOURCE_ID)),
                new Style.OnStyleLoaded() {
                    @Override
                    public void onStyleLoaded(@NonNull Style style) {

                        mapboxMap.getUiSettings().setRotateGesturesEnabled(false);
                        mapboxMap.setMinZoomPreference(MIN_ZOOM_LEVEL);
                        mapboxMap.setMaxZoomPreference(MAX_ZOOM_LEVEL);
                        initPolygonCircleFillLayer();

                        // Chooses the first camera target: a pin location passed in wins and also
                        // restores its radius, otherwise the selected city is used. With neither,
                        // the camera keeps the style's default position.
                        if (mapPinLocation != null){
                            circleRadius = mapPinLocation.getRadius();
                            Location location = viewModel.getLocationFromLocationInfo(mapPinLocation);
                            moveCameraToPosition(location);
                        }else if (selectedCity != null){
                            Location location = viewModel.getLocationFromLocationInfo(selectedCity);
                            moveCameraToPosition(location);
                        }
                        enableLocationComponent(style);
                    }
                });

        // Keeps the circle centred under the camera while it moves, so the circle follows panning
        // frame by frame.
        this.mapboxMap.addOnCameraMoveListener(new MapboxMap.OnCameraMoveListener() {
            @Override
            public void onCameraMove() {
                currentPinPosition = mapboxMap.getCameraPosition().target;
                drawPolygonCircle(Point.fromLngLat(currentPinPosition.getLongitude(), currentPinPosition.getLatitude()));
            }
        });

        // The count is fetched only when the camera stops. Panning therefore issues one query per
        // rest, not one per frame.
        this.mapboxMap.addOnCameraIdleListener(new MapboxMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                if(viewModel.isConnectedToInternet()) {
                    currentPinPosition = mapboxMap.getCameraPosition().target;
                    showHideLoadingAnimation(true);
                    // The result arrives through `listingCountObserver`, which hides the loading
                    // dots shown just before.
                    viewModel.getListingCountAgainstLatLng(getLocationInfoModelFromLatLng(currentPinPosition, circleRadius), searchQueryFilters).observe(MapListingActivity.this, listingCountObserver);
                }
            }
        });
    }


    /**
     * Enable Location component
     */
    @SuppressWarnings({"MissingPermission"})
    private void enableLocationComponent(@NonNull Style loadedMapStyle) {
        // Check if permissions are enabled and if not request
        if (com.mapbox.android.core.permissions.PermissionsManager.areLocationPermissionsGranted(this)) {

            // Get an instance of the LocationComponent.
            LocationComponent locationComponent = mapboxMap.getLocationComponent();

            // Activate the LocationComponent
            locationComponent.activateLocationComponent(LocationComponentActivationOptions.builder(this, loadedMapStyle).build());

            // Enable to make the LocationComponent visible
            locationComponent.setLocationComponentEnabled(true);

            locationComponent.setCameraMode(8);
            locationComponent.setRenderMode(18);

            initLocationEngine();
        } else {
            // Without permission, the request goes out here. The answer comes back via
            // `onRequestPermissionsResult` to this manager, and then to `onPermissionResult`.
            permissionsManager = new com.mapbox.android.core.permissions.PermissionsManager(this);
            permissionsManager.requestLocationPermissions(this);
        }
    }

    /**
     * Get Location info model from LatLng
     */
    private LocationInfo getLocationInfoModelFromLatLng(LatLng latLng, int radius) {
        // When `latLng` is null, an empty `LocationInfo` is returned with no coordinates or radius
        // set.
        LocationInfo locationInfo = new LocationInfo();
        if (latLng != null) {
            locationInfo.setLatitude(String.valueOf(latLng.getLatitude()));
            locationInfo.setLongitude(String.valueOf(latLng.getLongitude()));
            locationInfo.setRadius(radius);
        }
        return locationInfo;
    }

    /**
     * Return the Location object to Add Location Screen back
     */
    public void done(View view) {
        // Checks run in this order: connectivity, a pin from at least one camera event, then a
        // positive count. Each failed check shows a snackbar and returns without a result.
        if(!viewModel.isConnectedToInternet()) {
            AppAlerts.makeRoundCornerSnackBar(MapListingActivity.this, snackBarAnchorView, getString(com.talrinia.networking.R.string.no_internet_connection_found));
            return;
        }

        if (currentPinPosition != null) {
            if (propertyCount <=0){
                AppAlerts.makeRoundCornerSnackBar(MapListingActivity.this, snackBarAnchorView, getString(R.string.map_listing_no_property_available_msg));
                return;
            }

            if (areaRangeSelectionView != null) {
                // When locations were chosen earlier, the result is returned only after the user
                // confirms replacing them. Cancelling leaves the screen open with nothing
                // returned.
                if (hasSelectedLocations){
                    AppAlerts.showDialogWithDualButtons(MapListingActivity.this, getResources().getString(R.string.map_listing_location_replace_alert_msg), new ConfirmationDialog.ConfirmationDialogCallBack() {
                        @Override
                        public void onDialogPositiveButtonResponse() {
                            hasSelectedLocations = false;
                            populateLocationInfoModel();
                        }

                        @Override
                        public void onDialogNegativeButton() {

                        }
                    });
                }else {
                    populateLocationInfoModel();
                }
            }

        }
    }

    private void populateLocationInfoModel(){
        // Builds two display strings for the radius from the same meter value. They differ only by
        // the boolean flag passed to the view model.
        String radiusMiles = viewModel.getDisplayValueInShortAreaUnitFromMeters(MapListingActivity.this, circleRadius,false);
        String fullString = viewModel.getDisplayValueInShortAreaUnitFromMeters(MapListingActivity.this, circleRadius,true);
        Intent intent = new Intent();
        LocationInfo locationInfo = viewModel.createLocationInfoModelForLatLng(MapListingActivity.this, currentPinPosition, circleRadius, radiusMiles, fullString);
        intent.putExtra("map_pin_location", locationInfo);
        // The list extra written below uses the same key, and `Intent` keeps only the last value
        // per key, so the caller reads a one-element list under this key.
        intent.putExtra("added_locations", locationInfo);
        ArrayList<LocationInfo> locationList = new ArrayList<>();
        locationList.add(locationInfo);
        intent.putParcelableArrayListExtra("added_locations", locationList);
        // Fixed marker value under the request-code key, so the receiving screen can tell which
        // flow produced this result.
        intent.putExtra("key_request_code_location", 300);
        setResult(RESULT_OK, intent);
        viewModel.logMapPinSelectedEvent(propertySearchQueryModel, PageNamesEnum.PAGE_ADD_LOCATION);
        // The result must be set before this call, because `onBackPressed` finishes the activity.
        onBackPressed();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The manager exists only if `enableLocationComponent` had to ask for permission.
        // Otherwise there is nothing to forward.
        if (permissionsManager != null) {
            permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onPermissionResult(boolean granted) {
        // On grant, the location component is enabled against the current style. On denial, the
        // camera falls back to the selected city, or stays put when there is none.
        if (granted) {
            // User granted access to location hence show user location
            mapboxMap.getStyle(new Style.OnStyleLoaded() {
                @Override
                public void onStyleLoaded(@NonNull Style style) {
                    enableLocationComponent(style);
                }
            });
        } else if (!granted) {
           if (selectedCity != null){
               Location location = viewModel.getLocationFromLocationInfo(selectedCity);
               moveCameraToPosition(location);
           }
        }
    }


    /**
     * Draw Polygon Circle on Map
     */
    private void drawPolygonCircle(final Point center) {
        mapboxMap.getStyle(
                new Style.OnStyleLoaded() {
                    @Override
                    public void onStyleLoaded(@NonNull Style style) {
                        // Rebuilds the circle geometry from `circleRadius` in meters around the
                        // given centre. The ring's points are flattened and set as a single
                        // outer-ring polygon on the fill source. If the source is missing from the
                        // style, nothing is drawn.
                        List<Point> circleList = new ArrayList<>();
                        Polygon polygonCircle = com.mapbox.turf.TurfTransformation.circle(
                                center,
                                circleRadius,
                                CIRCLE_STEPS,
                                "meters");
                        GeoJsonSource polygonCircleSource = (GeoJsonSource) style.getSource(TURF_CALCULATION_FILL_LAYER_GEOJSON_SOURCE_ID);
                        if (polygonCircleSource != null) {
                            circleList = com.mapbox.turf.TurfMeta.coordAll(polygonCircle, false);
                            polygonCircleSource.setGeoJson(Polygon.fromOuterInner(
                                    LineString.fromLngLats(circleList)));
                        }
                    }
                });
    }

    /**
     * Initialize Polygon circle component
     */
    private void initPolygonCircleFillLayer() {
        mapboxMap.getStyle(
                new Style.OnStyleLoaded() {
                    @Override
                    public void onStyleLoaded(@NonNull Style style) {
                        // Fills the circle source with the primary colour at 15% opacity. It is
                        // added below the centre symbol layer so the symbol stays on top.
                        FillLayer polygonCircleModelFillLayer = new FillLayer(
                                TURF_CALCULATION_FILL_LAYER_ID, TURF_CALCULATION_FILL_LAYER_GEOJSON_SOURCE_ID);
                        polygonCircleModelFillLayer.setProperties(
                                PropertyFactory.fillColor(getResources().getColor(com.talrinia.networking.R.color.colorPrimary)),
                                PropertyFactory.fillOpacity(0.15f));
                        style.addLayerBelow(polygonCircleModelFillLayer, CIRCLE_CENTER_LAYER_ID);
                    }
                });
    }

    /**
     * Initialize location engine
     */
    private void initLocationEngine() {
        // Picks the best engine available on the device. The current-location button reads its
        // last location from it.
        locationEngine = com.mapbox.android.core.location.LocationEngineProvider.getBestLocationEngine(this);
    }

    @Override
    @SuppressWarnings({"MissingPermission"})
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-creates the tracker that `onPause`, `onStop`, `onLowMemory` or `onDestroy` cleared
        // through `stopGpsTracker`.
        gpsTracker = getGpsTracker();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopGpsTracker();
        mapView.onPause();
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
        stopGpsTracker();
        mapView.onLowMemory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopGpsTracker();
        mapView.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopGpsTracker();
        mapView.onStop();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any returned intent is parsed as an autocomplete place. The camera flies there only when
        // the place has a centre point.
        if (intent != null) {
            com.mapbox.api.geocoding.v5.models.CarmenFeature carmenFeature = com.mapbox.mapboxsdk.plugins.places.autocomplete.PlaceAutocomplete.getPlace(intent);
            Location location = new Location("SourceLocation");
            if (carmenFeature != null && carmenFeature.center() != null) {
                location.setLatitude(carmenFeature.center().latitude());
                location.setLongitude(carmenFeature.center().longitude());
                moveCameraToPosition(location);
            }
        }

    }

    /**
     * Set or clear the given window flags on the activity
     */
    private void setWindowFlag(Activity activity, final int bits, boolean on) {
        // Sets or clears bits in the window's flags and writes them back. For example, flags
        // 0b1100 with bits 0b0100 and `on` false becomes 0b1000.
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Lazily creates the tracker, so a call after `stopGpsTracker` nulled it gets a fresh one.
     */
    private GPSTracker getGpsTracker() {
        if (gpsTracker == null){
            gpsTracker = new GPSTracker(this);
        }
        return gpsTracker;
    }

    /**
     * Stops updates, drops the listener and nulls the field. Calling it more than once does
     * nothing, which matters because several lifecycle callbacks call it in a row.
     */
    private void stopGpsTracker() {
        if (gpsTracker != null) {
            gpsTracker.stopUsingGPS();
            gpsTracker.setLocationListener(null);
            gpsTracker = null;
        }
    }

    /**
     * Adjust Camera Bound to new Radius
     */
    private void adjustCircleBound(Point center) {
        // Computes the bounds that enclose the whole circle at the current radius and eases the
        // camera to them with 100 px padding over 2000 ms. For example, a 1000 m radius gives
        // bounds about 2 km across, so a larger radius zooms out. When the ease ends, an idle
        // event fires, which refreshes the count.
        Polygon polygonCircle = com.mapbox.turf.TurfTransformation.circle(
                center,
                circleRadius,
                CIRCLE_STEPS,
                "meters");
        List<Point> circleList = com.mapbox.turf.TurfMeta.coordAll(polygonCircle, false);
        List<LatLng> latLngList = new ArrayList<>(circleList.size());
        for (Point item : circleList) {
            latLngList.add(new LatLng(item.latitude(), item.longitude()));
        }
        LatLngBounds latLngBounds = new LatLngBounds.Builder().includes(latLngList).build();
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, BOUND_PADDING);
        mapboxMap.easeCamera(cameraUpdate, CAMERA_MOVE_DURATION);
    }

    /**
     * First animates to the point at zoom 12. The bounds ease that follows then fits the circle at
     * `circleRadius` around that same point.
     */
    private void moveCameraToPosition(Location location){
        CameraPosition position = new CameraPosition.Builder()
                .target(new LatLng(location.getLatitude(), location.getLongitude()))
                .zoom(DEFAULT_ZOOM_LEVEL)
                .build();
        mapboxMap.animateCamera(
                CameraUpdateFactory.newCameraPosition(position), CAMERA_MOVE_DURATION);
        adjustCircleBound(Point.fromLngLat(location.getLongitude(), location.getLatitude()));
    }

    /* Listener for Slider
     */
    @Override
    public void onValuesChanged(int newValue) {
        // Runs once when a drag ends. It refits the camera to the new radius and shows the loading
        // dots, and the count itself is refreshed by the idle event that follows the camera ease.
        if (currentPinPosition != null) {
            viewModel.logMapAreaRangeAdjustEvent();
            Point center = Point.fromLngLat(currentPinPosition.getLongitude(),currentPinPosition.getLatitude());
            adjustCircleBound(center);
            if (viewModel.isConnectedToInternet()) {
                showHideLoadingAnimation(true);
            }
        }
    }

    @Override
    public void onValuesChanging(int newValue) {
        // Runs during the drag. It updates both labels, converts the slider value back to meters
        // and redraws the circle without moving the camera.
        if (newValue > -1) {
            tvAreaValue.setText(viewModel.getDisplayValueInLargeAreaUnit(context, newValue));
            tvDistance.setText(viewModel.getDisplayValueInShortAreaUnit(context, newValue));

            //convert current value to meters and then change radius
            int radius = viewModel.getValueInMeters(newValue);
            adjustRadius(radius);
        }
    }

    private void adjustRadius(int radius){
        // The radius is stored even without a pin, so the first draw after a camera move uses it.
        circleRadius = radius;
        if (currentPinPosition != null){
            drawPolygonCircle(Point.fromLngLat(currentPinPosition.getLongitude(),currentPinPosition.getLatitude()));
        }

    }

    /**
     * Show/hide loading animation and views accordingly
     */
    private void showHideLoadingAnimation(boolean isLoading){
        // Shows either the loading dots or the count text, never both. When the dots view is
        // absent, both stay as they are.
        if (loadingDots != null){

            if (isLoading){
                loadingDots.setVisibility(View.VISIBLE);
                tvAdsCount.setVisibility(View.GONE);
            }else {
                loadingDots.setVisibility(View.GONE);
                tvAdsCount.setVisibility(View.VISIBLE);
            }
        }
    }

}

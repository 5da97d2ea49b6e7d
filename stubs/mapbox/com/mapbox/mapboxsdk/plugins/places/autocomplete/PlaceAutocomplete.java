// Stand-in for the Mapbox places plugin (com.mapbox.mapboxsdk.plugins.places), which no registry serves here.
package com.mapbox.mapboxsdk.plugins.places.autocomplete;

import android.app.Activity;
import android.content.Intent;

import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.model.PlaceOptions;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.ui.PlaceAutocompleteActivity;

/** Opens the place search screen and reads the place it returns. */
public final class PlaceAutocomplete {
    public static final String EXTRA_ACCESS_TOKEN = "com.mapbox.mapboxsdk.plugins.places.accessToken";
    public static final String EXTRA_CARMEN_FEATURE = "com.mapbox.mapboxsdk.plugins.places.carmenfeature";

    private PlaceAutocomplete() {
    }

    /** The place the user picked, or null when the result holds none. */
    public static CarmenFeature getPlace(Intent data) {
        String json = data.getStringExtra(EXTRA_CARMEN_FEATURE);
        return json == null ? null : CarmenFeature.fromJson(json);
    }

    public static class IntentBuilder {
        private String accessToken;
        private PlaceOptions placeOptions = PlaceOptions.builder().build(PlaceOptions.MODE_FULLSCREEN);

        public IntentBuilder accessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public IntentBuilder placeOptions(PlaceOptions placeOptions) {
            this.placeOptions = placeOptions;
            return this;
        }

        public Intent build(Activity activity) {
            return PlaceAutocompleteActivity.intent(activity, accessToken, placeOptions);
        }
    }
}
